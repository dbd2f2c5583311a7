package com.bravotro.playerprotv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.TajMods.BaseActivity;

import java.util.Timer;

/**
 * Watch: takes the links of one title (link1..link10, their server names ser1..ser10 and the
 * Referer of the first five, refere..refere4) into its fields, then after a short tick hands them
 * to the player chosen in the "p" preference: an external package, or PlayeerrActivity. The
 * steps live in the PlayActivity$3.. classes; this class has no anonymous classes of its own, so
 * that their names stay free.
 */
public class PlayActivity extends BaseActivity {
	
	Timer _timer = new Timer();
	
	SharedPreferences p;
	String player = "";
	String playerMainActivity = "";
	String key1 = "";
	String key2 = "";
	String key3 = "";
	String key4 = "";
	String key5 = "";
	String key6 = "";
	String key7 = "";
	String key8 = "";
	String key9 = "";
	String key10 = "";
	String key11 = "";
	String key12 = "";
	String key13 = "";
	String key14 = "";
	String key15 = "";
	String key16 = "";
	String key17 = "";
	String key18 = "";
	String key19 = "";
	String key20 = "";
	String key21 = "";
	String key22 = "";
	String key23 = "";
	String key24 = "";
	String key25 = "";
	String key26 = "";
	EditText edittext1;
	EditText edittext2;
	EditText edittext3;
	EditText edittext4;
	EditText edittext5;
	EditText edittext6;
	EditText edittext7;
	EditText edittext8;
	EditText edittext9;
	EditText edittext10;
	EditText edittext11;
	EditText edittext12;
	EditText edittext13;
	EditText edittext14;
	EditText edittext15;
	EditText edittext16;
	EditText edittext17;
	EditText edittext18;
	EditText edittext19;
	EditText edittext20;
	EditText edittext21;
	EditText edittext22;
	EditText edittext23;
	EditText edittext24;
	EditText edittext25;
	EditText edittext26;
	EditText edittext27;
	
	/**
	 * Reused for PlayeerrActivity, so only the extras put on it go out.
	 */
	Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		edittext1 = findViewById(R.id.edittext1);
		edittext2 = findViewById(R.id.edittext2);
		edittext3 = findViewById(R.id.edittext3);
		edittext4 = findViewById(R.id.edittext4);
		edittext5 = findViewById(R.id.edittext5);
		edittext6 = findViewById(R.id.edittext6);
		edittext7 = findViewById(R.id.edittext7);
		edittext8 = findViewById(R.id.edittext8);
		edittext9 = findViewById(R.id.edittext9);
		edittext10 = findViewById(R.id.edittext10);
		edittext11 = findViewById(R.id.edittext11);
		edittext12 = findViewById(R.id.edittext12);
		edittext13 = findViewById(R.id.edittext13);
		edittext14 = findViewById(R.id.edittext14);
		edittext15 = findViewById(R.id.edittext15);
		edittext16 = findViewById(R.id.edittext16);
		edittext17 = findViewById(R.id.edittext17);
		edittext18 = findViewById(R.id.edittext18);
		edittext19 = findViewById(R.id.edittext19);
		edittext20 = findViewById(R.id.edittext20);
		edittext21 = findViewById(R.id.edittext21);
		edittext22 = findViewById(R.id.edittext22);
		edittext23 = findViewById(R.id.edittext23);
		edittext24 = findViewById(R.id.edittext24);
		edittext25 = findViewById(R.id.edittext25);
		edittext26 = findViewById(R.id.edittext26);
		edittext27 = findViewById(R.id.edittext27);
		p = getSharedPreferences("p", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		// Fields 1-5 and 16-20 hold the links, 6-10 the Referer of links 1-5, 11-15 the servers of
		// links 1-5, and 21 and 23-26 the servers of links 6-10. A missing extra leaves its field
		// empty.
		edittext1.setText(getIntent().getStringExtra("link1"));
		edittext2.setText(getIntent().getStringExtra("link2"));
		edittext3.setText(getIntent().getStringExtra("link3"));
		edittext4.setText(getIntent().getStringExtra("link4"));
		edittext5.setText(getIntent().getStringExtra("link5"));
		edittext6.setText(getIntent().getStringExtra("refere"));
		edittext7.setText(getIntent().getStringExtra("refere1"));
		edittext8.setText(getIntent().getStringExtra("refere2"));
		edittext9.setText(getIntent().getStringExtra("refere3"));
		edittext10.setText(getIntent().getStringExtra("refere4"));
		edittext11.setText(getIntent().getStringExtra("ser1"));
		edittext12.setText(getIntent().getStringExtra("ser2"));
		edittext13.setText(getIntent().getStringExtra("ser3"));
		edittext14.setText(getIntent().getStringExtra("ser4"));
		edittext15.setText(getIntent().getStringExtra("ser5"));
		edittext16.setText(getIntent().getStringExtra("link6"));
		edittext17.setText(getIntent().getStringExtra("link7"));
		edittext18.setText(getIntent().getStringExtra("link8"));
		edittext19.setText(getIntent().getStringExtra("link9"));
		edittext20.setText(getIntent().getStringExtra("link10"));
		edittext21.setText(getIntent().getStringExtra("ser6"));
		edittext23.setText(getIntent().getStringExtra("ser7"));
		edittext24.setText(getIntent().getStringExtra("ser8"));
		edittext25.setText(getIntent().getStringExtra("ser9"));
		edittext26.setText(getIntent().getStringExtra("ser10"));
		_timer.schedule(new PlayActivity$3$2$1(new PlayActivity$3$2(new PlayActivity$3(this))), 500);
	}
	
}
