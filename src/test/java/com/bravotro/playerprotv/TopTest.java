/*
 * Runs the list, search and title screens of one site under Robolectric against HTML pages that
 * setUp registers by path in Pages.pages, with the site's link saved in shared preferences as the
 * menu reads it. Each test reaches the list through MenuActivity, then follows the intent each
 * screen starts, opening the next screen with Pages.open and polling with Pages.idleUntil until
 * its background load shows. Links in every page are built from base, so setUp must read it before
 * building any page. The Firebase database node top takes part too: tests write children under it
 * to change how pages are read or to check that a closed screen stops following it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Top: the list (TopcinemaActivity), its search (CccActivity) and a title (TopepsActivity). */
@RunWith(RobolectricTestRunner.class)
public class TopTest {

	/**
	 * Root of the local links, read in setUp. Every href and image in the registered HTML starts
	 * with it, so the links the screens follow match keys of Pages.pages.
	 */
	private String base;

	@After
	public void tearDown() throws Exception {
		Pages.settle();
	}

	@Before
	public void setUp() throws Exception {
		Pages.start();
		// offline is a static flag shared by every test, so each setUp clears it before the
		// offline test can leave it set.
		Pages.offline = false;
		Pages.database();
		// base must be set before page() and item() run, since both concatenate it into every
		// link.
		base = Pages.base();
		// As MainActivity saves it from wee/sites/toop.
		RuntimeEnvironment.getApplication().getSharedPreferences("topp", Context.MODE_PRIVATE).edit()
				.putString("top", base + "/top/").commit();
		// The home page holds two lists, two episodes then one movie, and the screen shows them
		// joined in that order: three rows, with the movie at index 2.
		String home = page("<h2>أحدث الحلقات</h2><div class=\"Blocks--List\">"
				+ item("hikaya-s1-ep-1", "مسلسل حكاية الموسم الاول الحلقة 1") + item("hikaya-s1-ep-2", "مسلسل حكاية الموسم الاول الحلقة 2")
				+ "</div><h2>أحدث الأفلام</h2><div class=\"Blocks--List\">" + item("film-mamar", "فيلم الممر") + "</div>");
		Pages.pages.put("/top/", home);
		// Page 1 gets the same HTML as the bare link, so turning back from page 2 shows the first
		// page's rows again.
		Pages.pages.put("/top/page/1", home);
		// Page 2 holds a single episode, which lets the tests tell the pages apart by row count
		// alone: 3 on page 1, 1 on page 2.
		Pages.pages.put("/top/page/2", page("<h2>أحدث الحلقات</h2><div class=\"Blocks--List\">"
				+ item("hikaya-s1-ep-3", "مسلسل حكاية الموسم الاول الحلقة 3") + "</div>"));
		// The results are keyed by the search link and the query joined, "/top/?s=" + "hikaya".
		Pages.pages.put("/top/?s=hikaya", "<html><body><h1>نتائج البحث عن hikaya</h1><div class=\"Blocks--List\">"
				+ item("hikaya-s1-ep-1", "مسلسل حكاية الموسم الاول الحلقة 1") + "</div></body></html>");
		// The title page: a poster, a genre line with two genre links, a watch link, an episode
		// row of two episodes with their own images, and one season box.
		Pages.pages.put("/top/hikaya-s1-ep-1/", "<html><body><div class=\"Poster\"><img src=\"" + base + "/top/img/hikaya-large.jpg\" alt=\"حكاية\"></div>"
				+ "<ul class=\"RightTaxContent\"><li><span>نوع المسلسل : </span><a href=\"" + base + "/top/genre/drama/\">دراما</a>"
				+ "<a href=\"" + base + "/top/genre/family/\">عائلي</a></li></ul>"
				+ "<a class=\"watch\" href=\"" + base + "/top/hikaya-s1-ep-1/watch/\"><i class=\"fa fa-play\"></i>مشاهدة</a>"
				+ "<div class=\"Tabs\"><a class=\"\" data-class=\".allseasonss\">المواسم</a></div><div class=\"allepcont\"><div class=\"row\">"
				+ "<a href=\"" + base + "/top/hikaya-s1-ep-1/\" title=\"الحلقة 1\"><img data-src=\"" + base + "/top/img/e1.jpg\"></a>"
				+ "<a href=\"" + base + "/top/hikaya-s1-ep-2/\" title=\"الحلقة 2\"><img data-src=\"" + base + "/top/img/e2.jpg\"></a>"
				+ "</div></div><div class=\"allseasonss\"><div class=\"Small--Box Season\"><a href=\"" + base + "/top/hikaya-s1/\">"
				+ "<img data-src=\"" + base + "/top/img/s1.jpg\" alt=\"الموسم الاول\"></a></div></div></body></html>");
		// The download page lists one server link.
		Pages.pages.put("/top/hikaya-s1-ep-1/download/", "<html><body><h2 class=\"download-title\">سيرفرات التحميل</h2>"
				+ "<div class=\"proServer\"><a href=\"" + base + "/top/dl/9871.html\" class=\"downloadsLink proServer\">"
				+ "<span>سيرفر التحميل</span></a></div></body></html>");
		// This episode comes in 480p and 240p only.
		Pages.pages.put("/top/dl/9871_n", quality(base + "/top/files/9871_n.mp4"));
		Pages.pages.put("/top/dl/9871_l", quality(base + "/top/files/9871_l.mp4"));
	}

	/** A list page of the site, with its link to the next page at the end. */
	private String page(String lists) {
		return "<html><head><title>توب سينما</title></head><body>" + lists
				+ "<div class=\"pagination\"><a class=\"next page-numbers\" title=\"الصفحة التالية\" href=\"#\">»</a></div></body></html>";
	}

	private String item(String slug, String title) {
		// For example item("film-mamar", t) links to base/top/film-mamar/ with the image
		// base/top/img/film-mamar.jpg. The title sits in the link's title, the image alt and the
		// h3, so any of them can be the one the screen reads.
		return "<div class=\"Small--Box\"><a href=\"" + base + "/top/" + slug + "/\" title=\"" + title + "\"><div class=\"Poster\">"
				+ "<img data-src=\"" + base + "/top/img/" + slug + ".jpg\" alt=\"" + title + "\"></div><h3 class=\"title\">" + title + "</h3></a></div>";
	}

	private static String quality(String file) {
		// The file link is the href of the page's only anchor, after a newline and indentation
		// inside the div.
		return "<html><body><div class=\"mb-4\">\n            <a href=\"" + file + "\" class=\"btn\">تحميل</a></div></body></html>";
	}

	@Test
	public void listFromMenuShowsThePage() throws Exception {
		RecyclerView recycler = openList().findViewById(R.id.recyclerview1);
		// Two episodes and one movie from the home page.
		assertEquals(3, recycler.getAdapter().getItemCount());
		assertEquals("فيلم الممر", name(Pages.item(recycler, 2)));
	}

	@Test
	public void pageTurnsShowTheNextAndThePreviousPage() throws Exception {
		TopcinemaActivity list = openList();
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		// button2 turns to the next page. textview1 already reads "2" before the rows load, which
		// is why it is checked before the wait.
		list.findViewById(R.id.button2).performClick();
		assertEquals("2", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
		Pages.idleUntil(() -> recycler.getAdapter().getItemCount() == 1);
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 3", name(Pages.item(recycler, 0)));

		list.findViewById(R.id.button1).performClick();
		assertEquals("1", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
		// Turning back with button1 restores the page number at once and the three home rows after
		// the load.
		Pages.idleUntil(() -> recycler.getAdapter().getItemCount() == 3);
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 1", name(Pages.item(recycler, 0)));
	}

	/** A page with movies only holds the movie list's marker alone: it is listed, with no "server down" dialog. */
	@Test
	public void moviesOnlyPageIsListedWithoutTheServerDownDialog() throws Exception {
		// Overrides the home page for this test only, since setUp rebuilds Pages.pages before each
		// test.
		Pages.pages.put("/top/", page("<h2>أحدث الأفلام</h2><div class=\"Blocks--List\">" + item("film-mamar", "فيلم الممر") + "</div>"));
		RecyclerView recycler = openList().findViewById(R.id.recyclerview1);
		assertEquals("فيلم الممر", name(Pages.item(recycler, 0)));
		// Not only the server-down dialog: no alert dialog at all may have been shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** A page with seasons shows both tabs; a tab's list turns its pages from page 1 again. */
	@Test
	public void seasonPageShowsItsTabsWhichStartAtPageOne() throws Exception {
		TopcinemaActivity list = openList();
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		TextView series = list.findViewById(R.id.textview5);
		assertEquals(View.VISIBLE, series.getVisibility());
		assertEquals(View.VISIBLE, list.findViewById(R.id.textview2).getVisibility());
		// After moving to page 2, the series tab (textview5) must load page 1 again: the wait for
		// three rows proves the paging restarted.
		list.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> recycler.getAdapter().getItemCount() == 1);
		series.performClick();
		Pages.idleUntil(() -> recycler.getAdapter().getItemCount() == 3);
		list.findViewById(R.id.button2).performClick();
		// The next turn after the tab counts from 1, so it reads "2" and not "3".
		assertEquals("2", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
		Pages.idleUntil(() -> recycler.getAdapter().getItemCount() == 1);
	}

	@Test
	public void searchShowsTheResultsAndOpensATitle() throws Exception {
		TopcinemaActivity list = openList();
		// linear9 opens the search dialog, whose custom view is the EditText the query is typed
		// into.
		list.findViewById(R.id.linear9).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("hikaya");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent search = Pages.started(list);
		// The link extra holds only the search prefix; the query travels apart and the search
		// screen joins the two.
		assertEquals(base + "/top/?s=", search.getStringExtra("link"));
		assertEquals("hikaya", search.getStringExtra("query"));

		CccActivity results = Pages.open(CccActivity.class, search);
		RecyclerView recycler = results.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> recycler.getAdapter() != null);
		assertEquals(1, recycler.getAdapter().getItemCount());
		View first = Pages.item(recycler, 0);
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 1", name(first));
		first.performClick();
		Intent title = Pages.started(results);
		assertEquals(TopepsActivity.class.getName(), title.getComponent().getClassName());
		// Both movi and movii carry the title's link, and img is the data-src that item() gave the
		// row.
		assertEquals(base + "/top/hikaya-s1-ep-1/", title.getStringExtra("movi"));
		assertEquals(base + "/top/hikaya-s1-ep-1/", title.getStringExtra("movii"));
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 1", title.getStringExtra("title"));
		assertEquals(base + "/top/img/hikaya-s1-ep-1.jpg", title.getStringExtra("img"));
	}

	@Test
	public void titleShowsItsGenresAndEpisodes() throws Exception {
		TopepsActivity title = openTitle();
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 1", ((TextView) title.findViewById(R.id.nome)).getText().toString());
		Pages.idleUntil(() -> ((TextView) title.findViewById(R.id.cate4)).getText().length() > 0);
		// Each genre is added with a leading space: " دراما" then " عائلي".
		assertEquals(" دراما عائلي", ((TextView) title.findViewById(R.id.cate4)).getText().toString());
		RecyclerView episodes = title.findViewById(R.id.recyclerview3);
		assertEquals(2, episodes.getAdapter().getItemCount());
		View second = Pages.item(episodes, 1);
		assertEquals("الحلقة 2", name(second));

		second.performClick();
		Intent episode = Pages.started(title);
		assertEquals(TopepsActivity.class.getName(), episode.getComponent().getClassName());
		assertEquals(base + "/top/hikaya-s1-ep-2/", episode.getStringExtra("movi"));
		assertEquals(base + "/top/img/e2.jpg", episode.getStringExtra("img"));
		// Opening an episode finishes the current title screen.
		assertTrue(title.isFinishing());
	}

	/** A title page with no genre line shows no genres, not the links at the top of the page. */
	@Test
	public void titleWithoutAGenreLineShowsNoGenres() throws Exception {
		// Drops the whole genre list, then puts a link to the home page at the top of the body:
		// the screen must not take that link as a genre.
		String page = Pages.pages.get("/top/hikaya-s1-ep-1/").replaceAll("<ul class=\"RightTaxContent\">.*</ul>", "");
		Pages.pages.put("/top/hikaya-s1-ep-1/", page.replace("<body>", "<body><a href=\"" + base + "/top/\">الرئيسية</a>"));
		TopepsActivity title = openTitle();
		// The expected text is empty, so there is nothing to wait on; the sleep and settle let the
		// page load run before the field is read.
		Thread.sleep(300);
		Pages.settle();
		assertEquals("", ((TextView) title.findViewById(R.id.cate4)).getText().toString());
	}

	/** The two qualities of the episode go to the player and to the download screen, best first. */
	@Test
	public void watchAndDownloadHandOnTheTitlesLinks() throws Exception {
		TopepsActivity title = openTitle();
		title.findViewById(R.id.ic_play_arrow_blacku).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// b1 of the dialog starts the player, b2 the download screen.
		dialog.findViewById(R.id.b1).performClick();
		Intent play = Pages.started(title);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		// The player gets the file links read from each quality page, best first, with base/top/
		// as the Referer of each.
		assertEquals(base + "/top/files/9871_n.mp4", play.getStringExtra("link1"));
		assertEquals("480P", play.getStringExtra("ser1"));
		assertEquals(base + "/top/", play.getStringExtra("refere"));
		assertEquals(base + "/top/files/9871_l.mp4", play.getStringExtra("link2"));
		assertEquals("240P", play.getStringExtra("ser2"));
		assertEquals(base + "/top/", play.getStringExtra("refere1"));

		dialog.findViewById(R.id.b2).performClick();
		Intent down = Pages.started(title);
		assertEquals(DownActivity.class.getName(), down.getComponent().getClassName());
		// The download screen gets the quality pages' links, not the files, with labels that hold
		// the quality.
		assertEquals(base + "/top/dl/9871_n", down.getStringExtra("link1"));
		assertEquals("تحميل بجودة 480P", down.getStringExtra("ser1"));
		assertEquals(base + "/top/dl/9871_l", down.getStringExtra("link2"));
		assertEquals("تحميل بجودة 240P", down.getStringExtra("ser2"));
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 1", down.getStringExtra("nome"));
	}

	/** An end marker longer than one character, here a quote and bracket, ends each title where it begins. */
	@Test
	public void quoteAndBracketEndMarkerEndsEachTitle() throws Exception {
		Map<String, Object> marker = new HashMap<>();
		marker.put("end1", "\">");
		// The marker is written under top/t before the title opens, so the screen reads pages with
		// it from the start.
		FirebaseDatabase.getInstance().getReference("top").child("t").updateChildren(marker);
		TopepsActivity title = openTitle();
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 1", ((TextView) title.findViewById(R.id.nome)).getText().toString());
		assertEquals("الحلقة 2", name(Pages.item(title.findViewById(R.id.recyclerview3), 1)));
		Intent search = new Intent(RuntimeEnvironment.getApplication(), CccActivity.class);
		search.putExtra("link", base + "/top/?s=");
		search.putExtra("query", "hikaya");
		RecyclerView results = Pages.open(CccActivity.class, search).findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> results.getAdapter() != null);
		assertEquals("مسلسل حكاية الموسم الاول الحلقة 1", name(Pages.item(results, 0)));
	}

	/** A closed list no longer follows its database node: a child added there later sends no request. */
	@Test
	public void closedListIgnoresLaterDatabaseChanges() throws Exception {
		// Built through a controller, not Pages.open, so the test can walk the activity through
		// pause, stop and destroy.
		ActivityController<TopcinemaActivity> list = Robolectric.buildActivity(TopcinemaActivity.class, listIntent()).setup();
		RecyclerView recycler = list.get().findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> recycler.getAdapter() != null);
		list.pause().stop().destroy();
		// Requests from the list's own load are cleared, so only requests made after destroy
		// count.
		Pages.asked.clear();
		Map<String, Object> child = new HashMap<>();
		child.put("link", base + "/top/");
		// A new child under top whose link is the list's page.
		FirebaseDatabase.getInstance().getReference("top").child("k").updateChildren(child);
		Pages.settle();
		assertFalse(Pages.asked.contains("/top/"));
	}

	/** With no connection each screen sends its page again three times at most, then shows the error and stops. */
	@Test
	public void offlineScreensStopRetryingAndShowTheError() throws Exception {
		// Set before any screen opens, so every first request of each screen fails.
		Pages.offline = true;
		Pages.asked.clear();
		Pages.assertGivesUp(TopcinemaActivity.class, listIntent(), "/top/");
		Intent search = new Intent(RuntimeEnvironment.getApplication(), CccActivity.class);
		search.putExtra("link", base + "/top/?s=");
		search.putExtra("query", "hikaya");
		Pages.assertGivesUp(CccActivity.class, search, "/top/?s=hikaya");
		Intent title = new Intent(RuntimeEnvironment.getApplication(), TopepsActivity.class);
		title.putExtra("movi", base + "/top/hikaya-s1-ep-1/");
		title.putExtra("movii", base + "/top/hikaya-s1-ep-1/");
		title.putExtra("title", "مسلسل حكاية الموسم الاول الحلقة 1");
		title.putExtra("img", base + "/top/img/hikaya-s1-ep-1.jpg");
		Pages.assertGivesUp(TopepsActivity.class, title, "/top/hikaya-s1-ep-1/");
	}

	/** MenuActivity with the li5 extra that MainActivity sends, then its Top Cinema entry. */
	private Intent listIntent() throws Exception {
		Intent extras = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
		extras.putExtra("li5", base + "/top/");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, extras).setup().get();
		LinearLayout entries = menu.findViewById(R.id.linear1);
		// Clicks each menu entry that reads "Top Cinema"; the cast means every child of linear1
		// must be a TextView.
		for (int i = 0; i < entries.getChildCount(); i++) {
			if (((TextView) entries.getChildAt(i)).getText().toString().equals("Top Cinema")) {
				entries.getChildAt(i).performClick();
			}
		}
		// The intent the entry started is the one the list is opened with.
		return Pages.started(menu);
	}

	private TopcinemaActivity openList() throws Exception {
		TopcinemaActivity list = Pages.open(TopcinemaActivity.class, listIntent());
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> recycler.getAdapter() != null);
		return list;
	}

	/** The first title of the list, once its episodes and qualities are read. */
	private TopepsActivity openTitle() throws Exception {
		TopcinemaActivity list = openList();
		Pages.item(list.findViewById(R.id.recyclerview1), 0).performClick();
		// Opens the title with the intent the list's first row started.
		TopepsActivity title = Pages.open(TopepsActivity.class, Pages.started(list));
		RecyclerView episodes = title.findViewById(R.id.recyclerview3);
		TextView p480 = title.findViewById(R.id.edittext7);
		TextView p240 = title.findViewById(R.id.edittext8);
		// Both quality fields must be filled before the tests press watch, or the player and
		// download intents would miss links.
		Pages.idleUntil(() -> episodes.getAdapter() != null && p480.getText().length() > 0 && p240.getText().length() > 0);
		return title;
	}

	private static String name(View item) {
		// Every row layout in these lists names its title field R.id.name.
		return ((TextView) item.findViewById(R.id.name)).getText().toString();
	}

}
