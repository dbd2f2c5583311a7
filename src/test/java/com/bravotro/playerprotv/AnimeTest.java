/*
 * Robolectric tests that drive the Anime screens: the menu opens AnimeActivity's list, a tap opens
 * AnimeepsActivity's details, linear93 opens EspppActivity's episode numbers, and the play icon
 * opens the watch and download dialog. setUp registers two list pages, one anime page and two
 * episode pages. Each episode page names, in its ld+json embedUrl, a player page whose videos
 * array lists the qualities best first. The list's link is read from the sample database file.
 * Tests wait with Pages.idleUntil for the asynchronous loading, then assert on the views and on
 * the extras of the started Intents.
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

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Anime: the list from MenuActivity, paging, a title with its episode, the episodes, watch and download. */
@RunWith(RobolectricTestRunner.class)
public class AnimeTest {

	/**
	 * The sample database file from Pages.database(), read by list() for the menu's link.
	 */
	private File database;
	private String b;

	@After
	public void tearDown() throws Exception {
		Pages.settle();
		// Also reset here, so a test that set offline leaves no offline state behind.
		Pages.offline = false;
	}

	@Before
	public void setUp() throws Exception {
		Pages.start();
		Pages.offline = false;
		database = Pages.database();
		b = Pages.base();
		// The "anime" preference becomes b/anime/, the referer that watchAndDownloadHandTheLinksOn
		// expects on every link.
		RuntimeEnvironment.getApplication().getSharedPreferences("animee", Context.MODE_PRIVATE).edit().putString("anime", b + "/anime/").commit();
		// Page 1 has two cards and page 2 one, so paging shows up in the row count.
		Pages.pages.put("/anime/episodes/", list(card("One Piece", "one-piece", "1100") + card("Naruto", "naruto", "20")));
		Pages.pages.put("/anime/episodes/?page=2", list(card("Bleach", "bleach", "7")));
		// The anime page gives the status, release year, episode count 3 (the three episode
		// numbers), rating, age rating, synopsis and two genre anchors. The title screen shows the
		// genres as " أكشن مغامرة", each name after a space.
		Pages.pages.put("/anime/one-piece/", "<html><body><table>"
				+ "<tr><td class=\"px-6 py-2\">الحالة:</td><td class=\"px-6 py-2\">مستمر</td></tr>"
				+ "<tr><td class=\"px-6 py-2\">إصدار:</td><td class=\"px-6 py-2\">1999</td></tr></table>\n"
				+ "<div><p class=\"font-light text-sm\">الحلقات</p><p class=\"leading-relaxed\">3</p></div>\n"
				+ "<div><p class=\"font-light text-sm\">التقييم</p><p class=\"leading-relaxed\">8.7</p></div>\n"
				+ "<div><p class=\"font-light text-sm\">التصنيف العمري</p><p class=\"leading-relaxed\">PG-13</p></div>\n"
				+ "<p class=\"sm:text-[1.05rem] leading-loose text-justify\">قراصنة يبحثون عن الكنز</p>\n"
				+ "<div class=\"flex flex-wrap gap-2 lg:gap-4 text-sm sm:text-[.93rem] -mt-2 mb-4\"><a href=\"" + b + "/genre?id=10\">أكشن</a>"
				+ "<a href=\"" + b + "/genre?id=20\">مغامرة</a></div>\n"
				+ "<div class=\"flex flex-wrap justify-between items-center gap-2 lg:gap-3\"></div></body></html>");
		// Episode 1100 embeds a player with five qualities, while episode 2 embeds one with only
		// 360 and 240.
		Pages.pages.put("/anime/one-piece/episode/1100", episode("1100"));
		Pages.pages.put("/anime/embed/1100", videos("1100", "1080", "720", "480", "360", "240"));
		Pages.pages.put("/anime/one-piece/episode/2", episode("2"));
		Pages.pages.put("/anime/embed/2", videos("2", "360", "240"));
	}

	private String list(String cards) {
		// The nav anchor comes before the episodes-list container that holds the cards.
		return "<html><body><nav><a href=\"" + b + "/anime/\">الرئيسية</a></nav>\n<div class=\"episodes-list\">\n" + cards + "</div></body></html>";
	}

	private String card(String title, String slug, String episode) {
		// The episode-link href becomes the movii extra and the anime-link href becomes movi. For
		// ("One Piece", "one-piece", "1099") these are b/anime/one-piece/ and
		// b/anime/one-piece/episode/1099.
		return "<div class=\"card\"><a class=\"episode-link\" href=\"" + b + "/anime/" + slug + "/episode/" + episode + "\">"
				+ "<img src=\"" + b + "/img/" + slug + ".jpg\" alt=\"" + title + "\"></a>"
				+ "<a class=\"anime-link\" href=\"" + b + "/anime/" + slug + "/\">" + title + "</a></div>\n";
	}

	private String episode(String number) {
		String links = "";
		String[][] qualities = {{"عالية", "1080p"}, {"متوسطة", "720p"}, {"منخفضة", "480p"}};
		for (String[] q : qualities) {
			// Each quality label is followed by blank lines, runs of spaces and a conditional
			// comment before its download anchor, as the site lays them out. For number 1100 the
			// middle anchor is b/dl/1100-720p.mp4, which textview69 is expected to show.
			links += "<label class=\"font-light\">جودة " + q[0] + " [" + q[1] + "]</label>\n\n" + " ".repeat(20)
					+ "<!--[if BLOCK]><![endif]-->" + " ".repeat(24) + "<a  href=\"" + b + "/dl/" + number + "-" + q[1] + ".mp4\">تحميل</a>\n";
		}
		// embedUrl is b/anime/embed/<number>, the player page registered for that episode in
		// setUp.
		return "<html><head><script type=\"application/ld+json\">{\"@type\": \"VideoObject\", \"embedUrl\": \"" + b + "/anime/embed/" + number
				+ "\"}</script></head><body>\n" + links + "</body></html>";
	}

	/** The player page: var videos = [{src, res}, ...], one entry a quality, best first. */
	private String videos(String number, String... resolutions) {
		// The first object's brace is written here, after 84 spaces.
		String page = "<script>\nvar videos = [\n" + " ".repeat(84) + "{\n";
		for (int i = 0; i < resolutions.length; i++) {
			// i == 0 adds no separator because the first brace is already written. Every later
			// entry adds a comma and a new brace. ("2", "360", "240") yields two objects whose
			// srcs end in 2-360p.mp4 and 2-240p.mp4.
			page += (i == 0 ? "" : ",\n" + " ".repeat(60) + "{\n") + " ".repeat(36) + "src: '" + link(number, resolutions[i]) + "',\n"
					+ " ".repeat(36) + "res: '" + resolutions[i] + "'\n" + " ".repeat(32) + "}";
		}
		return page + "\n];\n</script>";
	}

	private String link(String number, String resolution) {
		// link("1100", "1080") gives b/v/1100-1080p.mp4.
		return b + "/v/" + number + "-" + resolution + "p.mp4";
	}

	private static <T extends Activity> T open(Intent intent, Class<T> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Pages.open(screen, intent);
	}

	private static RecyclerView shown(Activity activity, int id, int count) throws Exception {
		RecyclerView list = activity.findViewById(id);
		// Waits only for the adapter's count. The list is then measured and laid out by hand at
		// 1080 by 5000, so that getChildAt returns rows.
		Pages.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
		list.measure(0, 0);
		list.layout(0, 0, 1080, 5000);
		return list;
	}

	private static String text(View item, int id) {
		return ((TextView) item.findViewById(id)).getText().toString();
	}

	/** The list that the menu's Anime entry opens on the sample database's link. */
	private AnimeActivity list() throws Exception {
		// The link comes from llinkk/l/li14 in the database file and is passed as the menu's "li6"
		// extra.
		String link = new JSONObject(new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8))
				.getJSONObject("llinkk").getJSONObject("l").getString("li14");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("li6", link);
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
		LinearLayout entries = menu.findViewById(R.id.linear1);
		for (int i = 0; i < entries.getChildCount(); i++) {
			// Casts each child of linear1 to TextView and clicks the one labelled "Anime".
			if (((TextView) entries.getChildAt(i)).getText().toString().equals("Anime")) {
				entries.getChildAt(i).performClick();
			}
		}
		return open(Pages.started(menu), AnimeActivity.class);
	}

	/** The details of the first title of the list, as its tap opens them. */
	private AnimeepsActivity title() throws Exception {
		AnimeActivity list = list();
		shown(list, R.id.recyclerview1, 2).getChildAt(0).performClick();
		AnimeepsActivity details = open(Pages.started(list), AnimeepsActivity.class);
		// Details are ready once linear93 is visible and textview74 holds a 360p link, meaning the
		// player page has been read.
		Pages.idleUntil(() -> details.findViewById(R.id.linear93).getVisibility() == View.VISIBLE
				&& text(details.getWindow().getDecorView(), R.id.textview74).contains("360p"));
		return details;
	}

	@Test
	public void listShowsThePageTitlesAndTurnsThePage() throws Exception {
		AnimeActivity list = list();
		RecyclerView titles = shown(list, R.id.recyclerview1, 2);
		assertEquals("One Piece", text(titles.getChildAt(0), R.id.name));
		assertEquals("Naruto", text(titles.getChildAt(1), R.id.name));

		list.findViewById(R.id.button2).performClick();
		titles = shown(list, R.id.recyclerview1, 1);
		assertEquals("Bleach", text(titles.getChildAt(0), R.id.name));
		assertEquals("2", ((TextView) list.findViewById(R.id.textview1)).getText().toString());
	}

	/** Two episodes of one anime on the page are two entries, each opening its own episode. */
	@Test
	public void listKeepsTwoEpisodesOfOneAnime() throws Exception {
		// Both cards name the same anime but different episodes, so each row must keep its own
		// episode link.
		Pages.pages.put("/anime/episodes/", list(card("One Piece", "one-piece", "1100") + card("One Piece", "one-piece", "1099")));
		AnimeActivity list = list();
		shown(list, R.id.recyclerview1, 2).getChildAt(1).performClick();
		Intent second = Pages.started(list);
		assertEquals(b + "/anime/one-piece/", second.getStringExtra("movi"));
		assertEquals(b + "/anime/one-piece/episode/1099", second.getStringExtra("movii"));
	}

	/** With no connection, the list and a title each try a few times, then report. */
	@Test
	public void offlineListAndTitleTryAFewTimesThenReport() throws Exception {
		Pages.offline = true;
		list();
		// One toast after the list gives up. The details screen below brings the total to 2.
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == 1);
		Pages.assertStopped("/anime/episodes/");

		Pages.open(AnimeepsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnimeepsActivity.class)
				.putExtra("movi", b + "/anime/one-piece/").putExtra("movii", b + "/anime/one-piece/episode/1100")
				.putExtra("title", "One Piece").putExtra("image", b + "/img/one-piece.jpg"));
		Pages.idleUntil(() -> ShadowToast.shownToastCount() == 2);
		Pages.assertStopped("/anime/one-piece/");
	}

	@Test
	public void titleShowsTheAnimeAndItsEpisode() throws Exception {
		AnimeepsActivity details = title();
		Intent intent = details.getIntent();
		assertEquals(b + "/anime/one-piece/", intent.getStringExtra("movi"));
		assertEquals(b + "/anime/one-piece/episode/1100", intent.getStringExtra("movii"));
		assertEquals(b + "/img/one-piece.jpg", intent.getStringExtra("image"));
		// The tap from the list also passes esp and esp1 with these values.
		assertEquals("1122", intent.getStringExtra("esp"));
		assertEquals("1140", intent.getStringExtra("esp1"));

		assertEquals("One Piece", text(details.getWindow().getDecorView(), R.id.nome));
		assertEquals("مستمر", text(details.getWindow().getDecorView(), R.id.time));
		assertEquals("1999", text(details.getWindow().getDecorView(), R.id.year));
		assertEquals("8.7", text(details.getWindow().getDecorView(), R.id.qu));
		assertEquals("PG-13", text(details.getWindow().getDecorView(), R.id.clisfi));
		assertEquals("قراصنة يبحثون عن الكنز", text(details.getWindow().getDecorView(), R.id.sinopse));
		// edittext2 holds the episode count read from the anime page.
		assertEquals("3", text(details.getWindow().getDecorView(), R.id.edittext2));
		Pages.idleUntil(() -> text(details.getWindow().getDecorView(), R.id.cate4).equals(" أكشن مغامرة"));
		assertEquals(b + "/dl/1100-720p.mp4", text(details.getWindow().getDecorView(), R.id.textview69));
		// edittext5 holds the best quality and edittext1 the lowest.
		assertEquals(link("1100", "1080"), text(details.getWindow().getDecorView(), R.id.edittext5));
		assertEquals(link("1100", "240"), text(details.getWindow().getDecorView(), R.id.edittext1));
	}

	@Test
	public void episodesListOpensTheChosenEpisode() throws Exception {
		AnimeepsActivity details = title();
		details.findViewById(R.id.linear93).performClick();
		EspppActivity episodes = open(Pages.started(details), EspppActivity.class);
		// Three rows, one for each episode in the count of 3.
		RecyclerView numbers = shown(episodes, R.id.recyclerview1, 3);
		assertEquals("الحلقة 3", text(numbers.getChildAt(2), R.id.textview1));

		// The second row opens episode 2 of the same anime, carrying the title, image and esp on.
		numbers.getChildAt(1).performClick();
		AnimeepsActivity second = open(Pages.started(episodes), AnimeepsActivity.class);
		assertEquals(b + "/anime/one-piece/", second.getIntent().getStringExtra("movi"));
		assertEquals(b + "/anime/one-piece/episode/2", second.getIntent().getStringExtra("movii"));
		assertEquals("One Piece", second.getIntent().getStringExtra("title"));
		assertEquals(b + "/img/one-piece.jpg", second.getIntent().getStringExtra("image"));
		assertEquals("1122", second.getIntent().getStringExtra("esp"));
		// Waits for episode 2's lowest quality, 240, which comes from its own player page.
		Pages.idleUntil(() -> text(second.getWindow().getDecorView(), R.id.edittext1).equals(link("2", "240")));
		assertEquals(link("2", "360"), text(second.getWindow().getDecorView(), R.id.edittext5));
	}

	private static Intent choose(Activity details, int button) throws Exception {
		details.findViewById(R.id.ic_play_arrow_blacku).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(button).performClick();
		return Pages.started(details);
	}

	@Test
	public void watchAndDownloadHandTheLinksOn() throws Exception {
		AnimeepsActivity details = title();
		Intent watch = choose(details, R.id.b1);
		assertEquals(PlayActivity.class.getName(), watch.getComponent().getClassName());
		String[] resolutions = {"1080", "720", "480", "360", "240"};
		String[] referers = {"refere", "refere1", "refere2", "refere3", "refere4"};
		// For i = 0 this checks link1 = b/v/1100-1080p.mp4, ser1 "1080P" and refere b/anime/. Each
		// later index uses the next quality and referer key.
		for (int i = 0; i < 5; i++) {
			assertEquals(link("1100", resolutions[i]), watch.getStringExtra("link" + (i + 1)));
			assertEquals(resolutions[i] + "P", watch.getStringExtra("ser" + (i + 1)));
			assertEquals(b + "/anime/", watch.getStringExtra(referers[i]));
		}

		Intent download = choose(details, R.id.b2);
		assertEquals(DownActivity.class.getName(), download.getComponent().getClassName());
		assertEquals(link("1100", "1080"), download.getStringExtra("link1"));
		assertEquals(link("1100", "240"), download.getStringExtra("link5"));
		// Download labels take a different form from the watch labels, here for the fifth (240)
		// link.
		assertEquals("240P تحميل بجودة", download.getStringExtra("ser5"));
		assertEquals("One Piece", download.getStringExtra("nome"));
	}

	/** With 360p as the best quality, 240p is the second link and has the second Referer. */
	@Test
	public void watchFromA360pEpisodeGivesTheSecondLinkItsReferer() throws Exception {
		// Opened directly on episode 2, whose only qualities are 360 and 240.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeepsActivity.class);
		intent.putExtra("movi", b + "/anime/one-piece/");
		intent.putExtra("movii", b + "/anime/one-piece/episode/2");
		intent.putExtra("title", "One Piece");
		intent.putExtra("image", b + "/img/one-piece.jpg");
		AnimeepsActivity details = Robolectric.buildActivity(AnimeepsActivity.class, intent).setup().get();
		Pages.idleUntil(() -> text(details.getWindow().getDecorView(), R.id.edittext1).equals(link("2", "240")));
		Intent watch = choose(details, R.id.b1);
		// 360 becomes link1 and 240 becomes link2, and the second link carries its referer in
		// refere1.
		assertEquals(link("2", "360"), watch.getStringExtra("link1"));
		assertEquals(link("2", "240"), watch.getStringExtra("link2"));
		assertEquals(b + "/anime/", watch.getStringExtra("refere1"));
	}
}
