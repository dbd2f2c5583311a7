/*
 * Checks that WebActivity loads the link extra in its WebView, and that its WebViewClient returns
 * false for a later link, so the WebView loads that link itself instead of handing it to another
 * app.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	@Test
	public void showsThePageInsideTheApp() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
		intent.putExtra("link", "http://localhost/player/1");
		intent.putExtra("ser1", "server1");
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView web = activity.findViewById(R.id.webview1);

		assertEquals("http://localhost/player/1", shadowOf(web).getLastLoadedUrl());
		// false from shouldOverrideUrlLoading lets the WebView follow the second link in place.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost/player/2"));
	}
}
