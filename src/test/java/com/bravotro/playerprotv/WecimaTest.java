/*
 * Drives one site's list, search and title screens under Robolectric against HTML registered by
 * path in Pages.pages, with the site link saved in shared preferences as the menu reads it. Tests
 * reach the list through MenuActivity and follow each started intent into the next screen with
 * Pages.open, polling with Pages.idleUntil and names() until a background load shows. Markers
 * stored under wecima/w in the Firebase database take part in reading pages: removeMarkers takes
 * them out so that two tests can check that screens wait for them, and other tests write new
 * children to check that closed screens stop following the database. Pages.offline is static, so
 * setUp and tearDown both clear it.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.sun.net.httpserver.HttpServer;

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

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wecima: the list (EnglishseriesActivity) with its tabs, pages and search (SearchActivity), a
 * title (EspActivity) with its seasons, and its watch and download links.
 */
@RunWith(RobolectricTestRunner.class)
public class WecimaTest {

	/**
	 * Root of the local links, read in setUp before item() and download() use it.
	 */
	private String base;

	@Before
	public void setUp() throws Exception {
		Pages.start();
		Pages.offline = false;
		Pages.database();
		base = Pages.base();
		// As MainActivity saves it from wee/sites/we.
		RuntimeEnvironment.getApplication().getSharedPreferences("wecimaa", Context.MODE_PRIVATE).edit()
				.putString("wecima", base + "/wecima/").commit();
		// The latest tab's page: one film and one series. The names the screens show drop the
		// leading word "مشاهدة" of the item titles, so this page lists as "فيلم One" and "مسلسل
		// Show One".
		String latest = list("Grid--WecimaPosts", item("watch/film-one", "مشاهدة فيلم One") + item("series/show-one", "مسلسل Show One"));
		Pages.pages.put("/wecima/seriestv", latest);
		// Page 1 gets the same HTML as the bare link, so turning back from page 2 restores the
		// first rows.
		Pages.pages.put("/wecima/seriestv/page/1", latest);
		Pages.pages.put("/wecima/seriestv/page/2", list("Grid--WecimaPosts", item("watch/film-three", "مشاهدة فيلم Three")));
		// The series tab's page, asked at the list link plus "list/".
		Pages.pages.put("/wecima/seriestv/list/", list("Grid--Series--List", item("series/show-two", "مسلسل Show Two")));
		// The series tab's second page is asked at the tab link followed by "/2", hence the double
		// slash.
		Pages.pages.put("/wecima/seriestv/list//2", list("Grid--Series--List", item("series/show-three", "مسلسل Show Three")));
		Pages.pages.put("/wecima/search/Batman%20%D9%81%D9%8A%D9%84%D9%85", "<html><body><h1>نتائج البحث عن Batman فيلم</h1>"
				+ "<div class=\"Grid--WecimaPosts\">" + item("watch/batman-begins", "مشاهدة فيلم Batman Begins") + "</div></body></html>");
		// A movie page: the head title, a JSON-LD thumbnail, the h1 name, the story, a terms list
		// with duration, genre, year and rating, five download links from 1080p down to 240p, a
		// collection of one title and a related grid of two.
		Pages.pages.put("/wecima/watch/film-one/", "<html><head><title>مشاهدة فيلم One 2024 - وى سيما wecima ماى سيما mycima</title>"
				+ "<script type=\"application/ld+json\">{\"@type\":\"Movie\",\"thumbnailUrl\":\"" + base + "/wecima/wp-content/uploads/film-one.jpg\"}</script>"
				+ "</head><body><h1 itemprop=\"name\">فيلم One 2024</h1><div class=\"StoryMovieContent\">رجل يبحث عن الحقيقة.</div>"
				+ "<ul class=\"Terms--Content--Single-begin\"><li><span>المدة</span><p dir=\"auto\">120 دقيقة</p></li>"
				+ "<li><span>النوع</span><p dir=\"auto\"><a class=\"unline\" href=\"" + base + "/wecima/genre/action/\">اكشن</a></p></li>"
				+ "<li><span>السنة</span><p dir=\"auto\"><a class=\"unline\">2024</a></p></li>"
				+ "<li><span>التصنيف</span><p dir=\"auto\"><a class=\"unline\" href=\"" + base + "/wecima/mpaa/pg-13/\">PG-13</a></p></li></ul>"
				+ "<ul class=\"List--Download--Wecima--Single\">" + download("1080p", "1080p Full HD") + download("720p", "720p HD")
				+ download("480p", "480p SD") + download("360p", "360p SD") + download("240p", "240p SD") + "</ul>"
				+ "<div class=\"Collection--Posts\"><span><i class=\"fas fa-camera-movie\"></i>سلسلة افلام One</span>"
				+ item("watch/film-one-part-2", "مشاهدة فيلم One 2") + "</div>"
				+ "<h2>عروض مشابهة</h2><div class=\"Grid--WecimaPosts\">" + item("watch/film-two", "مشاهدة فيلم Two")
				+ item("series/show-two", "مسلسل Show Two") + "</div></body></html>");
		// A series page: two season links with season 2 selected, a collection of one spinoff, and
		// a related heading with no grid under it.
		Pages.pages.put("/wecima/series/show-one/", "<html><head><title>مسلسل Show One - وى سيما wecima ماى سيما mycima</title></head>"
				+ "<body><h1 itemprop=\"name\">مسلسل Show One</h1><div class=\"Seasons--Episodes\"><div class=\"List--Seasons--Episodes\">"
				+ "<a href=\"" + base + "/wecima/series/show-one/season-1/\">موسم 1</a>"
				+ "<a class=\"selected\" href=\"" + base + "/wecima/series/show-one/season-2/\">موسم 2</a></div></div>"
				+ "<div class=\"Episodes--Seasons--Episodes\"><h3>حلقات الموسم 2</h3></div>"
				+ "<div class=\"Collection--Posts\"><span><i class=\"fas fa-camera-movie\"></i>عالم Show One</span>"
				+ item("series/show-one-spinoff", "مسلسل Show One Spinoff") + "</div><h2>عروض مشابهة</h2></body></html>");
		Pages.pages.put("/wecima/series/show-one/season-1/", list("Grid--WecimaPosts",
				item("watch/show-one-s1-ep-1", "مشاهدة مسلسل Show One الحلقة 1") + item("watch/show-one-s1-ep-2", "مشاهدة مسلسل Show One الحلقة 2")));
	}

	@After
	public void tearDown() throws Exception {
		Pages.offline = false;
		Pages.settle();
	}

	/** A list page: the tab labels, then the grid that the marker names. */
	private static String list(String grid, String items) {
		// Each tab label has a leading space inside its span; the screen shows it trimmed, as the
		// tabs test checks.
		return "<html><body><div class=\"Tabs\"><a><span> عرض المسلسلات</span></a><a><span> آخر الحلقات</span></a></div>"
				+ "<div class=\"" + grid + "\">" + items + "</div></body></html>";
	}

	private String item(String path, String title) {
		// For example item("series/show-one", t) links to base/wecima/series/show-one/ and puts
		// base/wecima/wp-content/uploads/show-one.jpg, the part after the first slash, in the CSS
		// variable of data-lazy-style.
		return "<div class=\"GridItem\"><div class=\"Thumb--GridItem\"><a href=\"" + base + "/wecima/" + path + "/\" title=\"" + title + "\">"
				+ "<span class=\"BG--GridItem\" data-lazy-style=\"--image:url(" + base + "/wecima/wp-content/uploads/" + path.substring(path.indexOf('/') + 1)
				+ ".jpg);\"></span><strong class=\"hasyear\">" + title + "</strong></a></div></div>";
	}

	private String download(String quality, String label) {
		// For example download("720p", …) links to base/dl/film-one.720p.mp4/, outside the
		// /wecima/ path.
		return "<li><a class=\"hoverable activable\" target=\"_blank\" href=\"" + base + "/dl/film-one." + quality + ".mp4/\">"
				+ "<resolution>" + label + "</resolution><i class=\"fal fa-arrow-to-bottom\"></i></a></li>";
	}

	@Test
	public void listFromMenuShowsThePageAndOpensATitle() throws Exception {
		EnglishseriesActivity list = openList();
		// linear29 must show once the list is open.
		assertEquals(View.VISIBLE, list.findViewById(R.id.linear29).getVisibility());
		Pages.item(list.findViewById(R.id.recyclerview1), 0).performClick();
		assertTitle(Pages.started(list), "watch/film-one", "فيلم One");
		// Opening a title finishes the list.
		assertTrue(list.isFinishing());
	}

	@Test
	public void pageTurnShowsTheNextAndPreviousPage() throws Exception {
		EnglishseriesActivity list = openList();
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		list.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم Three")));
		assertEquals("2", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
		// A page past the last holds no items, and no row of the page before stays.
		list.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> recycler.getChildCount() == 0);
		list.findViewById(R.id.button1).performClick();
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم Three")));
		// Turning back twice returns to page 1, checking that the empty page did not throw the
		// count off.
		list.findViewById(R.id.button1).performClick();
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم One", "مسلسل Show One")));
		assertEquals("1", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
	}

	/** Each tab shows its page and starts its paging again from page 1. */
	@Test
	public void tabsShowTheirPagesAndPageFromTheFirst() throws Exception {
		EnglishseriesActivity list = openList();
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		TextView series = list.findViewById(R.id.textview2);
		assertEquals("عرض المسلسلات", series.getText().toString());
		// The series tab replaces the rows with its own page, and button2 then turns within that
		// tab.
		series.performClick();
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("مسلسل Show Two")));
		list.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("مسلسل Show Three")));

		// textview5 returns to the latest tab, whose paging starts from 1 again.
		list.findViewById(R.id.textview5).performClick();
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم One", "مسلسل Show One")));
		assertEquals("1", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
		list.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم Three")));
		assertEquals("2", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
	}

	@Test
	public void searchShowsTheResultsAndOpensATitle() throws Exception {
		EnglishseriesActivity list = openList();
		list.findViewById(R.id.linear9).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(" Batman فيلم ");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent search = Pages.started(list);
		assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(base + "/wecima/search/", search.getStringExtra("link"));
		assertEquals("Batman فيلم", search.getStringExtra("query"));

		SearchActivity results = Pages.open(SearchActivity.class, search);
		// The heading joins a fixed text and the query with " : ".
		assertEquals("نتائج البحث عن : Batman فيلم", ((TextView) results.findViewById(R.id.nome)).getText().toString());
		RecyclerView recycler = results.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم Batman Begins")));
		Pages.item(recycler, 0).performClick();
		assertTitle(Pages.started(results), "watch/batman-begins", "فيلم Batman Begins");
	}

	@Test
	public void titleShowsItsDetailsAndRelatedTitles() throws Exception {
		EspActivity title = openTitle(0);
		RecyclerView collection = title.findViewById(R.id.recyclerview3);
		RecyclerView related = title.findViewById(R.id.recyclerview4);
		TextView genre = title.findViewById(R.id.cate4);
		// The related list and the genre fill in later than the rest, so the test waits on both
		// before reading any field.
		Pages.idleUntil(() -> names(related).equals(Arrays.asList("فيلم Two", "مسلسل Show Two")) && genre.length() > 0);
		// The name keeps a leading space before the h1 text.
		assertEquals(" فيلم One 2024", ((TextView) title.findViewById(R.id.nome)).getText().toString());
		assertEquals("رجل يبحث عن الحقيقة.", ((TextView) title.findViewById(R.id.sinopse)).getText().toString());
		assertEquals("120 دقيقة", ((TextView) title.findViewById(R.id.time)).getText().toString());
		assertEquals("2024", ((TextView) title.findViewById(R.id.year)).getText().toString());
		assertEquals("اكشن", genre.getText().toString());
		// The rating PG-13 shows as "+13".
		assertEquals("+13", ((TextView) title.findViewById(R.id.clisfi)).getText().toString());
		// A movie has no seasons, so the season row linear1 stays hidden.
		assertEquals(View.GONE, title.findViewById(R.id.linear1).getVisibility());
		Pages.idleUntil(() -> names(collection).equals(Arrays.asList("فيلم One 2")));

		Pages.item(related, 1).performClick();
		Intent next = Pages.started(title);
		assertEquals(EspActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(base + "/wecima/series/show-two/", next.getStringExtra("movi"));
	}

	/** A series lists its seasons apart from its collection; a season opens the list screen on its page. */
	@Test
	public void seasonListsItsEpisodes() throws Exception {
		// Row 1 of the latest page is the series.
		EspActivity title = openTitle(1);
		RecyclerView seasons = title.findViewById(R.id.recyclerview1);
		RecyclerView collection = title.findViewById(R.id.recyclerview3);
		Pages.idleUntil(() -> names(collection).equals(Arrays.asList("مسلسل Show One Spinoff"))
				&& seasons.getAdapter() != null && seasons.getAdapter().getItemCount() == 2);
		assertEquals(View.VISIBLE, title.findViewById(R.id.linear1).getVisibility());
		View first = Pages.item(seasons, 0);
		// The season label has two spaces before the season number.
		assertEquals("الموسم  1", ((TextView) first.findViewById(R.id.textview1)).getText().toString());

		first.performClick();
		Intent season = Pages.started(title);
		assertEquals(EnglishseriesActivity.class.getName(), season.getComponent().getClassName());
		assertEquals(base + "/wecima/series/show-one/season-1/", season.getStringExtra("link"));
		EnglishseriesActivity episodes = Pages.open(EnglishseriesActivity.class, season);
		RecyclerView recycler = episodes.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("مسلسل Show One الحلقة 1", "مسلسل Show One الحلقة 2")));
	}

	@Test
	public void watchAndDownloadHandOnTheTitlesLinks() throws Exception {
		EspActivity title = openTitle(0);
		TextView markers = title.findViewById(R.id.edittext13);
		TextView name = title.findViewById(R.id.nome);
		// Waits for the watch button, the markers field edittext13 and the final name, so pressing
		// watch finds every link in place.
		Pages.idleUntil(() -> title.findViewById(R.id.b_assitir).getVisibility() == View.VISIBLE
				&& markers.length() > 0 && name.getText().toString().equals(" فيلم One 2024"));
		title.findViewById(R.id.ic_play_arrow_blacku).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(R.id.b1).performClick();
		Intent play = Pages.started(title);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		// The player gets each link with its trailing slash.
		assertEquals(base + "/dl/film-one.1080p.mp4/", play.getStringExtra("link1"));
		assertEquals("1080P", play.getStringExtra("ser1"));
		assertEquals(base + "/wecima/", play.getStringExtra("refere"));
		assertEquals(base + "/dl/film-one.720p.mp4/", play.getStringExtra("link2"));
		// The refere extras run one behind the links: link1 goes with refere, link5 with refere4.
		assertEquals(base + "/dl/film-one.240p.mp4/", play.getStringExtra("link5"));
		assertEquals("240P", play.getStringExtra("ser5"));
		assertEquals(base + "/wecima/", play.getStringExtra("refere4"));

		dialog.findViewById(R.id.b2).performClick();
		Intent down = Pages.started(title);
		assertEquals(DownActivity.class.getName(), down.getComponent().getClassName());
		// The download screen gets the same links without the trailing slash.
		assertEquals(base + "/dl/film-one.1080p.mp4", down.getStringExtra("link1"));
		// The label puts the quality before the fixed words.
		assertEquals("1080P تحميل بجودة", down.getStringExtra("ser1"));
		assertEquals(base + "/dl/film-one.360p.mp4", down.getStringExtra("link4"));
		assertEquals(base + "/dl/film-one.240p.mp4", down.getStringExtra("link5"));
		assertEquals(" فيلم One 2024", down.getStringExtra("nome"));
	}

	/** Every request of a title carries the site's headers, the first ones too. */
	@Test
	public void titleRequestsCarryTheSiteHeaders() throws Exception {
		List<String> referers = new CopyOnWriteArrayList<>();
		// Port 0 lets the system pick a free port for this server.
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/", exchange -> {
			// String.valueOf stores a missing header as "null", which then fails the equality at
			// the end instead of throwing inside the handler.
			referers.add(String.valueOf(exchange.getRequestHeaders().getFirst("Referer")));
			// A length of -1 sends the 200 with no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		site.start();
		// The title's link points at this server; the other extras stay those of film One.
		Pages.open(EspActivity.class, titleIntent().putExtra("movi", "http://localhost:" + site.getAddress().getPort() + "/watch/film-one/"));
		// Five requests are expected, and each must carry base/wecima/ as Referer.
		Pages.idleUntil(() -> referers.size() == 5);
		site.stop(0);
		assertEquals(Collections.nCopies(5, base + "/wecima/"), referers);
	}

	/**
	 * Markers that come in after the pages: the list still shows its first page, and a title shows
	 * its watch button, which hands on the markers' link as Referer, only once they are in.
	 */
	@Test
	public void lateMarkersStillListThePageAndHoldBackTheWatchButton() throws Exception {
		// Markers go before any screen opens, so both screens start without them.
		Map<String, Object> markers = removeMarkers();
		Intent latest = new Intent(RuntimeEnvironment.getApplication(), EnglishseriesActivity.class);
		latest.putExtra("link", base + "/wecima/seriestv");
		// Opened straight from an intent with the latest tab's link, without the menu.
		RecyclerView recycler = Pages.open(EnglishseriesActivity.class, latest).findViewById(R.id.recyclerview1);
		EspActivity title = Pages.open(EspActivity.class, titleIntent());
		TextView name = title.findViewById(R.id.nome);
		Pages.idleUntil(() -> name.getText().toString().equals(" فيلم One 2024"));
		// Settling after the name shows lets all pending work run, so the hidden watch button is
		// checked after the page load.
		Pages.settle();
		assertEquals(View.GONE, title.findViewById(R.id.b_assitir).getVisibility());

		// Restoring the markers under the same node must, without any other action, list the first
		// page and show the watch button.
		FirebaseDatabase.getInstance().getReference("wecima").child("w").updateChildren(markers);
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم One", "مسلسل Show One"))
				&& title.findViewById(R.id.b_assitir).getVisibility() == View.VISIBLE);
	}

	/** A title whose first requests failed before the markers came tries them again, and still holds back its watch button. */
	@Test
	public void titleRetriedBeforeTheMarkersHoldsBackTheWatchButton() throws Exception {
		Map<String, Object> markers = removeMarkers();
		// The title page's first requests fail (count 4), so the title has already retried before
		// the markers come.
		Pages.cut.put("/wecima/watch/film-one/", 4);
		EspActivity title = Pages.open(EspActivity.class, titleIntent());
		TextView name = title.findViewById(R.id.nome);
		Pages.idleUntil(() -> name.getText().toString().equals(" فيلم One 2024"));
		Pages.settle();
		assertEquals(View.GONE, title.findViewById(R.id.b_assitir).getVisibility());

		FirebaseDatabase.getInstance().getReference("wecima").child("w").updateChildren(markers);
		Pages.idleUntil(() -> title.findViewById(R.id.b_assitir).getVisibility() == View.VISIBLE);
	}

	/** Takes the markers out of the database, and returns them. */
	private static Map<String, Object> removeMarkers() throws Exception {
		// The seed data is the JSON file named by the system property firebase.database.file; only
		// its wecima/w object is read.
		JSONObject stored = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database.file"))),
				StandardCharsets.UTF_8)).getJSONObject("wecima").getJSONObject("w");
		Map<String, Object> markers = new HashMap<>();
		for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
			String key = keys.next();
			// Each marker is copied as a string so that updateChildren can put it back unchanged.
			markers.put(key, stored.getString(key));
		}
		Map<String, Object> none = new HashMap<>();
		// A null value in updateChildren deletes that child, which removes the whole marker node.
		none.put("w", null);
		FirebaseDatabase.getInstance().getReference("wecima").updateChildren(none);
		return markers;
	}

	/** A title left for a related one no longer answers changes to the database. */
	@Test
	public void titleLeftForARelatedOneStopsFollowingTheDatabase() throws Exception {
		ActivityController<EspActivity> controller = Robolectric.buildActivity(EspActivity.class, titleIntent()).setup();
		EspActivity title = controller.get();
		RecyclerView related = title.findViewById(R.id.recyclerview4);
		// Waits for both related titles before clicking the first.
		Pages.idleUntil(() -> names(related).size() == 2);
		Pages.item(related, 0).performClick();
		// Takes the intent the related row started, so it does not stay queued for later checks.
		Pages.started(title);
		controller.pause().stop().destroy();
		// Settles before clearing, so requests made while the title closed do not count.
		Pages.settle();
		Pages.asked.clear();
		Map<String, Object> record = new HashMap<>();
		record.put("link", base + "/wecima/");
		// A new child under wecima; a screen still following the node might load its page again.
		FirebaseDatabase.getInstance().getReference("wecima").child("z").updateChildren(record);
		Pages.settle();
		assertFalse(Pages.asked.contains("/wecima/watch/film-one/"));
	}

	/** With no connection each screen tries its page again a few times, then shows the error and stops. */
	@Test
	public void offlineScreensTryAFewTimesThenStop() throws Exception {
		// The list opens online first, so only the requests after the switch fail.
		EnglishseriesActivity list = openList();
		Pages.offline = true;
		Pages.asked.clear();
		// textview2 is the series tab.
		list.findViewById(R.id.textview2).performClick();
		assertStopped("/wecima/seriestv/list/");
		// The tab that failed is the one tried again.
		assertFalse(Pages.asked.contains("/wecima/seriestv"));
		// Paging after the failure turns within the failed tab, so page 2 of the series list is
		// asked.
		list.findViewById(R.id.button2).performClick();
		assertStopped("/wecima/seriestv/list//2");
		Pages.open(EspActivity.class, titleIntent());
		assertStopped("/wecima/watch/film-one/");
		Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
		search.putExtra("link", base + "/wecima/search/");
		search.putExtra("query", "Batman فيلم");
		Pages.open(SearchActivity.class, search);
		assertStopped("/wecima/search/");
	}

	/** Once the error shows, the requests for paths that start with path were sent and have stopped. */
	private static void assertStopped(String path) throws Exception {
		// The toast marks the error. Resetting it makes the next call wait for a new toast, not
		// this one.
		Pages.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		ShadowToast.reset();
		Pages.assertStopped(path);
	}

	/** The details of film One, as the list hands them on. */
	private Intent titleIntent() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EspActivity.class);
		intent.putExtra("movi", base + "/wecima/watch/film-one/");
		intent.putExtra("title", "فيلم One");
		intent.putExtra("img", base + "/wecima/wp-content/uploads/film-one.jpg");
		return intent;
	}

	/** MenuActivity with the li3 extra that MainActivity sends, then its Wecima entry. */
	private EnglishseriesActivity openList() throws Exception {
		Intent extras = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
		extras.putExtra("li3", base + "/wecima/seriestv");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, extras).setup().get();
		LinearLayout entries = menu.findViewById(R.id.linear1);
		// Clicks each entry that reads "Wecima"; the cast means every child of linear1 must be a
		// TextView.
		for (int i = 0; i < entries.getChildCount(); i++) {
			if (((TextView) entries.getChildAt(i)).getText().toString().equals("Wecima")) {
				entries.getChildAt(i).performClick();
			}
		}
		EnglishseriesActivity list = Pages.open(EnglishseriesActivity.class, Pages.started(menu));
		RecyclerView recycler = list.findViewById(R.id.recyclerview1);
		// Returns only once the latest page has shown, so callers can click its rows at once.
		Pages.idleUntil(() -> names(recycler).equals(Arrays.asList("فيلم One", "مسلسل Show One")));
		return list;
	}

	/** The details screen of an item of the list. */
	private EspActivity openTitle(int position) throws Exception {
		EnglishseriesActivity list = openList();
		Pages.item(list.findViewById(R.id.recyclerview1), position).performClick();
		// Opens the details screen with the intent that the clicked row started.
		return Pages.open(EspActivity.class, Pages.started(list));
	}

	private void assertTitle(Intent intent, String path, String title) {
		assertEquals(EspActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(base + "/wecima/" + path + "/", intent.getStringExtra("movi"));
		assertEquals(title, intent.getStringExtra("title"));
		// The image is derived as in item(): the uploads folder plus the part of path after its
		// first slash, with ".jpg".
		assertEquals(base + "/wecima/wp-content/uploads/" + path.substring(path.indexOf('/') + 1) + ".jpg", intent.getStringExtra("img"));
	}

	/** The names that the list shows, after a layout pass. */
	private static List<String> names(RecyclerView recycler) {
		List<String> names = new ArrayList<>();
		// The adapter is checked on each pass, so a list with no adapter yet gives an empty list
		// and idleUntil can keep polling.
		for (int i = 0; recycler.getAdapter() != null && i < recycler.getAdapter().getItemCount(); i++) {
			names.add(((TextView) Pages.item(recycler, i).findViewById(R.id.name)).getText().toString());
		}
		return names;
	}

}
