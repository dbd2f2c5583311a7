/*
 * Runs each request on its own new thread and reports the decoded body, plus the first value of
 * each response header, to a listener on the given activity's UI thread. Headers come from
 * setHeaders and are copied when a request starts, so requests already running keep the headers
 * they began with.
 */
package com.bravotro.playerprotv;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches one page per call on a background thread and hands the answer to the listener on the
 * UI thread. Any HTTP answer goes to onResponse; a bad URL or a failed connection goes to
 * onErrorResponse.
 */
public class RequestNetwork {
	
	private HashMap<String, Object> headers = new HashMap<>();
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void setHeaders(HashMap<String, Object> headers) {
		// The map is kept by reference. Changes the caller makes to it later show up in the next
		// request started.
		this.headers = headers;
	}
	
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener requestListener) {
		// The copy is taken on the calling thread, so the worker reads a fixed snapshot of the
		// headers.
		final HashMap<String, Object> requestHeaders = new HashMap<>(headers);
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(encode(url)).openConnection();
					connection.setRequestMethod(method);
					// The connect and read timeouts are 15000 ms each. A timeout throws and ends
					// in onErrorResponse.
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					for (Map.Entry<String, Object> header : requestHeaders.entrySet()) {
						connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
					}
					// For a status of 400 or above, the error stream is read so the error page
					// still reaches onResponse. A null stream leaves the body empty.
					InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					if (in != null) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) != -1; ) {
							body.write(buffer, 0, n);
						}
						in.close();
					}
					final HashMap<String, Object> responseHeaders = new HashMap<>();
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						if (header.getKey() != null) {
							// The null key holds the status line and is skipped. For repeated
							// headers only the first value is kept.
							responseHeaders.put(header.getKey(), header.getValue().get(0));
						}
					}
					connection.disconnect();
					// The body is decoded as UTF-8, whatever charset the server declares.
					final String response = body.toString("UTF-8");
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onResponse(tag, response, responseHeaders);
						}
					});
				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// String.valueOf turns a null exception message into the text "null".
							requestListener.onErrorResponse(tag, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		}.start();
	}
	
	/** Percent-encodes spaces and non-ASCII characters (UTF-8), as the app's HTTP client does. */
	private static String encode(String url) {
		StringBuilder encoded = new StringBuilder();
		for (byte b : url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
			// Java bytes are signed, so every non-ASCII UTF-8 byte is negative and also passes b
			// <= ' '. The & 0xff keeps the hex to two digits. For example, "a b" becomes "a%20b"
			// and "é" (C3 A9) becomes "%C3%A9".
			encoded.append(b <= ' ' || b == 0x7f ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
		}
		return encoded.toString();
	}
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
}
