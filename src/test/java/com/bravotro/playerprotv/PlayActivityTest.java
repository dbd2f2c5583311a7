/*
 * Robolectric tests of how PlayActivity picks a player from the "player" value in preference file
 * "p". An installed named package gets the links in an intent to its MainActivity. A named package
 * that is missing brings up a dialog leading to the market page. An empty name hands off to
 * PlayeerrActivity, whose VideoView plays the selected server with that server's Referer header.
 * watch() supplies the same extras to every test.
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
import android.content.pm.PackageInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

	/** The extras of a details screen's watch button: qualities with the site as Referer. */
	private static Intent watch() {
		// Fills slots 1, 2 and 7 and leaves 3 to 6 empty; slot 7 has no referer extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
		intent.putExtra("link1", "http://localhost/v/1080.mp4");
		intent.putExtra("ser1", "1080P");
		intent.putExtra("refere", "http://localhost/site/");
		intent.putExtra("link2", "http://localhost/v/720.mp4");
		intent.putExtra("ser2", "720P");
		intent.putExtra("refere1", "http://localhost/site2/");
		intent.putExtra("link7", "http://localhost/v/7.m3u8");
		intent.putExtra("ser7", "server7");
		return intent;
	}

	private static PlayActivity play(String player) {
		// commit() writes the player name before the activity reads it in setup.
		RuntimeEnvironment.getApplication().getSharedPreferences("p", Context.MODE_PRIVATE).edit().putString("player", player).commit();
		return Robolectric.buildActivity(PlayActivity.class, watch()).setup().get();
	}

	@Test
	public void watchThroughTheExternalPlayer() throws Exception {
		// Registers the package with the shadow package manager, so PlayActivity finds it
		// installed.
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.player";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		Intent intent = Pages.started(play("com.example.player"));

		assertEquals("com.example.player.MainActivity", intent.getComponent().getClassName());
		assertEquals("http://localhost/v/1080.mp4", intent.getStringExtra("url1"));
		assertEquals("http://localhost/v/720.mp4", intent.getStringExtra("url2"));
		// An empty link slot arrives as an empty string rather than null.
		assertEquals("", intent.getStringExtra("url3"));
		// url6 carries the first server's referer.
		assertEquals("http://localhost/site/", intent.getStringExtra("url6"));
		assertEquals("1080P", intent.getStringExtra("url11"));
		assertEquals("http://localhost/v/7.m3u8", intent.getStringExtra("url17"));
		assertEquals("server7", intent.getStringExtra("url22"));
	}

	@Test
	public void missingExternalPlayerLeadsToTheStore() throws Exception {
		PlayActivity activity = play("com.example.player");
		// The package was never installed, so a dialog is expected.
		Pages.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent store = Pages.started(activity);

		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.player", store.getDataString());
	}

	@Test
	public void watchInTheAppPlayer() throws Exception {
		// An empty player name sends the links to the in-app player and finishes this screen.
		PlayActivity activity = play("");
		Intent intent = Pages.started(activity);
		assertEquals(PlayeerrActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertEquals("http://localhost/v/720.mp4", intent.getStringExtra("uri1"));
		assertNull(intent.getStringExtra("uri2"));

		PlayeerrActivity player = Robolectric.buildActivity(PlayeerrActivity.class, intent).setup().get();
		VideoView video = player.findViewById(R.id.videoview1);
		assertPlaying(video, "http://localhost/v/1080.mp4", "http://localhost/site/");
		LinearLayout servers = player.findViewById(R.id.linear2);
		// One button per filled slot, 1, 2 and 7, in that order.
		assertEquals(3, servers.getChildCount());
		assertEquals("server7", ((Button) servers.getChildAt(2)).getText().toString());
		servers.getChildAt(1).performClick();
		assertPlaying(video, "http://localhost/v/720.mp4", "http://localhost/site2/");
		servers.getChildAt(2).performClick();
		// The server without a referer must play with no Referer header at all.
		assertEquals("http://localhost/v/7.m3u8", ReflectionHelpers.getField(video, "mUri").toString());
		assertFalse(((Map<?, ?>) ReflectionHelpers.getField(video, "mHeaders")).containsKey("Referer"));
	}

	/**
	 * mUri and mHeaders are VideoView's private fields, read by reflection to see what was set for
	 * playback.
	 */
	private static void assertPlaying(VideoView video, String link, String referer) {
		assertEquals(link, ReflectionHelpers.getField(video, "mUri").toString());
		assertEquals(referer, ((Map<?, ?>) ReflectionHelpers.getField(video, "mHeaders")).get("Referer"));
	}
}
