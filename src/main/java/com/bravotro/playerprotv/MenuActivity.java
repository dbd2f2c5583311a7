/*
 * Builds the menu at runtime as one button per screen inside linear1. Each tap starts that screen
 * with "link" copied from one string extra of the intent that opened this activity.
 */
package com.bravotro.playerprotv;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.TajMods.BaseActivity;

/**
 * The hub that MainActivity opens with the li1..li89 extras. Each entry starts one screen with
 * "link" set from one li extra; the entries in initializeLogic are the only place that ties a
 * screen to its extra.
 */
public class MenuActivity extends BaseActivity {
	
	private LinearLayout linear1;
	
	/**
	 * One intent is shared by every button. Each tap overwrites its target class and its "link"
	 * extra before starting it, so nothing from an earlier tap is carried along.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.menu);
		// initialize has to run before initializeLogic, because _entry adds its buttons to
		// linear1, which stays null until it is found there.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
	}
	
	private void initializeLogic() {
		_entry("Akoam", AkoamActivity.class, "li1");
		_entry("Cimawbas", BrsegActivity.class, "li2");
		_entry("Wecima", EnglishseriesActivity.class, "li3");
		_entry("Laroza", LarozaActivity.class, "li4");
		_entry("Top Cinema", TopcinemaActivity.class, "li5");
		_entry("Anime", AnimeActivity.class, "li6");
		_entry("Lody", LodyActivity.class, "li7");
		_entry("Live", GooActivity.class, "li8");
		_entry("Live 2", LiveActivity.class, "li9");
		_entry("Live 3", Live4Activity.class, "li10");
		_entry("Live 4", LivebeinActivity.class, "li11");
		_entry("Channels", VvvcActivity.class, "li12");
		_entry("Highlights", AllhighlightsActivity.class, "li13");
	}
	
	@Override
	public void onBackPressed() {
		// Back closes this activity and the activities below it in the task that share its
		// affinity, so the app exits instead of going back.
		finishAffinity();
	}
	
	public void _entry(final String _title, final Class<?> _screen, final String _li) {
		Button button = new Button(this);
		button.setText(_title);
		// Style 1 is Typeface.BOLD. The font file is loaded from assets again for each button.
		button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), _screen);
				// The li extra is read at tap time. If it is missing, "link" is set to null.
				intent.putExtra("link", getIntent().getStringExtra(_li));
				startActivity(intent);
			}
		});
		linear1.addView(button);
	}
	
}
