package com.bravotro.playerprotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Test helper. Serves the pages that the tests write, on this machine: plain HTTP on a free port
 * (base()) and HTTPS on 443 for the hosts that src/test/resources/hosts maps here, with the test
 * certificate that the test JVM trusts. Also writes each test's database file and idles the main
 * looper while the app's background requests run.
 */
final class Pages {

	static final Map<String, String> pages = new ConcurrentHashMap<>();
	/** Every request the servers got, as its path and query, in order. */
	static final List<String> asked = new CopyOnWriteArrayList<>();
	/** While set, every request is cut off unanswered, as with no connection. */
	static volatile boolean offline;
	/** Requests for a path here are cut off unanswered as many times as it says; Java's HTTP client sends each twice. */
	static final Map<String, Integer> cut = new ConcurrentHashMap<>();
	private static HttpServer http;

	private Pages() {
	}

	static synchronized void start() throws Exception {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.bravotro.playerprotv/" + R.raw.hhhg),
				new ShadowMediaPlayer.MediaInfo(500, 0));
		cut.clear();
		if (http != null) {
			return;
		}
		HttpHandler handler = Pages::answer;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", handler);
		http.start();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keys.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		factory.init(keys, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(factory.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		https.createContext("/", handler);
		https.start();
	}

	private static void answer(HttpExchange exchange) throws java.io.IOException {
		asked.add(exchange.getRequestURI().toString());
		if (offline || cut.computeIfPresent(exchange.getRequestURI().toString(), (path, left) -> left > 0 ? left - 1 : null) != null) {
			exchange.close();
			return;
		}
		String page = pages.getOrDefault(exchange.getRequestURI().toString(), "<html></html>");
		byte[] body = page.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The address of the plain HTTP server, e.g. "http://localhost:41234". */
	static String base() {
		return "http://localhost:" + http.getAddress().getPort();
	}

	/** Copies the sample database from stubs/ to a new file, with "BASE" read as base(). */
	static File database() throws Exception {
		Path file = Files.createTempFile("database", ".json");
		String json = new String(Files.readAllBytes(Paths.get("stubs/database.json")), StandardCharsets.UTF_8);
		Files.write(file, json.replace("http://localhost:8080", base()).getBytes(StandardCharsets.UTF_8));
		System.setProperty("firebase.database.file", file.toString());
		return file.toFile();
	}

	/**
	 * After a test: lets the requests it left running answer and runs what they post, so that none
	 * of it lands in the next test's setup.
	 */
	static void settle() throws InterruptedException {
		for (int n = 0; n < 10; n++) {
			Thread.sleep(30);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Runs the main looper until the condition holds; fails after 20 seconds. */
	static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(20);
		}
	}

	/** The requests whose path starts with path were sent and, once those under way have answered, stop. */
	static void assertStopped(String path) throws InterruptedException {
		settle();
		long sent = asked.stream().filter(p -> p.startsWith(path)).count();
		settle();
		Assert.assertTrue(sent > 0);
		Assert.assertEquals(sent, asked.stream().filter(p -> p.startsWith(path)).count());
	}

	/** Opens a screen with no connection: it shows its error, and its requests for path stop. */
	static void assertGivesUp(Class<? extends Activity> screen, Intent intent, String path) throws InterruptedException {
		int toasts = ShadowToast.shownToastCount();
		open(screen, intent);
		idleUntil(() -> ShadowToast.shownToastCount() > toasts);
		assertStopped(path);
	}

	/** Starts a screen; its pages answer at once. */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The next screen that the activity starts, once it has started one. */
	static Intent started(Activity activity) throws InterruptedException {
		Intent[] started = new Intent[1];
		idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/** The item view at a position, after a layout pass of the list. */
	static View item(RecyclerView recycler, int position) {
		recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		recycler.layout(0, 0, 1080, 1920);
		return recycler.findViewHolderForAdapterPosition(position).itemView;
	}
}
