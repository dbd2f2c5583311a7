/*
 * Plays one link in videoview1, sending a Referer header when one is given, and adds a button to
 * linear2 for each extra server link that looks usable. Every button calls back into _play, so the
 * one VideoView is reused and each choice replaces the stream that is playing.
 */
package com.bravotro.playerprotv;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.TajMods.BaseActivity;

import java.util.HashMap;

/**
 * The in-app player. It plays "uri" with its Referer and shows a button for each server it was
 * given: ser1 plays uri5 (the first link again), ser2..ser5 play uri1..uri4 with refere1..refere4,
 * and ser6..ser10 play uri6..uri10.
 */
public class PlayeerrActivity extends BaseActivity {
	
	private LinearLayout linear1;
	private VideoView videoview1;
	private LinearLayout linear2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.playeerr);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		videoview1 = findViewById(R.id.videoview1);
		linear2 = findViewById(R.id.linear2);
	}
	
	private void initializeLogic() {
		videoview1.setMediaController(new MediaController(this));
		_play(getIntent().getStringExtra("uri"), getIntent().getStringExtra("refere"));
		_server("ser1", "uri5", "refere");
		_server("ser2", "uri1", "refere1");
		_server("ser3", "uri2", "refere2");
		_server("ser4", "uri3", "refere3");
		_server("ser5", "uri4", "refere4");
		// Servers 6 to 10 pass an empty key, which names no extra that PlayActivity sets. Their
		// taps therefore read null and play with no Referer.
		_server("ser6", "uri6", "");
		_server("ser7", "uri7", "");
		_server("ser8", "uri8", "");
		_server("ser9", "uri9", "");
		_server("ser10", "uri10", "");
	}
	
	public void _play(final String _link, final String _referer) {
		HashMap<String, String> headers = new HashMap<>();
		if (_referer != null && !_referer.equals("")) {
			headers.put("Referer", _referer);
		}
		// setVideoURI replaces the current source, so a server button switches streams rather than
		// adding one.
		videoview1.setVideoURI(Uri.parse(_link), headers);
		videoview1.start();
	}
	
	public void _server(final String _ser, final String _uri, final String _refere) {
		final String link = getIntent().getStringExtra(_uri);
		// A button is added only when its link contains "http". If ser1's first link lacks "http",
		// ser1 gets no button even though "uri5" was sent.
		if (link == null || !link.contains("http")) {
			return;
		}
		Button button = new Button(this);
		// A missing ser extra leaves the button with null text while it still plays its link.
		button.setText(getIntent().getStringExtra(_ser));
		button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The link is captured when the button is built, but the Referer extra is read
				// again on each tap.
				_play(link, getIntent().getStringExtra(_refere));
			}
		});
		linear2.addView(button);
	}
	
}
