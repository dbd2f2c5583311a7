/*
 * Drives the Laroza screens: the menu entry, the paged list, its search results and a title's
 * details, episodes and watch servers. The pages are served by Pages from paths that setUp
 * registers on a shared base address. The title reads its video page for details and episodes, and
 * its play page for six servers, each resolved through its own embed page into an m3u8 link. The
 * watch tap hands these links to PlayActivity, which passes them on to PlayeerrActivity. Helpers
 * fromMenu, openList, titleFromList and openTitle build on each other, each waiting with
 * Pages.idleUntil for more of the screen to load.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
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
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

/** Laroza: the list (LarozaActivity), its search (BbbActivity) and a title (LarozaandbrestigespActivity). */
@RunWith(RobolectricTestRunner.class)
public class LarozaTest {

	/**
	 * Root address from Pages. All fixture links, images and expected extras are built on it.
	 */
	private String base;

	@After
	public void tearDown() throws Exception {
		Pages.settle();
		// Reset after settle, because the offline tests set it to true partway through.
		Pages.offline = false;
	}

	/** voe's home page stays for the whole class: a title's voe request may answer in the next test. */
	@AfterClass
	public static void tearDownClass() {
		Pages.pages.remove("/");
	}

	@Before
	public void setUp() throws Exception {
		Pages.start();
		Pages.offline = false;
		Pages.database();
		base = Pages.base();
		// As MainActivity saves it from wee/sites/laroza.
		RuntimeEnvironment.getApplication().getSharedPreferences("drama", Context.MODE_PRIVATE).edit()
				.putString("drama", base + "/laroza/").commit();
		// Two content items come after a sidebar item. The list must read only the content
		// section, so it expects 2 rows.
		Pages.pages.put("/laroza/newvideos.php", page("<div id=\"content\"><h2>المضاف حديثا</h2><ul>"
				+ item("ep1", "مسلسل الاختيار الحلقة 1") + item("ep2", "مسلسل الاختيار الحلقة 2") + "</ul></div>"));
		// Page 2 holds one item, so pageTurnShowsTheNextPage sees the count drop from 2 to 1.
		Pages.pages.put("/laroza/newvideos.php?page=2", page("<div id=\"content\"><h2>المضاف حديثا</h2><ul>"
				+ item("ep3", "مسلسل الاختيار الحلقة 3") + "</ul></div>"));
		Pages.pages.put("/laroza/search.php?keywords=ikhtiyar", page("<div id=\"content\"><h1>نتائج البحث عن ikhtiyar</h1><ul>"
				+ item("ep1", "مسلسل الاختيار الحلقة 1") + "</ul></div>"));
		// The play page gives the cover, the duration and six servers in data-embed-url, in this
		// order. Each has its own embed page below.
		Pages.pages.put("/laroza/play.php?vid=ep1", "<html><head><meta property=\"og:image\" content=\"" + base
				+ "/laroza/img/ep1-large.jpg\"></head><body><div class=\"movie-info\"><span>مدة العرض : </span><span>45 دقيقة</span></div>"
				+ "<ul class=\"WatchList\"><li data-embed-url=\"https://vipserver.liiivideo.com/vip-ep1.html\"></li>"
				+ "<li data-embed-url=\"https://www.vidspeeds.com/embed-ep1.html\"></li><li data-embed-url=\"https://voe.sx/e/ep1\"></li>"
				+ "<li data-embed-url=\"https://vk.com/vk-ep1\"></li><li data-embed-url=\"https://jodwish.com/jod-ep1\"></li>"
				+ "<li data-embed-url=\"https://ok.ru/videoembed/ep1\"></li></ul></body></html>");
		// The video page gives the title and two relative episode links. The user header div after
		// them closes the episode section.
		Pages.pages.put("/laroza/video.php?vid=ep1", "<html><body><h1>مسلسل الاختيار الحلقة 1</h1>"
				+ "<div class=\"pm-section-head\"><h2>المواسم والحلقات</h2></div><div class=\"SeasonsEpisodesMain\">"
				+ "<a title='الحلقة 1' href='video.php?vid=ep1'>1</a><a title='الحلقة 2' href='video.php?vid=ep2'>2</a></div>"
				+ "<div class=\"row pm-user-header\"></div></body></html>");
		// The screen asks every server, voe's home page too before it has read the title's voe link.
		Pages.pages.put("/", "<script>window.location.href = 'https://voe.sx/e/none';</script>");
		// The six embed pages hide the m3u8 link in different forms: a plain setup call, a sources
		// array, a two-step redirect ending in a prompt, escaped JSON and &quot;-escaped options.
		Pages.pages.put("/vip-ep1.html", "<script>player.setup({file:\"https://vipserver.liiivideo.com/hls/ep1/master.m3u8\"});</script>");
		Pages.pages.put("/embed-ep1.html", "<html><body><div id=\"vplayer\"></div><script>jwplayer(\"vplayer\").setup("
				+ "{sources: [{file:\"https://www.vidspeeds.com/hls/ep1/master.m3u8\"}]});</script></body></html>");
		Pages.pages.put("/e/ep1", "<script>window.location.href = 'https://voe.sx/v/ep1';</script>");
		Pages.pages.put("/v/ep1", "<script>let nodeDetails = prompt(\"Node\", \"https://voe.sx/hls/ep1/master.m3u8\");</script>");
		Pages.pages.put("/vk-ep1", "{\"hls\":\"https:\\/\\/vk.com\\/hls\\/ep1\\/master.m3u8\"}");
		Pages.pages.put("/jod-ep1", "<script>jwplayer().setup({sources: [{file:\"https://jodwish.com/hls/ep1/master.m3u8\"}]});</script>");
		Pages.pages.put("/videoembed/ep1", "<div data-options=\"{\\&quot;ondemandHls\\&quot;:\\&quot;https://www.ok.ru/hls/ep1/master.m3u8\\&quot;}\"></div>");
	}

	/** Every page of the site has the new films in its side bar, before the content. */
	private String page(String content) {
		return "<html><head><title>لاروزا</title></head><body><div class=\"sidebar\"><h3>جديد الأفلام</h3><ul>"
				+ item("film1", "فيلم الممر") + "</ul></div>" + content + "</body></html>";
	}

	/**
	 * One list entry. The link is video.php?vid= plus vid, the title is the title attribute and
	 * the image is base/laroza/img/vid.jpg.
	 */
	private String item(String vid, String title) {
		return "<li class=\"col-xs-6\"><div class=\"thumbnail\"><a href=\"" + base + "/laroza/video.php?vid=" + vid + "\" title=\""
				+ title + "\"><img src=\"" + base + "/laroza/img/" + vid + ".jpg\" alt=\"\"></a></div></li>";
	}

	@Test
	public void listFromMenuShowsTheLatestSection() throws Exception {
		RecyclerView recycler = openList().findViewById(R.id.recyclerview1);
		assertEquals(2, recycler.getAdapter().getItemCount());
		assertEquals("مسلسل الاختيار الحلقة 2", name(Pages.item(recycler, 1)));
	}

	@Test
	public void pageTurnShowsTheNextPage() throws Exception {
		LarozaActivity list = openList();
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		// button2 turns to the next page. textview1 shows 2 before the new page has loaded.
		list.findViewById(R.id.button2).performClick();
		assertEquals("2", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
		// Waits until the count moves off 2, then checks that it is exactly 1.
		Pages.idleUntil(() -> recycler.getAdapter().getItemCount() != 2);
		assertEquals(1, recycler.getAdapter().getItemCount());
		assertEquals("مسلسل الاختيار الحلقة 3", name(Pages.item(recycler, 0)));
	}

	@Test
	public void searchShowsTheResultsAndOpensATitle() throws Exception {
		LarozaActivity list = openList();
		list.findViewById(R.id.linear9).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(" ikhtiyar ");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent search = Pages.started(list);
		// The link ends with keywords=, so the results screen only has to append the query.
		assertEquals(base + "/laroza/search.php?keywords=", search.getStringExtra("link"));
		assertEquals("ikhtiyar", search.getStringExtra("query"));

		BbbActivity results = Pages.open(BbbActivity.class, search);
		RecyclerView recycler = results.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> recycler.getAdapter() != null);
		assertEquals(1, recycler.getAdapter().getItemCount());
		View first = Pages.item(recycler, 0);
		assertEquals("مسلسل الاختيار الحلقة 1", name(first));
		first.performClick();
		Intent title = Pages.started(results);
		assertEquals(LarozaandbrestigespActivity.class.getName(), title.getComponent().getClassName());
		assertEquals(base + "/laroza/video.php?vid=ep1", title.getStringExtra("movi"));
		assertEquals("مسلسل الاختيار الحلقة 1", title.getStringExtra("title"));
		// rep1 and rep2 are the page names that differ between a title's video page and its play
		// page, both of which are served for ep1.
		assertEquals("video.php", title.getStringExtra("rep1"));
		assertEquals("play.php", title.getStringExtra("rep2"));
		assertEquals(base + "/laroza/img/ep1.jpg", title.getStringExtra("img"));
	}

	@Test
	public void titleShowsItsDetailsAndEpisodes() throws Exception {
		LarozaandbrestigespActivity title = openTitle();
		assertEquals("مسلسل الاختيار الحلقة 1", ((TextView) title.findViewById(R.id.nome)).getText().toString());
		// The header and the duration label are set by the screen. The page only gives the value
		// 45 minutes.
		assertEquals("حلقات المسلسل", ((TextView) title.findViewById(R.id.select_season)).getText().toString());
		assertEquals("المدة : 45 دقيقة", ((TextView) title.findViewById(R.id.textview60)).getText().toString());
		RecyclerView episodes = title.findViewById(R.id.recyclerview1);
		assertEquals(2, episodes.getAdapter().getItemCount());
		// Newest first.
		View first = Pages.item(episodes, 0);
		assertEquals("الحلقة 2", ((TextView) first.findViewById(R.id.textview1)).getText().toString());

		// An episode tap opens a new title screen with that episode's link and finishes the
		// current one.
		first.performClick();
		Intent episode = Pages.started(title);
		assertEquals(LarozaandbrestigespActivity.class.getName(), episode.getComponent().getClassName());
		assertEquals(base + "/laroza/video.php?vid=ep2", episode.getStringExtra("movi"));
		assertEquals("الحلقة 2", episode.getStringExtra("title"));
		assertTrue(title.isFinishing());
	}

	/** The first server found goes out as link1 with its Referer, the others in their own slots. */
	@Test
	public void watchHandsEveryServersLinkOn() throws Exception {
		LarozaandbrestigespActivity title = openTitle();
		// The six slots filled by the six servers. The wait ends when every slot ends in
		// master.m3u8, so all embed pages have been read.
		int[] links = {R.id.edittext5, R.id.edittext2, R.id.textview69, R.id.textview74, R.id.textview68, R.id.textview62};
		Pages.idleUntil(() -> Arrays.stream(links).allMatch(id -> ((TextView) title.findViewById(id)).getText().toString().endsWith("master.m3u8")));
		title.findViewById(R.id.ic_play_arrow_blacku).performClick();
		Intent play = Pages.started(title);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://vipserver.liiivideo.com/hls/ep1/master.m3u8", play.getStringExtra("link1"));
		// ser1 names the slot, not the server, so the first server found is always labelled
		// server1 here.
		assertEquals("server1", play.getStringExtra("ser1"));
		assertEquals("https://www.vidspeeds.com/", play.getStringExtra("refere"));

		// Opening PlayActivity with the play intent starts PlayeerrActivity. Its uri slots do not
		// follow the order the servers were found: the fourth server goes to uri1, the second to
		// uri2, the third to uri4, the fifth to uri9 and the sixth to uri10.
		Intent player = Pages.started(Pages.open(PlayActivity.class, play));
		assertEquals(PlayeerrActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("https://vipserver.liiivideo.com/hls/ep1/master.m3u8", player.getStringExtra("uri"));
		assertEquals("https://www.vidspeeds.com/", player.getStringExtra("refere"));
		assertEquals("https://vk.com/hls/ep1/master.m3u8", player.getStringExtra("uri1"));
		assertEquals("https://vk.com/", player.getStringExtra("refere1"));
		assertEquals("https://www.vidspeeds.com/hls/ep1/master.m3u8", player.getStringExtra("uri2"));
		assertEquals("https://www.vidspeeds.com/", player.getStringExtra("refere2"));
		assertEquals("https://voe.sx/hls/ep1/master.m3u8", player.getStringExtra("uri4"));
		assertEquals("https://jodwish.com/hls/ep1/master.m3u8", player.getStringExtra("uri9"));
		assertEquals("https://www.ok.ru/hls/ep1/master.m3u8", player.getStringExtra("uri10"));
	}

	/** Only the ok.ru server found: watch hands its link on as the first. */
	@Test
	public void watchWithOnlyTheOkServerHandsItOn() throws Exception {
		// A play page with the ok.ru server as its only entry.
		Pages.pages.put("/laroza/play.php?vid=ep1", "<html><body><ul class=\"WatchList\"><li data-embed-url=\"https://ok.ru/videoembed/ep1\"></li></ul></body></html>");
		LarozaandbrestigespActivity title = titleFromList();
		// b_assitir shows once the servers have been read.
		Pages.idleUntil(() -> title.findViewById(R.id.b_assitir).getVisibility() == View.VISIBLE);
		title.findViewById(R.id.ic_play_arrow_blacku).performClick();
		Intent play = Pages.started(title);
		assertEquals("https://www.ok.ru/hls/ep1/master.m3u8", play.getStringExtra("link1"));
		assertEquals("server1", play.getStringExtra("ser1"));
	}

	/** A server link written without quotes leaves the servers found before it as they are. */
	@Test
	public void unquotedServerLeavesTheOthersAsFound() throws Exception {
		// The second entry is an iframe whose src has no quotes, after a normal data-embed-url
		// entry.
		Pages.pages.put("/laroza/play.php?vid=ep1", "<html><body><ul class=\"WatchList\"><li data-embed-url=\"https://vipserver.liiivideo.com/vip-ep1.html\"></li>"
				+ "<li><iframe src=https://ok.ru/videoembed/ep1></iframe></li></ul></body></html>");
		LarozaandbrestigespActivity title = titleFromList();
		Pages.idleUntil(() -> title.findViewById(R.id.b_assitir).getVisibility() == View.VISIBLE);
		// Settling lets all parsing finish, so the check sees the final value of edittext5, not an
		// early one.
		Pages.settle();
		assertEquals("https://vipserver.liiivideo.com/hls/ep1/master.m3u8", ((TextView) title.findViewById(R.id.edittext5)).getText().toString());
	}

	/** Entries that share a title keep their own links: in the list, the search results and a title's episodes. */
	@Test
	public void entriesSharingATitleKeepTheirOwnLinks() throws Exception {
		// Two entries with the same title but different vid values. If titles were used as keys,
		// one would be lost.
		String two = "<div id=\"content\"><h2>المضاف حديثا</h2><ul>" + item("ep1", "مسلسل الاختيار") + item("ep2", "مسلسل الاختيار") + "</ul></div>";
		Pages.pages.put("/laroza/newvideos.php", page(two));
		Pages.pages.put("/laroza/search.php?keywords=ikhtiyar", page(two));
		// Three episode links, two of them titled الحلقة 1. All three must stay as rows.
		Pages.pages.put("/laroza/video.php?vid=ep2", "<html><body><h2>المواسم والحلقات</h2><div class=\"SeasonsEpisodesMain\">"
				+ "<a title='الحلقة 1' href='video.php?vid=s1e1'>1</a><a title='الحلقة 2' href='video.php?vid=s1e2'>2</a>"
				+ "<a title='الحلقة 1' href='video.php?vid=s2e1'>1</a></div><div class=\"row pm-user-header\"></div></body></html>");
		LarozaActivity list = openList();
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		assertEquals(2, recycler.getAdapter().getItemCount());
		Pages.item(recycler, 1).performClick();
		Intent second = Pages.started(list);
		assertEquals(base + "/laroza/video.php?vid=ep2", second.getStringExtra("movi"));

		LarozaandbrestigespActivity title = Pages.open(LarozaandbrestigespActivity.class, second);
		RecyclerView episodes = title.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> episodes.getAdapter() != null);
		assertEquals(3, episodes.getAdapter().getItemCount());

		BbbActivity results = Pages.open(BbbActivity.class, new Intent(RuntimeEnvironment.getApplication(), BbbActivity.class)
				.putExtra("link", base + "/laroza/search.php?keywords=").putExtra("query", "ikhtiyar"));
		RecyclerView found = results.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> found.getAdapter() != null);
		assertEquals(2, found.getAdapter().getItemCount());
	}

	/** With no connection, the list's first page and a page turn are each tried a few times, then reported. */
	@Test
	public void offlineListTriesAFewTimesThenReports() throws Exception {
		LarozaActivity list = openList();
		// Going offline after the first page has loaded makes only the page turn fail.
		Pages.offline = true;
		list.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == 1);
		Pages.assertStopped("/laroza/newvideos.php?page=2");

		// A new list opened through the menu while offline adds the second toast.
		fromMenu();
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == 2);
		Pages.assertStopped("/laroza/newvideos.php");
	}

	/** A title whose play page can't be reached tries it a few times, then reports; its episodes are listed once. */
	@Test
	public void unreachablePlayPageIsTriedAFewTimesAndEpisodesListedOnce() throws Exception {
		// rep1 is the whole base and rep2 an address on port 1. Swapping one for the other turns
		// the movi link into a play link on port 1, while the video page still comes from Pages.
		LarozaandbrestigespActivity title = Pages.open(LarozaandbrestigespActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				LarozaandbrestigespActivity.class).putExtra("movi", base + "/laroza/video.php?vid=ep1").putExtra("title", "مسلسل الاختيار الحلقة 1")
				.putExtra("img", base + "/laroza/img/ep1.jpg").putExtra("rep1", base).putExtra("rep2", "http://localhost:1"));
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == 1);
		Pages.assertStopped("/laroza/video.php?vid=ep1");
		// Two episodes after the retries show the video page was listed once and not added again
		// on each retry.
		assertEquals(2, ((RecyclerView) title.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
	}

	/** A finished title no longer follows the database. */
	@Test
	public void destroyedTitleNoLongerFollowsTheDatabase() throws Exception {
		LarozaActivity list = openList();
		Pages.item(list.findViewById(R.id.recyclerview1), 0).performClick();
		ActivityController<LarozaandbrestigespActivity> controller = Robolectric.buildActivity(LarozaandbrestigespActivity.class, Pages.started(list)).setup();
		TextView rep1 = controller.get().findViewById(R.id.edittext7);
		// edittext7 first holds rep1 as the list handed it on.
		Pages.idleUntil(() -> rep1.getText().toString().equals("video.php"));
		// After destroy, new rep values under ppllaayy/a must not reach edittext7.
		controller.destroy();
		HashMap<String, Object> first = new HashMap<>();
		first.put("rep1", "watch.php");
		first.put("rep2", "play.php");
		FirebaseDatabase.getInstance().getReference("ppllaayy").child("a").updateChildren(first);
		Pages.settle();
		assertEquals("video.php", rep1.getText().toString());
	}

	/** MenuActivity with the li4 extra that MainActivity sends, then its Laroza entry. */
	private LarozaActivity fromMenu() throws Exception {
		// li4 carries the list's first page, as MainActivity sends it.
		Intent extras = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
		extras.putExtra("li4", base + "/laroza/newvideos.php");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, extras).setup().get();
		LinearLayout entries = menu.findViewById(R.id.linear1);
		// Every child of linear1 is read as a TextView, and the one labelled Laroza is clicked.
		for (int i = 0; i < entries.getChildCount(); i++) {
			if (((TextView) entries.getChildAt(i)).getText().toString().equals("Laroza")) {
				entries.getChildAt(i).performClick();
			}
		}
		return Pages.open(LarozaActivity.class, Pages.started(menu));
	}

	/** The list from the menu, once it shows its first page. */
	private LarozaActivity openList() throws Exception {
		LarozaActivity list = fromMenu();
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		// Waits only for an adapter, not for a count, so tests that change the list page can set
		// their own counts.
		Pages.idleUntil(() -> recycler.getAdapter() != null);
		return list;
	}

	/** The first title of the list, as its tap opens it. */
	private LarozaandbrestigespActivity titleFromList() throws Exception {
		LarozaActivity list = openList();
		Pages.item(list.findViewById(R.id.recyclerview1), 0).performClick();
		return Pages.open(LarozaandbrestigespActivity.class, Pages.started(list));
	}

	/** The first title of the list, once its page, episodes and servers are read. */
	private LarozaandbrestigespActivity openTitle() throws Exception {
		LarozaandbrestigespActivity title = titleFromList();
		RecyclerView episodes = title.findViewById(R.id.recyclerview1);
		// Waits for both episodes, the watch button and the duration containing 45. The episode
		// list, the servers and the details are then all in place.
		Pages.idleUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2
				&& title.findViewById(R.id.b_assitir).getVisibility() == View.VISIBLE
				&& ((TextView) title.findViewById(R.id.textview60)).getText().toString().contains("45"));
		return title;
	}

	private static String name(View item) {
		// Reads the row's name TextView as a string.
		return ((TextView) item.findViewById(R.id.name)).getText().toString();
	}

}
