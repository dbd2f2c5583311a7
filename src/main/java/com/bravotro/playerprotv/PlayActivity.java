/*
 * Copies the extras into a column of edit fields. Half a second later, on the UI thread, it reads
 * them back to build the launch. A player value that contains "com." is taken as a package name,
 * and every field goes to that package in one ACTION_MAIN intent. Any other value, or none, sends
 * the fields that look like URLs to PlayeerrActivity and closes this screen. The fields are the
 * only carrier between the two steps, so whatever they hold when the timer fires is what gets
 * sent.
 */
package com.bravotro.playerprotv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.TajMods.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Watch: takes the links of one title (link1..link10, their server names ser1..ser10 and the
 * Referer of the first five, refere..refere4) into its fields, then after a short tick hands them
 * to the player chosen in the "p" preference: an external package, or PlayeerrActivity. The
 * hand-off runs in the timer task that initializeLogic schedules.
 */
public class PlayActivity extends BaseActivity {
	
	/**
	 * One timer, whose only task is the hand-off scheduled in initializeLogic.
	 */
	Timer _timer = new Timer();
	
	SharedPreferences p;
	/**
	 * The package name from the preference, and the class started inside it, built as that name
	 * plus .MainActivity.
	 */
	String player = "";
	String playerMainActivity = "";
	/**
	 * key1 to key26 are filled only in the package branch, each from one field, and go out as the
	 * extras url1 to url26.
	 */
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
		// In preference file p, the player key decides where the links go.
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
		// The task runs 500 ms after the fields are filled, on the timer's own thread.
		// runOnUiThread moves the work to the UI thread, where the fields are read.
		_timer.schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Example: player "com.a.b" gives the component com.a.b /
						// com.a.b.MainActivity. An empty or missing value fails this test.
						if (p.getString("player","").contains("com.")){
							playerMainActivity = p.getString("player","").concat(".MainActivity");
							player = p.getString("player","");
							// The keys follow field order but skip field 22. key1 to key21 come
							// from fields 1 to 21, key22 to key25 from fields 23 to 26, and key26
							// from field 27. So url21 is the server of link 6, and url22 to url25
							// are the servers of links 7 to 10.
							key1=edittext1.getText().toString();
							key2=edittext2.getText().toString();
							key3=edittext3.getText().toString();
							key4=edittext4.getText().toString();
							key5=edittext5.getText().toString();
							key6=edittext6.getText().toString();
							key7=edittext7.getText().toString();
							key8=edittext8.getText().toString();
							key9=edittext9.getText().toString();
							key10=edittext10.getText().toString();
							key11=edittext11.getText().toString();
							key12=edittext12.getText().toString();
							key13=edittext13.getText().toString();
							key14=edittext14.getText().toString();
							key15=edittext15.getText().toString();
							key16=edittext16.getText().toString();
							key17=edittext17.getText().toString();
							key18=edittext18.getText().toString();
							key19=edittext19.getText().toString();
							key20=edittext20.getText().toString();
							key21=edittext21.getText().toString();
							key22=edittext23.getText().toString();
							key23=edittext24.getText().toString();
							key24=edittext25.getText().toString();
							key25=edittext26.getText().toString();
							key26=edittext27.getText().toString();

							// An explicit component, so only that package's MainActivity can
							// receive the intent.
							final Intent intent = new Intent(Intent.ACTION_MAIN);
							ComponentName mApp = new ComponentName(player, playerMainActivity);
							intent.setComponent(mApp);

							final PackageManager packageManager = getPackageManager();
							try {
								// Throws NameNotFoundException when the package is not installed.
								// That skips the launch and shows the download dialog instead.
								packageManager.getPackageInfo(player, 0);
								intent.putExtra("url1", key1);
								intent.putExtra("url2", key2);
								intent.putExtra("url3", key3);
								intent.putExtra("url4", key4);
								intent.putExtra("url5", key5);
								intent.putExtra("url6", key6);
								intent.putExtra("url7", key7);
								intent.putExtra("url8", key8);
								intent.putExtra("url9", key9);
								intent.putExtra("url10", key10);
								intent.putExtra("url11", key11);
								intent.putExtra("url12", key12);
								intent.putExtra("url13", key13);
								intent.putExtra("url14", key14);
								intent.putExtra("url15", key15);
								intent.putExtra("url16", key16);
								intent.putExtra("url17", key17);
								intent.putExtra("url18", key18);
								intent.putExtra("url19", key19);
								intent.putExtra("url20", key20);
								intent.putExtra("url21", key21);
								intent.putExtra("url22", key22);
								intent.putExtra("url23", key23);
								intent.putExtra("url24", key24);
								intent.putExtra("url25", key25);
								intent.putExtra("url26", key26);
								// NEW_TASK starts the player in its own task, and CLEAR_TASK
								// clears that task first. This screen is not finished on this
								// path.
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
										| Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);

							} catch (PackageManager.NameNotFoundException e) {

								new AlertDialog.Builder(PlayActivity.this).setTitle("*تنبيه هام*")
										.setMessage("يرجى تحميل مشغل *EgyBest GOTV* لمشاهدة المحتوى.")
										.setPositiveButton("*تحميل الآن*", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface _dialog, int _which) {
												try {
													// market: opens the store app. Without one,
													// ActivityNotFoundException sends the same package
													// id to the store's web page.
													startActivity(new Intent(Intent.ACTION_VIEW,
															Uri.parse("market://details?id=" + player)));
												} catch (ActivityNotFoundException anfe) {
													startActivity(new Intent(Intent.ACTION_VIEW, Uri
															.parse("https://play.google.com/store/apps/details?id=" + player)));
												}
											}
										})
										.setNegativeButton("*ليس الآن*", null).show();
							}
						}
						// This is the negation of the test above, so exactly one branch runs for a
						// given value.
						if (!p.getString("player","").contains("com.")){
							// Link 1 goes out unconditionally, under both uri and uri5, with its
							// Referer and server.
							i.putExtra("uri", edittext1.getText().toString());
							i.putExtra("uri5", edittext1.getText().toString());
							i.putExtra("refere", edittext6.getText().toString());
							i.putExtra("ser1", edittext11.getText().toString());
							// Links 2 to 10 are sent only when their field contains http, so an
							// empty field adds no extras. Each link keeps its own key, so a gap
							// leaves a key missing rather than shifting the rest down.
							if (edittext2.getText().toString().contains("http")){
								i.putExtra("uri1", edittext2.getText().toString());
								i.putExtra("refere1", edittext7.getText().toString());
								i.putExtra("ser2", edittext12.getText().toString());
							}
							if (edittext3.getText().toString().contains("http")){
								i.putExtra("uri2", edittext3.getText().toString());
								i.putExtra("refere2", edittext8.getText().toString());
								i.putExtra("ser3", edittext13.getText().toString());
							}
							if (edittext4.getText().toString().contains("http")){
								i.putExtra("uri3", edittext4.getText().toString());
								i.putExtra("refere3", edittext9.getText().toString());
								i.putExtra("ser4", edittext14.getText().toString());
							}
							if (edittext5.getText().toString().contains("http")){
								i.putExtra("uri4", edittext5.getText().toString());
								i.putExtra("refere4", edittext10.getText().toString());
								i.putExtra("ser5", edittext15.getText().toString());
							}
							// Links 6 to 10 carry no Referer.
							if (edittext16.getText().toString().contains("http")){
								i.putExtra("uri6", edittext16.getText().toString());
								i.putExtra("ser6", edittext21.getText().toString());
							}
							if (edittext17.getText().toString().contains("http")){
								i.putExtra("uri7", edittext17.getText().toString());
								i.putExtra("ser7", edittext23.getText().toString());
							}
							if (edittext18.getText().toString().contains("http")){
								i.putExtra("uri8", edittext18.getText().toString());
								i.putExtra("ser8", edittext24.getText().toString());
							}
							if (edittext19.getText().toString().contains("http")){
								i.putExtra("uri9", edittext19.getText().toString());
								i.putExtra("ser9", edittext25.getText().toString());
							}
							if (edittext20.getText().toString().contains("http")){
								i.putExtra("uri10", edittext20.getText().toString());
								i.putExtra("ser10", edittext26.getText().toString());
							}
							i.setClass(getApplicationContext(), PlayeerrActivity.class);
							startActivity(i);
							// Finishing removes this screen, so going back from the player skips
							// it.
							finish();
						}
					}
				});
			}
		}, 500);
	}
	
}
