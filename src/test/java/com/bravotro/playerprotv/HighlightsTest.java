/*
 * Follows the highlights flow: the menu tile, HighlightActivity's paged list and a row opening its
 * video in ChhanelActivity's WebView. Page bodies are served by Pages and the parsing markers come
 * from its database. The served pages use relative links, while the screens hand on and load
 * addresses on the site's public host, so the tests compare against that host. The helpers title
 * and row wait for the list to reach a given size, then lay it out to reach a bound row.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HighlightsTest {

	@After
	public void tearDown() throws Exception {
		// offline is reset here as well as in setUp, because two tests leave it true.
		Pages.offline = false;
		Pages.settle();
	}

	@Before
	public void setUp() throws Exception {
		Pages.start();
		Pages.offline = false;
		Pages.database();
		// Two items with relative links and a pager whose next link is /video?p=2.
		Pages.pages.put("/video", page("<div class=\"video-item\"><a href=\"/video/5001/goal-one\"><img src=\"https://www.btolat.com/img/5001.jpg\"><h3>هدف الأهلي</h3></a></div>"
				+ "<div class=\"video-item\"><a href=\"/video/5002/goal-two\"><img src=\"https://www.btolat.com/img/5002.jpg\"><h3>هدف الزمالك</h3></a></div>"));
		Pages.pages.put("/video?p=2", page("<div class=\"video-item\"><a href=\"/video/4001/old-goal\"><img src=\"https://www.btolat.com/img/4001.jpg\"><h3>هدف قديم</h3></a></div>"));
	}

	/**
	 * Wraps items in a menu, the videos-list block and a pager. Page 2 gets the same pager, so a
	 * next link is present on every served page.
	 */
	private static String page(String items) {
		return "<html><body><div class=\"menu\"><a href=\"/video\">فيديو</a></div><div class=\"videos-list\">" + items
				+ "</div><div class=\"pager\"><a href=\"/video?p=2\">التالى</a></div></body></html>";
	}

	@Test
	public void tileOpensTheListOfItsHighlightsPage() throws Exception {
		Intent menu = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
		menu.putExtra("li13", Pages.base() + "/video");
		MenuActivity hub = Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
		((LinearLayout) hub.findViewById(R.id.linear1)).getChildAt(0).performClick();
		AllhighlightsActivity tiles = Robolectric.buildActivity(AllhighlightsActivity.class, Pages.started(hub)).setup().get();
		tiles.findViewById(R.id.linear5).performClick();
		Intent list = Pages.started(tiles);

		assertEquals(HighlightActivity.class.getName(), list.getComponent().getClassName());
		// The tile hands on the public site address, not the li13 value given to the menu.
		assertEquals("https://www.btolat.com/video", list.getStringExtra("high"));
		HighlightActivity highlights = Pages.open(HighlightActivity.class, list);
		assertEquals("هدف الأهلي", title(highlights, 0, 2));
		assertEquals("هدف الزمالك", title(highlights, 1, 2));
	}

	@Test
	public void pagingLoadsTheNextPage() throws Exception {
		HighlightActivity highlights = highlights();
		title(highlights, 0, 2);
		// linear2 holds the pager and is visible once the first page is listed.
		assertEquals(View.VISIBLE, highlights.findViewById(R.id.linear2).getVisibility());
		highlights.findViewById(R.id.button2).performClick();

		assertEquals("هدف قديم", title(highlights, 0, 1));
		// After one turn the pager's textview1 shows page 2, and the list holds only that page's
		// single item.
		assertEquals("2", ((TextView) highlights.findViewById(R.id.linear2).findViewById(R.id.textview1)).getText().toString());
	}

	@Test
	public void rowOpensTheVideoPage() throws Exception {
		HighlightActivity highlights = highlights();
		title(highlights, 1, 2);
		row(highlights, 1).performClick();
		Intent video = Pages.started(highlights);

		assertEquals(ChhanelActivity.class.getName(), video.getComponent().getClassName());
		ChhanelActivity channel = Robolectric.buildActivity(ChhanelActivity.class, video).setup().get();
		WebView web = channel.findViewById(R.id.webview1);
		// The WebView loads the public host joined with the row's relative href.
		assertEquals("https://www.btolat.com/video/5002/goal-two", shadowOf(web).getLastLoadedUrl());
	}

	/** Markers that come in after the first page still list it. */
	@Test
	public void lateMarkersStillListTheFirstPage() throws Exception {
		// Reads the stored highhhh/h markers from the database file named by the
		// firebase.database.file system property and copies each key and value into a map.
		JSONObject stored = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database.file"))),
				StandardCharsets.UTF_8)).getJSONObject("highhhh").getJSONObject("h");
		Map<String, Object> markers = new HashMap<>();
		for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
			String key = keys.next();
			markers.put(key, stored.getString(key));
		}
		Map<String, Object> none = new HashMap<>();
		none.put("h", null);
		// Deleting h through a null update leaves the screen with no markers when it loads the
		// first page.
		FirebaseDatabase.getInstance().getReference("highhhh").updateChildren(none);
		HighlightActivity highlights = highlights();
		// Settling lets the first page be fetched before the markers come back.
		Pages.settle();
		// The markers are written back only now, and the page already fetched must then be parsed
		// with them.
		FirebaseDatabase.getInstance().getReference("highhhh").child("h").updateChildren(markers);
		assertEquals("هدف الأهلي", title(highlights, 0, 2));
	}

	/** With no connection the first page and a page turn are each tried a few times, then the error shows. */
	@Test
	public void offlineRequestsStopAfterAFewTries() throws Exception {
		Pages.offline = true;
		Pages.asked.clear();
		HighlightActivity highlights = highlights();
		// The toast is how the screen reports that it has stopped.
		Pages.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		Pages.assertStopped("/video");

		Pages.offline = false;
		highlights = highlights();
		title(highlights, 0, 2);
		Pages.offline = true;
		// Resetting makes the wait below react to the page turn's toast, not the one from the
		// first part.
		ShadowToast.reset();
		highlights.findViewById(R.id.button2).performClick();
		Pages.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		Pages.assertStopped("/video?p=2");
	}

	private static HighlightActivity highlights() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighlightActivity.class);
		intent.putExtra("high", Pages.base() + "/video");
		return Pages.open(HighlightActivity.class, intent);
	}

	/** The title of the row at position once the list holds count rows. */
	private static String title(HighlightActivity activity, int position, int count) throws Exception {
		RecyclerView list = activity.findViewById(R.id.recyclerview1);
		Pages.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
		return ((TextView) row(activity, position).findViewById(R.id.name)).getText().toString();
	}

	private static View row(HighlightActivity activity, int position) {
		RecyclerView list = activity.findViewById(R.id.recyclerview1);
		// A RecyclerView binds no view holders until it is measured and laid out. Without this,
		// findViewHolderForAdapterPosition returns null. At 480 by 800 pixels the first rows are
		// bound.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		// linear1 inside the row is the view that handles the click.
		return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linear1);
	}

}
