/*
 * Builds one download button for each link it was given and queues the tapped link with the system
 * DownloadManager. initializeLogic reads the extras link1..link5 together with their labels
 * ser1..ser5 and passes each pair to _entry. _entry skips a link that is null or has no "http" in
 * it, and otherwise appends a button to linear1, so buttons keep the order 1 to 5.
 */
package com.bravotro.playerprotv;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;

import com.TajMods.BaseActivity;

/**
 * Download: one entry for each of link1..link5 that was given, labelled with its server
 * (ser1..ser5). A tap hands that link to the system's DownloadManager, titled with "nome".
 */
public class DownActivity extends BaseActivity {
	
	private LinearLayout linear1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.down);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
	}
	
	private void initializeLogic() {
		for (int n = 1; n <= 5; n++) {
			_entry(getIntent().getStringExtra("link" + n), getIntent().getStringExtra("ser" + n));
		}
	}
	
	public void _entry(final String _link, final String _ser) {
		// A link without "http" anywhere in it, including a missing extra, adds no button; if none
		// of the five qualify, the layout stays empty.
		if (_link == null || !_link.contains("http")) {
			return;
		}
		Button button = new Button(this);
		button.setText(_ser);
		button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				DownloadManager.Request request = new DownloadManager.Request(Uri.parse(_link));
				request.setTitle(getIntent().getStringExtra("nome"));
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
				// The saved file name is guessed from the URL alone, with no content disposition
				// or MIME type, and the file goes to the public Downloads directory.
				request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(_link, null, null));
				((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
			}
		});
		linear1.addView(button);
	}
	
}
