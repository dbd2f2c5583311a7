/*
 * Checks that DownActivity builds one button per linkN/serN pair it receives, labelled with serN.
 * A tap on a button queues one DownloadManager request for that button's link, titled with the
 * nome extra.
 */
package com.bravotro.playerprotv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {

	@Test
	public void tapDownloadsThatServersLinkUnderTheTitle() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownActivity.class);
		intent.putExtra("link1", "http://localhost/v/1080.mp4");
		intent.putExtra("ser1", "1080P تحميل بجودة");
		intent.putExtra("link2", "http://localhost/v/480.mp4");
		intent.putExtra("ser2", "480P تحميل بجودة");
		intent.putExtra("nome", "A Title");
		DownActivity activity = Robolectric.buildActivity(DownActivity.class, intent).setup().get();
		LinearLayout entries = activity.findViewById(R.id.linear1);
		// Two link/ser pairs give exactly two children. Child 1 is the link2 entry, labelled with
		// ser2.
		assertEquals(2, entries.getChildCount());
		assertEquals("480P تحميل بجودة", ((Button) entries.getChildAt(1)).getText().toString());

		entries.getChildAt(1).performClick();
		ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
		// Robolectric's shadow records the requests the activity enqueues; one tap must add
		// exactly one.
		assertEquals(1, downloads.getRequestCount());
		ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
		assertEquals("http://localhost/v/480.mp4", request.getUri().toString());
		// The request title comes from nome, not from the server label.
		assertEquals("A Title", request.getTitle().toString());
	}
}
