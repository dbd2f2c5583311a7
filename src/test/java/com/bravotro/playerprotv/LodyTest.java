/*
 * Robolectric tests that drive the Lody list and details screens against pages served by the local
 * server in Pages. setUp starts the server, copies the sample database and stores the site root in
 * the "arab" preference. It also writes the HTML for a two-title first list page, a one-title
 * second page, the first title's details page and its watch page, which has five quality servers
 * whose embed pages each hold an mp4 link. list() reaches LodyActivity through the menu's "Lody"
 * entry, and title() goes on to the first title's details screen. Each test then reads views or
 * the intents the screens start.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;

/** Lody: the list from MenuActivity, paging, a title with its related titles, watch and download. */
@RunWith(RobolectricTestRunner.class)
public class LodyTest {

	/**
	 * Temp copy of the sample database from Pages.database(), which also points the
	 * firebase.database.file property at it; list() reads the menu's link from it.
	 */
	private File database;
	private String b;

	/**
	 * Lets requests still running finish and post their results now, so they do not land in the
	 * next test; offline is reset because one test sets it.
	 */
	@After
	public void tearDown() throws Exception {
		Pages.settle();
		Pages.offline = false;
	}

	/**
	 * Pages.start() creates the servers only once per JVM but clears the cut counts on every call.
	 */
	@Before
	public void setUp() throws Exception {
		Pages.start();
		Pages.offline = false;
		database = Pages.database();
		b = Pages.base();
		// Uses the same preference file and key that MainActivity fills from the database (see
		// MainActivityTest); commit() writes it synchronously, before any screen reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("arab", Context.MODE_PRIVATE).edit().putString("arab", b + "/lody/").commit();
		// First list page: a header link plus two MovieBlock entries, so the list shows exactly
		// two items.
		Pages.pages.put("/lody/movies/", "<html><body><div class=\"Header\"><a href=\"" + b + "/lody/\">الرئيسية</a></div>\n"
				+ blocks(block("one", "Movie One") + block("two", "Movie Two")) + "</body></html>");
		// Second page holds one title, so turning the page is seen as the item count going from 2
		// to 1.
		Pages.pages.put("/lody/movies/page/2", "<html><body>" + blocks(block("three", "Movie Three")) + "</body></html>");
		// The info values sit between runs of tabs and newlines, so the exact strings asserted
		// later show the screen trims them. The meta thumbnail differs from the list image, and
		// the "img" extra is expected to keep the list's image.
		Pages.pages.put("/lody/movie/one/", "<html><head><meta itemprop=\"thumbnailUrl\" content=\"" + b + "/lody/img/one-big.jpg\"></head><body>\n"
				+ "<h2>Movie One</h2>\n"
				+ "<div class=\"WatchButtons\">\n\t\t\t\t\t\t\t\t\t\t\t<a href=\"" + b + "/lody/watch/one/\">مشاهدة</a></div>\n"
				+ "<ul><li><span>مدة العرض : </span>\n\t\t\t\t\t\t\t\t120 دقيقة\n\t\t\t\t\t\t\t</li>\n"
				+ "<li><span>النوع : </span><a href=\"" + b + "/lody/genre/drama/\">دراما</a><a href=\"" + b + "/lody/genre/action/\">اكشن</a></li>\n"
				+ "<li><span>الجودة : </span><a href=\"" + b + "/lody/quality/hd/\">HD</a></li>\n"
				+ "<li><span>اللغة : </span><a href=\"" + b + "/lody/language/ar/\">عربي</a></li>\n"
				+ "<li><span>السنة : </span><a href=\"https://asd.quest/release-year/2024/\">2024</a></li></ul>\n"
				+ "<p class=\"descrip\">قصة الفيلم</p>\n"
				+ "<div class=\"TitleCenteral\"><h3>شاهد  <span>عروض اخرى</span></h3></div>\n"
				+ blocks(block("two", "Movie Two")) + "</body></html>");
		// Builds one heading and one data-link entry per quality, in order from 1080 down to 240,
		// each followed by its own embed page.
		String servers = "";
		for (String q : new String[] {"1080", "720", "480", "360", "240"}) {
			// The 56 spaces between the heading and the entry copy the indentation the screen is
			// expected to parse through.
			servers += "<h3>مشاهدة " + q + "</h3>\n" + " ".repeat(56) + "<li data-link=\"" + b + "/lody/embed/one-" + q + "\">سيرفر</li>\n";
			// Each embed page is a video tag whose mp4 source is link(q), so a quality's final
			// link can be checked with link().
			Pages.pages.put("/lody/embed/one-" + q, "<video><source src=\"" + link(q) + "\" type=\"video/mp4\"></video>");
		}
		Pages.pages.put("/lody/watch/one/", "<html><body>\n" + servers + "</body></html>");
	}

	/**
	 * Wraps entries in the Blocks-UL list that both the list pages and the related section use.
	 */
	private static String blocks(String blocks) {
		return "<ul class=\"Blocks-UL\">\n" + blocks + "</ul>\n";
	}

	/**
	 * For example, block("two", "Movie Two") links to b + "/lody/movie/two/" with image b +
	 * "/lody/img/two.jpg"; the tests compare intent extras with these paths.
	 */
	private String block(String slug, String title) {
		return "<li class=\"MovieBlock\"><a href=\"" + b + "/lody/movie/" + slug + "/\"><img data-src=\"" + b + "/lody/img/" + slug
				+ ".jpg\"><h4>" + title + "</h4></a></li>\n";
	}

	/**
	 * For example, link("480") gives b + "/lody/v/one-480.mp4", the source in the 480 embed page.
	 */
	private String link(String quality) {
		return b + "/lody/v/one-" + quality + ".mp4";
	}

	/**
	 * Checks the intent's target first, so a wrong screen fails with the two class names instead
	 * of a ClassCastException.
	 */
	private static <T extends Activity> T open(Intent intent, Class<T> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Pages.open(screen, intent);
	}

	/**
	 * Waits until the adapter holds exactly count items, then runs a layout pass so getChildAt
	 * returns item views.
	 */
	private static RecyclerView shown(Activity activity, int id, int count) throws Exception {
		RecyclerView list = activity.findViewById(id);
		Pages.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
		// measure(0, 0) is UNSPECIFIED with size 0, and the 5000 px high layout leaves room for
		// every item of these short lists.
		list.measure(0, 0);
		list.layout(0, 0, 1080, 5000);
		return list;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(View item, int id) {
		return ((TextView) item.findViewById(id)).getText().toString();
	}

	/** The list that the menu's Lody entry opens on the sample database's link. */
	private LodyActivity list() throws Exception {
		// The path llinkk → l → li15 is the value that is handed to the menu as extra "li7".
		String link = new JSONObject(new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8))
				.getJSONObject("llinkk").getJSONObject("l").getString("li15");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("li7", link);
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
		LinearLayout entries = menu.findViewById(R.id.linear1);
		// Clicks every child whose text is "Lody"; a child that is not a TextView would make the
		// cast throw.
		for (int i = 0; i < entries.getChildCount(); i++) {
			if (((TextView) entries.getChildAt(i)).getText().toString().equals("Lody")) {
				entries.getChildAt(i).performClick();
			}
		}
		// Waits until the menu starts a screen and checks that the screen is LodyActivity.
		return open(Pages.started(menu), LodyActivity.class);
	}

	/** The details of the first title of the list, once its watch links are in. */
	private LodyespActivity title() throws Exception {
		LodyActivity list = list();
		shown(list, R.id.recyclerview1, 2).getChildAt(0).performClick();
		LodyespActivity details = open(Pages.started(list), LodyespActivity.class);
		// The 480 and 240 links appear only after the watch page and those embed pages have been
		// fetched.
		Pages.idleUntil(() -> text(details, R.id.textview73).equals(link("480")) && text(details, R.id.edittext1).equals(link("240")));
		return details;
	}

	@Test
	public void listShowsThePageTitlesAndTurnsThePage() throws Exception {
		LodyActivity list = list();
		RecyclerView titles = shown(list, R.id.recyclerview1, 2);
		assertEquals("Movie One", text(titles.getChildAt(0), R.id.name));
		assertEquals("Movie Two", text(titles.getChildAt(1), R.id.name));

		// button2 loads the next page, and the adapter then holds the single title from page 2.
		list.findViewById(R.id.button2).performClick();
		titles = shown(list, R.id.recyclerview1, 1);
		assertEquals("Movie Three", text(titles.getChildAt(0), R.id.name));
	}

	@Test
	public void titleShowsItsDetailsAndRelatedTitles() throws Exception {
		LodyespActivity details = title();
		// Both extras come from the clicked list entry's href and data-src.
		assertEquals(b + "/lody/movie/one/", details.getIntent().getStringExtra("movi"));
		assertEquals(b + "/lody/img/one.jpg", details.getIntent().getStringExtra("img"));
		assertEquals("Movie One", text(details, R.id.nome));
		assertEquals("قصة الفيلم", text(details, R.id.sinopse));
		assertEquals("120 دقيقة", text(details, R.id.time));
		assertEquals("2024", text(details, R.id.year));
		// Genres are polled rather than read once, and they are joined with a leading space: "
		// دراما اكشن".
		Pages.idleUntil(() -> text(details, R.id.cate4).equals(" دراما اكشن"));
		assertEquals("HD", text(details, R.id.qu));
		assertEquals("عربي", text(details, R.id.clisfi));

		// The related list holds the one block that follows the TitleCenteral heading.
		RecyclerView related = shown(details, R.id.recyclerview3, 1);
		assertEquals("Movie Two", text(related.getChildAt(0), R.id.name));
		related.getChildAt(0).performClick();
		Intent next = Pages.started(details);
		assertEquals(LodyespActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(b + "/lody/movie/two/", next.getStringExtra("movi"));
		assertEquals("Movie Two", next.getStringExtra("title"));
		assertEquals(b + "/lody/img/two.jpg", next.getStringExtra("img"));
	}

	/**
	 * Clicks the play icon, then clicks b1 (watch) or b2 (download) in the dialog it opens, and
	 * returns the intent started as a result.
	 */
	private static Intent choose(Activity details, int button) throws Exception {
		details.findViewById(R.id.ic_play_arrow_blacku).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(button).performClick();
		return Pages.started(details);
	}

	@Test
	public void watchAndDownloadHandTheLinksOn() throws Exception {
		LodyespActivity details = title();
		// Also waits for 1080 and 720, so all five qualities are in before either button is
		// pressed.
		Pages.idleUntil(() -> text(details, R.id.edittext5).equals(link("1080")) && text(details, R.id.textview72).equals(link("720")));
		Intent watch = choose(details, R.id.b1);
		assertEquals(PlayActivity.class.getName(), watch.getComponent().getClassName());
		assertEquals(link("1080"), watch.getStringExtra("link1"));
		assertEquals(link("720"), watch.getStringExtra("link2"));
		assertEquals(link("480"), watch.getStringExtra("link3"));
		assertEquals("480P", watch.getStringExtra("ser3"));
		assertEquals(b + "/lody/", watch.getStringExtra("refere2"));

		Intent download = choose(details, R.id.b2);
		assertEquals(DownActivity.class.getName(), download.getComponent().getClassName());
		assertEquals(link("1080"), download.getStringExtra("link1"));
		assertEquals(link("480"), download.getStringExtra("link3"));
		assertEquals("480P تحميل بجودة", download.getStringExtra("ser3"));
		assertEquals("Movie One", download.getStringExtra("nome"));
	}

	/** A stream at the top quality is watched and downloaded first. */
	@Test
	public void watchAndDownloadTakeAStreamAtTheTop() throws Exception {
		// Replaces the 1080 embed with an HLS source; link1 must then be the m3u8 stream while
		// link2 stays the 720 mp4.
		String stream = b + "/lody/v/one-1080.m3u8";
		Pages.pages.put("/lody/embed/one-1080", "<video><source src=\"" + stream + "\" type=\"application/x-mpegURL\"></video>");
		LodyespActivity details = title();
		Pages.idleUntil(() -> text(details, R.id.edittext5).equals(stream));
		Intent watch = choose(details, R.id.b1);
		assertEquals(stream, watch.getStringExtra("link1"));
		assertEquals("1080P", watch.getStringExtra("ser1"));
		assertEquals(link("720"), watch.getStringExtra("link2"));
		assertEquals(stream, choose(details, R.id.b2).getStringExtra("link1"));
	}

	/** Entries that share a title keep their own links, in the list and in a title's related titles. */
	@Test
	public void entriesSharingATitleKeepTheirOwnLinks() throws Exception {
		// Both list entries share the title "Movie One", and the related section gets a second
		// "Movie Two" for slug three. Clicking an item must therefore use that item's own href,
		// not a lookup by title.
		Pages.pages.put("/lody/movies/", "<html><body>" + blocks(block("one", "Movie One") + block("two", "Movie One")) + "</body></html>");
		Pages.pages.put("/lody/movie/one/", Pages.pages.get("/lody/movie/one/").replace(block("two", "Movie Two"),
				block("two", "Movie Two") + block("three", "Movie Two")));
		LodyActivity list = list();
		shown(list, R.id.recyclerview1, 2).getChildAt(0).performClick();
		LodyespActivity details = open(Pages.started(list), LodyespActivity.class);
		RecyclerView related = shown(details, R.id.recyclerview3, 2);
		related.getChildAt(1).performClick();
		assertEquals(b + "/lody/movie/three/", Pages.started(details).getStringExtra("movi"));
	}

	/** With no connection, the list and a title each try a few times, then report. */
	@Test
	public void offlineListAndTitleTryAFewTimesThenReport() throws Exception {
		// Offline: the list shows one toast, and assertStopped checks that its requests for
		// "/lody/movies/" stop growing across two settles.
		Pages.offline = true;
		list();
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == 1);
		Pages.assertStopped("/lody/movies/");

		// Opens the details screen directly with the three extras the list passes, and expects a
		// second toast.
		Pages.open(LodyespActivity.class, new Intent(RuntimeEnvironment.getApplication(), LodyespActivity.class)
				.putExtra("movi", b + "/lody/movie/one/").putExtra("title", "Movie One").putExtra("img", b + "/lody/img/one.jpg"));
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == 2);
		Pages.assertStopped("/lody/movie/one/");
	}

	/** A finished title no longer follows the database. */
	@Test
	public void destroyedTitleNoLongerFollowsTheDatabase() throws Exception {
		// Lets the details screen finish its first load (the related list shows one item) before
		// it is destroyed, then clears the request log so only later requests are counted.
		ActivityController<LodyespActivity> controller = Robolectric.buildActivity(LodyespActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				LodyespActivity.class).putExtra("movi", b + "/lody/movie/one/").putExtra("title", "Movie One").putExtra("img", b + "/lody/img/one.jpg")).setup();
		shown(controller.get(), R.id.recyclerview3, 1);
		controller.destroy();
		Pages.settle();
		Pages.asked.clear();
		HashMap<String, Object> marks = new HashMap<>();
		marks.put("link", b + "/lody/");
		// Writes under lody/b; a screen still listening would refetch its title page, so no
		// request for it may appear.
		FirebaseDatabase.getInstance().getReference("lody").child("b").updateChildren(marks);
		Pages.settle();
		assertEquals(0, Collections.frequency(Pages.asked, "/lody/movie/one/"));
	}
}
