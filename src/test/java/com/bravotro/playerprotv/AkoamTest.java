/*
 * Robolectric tests that drive the Akoam screens from MenuActivity through the title list, search
 * results and a title's screen, down to the watch and download dialog. setUp points the "akoam"
 * preference at the Pages base address and registers an HTML body for each path the screens are
 * expected to request, built by helpers that copy the site's markup. Each test opens screens
 * through next or Pages.open, waits with idleUntil for the asynchronous loading, then checks the
 * views or the extras of the next started Intent. The page builders are static and read the static
 * b, so setUp must set b before any page is built.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AkoamTest {

	/**
	 * The base address from Pages.base(), reassigned in every setUp. It is static because the
	 * static page builders embed it in every absolute link.
	 */
	private static String b;

	@After
	public void tearDown() throws Exception {
		// Calls Pages.settle after every test, as
		// closedScreensAskNothingMoreWhenTheDatabaseChanges also does before it counts requests.
		Pages.settle();
	}

	@Before
	public void setUp() throws Exception {
		Pages.start();
		// offline is a static flag that the offline test sets to true, so it is reset here before
		// any screen loads.
		Pages.offline = false;
		Pages.database();
		b = Pages.base();
		// commit writes synchronously, so the value is stored before any activity reads it. This
		// prefix, b + "/akoam/", is what the play intents are expected to carry as every refere
		// extra.
		RuntimeEnvironment.getApplication().getSharedPreferences("akoamm", Context.MODE_PRIVATE).edit().putString("akoam", b + "/akoam/").commit();
		// The first list page holds two entries and page 2 holds one, so tests can tell the pages
		// apart by their row counts.
		Pages.pages.put("/akoam/movies", list("Alpha", "Beta"));
		Pages.pages.put("/akoam/movies?page=2", list("Gamma"));
		Pages.pages.put("/akoam/search?q=delta", list("Delta"));
		// Alpha's page points at watch id 3001. The chain runs from the details page to
		// /watch/3001, then to the download-link target, then to the video sources.
		Pages.pages.put("/akoam/series/Alpha", details("3001"));
		Pages.pages.put("/watch/3001", "<a href=\"https://ak.sv/watch/3001/77/alpha\" class=\"download-link\">");
		// Five sources, best first, become link1 to link5 in that order.
		Pages.pages.put("/watch/3001/77/alpha", video("1080", "720", "480", "360", "240"));
		// The second episode's chain offers only 360 and 240, which
		// episodeFromThreeSixtyHandsEachLinkItsReferer relies on.
		Pages.pages.put("/akoam/episode/ep2", details("3002"));
		Pages.pages.put("/watch/3002", "<a href=\"https://ak.sv/watch/3002/78/alpha\" class=\"download-link\">");
		Pages.pages.put("/watch/3002/78/alpha", video("360", "240"));
	}

	/** A list page of the site: entries after the "last" marker, with the akoam markers. */
	private static String list(String... titles) {
		// The leading Home anchor shares the text-white class with every entry title, yet the
		// tests expect exactly as many rows as titles are passed in.
		return "<html><body><a href=\"/\" class=\"text-white\">Home</a><div class=\"widget-body row\">" + entries(titles) + "</div></body></html>";
	}

	private static String entries(String... titles) {
		StringBuilder page = new StringBuilder();
		for (String t : titles) {
			// For "Beta" this gives the link b/akoam/series/Beta, the poster b/img/Beta.jpg in
			// data-src (src holds only /blank.gif), and the name Beta. These are the movi, img and
			// title extras the tests expect.
			page.append("<div class=\"entry-box\"><div class=\"entry-image\"><a href=\"" + b + "/akoam/series/" + t + "\" class=\"box\">"
					+ "<img src=\"/blank.gif\" data-src=\"" + b + "/img/" + t + ".jpg\" class=\"lazy\"></a></div>"
					+ "<h3 class=\"entry-title\"><a href=\"" + b + "/akoam/series/" + t + "\" class=\"text-white\">" + t + "</a></h3></div>");
		}
		return page.toString();
	}

	/** A title's page: details, the watch link, other seasons, episodes and related titles. */
	private static String details(String watch) {
		// The quality span keeps a space after its colon, so the title screen shows " WEB-DL" with
		// that leading space. The year span yields "2023". The line breaks and indentation inside
		// some divs copy the site's layout.
		return "<html><body><h1 class=\"entry-title text-white\">Alpha</h1>"
				+ "<div class=\"col-lg-3 col-md-4 text-center mb-5 mb-md-0\">\n            <a href=\"https://img.downet.net/uploads/alpha.jpg\"></a></div>"
				+ "<span class=\"mx-2\">8.1</span>"
				+ "<div class=\"font-size-16 text-white mt-2\"><span>مدة المسلسل : 45 دقيقة</span></div>"
				+ "<div class=\"font-size-16 text-white mt-2\">\n                <span>جودة المسلسل : WEB-DL</span></div>"
				+ "<div class=\"font-size-16 text-white mt-2\"><span> السنة : 2023</span></div>"
				+ "<div class=\"text-white\"><p>قصة المسلسل.</p></div>"
				+ "<a href=\"http://go.ak.sv/watch/" + watch + "\" class=\"link-btn\">مشاهدة</a>"
				+ "<a href=\"#\" class=\"header-link text-white\">مواسم اخرى</a><div class=\"header-img\"></div>"
				+ "<a href=\"" + b + "/akoam/series/Alpha-2\" class=\"text-white- ml-2 btn btn-light mb-2\">الموسم 2</a>"
				+ "<span class=\"header-link text-white\">الحلقات</span><!-- جوال -->"
				+ "<a href=\"" + b + "/akoam/episode/ep1\"><img src=\"https://img.downet.net/thumb/e1.jpg\" alt=\"الحلقة 1\"></a>"
				+ "<a href=\"" + b + "/akoam/episode/ep2\"><img src=\"https://img.downet.net/thumb/e2.jpg\" alt=\"الحلقة 2\"></a>"
				+ "<span class=\"header-link text-white\">المزيد</span>" + entries("Beta") + "</body></html>";
	}

	/** The last page of the watch chain: the player's sources, best first, laid out as the site does. */
	private static String video(String... sizes) {
		// Each size adds a source whose src is b/v/alpha-<size>p.mp4, in the order given. The line
		// breaks and indentation copy the site's player markup.
		StringBuilder page = new StringBuilder("<video id=\"player\"\n          >");
		for (String size : sizes) {
			page.append("\n                          <source\n                      src=\"" + b + "/v/alpha-" + size + "p.mp4\"\n"
					+ "                      type=\"video/mp4\"\n                      size=\"" + size + "\"\n              />");
		}
		return page.append("\n</video>").toString();
	}

	/** Opens the screen that from started; its pages answer at once. */
	private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
		Intent started = Pages.started(from);
		// Fails unless the started Intent names the expected screen, before that screen is opened
		// with it.
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Pages.open(screen, started);
	}

	private static RecyclerView shown(Activity activity, int id, int count) throws Exception {
		RecyclerView list = activity.findViewById(id);
		// Waits until both the adapter's item count and the laid-out child count equal count, so
		// getChildAt(position) is valid afterwards.
		Pages.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
		return list;
	}

	private static String text(RecyclerView list, int position, int id) {
		return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
	}

	/** From MenuActivity: the Akoam entry opens the list of the page in li1. */
	private static AkoamActivity openList() throws Exception {
		// li1 is the extra that carries the list page. The Akoam entry is expected to hand it on
		// as the link that AkoamActivity loads.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("li1", b + "/akoam/movies");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
		LinearLayout entries = menu.findViewById(R.id.linear1);
		// Casts every child of linear1 to Button, so any other kind of child would throw. Only the
		// child labelled "Akoam" is clicked.
		for (int i = 0; i < entries.getChildCount(); i++) {
			if (((Button) entries.getChildAt(i)).getText().toString().equals("Akoam")) {
				entries.getChildAt(i).performClick();
			}
		}
		return next(menu, AkoamActivity.class);
	}

	/** A title's screen as the list opens it. */
	private static Intent title() {
		// The same three extras that tapping Alpha in the list sends, as
		// listShowsThePageAndOpensATitle checks for Beta.
		return new Intent(RuntimeEnvironment.getApplication(), AkoamplayActivity.class)
				.putExtra("movi", b + "/akoam/series/Alpha").putExtra("title", "Alpha").putExtra("img", b + "/img/Alpha.jpg");
	}

	private static AkoamplayActivity openTitle() throws Exception {
		AkoamActivity list = openList();
		shown(list, R.id.recyclerview1, 2).getChildAt(0).performClick();
		AkoamplayActivity title = next(list, AkoamplayActivity.class);
		TextView year = title.findViewById(R.id.year);
		// Waits until the year is shown and textview72 holds an mp4 link. Without this, the dialog
		// taps could run before the watch chain has finished.
		Pages.idleUntil(() -> year.getText().length() > 0 && ((TextView) title.findViewById(R.id.textview72)).getText().toString().contains("mp4"));
		return title;
	}

	/** The list's search dialog, with the query typed in and confirmed: the results screen. */
	private static AaaActivity search(String query) throws Exception {
		AkoamActivity activity = openList();
		// Waits for the list to load before searching, so the search starts from a loaded list.
		shown(activity, R.id.recyclerview1, 2);
		return search(activity, query);
	}

	private static AaaActivity search(AkoamActivity activity, String query) throws Exception {
		activity.findViewById(R.id.linear9).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(query);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return next(activity, AaaActivity.class);
	}

	/** Once the screens have shown that many messages in all, no further request for path follows. */
	private static void givesUp(String path, int toasts) throws Exception {
		// ShadowToast counts every toast shown during the test, so callers pass a running total,
		// for example 1, 2, 3, 4 in the offline test.
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == toasts);
		Pages.assertStopped(path);
	}

	private static Intent tapInDialog(AkoamplayActivity title, int button) throws Exception {
		// The play icon opens the dialog: b1 leads to PlayActivity and b2 to DownActivity, as the
		// tests check.
		title.findViewById(R.id.ic_play_arrow_blacku).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(button).performClick();
		return shadowOf(title).getNextStartedActivity();
	}

	@Test
	public void listShowsThePageAndOpensATitle() throws Exception {
		AkoamActivity activity = openList();
		RecyclerView list = shown(activity, R.id.recyclerview1, 2);
		assertEquals("Beta", text(list, 1, R.id.name));

		list.getChildAt(1).performClick();
		Intent title = shadowOf(activity).getNextStartedActivity();
		assertEquals(AkoamplayActivity.class.getName(), title.getComponent().getClassName());
		assertEquals(b + "/akoam/series/Beta", title.getStringExtra("movi"));
		assertEquals("Beta", title.getStringExtra("title"));
		assertEquals(b + "/img/Beta.jpg", title.getStringExtra("img"));
	}

	@Test
	public void titlesOfOneNameKeepTheirOwnLinksInTheListAndTheResults() throws Exception {
		// replace changes only the shown name: hrefs end in "/Beta\"" and never contain ">Beta<".
		// Both rows therefore read Alpha, and the second must still open Beta's link.
		Pages.pages.put("/akoam/movies", list("Alpha", "Beta").replace(">Beta<", ">Alpha<"));
		// In the results, the second row reads Delta but links to Beta's page and poster.
		Pages.pages.put("/akoam/search?q=delta", list("Delta", "Beta").replace(">Beta<", ">Delta<"));
		AkoamActivity activity = openList();
		shown(activity, R.id.recyclerview1, 2).getChildAt(1).performClick();
		assertEquals(b + "/akoam/series/Beta", shadowOf(activity).getNextStartedActivity().getStringExtra("movi"));
		AaaActivity results = search(activity, "delta");
		shown(results, R.id.recyclerview1, 2).getChildAt(1).performClick();
		Intent title = shadowOf(results).getNextStartedActivity();
		assertEquals("Delta", title.getStringExtra("title"));
		assertEquals(b + "/akoam/series/Beta", title.getStringExtra("movi"));
		assertEquals(b + "/img/Beta.jpg", title.getStringExtra("img"));
	}

	@Test
	public void offlineTheListResultsAndTitleTryAFewTimesThenSaySo() throws Exception {
		Pages.offline = true;
		// Cleared so that assertStopped judges only the requests made from here on.
		Pages.asked.clear();
		AkoamActivity list = openList();
		givesUp("/akoam/movies", 1);
		list.findViewById(R.id.button2).performClick();
		givesUp("/akoam/movies?page=2", 2);
		search(list, "delta");
		givesUp("/akoam/search?q=delta", 3);
		// Opened directly with title()'s extras, because offline the list never shows a row to
		// tap.
		Pages.open(AkoamplayActivity.class, title());
		givesUp("/akoam/series/Alpha", 4);
	}

	@Test
	public void closedScreensAskNothingMoreWhenTheDatabaseChanges() throws Exception {
		// Each screen is built and destroyed at once. The database update below must then trigger
		// no new request from any of them.
		Intent list = new Intent(RuntimeEnvironment.getApplication(), AkoamActivity.class).putExtra("link", b + "/akoam/movies");
		Robolectric.buildActivity(AkoamActivity.class, list).setup().destroy();
		Intent results = new Intent(RuntimeEnvironment.getApplication(), AaaActivity.class).putExtra("link", b + "/akoam/search?q=").putExtra("query", "delta");
		Robolectric.buildActivity(AaaActivity.class, results).setup().destroy();
		Robolectric.buildActivity(AkoamplayActivity.class, title()).setup().destroy();
		Pages.settle();
		Pages.asked.clear();
		HashMap<String, Object> child = new HashMap<>();
		child.put("link", b + "/akoam/");
		// Changes the link under akoam/k in the database. An empty asked list afterwards shows
		// that no destroyed screen fetched again.
		FirebaseDatabase.getInstance().getReference("akoam").child("k").updateChildren(child);
		Pages.settle();
		assertEquals("[]", Pages.asked.toString());
	}

	@Test
	public void nextPageShowsThatPage() throws Exception {
		AkoamActivity activity = openList();
		shown(activity, R.id.recyclerview1, 2);
		activity.findViewById(R.id.button2).performClick();
		assertEquals("Gamma", text(shown(activity, R.id.recyclerview1, 1), 0, R.id.name));
		// textview1 shows the current page number.
		assertEquals("2", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
	}

	@Test
	public void searchListsTheResultsAndOpensOne() throws Exception {
		// The spaces around the query must not reach the request, since only /akoam/search?q=delta
		// is registered.
		AaaActivity results = search(" delta ");
		RecyclerView list = shown(results, R.id.recyclerview1, 1);
		assertEquals("Delta", text(list, 0, R.id.name));

		list.getChildAt(0).performClick();
		Intent title = shadowOf(results).getNextStartedActivity();
		assertEquals(AkoamplayActivity.class.getName(), title.getComponent().getClassName());
		assertEquals(b + "/akoam/series/Delta", title.getStringExtra("movi"));
		assertEquals("Delta", title.getStringExtra("title"));
		assertEquals(b + "/img/Delta.jpg", title.getStringExtra("img"));
	}

	@Test
	public void searchWithoutResultsSaysSo() throws Exception {
		search("nothing");
		// No page is registered for this query. The results screen is expected to show a dialog
		// with this exact title.
		Pages.idleUntil(() -> "يرجي التأكد من كتابة الاسم ".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
	}

	@Test
	public void titleShowsItsDetailsSeasonsEpisodesAndRelated() throws Exception {
		AkoamplayActivity title = openTitle();
		assertEquals("Alpha", ((TextView) title.findViewById(R.id.nome)).getText().toString());
		assertEquals("2023", ((TextView) title.findViewById(R.id.year)).getText().toString());
		assertEquals(" WEB-DL", ((TextView) title.findViewById(R.id.qu)).getText().toString());
		assertEquals("قصة المسلسل.", ((TextView) title.findViewById(R.id.sinopse)).getText().toString());
		// recyclerview1 holds the other seasons, recyclerview3 the episodes and recyclerview4 the
		// related titles.
		assertEquals("الموسم 2", text(shown(title, R.id.recyclerview1, 1), 0, R.id.textview1));
		assertEquals("الحلقة 2", text(shown(title, R.id.recyclerview3, 2), 1, R.id.name));
		assertEquals("Beta", text(shown(title, R.id.recyclerview4, 1), 0, R.id.name));
	}

	@Test
	public void watchHandsTheLinksToPlay() throws Exception {
		// The five sources fill link1 to link5 best first, each with a ser label such as "1080P"
		// and a refere equal to the stored prefix.
		Intent play = tapInDialog(openTitle(), R.id.b1);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(b + "/v/alpha-1080p.mp4", play.getStringExtra("link1"));
		assertEquals("1080P", play.getStringExtra("ser1"));
		assertEquals(b + "/akoam/", play.getStringExtra("refere"));
		assertEquals(b + "/v/alpha-720p.mp4", play.getStringExtra("link2"));
		assertEquals(b + "/v/alpha-240p.mp4", play.getStringExtra("link5"));
		assertEquals(b + "/akoam/", play.getStringExtra("refere4"));
	}

	@Test
	public void downloadHandsEveryQualityToDown() throws Exception {
		// Download takes every quality, link1 to link5, plus the title as nome.
		Intent down = tapInDialog(openTitle(), R.id.b2);
		assertEquals(DownActivity.class.getName(), down.getComponent().getClassName());
		assertEquals(b + "/v/alpha-1080p.mp4", down.getStringExtra("link1"));
		assertEquals(b + "/v/alpha-720p.mp4", down.getStringExtra("link2"));
		assertEquals(b + "/v/alpha-480p.mp4", down.getStringExtra("link3"));
		assertEquals(b + "/v/alpha-360p.mp4", down.getStringExtra("link4"));
		assertEquals(b + "/v/alpha-240p.mp4", down.getStringExtra("link5"));
		assertEquals("Alpha", down.getStringExtra("nome"));
	}

	@Test
	public void episodeFromThreeSixtyHandsEachLinkItsReferer() throws Exception {
		AkoamplayActivity title = openTitle();
		// Taps the second episode, whose chain (watch id 3002) has only 360 and 240. edittext5
		// showing 360p marks that episode's links as loaded.
		shown(title, R.id.recyclerview3, 2).getChildAt(1).performClick();
		Pages.idleUntil(() -> ((EditText) title.findViewById(R.id.edittext5)).getText().toString().contains("360p"));
		Intent play = tapInDialog(title, R.id.b1);
		// With 360 best, 240 becomes link2 and still gets its referer in refere1.
		assertEquals(b + "/v/alpha-240p.mp4", play.getStringExtra("link2"));
		assertEquals(b + "/akoam/", play.getStringExtra("refere1"));
	}

	@Test
	public void seasonOpensItsPage() throws Exception {
		AkoamplayActivity title = openTitle();
		shown(title, R.id.recyclerview1, 1).getChildAt(0).performClick();
		// The season button opens another AkoamplayActivity, whose name shows the button's label.
		AkoamplayActivity season = next(title, AkoamplayActivity.class);
		assertEquals("الموسم 2", ((TextView) season.findViewById(R.id.nome)).getText().toString());
	}
}
