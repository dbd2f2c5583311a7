/*
 * Drives the Cimawbas screens under Robolectric, using page bodies served from the Pages path map
 * and the Firebase database that Pages.database() loads: the menu entry, the list, its search
 * results and a title's episodes, servers and downloads. setUp registers every page under its
 * request path, built on the base address that Pages.start() gives. The tests reach the screens
 * through listIntent, openList and openTitle, which use Pages.idleUntil to wait until the views
 * show the served data. Each intent a screen starts is read back with Pages.started and checked
 * extra by extra, and assertTitle shares the checks for a title opened from a list.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** Cimawbas: the list (BrsegActivity), its search (DdddActivity) and a title (WecimaepsActivity). */
@RunWith(RobolectricTestRunner.class)
public class CimawbasTest {

	/**
	 * Root address read from Pages after start. Every fixture link and image is built on it, so
	 * expected extras can be compared as plain strings.
	 */
	private String base;

	@After
	public void tearDown() throws Exception {
		Pages.settle();
	}

	@Before
	public void setUp() throws Exception {
		// Pages.base() is only read after Pages.start(), so this order matters.
		Pages.start();
		// offlineScreensStopRetryingAndShowTheError sets offline to true and this class's tearDown
		// does not reset it, so every test clears it here.
		Pages.offline = false;
		Pages.database();
		base = Pages.base();
		// As MainActivity saves it from wee/sites/cimawbas.
		RuntimeEnvironment.getApplication().getSharedPreferences("cimawbass", Context.MODE_PRIVATE).edit()
				.putString("cimawbas", base + "/cimawbas/").commit();
		// Two grid items, so openList waits for an item count of exactly 2. The menu link above
		// the grid is not a title and must not become a row.
		Pages.pages.put("/cimawbas/movies/", "<html><head><title>أفلام</title></head><body>"
				+ "<div class=\"Menu\"><a href=\"" + base + "/cimawbas/\">الرئيسية</a></div>"
				+ "<div class=\"Grid--MoviesPosts\">" + gridItem("film-one", "Film One") + gridItem("film-two", "Film Two")
				+ "</div></body></html>");
		// The path is the search link plus the query with its spaces trimmed. The test types "
		// batman " and the results screen must ask for /cimawbas/search/batman.
		Pages.pages.put("/cimawbas/search/batman", "<html><body><h1><i class=\"mico mico-search\"></i> نتائج البحث: <mark>batman</mark></h1>"
				+ "<div class=\"Grid--MoviesPosts\">" + gridItem("batman-begins", "Batman Begins") + "</div></body></html>");
		// This page names the cover three times, in the meta tag, thumb_url and preview_image_url.
		// titleShowsTheCoverItsPageNames replaces it with a page that has only the meta tag.
		Pages.pages.put("/cimawbas/watch/film-one/", "<html><head><meta itemprop=\"thumbnailUrl\" content=\"" + base
				+ "/img/film-one-large.jpg\"></head><body><h1>Film One</h1><script>var player = {thumb_url: \"" + base
				+ "/img/film-one-large.jpg\", preview_image_url: \"" + base + "/img/film-one-large.jpg\"};</script></body></html>");
		// Two servers in data-watch attributes, resolved through the /embed/film-one and
		// /video_ext.php pages below, and two episode links, which is why openTitle waits for 2
		// episodes.
		Pages.pages.put("/cimawbas/play/film-one/", "<html><body><ul class=\"WatchServersList\">"
				+ "<li data-watch='https://vipserver.liiivideo.com/embed/film-one'>سيرفر 1</li>"
				+ "<li data-watch='https://vk.com/video_ext.php?oid=1&id=2'>سيرفر 2</li></ul>"
				+ "<div class=\"AiredEPS\"><a href=\"" + base + "/cimawbas/watch/film-one-ep-1/\" style=\"padding: 10px;\">الحلقة 1</a>"
				+ "<a href=\"" + base + "/cimawbas/watch/film-one-ep-2/\" style=\"padding: 10px;\">الحلقة 2</a></div></body></html>");
		// One download link. watchAndDownloadHandOnTheTitlesLinks expects three links handed on
		// from it: base/dl/film-one with the suffixes _h, _n and _l.
		Pages.pages.put("/cimawbas/downloads/film-one/", "<html><body><div class=\"DownloadsList\"><a class=\"hoverable\" href=\""
				+ base + "/dl/film-one.html\">تحميل</a></div></body></html>");
		// The first server's embed page holds its m3u8 address inside a jwplayer setup call. The
		// play intent must carry that address as link1.
		Pages.pages.put("/embed/film-one", "<html><body><div id=\"player\"></div><script>jwplayer(\"player\").setup("
				+ "{file:\"https://vipserver.liiivideo.com/hls/film-one/master.m3u8\"});</script></body></html>");
		// The second server's hls address has JSON-escaped slashes here. The expected link2 has
		// them unescaped, so the screen must undo the escaping.
		Pages.pages.put("/video_ext.php?oid=1&id=2", "<html><body><script>var playerParams = {\"params\":[{\"hls\":"
				+ "\"https:\\/\\/vkvd1.okcdn.ru\\/video.m3u8?id=2\"}]};</script></body></html>");
	}

	/**
	 * One grid entry. The link is /cimawbas/watch/slug/, the title sits in both the title
	 * attribute and the strong text, and the image is only given inside a data-lazy-style
	 * --image:url(...) value. For example, gridItem("film-two", "Film Two") must lead to movi
	 * base/cimawbas/watch/film-two/ and img base/img/film-two.jpg in assertTitle.
	 */
	private String gridItem(String slug, String title) {
		return "<div class=\"GridItem\"><a href=\"" + base + "/cimawbas/watch/" + slug + "/\" title=\"" + title + "\">"
				+ "<span class=\"BG--GridItem\" data-lazy-style=\"--image:url(" + base + "/img/" + slug + ".jpg);\"></span>"
				+ "<strong class=\"hasyear\">" + title + "</strong></a></div>";
	}

	@Test
	public void listFromMenuShowsThePageAndOpensATitle() throws Exception {
		BrsegActivity list = openList();
		// Position 1 is the second row, so this checks the list keeps page order and does not just
		// show the first entry.
		View second = Pages.item(list.findViewById(R.id.recyclerview1), 1);
		assertEquals("Film Two", ((TextView) second.findViewById(R.id.name)).getText().toString());

		second.performClick();
		assertTitle(Pages.started(list), "film-two", "Film Two");
	}

	/** A title whose link is no watch page has no link in the list: its tap opens nothing. */
	@Test
	public void titleWithoutAWatchLinkOpensNothing() throws Exception {
		// Turning the second link's /watch/ into /series/ leaves a grid entry whose link is no
		// watch page. The list still holds two rows, because openList waits for 2.
		Pages.pages.put("/cimawbas/movies/", "<html><body><div class=\"Grid--MoviesPosts\">" + gridItem("film-one", "Film One")
				+ gridItem("film-two", "Film Two").replace("/watch/", "/series/") + "</div></body></html>");
		BrsegActivity list = openList();
		Pages.item(list.findViewById(R.id.recyclerview1), 1).performClick();
		// Settling first means a start that the tap queued would already be recorded before the
		// null check.
		Pages.settle();
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void searchShowsTheResultsAndOpensATitle() throws Exception {
		BrsegActivity list = openList();
		list.findViewById(R.id.linear9).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(" batman ");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent search = Pages.started(list);
		// The link ends at /search/ and the query travels in its own extra. The results screen
		// joins the two.
		assertEquals(base + "/cimawbas/search/", search.getStringExtra("link"));
		assertEquals("batman", search.getStringExtra("query"));

		DdddActivity results = Pages.open(DdddActivity.class, search);
		// The expected header differs from the served h1 text, so the screen builds it from its
		// own prefix and the query extra.
		assertEquals("نتائج البحث عن : batman", ((TextView) results.findViewById(R.id.nome)).getText().toString());
		RecyclerView recycler = results.findViewById(R.id.recyclerview1);
		// Waiting for an adapter with exactly one item; the adapter may be null before the page is
		// read.
		Pages.idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 1);
		View first = Pages.item(recycler, 0);
		assertEquals("Batman Begins", ((TextView) first.findViewById(R.id.name)).getText().toString());
		first.performClick();
		assertTitle(Pages.started(results), "batman-begins", "Batman Begins");
	}

	@Test
	public void titleShowsItsEpisodesServersAndDownloads() throws Exception {
		WecimaepsActivity title = openTitle();
		assertEquals("Film One", ((TextView) title.findViewById(R.id.nome)).getText().toString());
		// b_assitir and linear1 become visible once the title's page has been read.
		assertEquals(View.VISIBLE, title.findViewById(R.id.b_assitir).getVisibility());
		assertEquals(View.VISIBLE, title.findViewById(R.id.linear1).getVisibility());
		RecyclerView episodes = title.findViewById(R.id.recyclerview1);
		// The two episodes come from the AiredEPS links of the play page.
		assertEquals(2, episodes.getAdapter().getItemCount());
		View second = Pages.item(episodes, 1);
		assertEquals("الحلقة 2", ((TextView) second.findViewById(R.id.textview1)).getText().toString());

		// An episode tap opens the same title screen with the episode's watch link as movi and
		// finishes the current screen, so episodes do not stack up.
		second.performClick();
		Intent episode = Pages.started(title);
		assertEquals(WecimaepsActivity.class.getName(), episode.getComponent().getClassName());
		assertEquals(base + "/cimawbas/watch/film-one-ep-2/", episode.getStringExtra("movi"));
		assertTrue(title.isFinishing());
	}

	/** Both servers found on the title's page go to the player, each with its own Referer. */
	@Test
	public void watchAndDownloadHandOnTheTitlesLinks() throws Exception {
		WecimaepsActivity title = openTitle();
		TextView vipserver = title.findViewById(R.id.edittext5);
		// edittext5 is filled once the first server's embed page is read. Tapping play earlier
		// would hand on an empty link1.
		Pages.idleUntil(() -> vipserver.getText().length() > 0);
		title.findViewById(R.id.ic_play_arrow_blacku).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// In the dialog, b1 hands the servers to the player and b2 hands the downloads to
		// DownActivity.
		dialog.findViewById(R.id.b1).performClick();
		Intent play = Pages.started(title);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://vipserver.liiivideo.com/hls/film-one/master.m3u8", play.getStringExtra("link1"));
		// Each server carries its own Referer: refere goes with link1 and refere1 with link2.
		assertEquals("https://www.vidspeeds.com/", play.getStringExtra("refere"));
		assertEquals("https://vkvd1.okcdn.ru/video.m3u8?id=2", play.getStringExtra("link2"));
		assertEquals("https://vk.com/", play.getStringExtra("refere1"));

		dialog.findViewById(R.id.b2).performClick();
		Intent down = Pages.started(title);
		assertEquals(DownActivity.class.getName(), down.getComponent().getClassName());
		// Three download links from the one served link, with the 720P label as ser1 for the
		// first.
		assertEquals(base + "/dl/film-one_h", down.getStringExtra("link1"));
		assertEquals("تحميل بجودة 720P", down.getStringExtra("ser1"));
		assertEquals(base + "/dl/film-one_n", down.getStringExtra("link2"));
		assertEquals(base + "/dl/film-one_l", down.getStringExtra("link3"));
		assertEquals("Film One", down.getStringExtra("nome"));
	}

	/** A title page that names its cover once, as most do, shows that cover. */
	@Test
	public void titleShowsTheCoverItsPageNames() throws Exception {
		Pages.pages.put("/cimawbas/watch/film-one/", "<html><head><meta itemprop=\"thumbnailUrl\" content=\"" + base
				+ "/img/film-one-large.jpg\"></head><body><h1>Film One</h1></body></html>");
		ImageView cover = openTitle().findViewById(R.id.avatar);
		// The test has no other assertion and passes once Glide has put a bitmap in the avatar
		// from the cover that the meta tag names.
		Pages.idleUntil(() -> cover.getDrawable() instanceof GlideBitmapDrawable);
	}

	/** A title whose download page lists no download hands no download link on. */
	@Test
	public void titleWithoutDownloadsHandsOnNoDownloadLink() throws Exception {
		// No DownloadsList block, so there is no download link for the title to read.
		Pages.pages.put("/cimawbas/downloads/film-one/", "<html><body><div class=\"Downloads\"><p>لا توجد روابط</p></div></body></html>");
		// Clearing asked makes the contains check below see only this test's requests.
		Pages.asked.clear();
		BrsegActivity list = openList();
		Pages.item(list.findViewById(R.id.recyclerview1), 0).performClick();
		WecimaepsActivity title = Pages.open(WecimaepsActivity.class, Pages.started(list));
		// Waits for the second server's link and for the downloads page to have been asked, so its
		// empty result has been read before b2 is tapped.
		Pages.idleUntil(() -> ((TextView) title.findViewById(R.id.textview74)).getText().length() > 0
				&& Pages.asked.contains("/cimawbas/downloads/film-one/"));
		// Settles any work still queued after the downloads request before the dialog is used.
		Pages.settle();
		title.findViewById(R.id.ic_play_arrow_blacku).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.b2).performClick();
		Intent down = Pages.started(title);
		// All three download extras are absent, rather than empty or left over from another title.
		assertNull(down.getStringExtra("link1"));
		assertNull(down.getStringExtra("link2"));
		assertNull(down.getStringExtra("link3"));
	}

	/** An end marker longer than one character, here a closing tag, ends each title where it begins. */
	@Test
	public void closingTagEndMarkerEndsEachTitle() throws Exception {
		// A multi-character end1 marker under cimawbas/c. Written before openList, so the list and
		// the search both read titles with it.
		Map<String, Object> marker = new HashMap<>();
		marker.put("end1", "</strong>");
		FirebaseDatabase.getInstance().getReference("cimawbas").child("c").updateChildren(marker);
		BrsegActivity list = openList();
		assertEquals("Film Two", ((TextView) Pages.item(list.findViewById(R.id.recyclerview1), 1).findViewById(R.id.name)).getText().toString());
		// The search intent is built by hand with the extras the dialog gives, so the results
		// screen can be opened without the list.
		Intent search = new Intent(RuntimeEnvironment.getApplication(), DdddActivity.class);
		search.putExtra("link", base + "/cimawbas/search/");
		search.putExtra("query", "batman");
		RecyclerView results = Pages.open(DdddActivity.class, search).findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> results.getAdapter() != null);
		assertEquals("Batman Begins", ((TextView) Pages.item(results, 0).findViewById(R.id.name)).getText().toString());
	}

	/** A closed list no longer follows its database node: a child added there later sends no request. */
	@Test
	public void closedListIgnoresLaterDatabaseChanges() throws Exception {
		// A controller is kept so the list can be taken through pause, stop and destroy.
		ActivityController<BrsegActivity> list = Robolectric.buildActivity(BrsegActivity.class, listIntent()).setup();
		RecyclerView recycler = list.get().findViewById(R.id.recyclerview1);
		// The list is first allowed to finish its own load, so its movies request is not mistaken
		// for a late one.
		Pages.idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
		list.pause().stop().destroy();
		// Cleared after the list's load, so only requests caused by the later database change are
		// counted.
		Pages.asked.clear();
		Map<String, Object> child = new HashMap<>();
		child.put("link", base + "/cimawbas/movies/");
		// Adds a child k with a link under cimawbas. An open list would react by asking for that
		// page.
		FirebaseDatabase.getInstance().getReference("cimawbas").child("k").updateChildren(child);
		Pages.settle();
		assertFalse(Pages.asked.contains("/cimawbas/movies/"));
	}

	/** With no connection each screen sends its page again three times at most, then shows the error and stops. */
	@Test
	public void offlineScreensStopRetryingAndShowTheError() throws Exception {
		Pages.offline = true;
		Pages.asked.clear();
		// Each call opens a screen offline with its intent and checks that its page path was asked
		// a limited number of times before giving up. The list, the search and a title are checked
		// in turn.
		Pages.assertGivesUp(BrsegActivity.class, listIntent(), "/cimawbas/movies/");
		Intent search = new Intent(RuntimeEnvironment.getApplication(), DdddActivity.class);
		search.putExtra("link", base + "/cimawbas/search/");
		search.putExtra("query", "batman");
		Pages.assertGivesUp(DdddActivity.class, search, "/cimawbas/search/batman");
		Pages.assertGivesUp(WecimaepsActivity.class, titleIntent(), "/cimawbas/watch/film-one/");
	}

	/** A title whose page failed before the download marker came builds its download links only from that marker. */
	@Test
	public void titleRetriedBeforeTheDownloadMarkerWaitsForIt() throws Exception {
		Map<String, Object> none = new HashMap<>();
		// Setting a child to null through updateChildren deletes it, so ppllaayy/p, which holds
		// the download marker, is gone before the title opens.
		none.put("p", null);
		FirebaseDatabase.getInstance().getReference("ppllaayy").updateChildren(none);
		Pages.asked.clear();
		// The watch page is entered in Pages.cut with a count of 2, so its first loads fail and
		// the title retries before any download marker exists.
		Pages.cut.put("/cimawbas/watch/film-one/", 2);
		WecimaepsActivity title = Pages.open(WecimaepsActivity.class, titleIntent());
		TextView download = title.findViewById(R.id.edittext6);
		Pages.idleUntil(() -> Pages.asked.contains("/cimawbas/downloads/film-one/"));
		Pages.settle();
		// With no marker, edittext6 stays empty even though the downloads page was read.
		assertEquals("", download.getText().toString());

		Map<String, Object> markers = new HashMap<>();
		markers.put("rep3", "watch");
		markers.put("rep4", "play");
		markers.put("down", base + "/dl/");
		// Writing rep3, rep4 and down back under ppllaayy/p lets the waiting title build edittext6
		// as base/dl/film-one_h.
		FirebaseDatabase.getInstance().getReference("ppllaayy").child("p").updateChildren(markers);
		Pages.idleUntil(() -> download.getText().toString().equals(base + "/dl/film-one_h"));
	}

	/** The first title of the list, as the list hands it on. */
	private Intent titleIntent() {
		Intent title = new Intent(RuntimeEnvironment.getApplication(), WecimaepsActivity.class);
		title.putExtra("movi", base + "/cimawbas/watch/film-one/");
		title.putExtra("title", "Film One");
		title.putExtra("rep3", "watch");
		title.putExtra("rep4", "play");
		title.putExtra("img", base + "/img/film-one.jpg");
		return title;
	}

	/** MenuActivity with the li2 extra that MainActivity sends, then its Cimawbas entry. */
	private Intent listIntent() throws Exception {
		// li2 carries the list's first page, as MainActivity sends it.
		Intent extras = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
		extras.putExtra("li2", base + "/cimawbas/movies/");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, extras).setup().get();
		LinearLayout entries = menu.findViewById(R.id.linear1);
		// Every child of linear1 is read as a TextView, and the one labelled Cimawbas is clicked.
		// Pages.started then returns the intent that entry starts.
		for (int i = 0; i < entries.getChildCount(); i++) {
			if (((TextView) entries.getChildAt(i)).getText().toString().equals("Cimawbas")) {
				entries.getChildAt(i).performClick();
			}
		}
		return Pages.started(menu);
	}

	private BrsegActivity openList() throws Exception {
		BrsegActivity list = Pages.open(BrsegActivity.class, listIntent());
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		// Tests that replace the list page still serve two entries, because this wait needs
		// exactly 2.
		Pages.idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
		return list;
	}

	/** The first title of the list, once its servers and downloads are read. */
	private WecimaepsActivity openTitle() throws Exception {
		BrsegActivity list = openList();
		Pages.item(list.findViewById(R.id.recyclerview1), 0).performClick();
		WecimaepsActivity title = Pages.open(WecimaepsActivity.class, Pages.started(list));
		RecyclerView episodes = title.findViewById(R.id.recyclerview1);
		TextView vk = title.findViewById(R.id.textview74);
		TextView download = title.findViewById(R.id.edittext8);
		// Waits for both episodes, the second server's link in textview74 and the download link in
		// edittext8. Tests can then tap play or download right away.
		Pages.idleUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2
				&& vk.getText().length() > 0 && download.getText().length() > 0);
		return title;
	}

	/**
	 * Checks every extra a list or search row hands to the title screen. rep3 and rep4 are always
	 * watch and play here.
	 */
	private void assertTitle(Intent intent, String slug, String title) {
		assertEquals(WecimaepsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(base + "/cimawbas/watch/" + slug + "/", intent.getStringExtra("movi"));
		assertEquals(title, intent.getStringExtra("title"));
		assertEquals("watch", intent.getStringExtra("rep3"));
		assertEquals("play", intent.getStringExtra("rep4"));
		assertEquals(base + "/img/" + slug + ".jpg", intent.getStringExtra("img"));
	}

}
