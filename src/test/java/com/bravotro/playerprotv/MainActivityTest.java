/*
 * Robolectric tests of MainActivity's start against the sample database and the local server in
 * Pages. A normal start passes database values to MenuActivity as intent extras, fills several
 * preference files and raises the count node from 41 to 42. Other tests cover the offline dialog
 * with retry and exit, player and link nodes that arrive late, and leaving the screen before the
 * menu opens.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Temp copy of the sample database, which the app reads through the firebase.database.file
	 * property; read() and the tests rewrite it.
	 */
	private File database;

	@After
	public void tearDown() throws Exception {
		Pages.settle();
	}

	@Before
	public void setUp() throws Exception {
		Pages.start();
		Pages.offline = false;
		database = Pages.database();
	}

	/** The start, as the README runs it: the sample database, the check answered here. */
	@Test
	public void startOpensMenuWithTheDatabaseValues() throws Exception {
		// setup() runs create through resume; Pages.started then idles until MenuActivity is
		// started.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent menu = Pages.started(activity);
		System.out.println("Screen reached: " + menu.getComponent().getClassName());

		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
		JSONObject links = new JSONObject(read()).getJSONObject("llinkk").getJSONObject("l");
		assertEquals(links.getString("li1"), menu.getStringExtra("li1"));
		// Extra names differ from the database keys: li10 becomes li2, li2 becomes li12 and li90
		// becomes li89, so each mapping is checked on its own.
		assertEquals(links.getString("li10"), menu.getStringExtra("li2"));
		assertEquals(links.getString("li2"), menu.getStringExtra("li12"));
		assertEquals(links.getString("li90"), menu.getStringExtra("li89"));
		assertEquals("ca-app-pub-0000000000000000/0000000003", menu.getStringExtra("live"));

		assertEquals(Pages.base() + "/wecima/", pref(activity, "wecimaa", "wecima"));
		assertEquals(Pages.base() + "/akoam/", pref(activity, "akoamm", "akoam"));
		assertEquals(Pages.base() + "/top/", pref(activity, "topp", "top"));
		assertEquals(Pages.base() + "/lody/", pref(activity, "arab", "arab"));
		assertEquals("ca-app-pub-0000000000000000/0000000002", pref(activity, "inter", "inter"));
		// With the sample database the player name is stored as an empty string, which
		// PlayActivity treats as the in-app player.
		assertEquals("", pref(activity, "p", "player"));
		// The count is written after the menu opens, so the test polls the file; it goes from the
		// sample's 41 to 42.
		Pages.idleUntil(() -> read().contains("\"42\""));
		assertEquals("42", new JSONObject(read()).getJSONObject("count").getJSONObject("title").getString("title"));
	}

	@Test
	public void noConnectionOffersRetryAndExit() throws Exception {
		// Offline, the dialog's negative button has to finish the screen.
		Pages.offline = true;
		ActivityController<MainActivity> exiting = Robolectric.buildActivity(MainActivity.class).setup();
		AlertDialog dialog = waitForDialog(null);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Pages.idleUntil(() -> exiting.get().isFinishing());

		MainActivity retrying = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits for a dialog other than the first screen's. The positive button retries, and while
		// still offline this shows yet another dialog; once online, the next retry opens the menu.
		AlertDialog first = waitForDialog(dialog);
		first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForDialog(first);
		Pages.offline = false;
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(MenuActivity.class.getName(), Pages.started(retrying).getComponent().getClassName());
	}

	/** The menu waits for the player and link nodes, however late they come. */
	@Test
	public void startWaitsForThePlayerAndTheLinks() throws Exception {
		JSONObject json = new JSONObject(read());
		JSONObject links = json.getJSONObject("llinkk").getJSONObject("l");
		// Without these nodes the start must wait; the changed file is what the app's database
		// reads.
		json.remove("playerr");
		json.remove("llinkk");
		Files.write(database.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idles the looper for 4 seconds, and no screen may have been started in that time.
		long tick = System.currentTimeMillis() + 4000;
		Pages.idleUntil(() -> System.currentTimeMillis() > tick);
		assertNull(shadowOf(activity).getNextStartedActivity());

		HashMap<String, Object> player = new HashMap<>();
		player.put("player", "com.example.player");
		FirebaseDatabase.getInstance().getReference("playerr").child("p").updateChildren(player);
		HashMap<String, Object> link = new HashMap<>();
		// Copies every key of the saved link node back under llinkk/l.
		for (java.util.Iterator<String> keys = links.keys(); keys.hasNext(); ) {
			String key = keys.next();
			link.put(key, links.getString(key));
		}
		FirebaseDatabase.getInstance().getReference("llinkk").child("l").updateChildren(link);
		Intent menu = Pages.started(activity);
		assertEquals("com.example.player", pref(activity, "p", "player"));
		assertEquals(links.getString("li1"), menu.getStringExtra("li1"));
	}

	/** Leaving during the start, after the check answered or before: no menu opens later. */
	@Test
	public void exitDuringTheStartOpensNothingLater() throws Exception {
		// Up to resume the main looper is not run, so the check's answer comes in only while the
		// test idles it: the screen has its polling task then and leaves before the first tick.
		ActivityController<MainActivity> answered = Robolectric.buildActivity(MainActivity.class).create().start().resume();
		// The private field timer is set once the check has answered and polling has begun.
		Pages.idleUntil(() -> ReflectionHelpers.getField(answered.get(), "timer") != null);
		answered.pause().stop().destroy();
		// Created and destroyed before the check could answer.
		ActivityController<MainActivity> early = Robolectric.buildActivity(MainActivity.class).create();
		early.destroy();
		long tick = System.currentTimeMillis() + 4000;
		Pages.idleUntil(() -> System.currentTimeMillis() > tick);

		assertNull(shadowOf(answered.get()).getNextStartedActivity());
		assertNull(shadowOf(early.get()).getNextStartedActivity());
		// The count stays at the sample's 41 because neither screen went on to the menu.
		assertEquals("41", new JSONObject(read()).getJSONObject("count").getJSONObject("title").getString("title"));
	}

	/**
	 * Waits for a showing dialog that is not previous; with null, any showing dialog is accepted.
	 */
	private static AlertDialog waitForDialog(AlertDialog previous) throws Exception {
		Pages.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog() != previous
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Returns null when the key is absent, so a missing value fails against an expected string.
	 */
	private static String pref(Context context, String file, String key) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
	}

	/**
	 * Turns IOException into AssertionError so the method can be called inside BooleanSupplier
	 * lambdas, which cannot throw checked exceptions.
	 */
	private String read() {
		try {
			return new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}
}
