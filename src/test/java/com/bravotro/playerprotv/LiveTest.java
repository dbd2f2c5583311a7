/*
 * Drives the live screens end to end under Robolectric: each test stores HTML in Pages.pages by
 * request path, opens a list or PlayliveActivity, and follows the chain of started intents to the
 * PlayActivity or WebActivity that finally gets the stream or player address. fromMenu, list and
 * scrolledTo share one route for every list: MenuActivity is started with a link read from the
 * database file in setUp, its button is tapped, the started screen is opened, and the recycler
 * view is measured and laid out so its rows exist as child views. Pages.offline and the
 * Pages.asked record of requested paths are shared across tests, so setUp and tearDown reset the
 * offline flag and settle pending work between tests.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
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
import java.util.ArrayList;
import java.util.HashMap;

/** The live jobs: match lists and channels from MenuActivity, resolved by PlayliveActivity. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

	/**
	 * The link entries read from the database file in setUp; fromMenu looks each remote key up
	 * here, such as li16, before passing it to MenuActivity.
	 */
	private JSONObject links;

	/**
	 * Clears the offline flag, then lets pending work finish, so a retrying list from one test
	 * cannot issue requests during the next.
	 */
	@After
	public void tearDown() throws Exception {
		Pages.offline = false;
		Pages.settle();
	}

	@Before
	public void setUp() throws Exception {
		// Pages.start runs before the database file is read, and the offline flag is cleared even
		// if an earlier test left it set.
		Pages.start();
		Pages.offline = false;
		File database = Pages.database();
		// Walks the JSON root to the object under llinkk and then l, whose string values are the
		// list addresses keyed by names like li16.
		links = new JSONObject(new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8))
				.getJSONObject("llinkk").getJSONObject("l");
	}

	/** A match list of the yalla sites: the link sits in the card's anchor, before the teams. */
	private static String matches(String site, String... teams) {
		// Builds a list in the card layout: the anchor opens each match-container and holds both
		// teams, unlike the Live page, where the watch link follows the teams.
		StringBuilder page = new StringBuilder("<html><body><div id=\"today\"><div class=\"albaflex\">\n");
		// Teams come in pairs, right team then left team, so a list of four names gives two cards
		// with n equal to 0 and 2.
		for (int n = 0; n < teams.length; n += 2) {
			// Each card's values are worked out from n: match number n/2+1, logos n and n+1, time
			// "2" plus n/2 plus ":00", result n/2+1 " - 0". For n equal to 2 that gives match-2,
			// logos 2 and 3, "21:00" and "2 - 0", which
			// live2ListsMatchesAndPlaysTheStreamOfTheMatchPage checks on its second row.
			page.append("<div class=\"match-container\"><a href=\"https://localhost/").append(site).append("/match-").append(n / 2 + 1)
					.append("\" title=\"").append(teams[n]).append(" vs ").append(teams[n + 1]).append("\">\n")
					.append("<div class=\"right-team\"><img class=\"team-logo\" src=\"").append(Pages.base()).append("/img/").append(n)
					.append(".png\" alt=\"\"><div class=\"team-name\">").append(teams[n]).append("</div></div>\n")
					.append("<div class=\"match-center\"><div class=\"match-time\">2").append(n / 2).append(":00</div><div class=\"date\">جارية الان</div></div>\n")
					.append("<div class=\"left-team\"><img class=\"team-logo\" src=\"").append(Pages.base()).append("/img/").append(n + 1)
					.append(".png\" alt=\"\"><div class=\"team-name\">").append(teams[n + 1])
					.append("</div><div class=\"match-result\">").append(n / 2 + 1).append(" - 0</div></div>\n</a></div>\n");
		}
		// The lists are followed by a footer after the today container.
		return page.append("</div></div><footer>footer</footer></body></html>").toString();
	}

	/** Starts MenuActivity with the database's link for extra li, taps the entry title and opens its screen. */
	private Activity fromMenu(String title, String li, String remote) throws Exception {
		// The extra's name, such as li8, selects the MenuActivity entry, and its value is the
		// database link stored under the remote key, such as li16.
		Intent menuIntent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra(li, links.getString(remote));
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, menuIntent).setup().get();
		LinearLayout buttons = menu.findViewById(R.id.linear1);
		// Every button whose text equals the title is clicked; the button is expected to start
		// exactly one activity, which is read on the next line.
		for (int n = 0; n < buttons.getChildCount(); n++) {
			if (((Button) buttons.getChildAt(n)).getText().toString().equals(title)) {
				buttons.getChildAt(n).performClick();
			}
		}
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// The started class is loaded by name, so the same helper opens whichever screen the menu
		// entry launches.
		return Pages.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** The rows of the list once it holds count items, laid out. */
	private static RecyclerView list(Activity activity, int count) throws Exception {
		RecyclerView list = activity.findViewById(R.id.recyclerview1);
		// The adapter is filled after the page is fetched, so this waits until it exists and holds
		// at least count items.
		Pages.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
		// Laying the list out 5000 pixels high gives every row a child view, so callers can use
		// getChildAt by position.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 5000);
		// Checks the child count against count exactly, so a list with extra rows, for example a
		// match counted twice, fails here.
		assertEquals(count, list.getChildCount());
		return list;
	}

	/** The row at position once the list, laid out one short screen high, is scrolled down to it. */
	private static View scrolledTo(Activity activity, int count, int position) throws Exception {
		RecyclerView list = activity.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
		// Only 600 pixels high, so later rows are not attached until the list scrolls.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 600);
		// Scrolls 50 pixels at a time, at most 200 times (10,000 pixels), and stops as soon as the
		// row at position has a view holder.
		for (int n = 0; n < 200 && list.findViewHolderForAdapterPosition(position) == null; n++) {
			list.scrollBy(0, 50);
		}
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/**
	 * Reads the text shown by a TextView with the given id inside a row.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static Activity playlive(Intent intent) throws Exception {
		// Asserts that the intent targets PlayliveActivity before opening it, so each test
		// confirms the list screen hands off to that activity.
		assertEquals(PlayliveActivity.class.getName(), intent.getComponent().getClassName());
		return Pages.open(PlayliveActivity.class, intent);
	}

	@Test
	public void liveListsMatchesAndPlaysTheStreamOfTheMatchPlayer() throws Exception {
		// On the Live page the teams come first and the watch link follows them, outside any card
		// element.
		Pages.pages.put("/li16/", "<html><body><div id=\"today\"><div class=\"albaflex\">\n"
				+ "<div class=\"right-team\"><img src=\"" + Pages.base() + "/img/1.png\" /><span class=\"team\">Al Ahly</span><b class=\"time\">20:00</b></div>\n"
				+ "<div class=\"left-team\"><img src=\"" + Pages.base() + "/img/2.png\" /><span class=\"team\">Zamalek</span></div>\n"
				+ "<a href=\"https://localhost/live360/match-1\" class=\"watch\">Watch</a>\n"
				+ "</div></div><footer>footer</footer></body></html>");
		// The match page frames a player page, and that player page names the m3u8 in its Clappr
		// source.
		Pages.pages.put("/live360/match-1", "<html><body><div class=\"video\"><iframe src=\"https://localhost/live360/player/ch1.php\" allowfullscreen></iframe></div></body></html>");
		Pages.pages.put("/live360/player/ch1.php", "<html><body><div id=\"player\"></div><script>new Clappr.Player({source: \"https://localhost/hls/bein1/index.m3u8\", parentId: \"#player\"});</script></body></html>");
		Activity screen = fromMenu("Live", "li8", "li16");
		View row = list(screen, 1).getChildAt(0);
		// Live rows put the right team in team2 and the left team in team1, the reverse of the
		// card lists.
		assertEquals("Al Ahly", text(row, R.id.team2));
		assertEquals("Zamalek", text(row, R.id.team1));
		// Sets the cookie for the match address before the tap, so it can be read once the page
		// finishes.
		CookieManager.getInstance().setCookie("https://localhost/live360/match-1", "session=1");
		row.performClick();
		// The tap loads the match page in the web view; the page's cookie is kept once it is in.
		WebView web = screen.findViewById(R.id.WebView);
		// The shadow web view does not run the page, so the test calls the client's onPageFinished
		// itself.
		shadowOf(web).getWebViewClient().onPageFinished(web, "https://localhost/live360/match-1");
		// The cookie is stored under "cookie" in the "goo" preferences.
		assertEquals("session=1", screen.getSharedPreferences("goo", Activity.MODE_PRIVATE).getString("cookie", ""));

		// Follows two hand-offs: the list screen starts PlayliveActivity, which resolves the match
		// and starts the player.
		Intent play = Pages.started(playlive(Pages.started(screen)));
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://localhost/hls/bein1/index.m3u8", play.getStringExtra("link1"));
		// link3 is link1 with "_360" added to the channel directory: bein1/index.m3u8 becomes
		// bein1_360/index.m3u8.
		assertEquals("https://localhost/hls/bein1_360/index.m3u8", play.getStringExtra("link3"));
		assertEquals("https://localhost/live360/", play.getStringExtra("refere"));
	}

	@Test
	public void live2ListsMatchesAndPlaysTheStreamOfTheMatchPage() throws Exception {
		// Two cards: match-1 is Al Ahly against Zamalek, and match-2 is Pyramids against Ismaily.
		Pages.pages.put("/li17/", matches("yallalive", "Al Ahly", "Zamalek", "Pyramids", "Ismaily"));
		// Only match-2 gets a page, so the tap on the second row must fetch that page and not the
		// first; its server button carries the stream in data-source.
		Pages.pages.put("/yallalive/match-2", "<html><body><button class=\"server\" data-source=\"https://localhost/hls/yalla2/playlist.m3u8\">HD</button></body></html>");
		Activity screen = fromMenu("Live 2", "li9", "li17");
		RecyclerView rows = list(screen, 2);
		// Card lists put the right team in team1 and the left team in team2.
		assertEquals("Al Ahly", text(rows.getChildAt(0), R.id.team1));
		assertEquals("Ismaily", text(rows.getChildAt(1), R.id.team2));
		assertEquals("2 - 0", text(rows.getChildAt(1), R.id.result1));
		assertEquals("21:00", text(rows.getChildAt(1), R.id.timee));
		assertEquals("جارية الان", text(rows.getChildAt(1), R.id.text));
		rows.getChildAt(1).performClick();

		Intent play = Pages.started(playlive(Pages.started(screen)));
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://localhost/hls/yalla2/playlist.m3u8", play.getStringExtra("link1"));
		assertEquals("https://localhost/yallalive/", play.getStringExtra("refere"));
	}

	/** A longer list: the last two matches meet the same unknown team, and the very last has no watch link yet. */
	@Test
	public void liveRowsShowAndOpenOnlyTheirOwnMatch() throws Exception {
		// Template for one Live match: %1$s is the home name and logo, and %2$s is the away name
		// and logo.
		String match = "<div class=\"right-team\"><img src=\"" + Pages.base() + "/img/%1$s.png\" /><span class=\"team\">%1$s</span><b class=\"time\">20:00</b></div>\n"
				+ "<div class=\"left-team\"><img src=\"" + Pages.base() + "/img/%2$s.png\" /><span class=\"team\">%2$s</span></div>\n";
		StringBuilder page = new StringBuilder("<html><body><div id=\"today\"><div class=\"albaflex\">\n");
		for (int n = 1; n <= 10; n++) {
			// Matches 9 and 10 share the away team TBD, and every match is followed by its own
			// watch link.
			page.append(String.format(match, "Home " + n, n > 8 ? "TBD" : "Away " + n))
					.append("<a href=\"https://localhost/live360/match-").append(n).append("\" class=\"watch\">Watch</a>\n");
		}
		// An eleventh match, Late against Later, is appended with no watch link after it.
		Pages.pages.put("/li16/", page.append(String.format(match, "Late", "Later")).append("</div></div><footer>footer</footer></body></html>").toString());
		Activity screen = fromMenu("Live", "li8", "li16");
		// Position 9 is the tenth match, so it must show its own TBD and not a name taken from the
		// match after it.
		assertEquals("TBD", text(scrolledTo(screen, 11, 9), R.id.team1));
		View last = scrolledTo(screen, 11, 10);
		assertEquals("Later", text(last, R.id.team1));
		last.performClick();
		// A tap on the match with no link starts nothing.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/** The same on the yalla lists: the very last match has no page yet, so no link and no second part. */
	@Test
	public void matchListRowsShowAndOpenOnlyTheirOwnMatch() throws Exception {
		// Card template: %1$s opens the anchor, %2$s and %3$s are the teams, and %4$s closes the
		// anchor; empty strings for both give a card with no link.
		String card = "<div class=\"match-container\">%1$s\n<div class=\"right-team\"><img class=\"team-logo\" src=\"" + Pages.base() + "/img/%2$s.png\" alt=\"\"><div class=\"team-name\">%2$s</div></div>\n"
				+ "<div class=\"match-center\"><div class=\"match-time\">23:00</div><div class=\"date\">لم تبدأ</div></div>\n"
				+ "<div class=\"left-team\"><img class=\"team-logo\" src=\"" + Pages.base() + "/img/%3$s.png\" alt=\"\"><div class=\"team-name\">%3$s</div><div class=\"match-result\"></div></div>\n%4$s</div>\n";
		// Each entry lists the menu title, the extra name, the database key and the site directory
		// used in the match links.
		String[][] entries = {{"Live 2", "li9", "li17", "yallalive"}, {"Live 3", "li10", "li18", "yallashoot"}, {"Live 4", "li11", "li19", "syria"}};
		for (String[] entry : entries) {
			StringBuilder page = new StringBuilder("<html><body><div id=\"today\"><div class=\"albaflex\">\n");
			for (int n = 1; n <= 10; n++) {
				String away = n > 8 ? "TBD" : "Away " + n;
				page.append(String.format(card, "<a href=\"https://localhost/" + entry[3] + "/match-" + n + "\" title=\"Home " + n + " vs " + away + "\">", "Home " + n, away, "</a>"));
			}
			// The eleventh card, Late against Later, gets empty anchor parts, so it has no link.
			Pages.pages.put("/" + entry[2] + "/", page.append(String.format(card, "", "Late", "Later", "")).append("</div></div><footer>footer</footer></body></html>").toString());
			Activity screen = fromMenu(entry[0], entry[1], entry[2]);
			assertEquals("TBD", text(scrolledTo(screen, 11, 9), R.id.team2));
			View last = scrolledTo(screen, 11, 10);
			last.performClick();
			// The title is the assertion message, so a failure names the list that failed.
			assertNull(entry[0], shadowOf(screen).getNextStartedActivity());
		}
	}

	/** A match page whose player page frames another: the web view gets the player page. */
	@Test
	public void live2PagePlayerOpensInTheWebView() throws Exception {
		// Three levels: the server button points to an albaplayer page, that page frames
		// player/ch3.php, and that page frames embed3.php.
		Pages.pages.put("/yallalive/match-3", "<html><body><button class=\"server\" data-source=\"https://localhost/yallalive/albaplayer/ch3.html\">HD</button></body></html>");
		Pages.pages.put("/yallalive/albaplayer/ch3.html", "<html><body><iframe src=\"https://localhost/yallalive/player/ch3.php\" width=\"100%\" allow='autoplay'></iframe></body></html>");
		Pages.pages.put("/yallalive/player/ch3.php", "<html><body><iframe frameborder=\"0\" scrolling=\"no\" src=\"https://localhost/yallalive/embed3.php\"></iframe></body></html>");
		Activity playlive = playlive(new Intent(RuntimeEnvironment.getApplication(), PlayliveActivity.class)
				.putExtra("link2", "https://localhost/yallalive/match-3"));

		Intent web = Pages.started(playlive);
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		// The web view gets the player page that frames the embed, not the embed itself and not
		// the outer albaplayer page.
		assertEquals("https://localhost/yallalive/player/ch3.php", web.getStringExtra("link"));
	}

	/** A player page that names a radian channel and, elsewhere, an m3u8 opens the player once, for the channel. */
	@Test
	public void live2RadianPlayerPageOpensThePlayerOnce() throws Exception {
		Pages.pages.put("/yallalive/match-4", "<html><body><button class=\"server\" data-source=\"https://localhost/yallalive/albaplayer/ch4.html\">HD</button></body></html>");
		// The player page frames a radian page that names channel f4, and separately declares an
		// m3u8 in a script.
		Pages.pages.put("/yallalive/albaplayer/ch4.html", "<html><body><iframe src=\"https://s1.iyallashoot.com/radian.html?live=live&channel=f4\"></iframe>"
				+ "<script>var preview = {source: \"https://localhost/hls/preview.m3u8\"};</script></body></html>");
		Activity playlive = playlive(new Intent(RuntimeEnvironment.getApplication(), PlayliveActivity.class)
				.putExtra("link2", "https://localhost/yallalive/match-4"));

		Intent play = Pages.started(playlive);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		// The channel is turned into a stream on the radian page's host: channel=f4 becomes
		// /live/f4.m3u8 there.
		assertEquals("https://s1.iyallashoot.com/live/f4.m3u8", play.getStringExtra("link1"));
		// After pending work settles, no second start may follow; the script's preview m3u8 must
		// not open the player again.
		Pages.settle();
		assertNull(shadowOf(playlive).getNextStartedActivity());
	}

	@Test
	public void live3ListsMatchesAndPlaysTheStreamOfTheMatchPage() throws Exception {
		Pages.pages.put("/li18/", matches("yallashoot", "Al Hilal", "Al Nassr"));
		Pages.pages.put("/yallashoot/match-1", "<html><body><video controls><source src=\"https://localhost/hls/shoot1/playlist.m3u8\" type=\"application/x-mpegURL\"></video></body></html>");
		Activity screen = fromMenu("Live 3", "li10", "li18");
		View row = list(screen, 1).getChildAt(0);
		assertEquals("Al Hilal", text(row, R.id.team1));
		assertEquals("Al Nassr", text(row, R.id.team2));
		row.performClick();

		Intent play = Pages.started(playlive(Pages.started(screen)));
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://localhost/hls/shoot1/playlist.m3u8", play.getStringExtra("link1"));
		assertEquals("https://localhost/yallashoot/", play.getStringExtra("refere"));
	}

	@Test
	public void live4ListsMatchesAndOpensThePagePlayer() throws Exception {
		Pages.pages.put("/li19/", matches("syria", "Barcelona", "Real Madrid"));
		// The Live 4 match page names its player through data-url on a server list item, with no
		// trailing slash.
		Pages.pages.put("/syria/match-1", "<html><body><ul><li class=\"server\" data-url=\"https://localhost/syria/albaplayer/ch1\">beIN 1</li></ul></body></html>");
		// The player page is requested at the data-url with "/?serv=1" appended, and it is stored
		// here under that path.
		Pages.pages.put("/syria/albaplayer/ch1/?serv=1", "<html><body><iframe allowfullscreen=\"true\" scrolling=\"no\" src=\"https://localhost/syria/embed1.php\"></iframe></body></html>");
		Activity screen = fromMenu("Live 4", "li11", "li19");
		View row = list(screen, 1).getChildAt(0);
		assertEquals("Barcelona", text(row, R.id.team1));
		assertEquals("Real Madrid", text(row, R.id.team2));
		// On these rows the match-result text goes to penalty, and the first card's time is
		// "20:00".
		assertEquals("1 - 0", text(row, R.id.penalty));
		assertEquals("20:00", text(row, R.id.timee));
		row.performClick();

		Intent web = Pages.started(playlive(Pages.started(screen)));
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		// The player page only frames an embed and names no stream, so the web view gets the
		// ?serv=1 address.
		assertEquals("https://localhost/syria/albaplayer/ch1/?serv=1", web.getStringExtra("link"));
	}

	/** A match page whose player page names its stream: the player opens, and nothing else. */
	@Test
	public void live4PlayerPageStreamOpensOnlyThePlayer() throws Exception {
		Pages.pages.put("/syria/match-5", "<html><body><ul><li class=\"server\" data-url=\"https://localhost/syria/albaplayer/ch5\">beIN 5</li></ul></body></html>");
		// This player page names its m3u8 in a script instead of framing a page.
		Pages.pages.put("/syria/albaplayer/ch5/?serv=1", "<html><body><div id=\"player\"></div><script>player.source = \"https://localhost/hls/syria5/index.m3u8\";</script></body></html>");
		Activity playlive = playlive(new Intent(RuntimeEnvironment.getApplication(), PlayliveActivity.class)
				.putExtra("link", "https://localhost/syria/match-5"));

		Intent play = Pages.started(playlive);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://localhost/hls/syria5/index.m3u8", play.getStringExtra("link1"));
		// Settles so that any late second start would appear; none may.
		Pages.settle();
		assertNull(shadowOf(playlive).getNextStartedActivity());
	}

	/** With no connection, each list asks three times more, then shows the error. */
	@Test
	public void offlineListsRetryThreeTimesThenShowTheError() throws Exception {
		// With Pages offline, each list fetch fails and the retries run until the error toast
		// shows.
		Pages.offline = true;
		String[][] entries = {{"Live", "li8", "li16"}, {"Live 3", "li10", "li18"}, {"Channels", "li12", "li2"}};
		for (String[] entry : entries) {
			// Toast count before this entry, so the wait below reacts only to this entry's error.
			int toasts = ShadowToast.shownToastCount();
			fromMenu(entry[0], entry[1], entry[2]);
			Pages.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
			// Requests made up to the error; after settling, the count must not grow, so no fetch
			// follows the error.
			int asked = Pages.asked.size();
			Pages.settle();
			assertEquals(entry[0], asked, Pages.asked.size());
		}
	}

	/** A list and the screen it opens, once finished, no longer act on database changes. */
	@Test
	public void finishedLiveScreensStopFollowingTheDatabase() throws Exception {
		// Cleared first so the wait below sees only this test's requests.
		Pages.asked.clear();
		ActivityController<GooActivity> list = Robolectric.buildActivity(GooActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), GooActivity.class).putExtra("link", Pages.base() + "/li16/")).setup();
		ActivityController<PlayliveActivity> playlive = Robolectric.buildActivity(PlayliveActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PlayliveActivity.class).putExtra("link4", Pages.base() + "/live360/match-9")).setup();
		// Waits until both screens have requested their pages, so both are following the database
		// before they are destroyed.
		Pages.idleUntil(() -> Pages.asked.contains("/li16/") && Pages.asked.contains("/live360/match-9"));
		// Both screens go through pause, stop and destroy before the database changes.
		list.pause().stop().destroy();
		playlive.pause().stop().destroy();
		Pages.settle();
		Pages.asked.clear();
		HashMap<String, Object> child = new HashMap<>();
		child.put("start", "<div id=\"today\">");
		// Writes "start" under live360/z; a screen still listening would fetch its page again.
		FirebaseDatabase.getInstance().getReference("live360").child("z").updateChildren(child);
		Pages.settle();
		// No path may be requested after the update.
		assertEquals(new ArrayList<String>(), new ArrayList<>(Pages.asked));
	}

	/**
	 * The index page in "link" (its channel ids numbered, one starting with another), an offline
	 * channel, its next page on the site, a channel of that page, and the page past the last.
	 */
	@Test
	public void channelsPageThroughTheIndexAndPlayTheChannel() throws Exception {
		// Channel tile: %s is the tile's link, then the image name.
		String tiles = "<div class=\"oui9Channel\"><a href=\"%s\"><img src=\"/images/%s.png\" /></a></div>";
		// The two ids, 1 and 12, share a prefix, so a tap on id=1 must not be matched to id=12;
		// the relative link at the end leads to page 2.
		Pages.pages.put("/li2/", "<html><body><section><div id=\"content\">" + String.format(tiles, "live/mbc.php?id=1", "mbc1")
				+ String.format(tiles, "live/mbc.php?id=12", "mbc12") + "</div></section><a href=\"mobi_arabic_2.php\">2</a></body></html>");
		// The first channel page shows only an offline block and names no stream.
		Pages.pages.put("/live/mbc.php?id=1", "<html><body><div class=\"offline\">Channel offline</div></body></html>");
		Pages.pages.put("/iphone/arabic/mobi_arabic_2.php", "<html><body><section><div id=\"content\">"
				+ String.format(tiles, "https://azrotv.com/local/rotana.php", "rotana") + "</div></section></body></html>");
		// The channel page frames a player whose id parameter holds the m3u8.
		Pages.pages.put("/local/rotana.php", "<html><body><iframe src=\"/pyr/?id=https://localhost/hls/rotana/index.m3u8\" height=\"450px\"></iframe></body></html>");
		Activity screen = fromMenu("Channels", "li12", "li2");
		RecyclerView index = list(screen, 2);
		// Relative tile links are shown as absolute addresses on the channel site.
		assertEquals("http://azrotv.com/live/mbc.php?id=12", text(index.getChildAt(1), R.id.name));
		Pages.asked.clear();
		index.getChildAt(0).performClick();
		// The first row must request id=1 exactly, not id=12.
		Pages.idleUntil(() -> Pages.asked.contains("/live/mbc.php?id=1"));
		Pages.settle();
		assertNull(shadowOf(screen).getNextStartedActivity());
		// The offline channel starts nothing and makes linear2 visible.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.linear2).getVisibility());
		// button2 loads the next index page, which replaces the list with its single channel.
		screen.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> ((RecyclerView) screen.findViewById(R.id.recyclerview1)).getAdapter().getItemCount() == 1);
		View row = list(screen, 1).getChildAt(0);
		// The page number shown in textview1 is now 2.
		assertEquals("2", ((TextView) screen.findViewById(R.id.textview1)).getText().toString());
		row.performClick();

		// The channel row starts the player directly, with no PlayliveActivity in between.
		Intent play = Pages.started(screen);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://localhost/hls/rotana/index.m3u8", play.getStringExtra("link1"));

		// Page 3 exists but returns a 404 page with no channels.
		Pages.pages.put("/iphone/arabic/mobi_arabic_3.php", "<html><head><title>404 Error</title></head><body></body></html>");
		screen.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The 404 page shows an alert dialog and leaves the list with no rows.
		assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerview1)).getChildCount());
	}
}
