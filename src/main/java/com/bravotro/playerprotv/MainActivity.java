/*
 * Runs a startup screen that loads remote settings from five Firebase Realtime Database paths into
 * EditText fields. Once every required value has arrived, it saves some of them to
 * SharedPreferences, raises a shared launch counter and opens MenuActivity with the rest as
 * extras. A connectivity GET request starts the flow: on success a TimerTask checks the fields
 * every 500 ms on the UI thread, and on failure a dialog offers a retry or an exit. Each database
 * listener rereads its whole path and copies row 0's keys into fixed fields, so these fields are
 * the state the listeners and the polling task share. The polling task cancels itself after
 * starting the menu, and onDestroy stops the Timer and detaches all five listeners.
 */
package com.bravotro.playerprotv;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.TajMods.BaseActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Startup activity whose EditText fields act as holding slots: the database listeners write into
 * them and the polling task reads them back. Everything it does is wired up from onCreate.
 */
public class MainActivity extends BaseActivity {
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear28;
	private LinearLayout linear39;
	
	/**
	 * One Timer, so one background thread, carries the polling task. onDestroy cancels it, which
	 * also discards any task still scheduled on it.
	 */
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String ver = "";
	/**
	 * Reused map holding the single "title" entry that the launch tick sends through
	 * updateChildren.
	 */
	private HashMap<String, Object> countUpdate = new HashMap<>();
	/**
	 * Only raised on a tick that passes the readiness check. Because the task cancels itself on
	 * that tick, it normally goes from 0 to 1, so the counter is written as the stored value plus
	 * one.
	 */
	private double passedTicks = 0;
	
	/**
	 * Rows under the "wee" path. This list and the four below are replaced, not cleared, on each
	 * full read, and only row 0 is ever read from them.
	 */
	private ArrayList<HashMap<String, Object>> weeRows = new ArrayList<>();
	/**
	 * Rows under "playerr". Its size also serves as a readiness flag in the polling check, because
	 * it only becomes non-empty after a successful read.
	 */
	private ArrayList<HashMap<String, Object>> player = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> adsRows = new ArrayList<>();
	/**
	 * Rows under "llinkk". As with player, a non-empty list is one of the five conditions that let
	 * the launch go ahead.
	 */
	private ArrayList<HashMap<String, Object>> link = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> countRows = new ArrayList<>();
	
	/**
	 * Receives the launch counter read from the "count" path. The polling check waits for it to be
	 * non-empty and then parses it as a number.
	 */
	private EditText edittext201;
	/**
	 * Logo whose alpha is animated in initializeLogic while the remote data loads.
	 */
	private ImageView imageview1;
	/**
	 * Holds the "reword" value from the "ads" path. It is passed on as the extra "live", not
	 * stored in the reword preferences.
	 */
	private EditText edittext19;
	/**
	 * Holds the "we" value from "wee". It must contain "http" before the launch can happen, and it
	 * is saved under key "wecima".
	 */
	private EditText edittext1;
	private EditText edittext2;
	private EditText edittext3;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext14;
	private EditText edittext9;
	private EditText edittext11;
	private EditText edittext10;
	/**
	 * Holds the "inter" value from "ads". It must contain "ca-app" before the launch can happen,
	 * and it is saved in the inter preferences.
	 */
	private EditText edittext13;
	private EditText edittext20;
	private EditText edittext22;
	private EditText edittext21;
	private EditText edittext23;
	private EditText edittext24;
	private EditText edittext25;
	private EditText edittext6;
	private EditText edittext7;
	private EditText edittext17;
	private EditText edittext8;
	private EditText edittext26;
	private EditText edittext18;
	private EditText edittext27;
	private EditText edittext28;
	private EditText edittext29;
	private EditText edittext80;
	private EditText edittext77;
	private EditText edittext78;
	private EditText edittext42;
	private EditText edittext40;
	private EditText edittext79;
	private EditText edittext30;
	private EditText edittext31;
	private EditText edittext32;
	private EditText edittext200;
	private EditText edittext33;
	private EditText edittext34;
	private EditText edittext35;
	private EditText edittext36;
	private EditText edittext37;
	private EditText edittext38;
	private EditText edittext39;
	private EditText edittext41;
	private EditText edittext43;
	private EditText edittext44;
	private EditText edittext45;
	private EditText edittext46;
	private EditText edittext47;
	private EditText edittext48;
	private EditText edittext49;
	private EditText edittext50;
	private EditText edittext81;
	private EditText edittext12;
	private EditText edittext51;
	private EditText edittext15;
	private EditText edittext76;
	private EditText edittext75;
	private EditText edittext74;
	private EditText edittext52;
	private EditText edittext65;
	private EditText edittext53;
	private EditText edittext68;
	private EditText edittext69;
	private EditText edittext70;
	private EditText edittext66;
	private EditText edittext71;
	private EditText edittext73;
	private EditText edittext72;
	private EditText edittext67;
	private EditText edittext54;
	private EditText edittext141;
	private EditText edittext142;
	private EditText edittext143;
	private EditText edittext144;
	private EditText edittext145;
	private EditText edittext146;
	private EditText edittext147;
	private EditText edittext148;
	private EditText edittext149;
	private EditText edittext150;
	private EditText edittext151;
	private EditText edittext152;
	private EditText edittext153;
	private EditText edittext154;
	private EditText edittext155;
	private EditText edittext177;
	private EditText edittext178;
	private EditText edittext156;
	private EditText edittext157;
	private EditText edittext158;
	private EditText edittext159;
	private EditText edittext161;
	private EditText edittext160;
	private EditText edittext195;
	private EditText edittext199;
	private EditText edittext198;
	private EditText edittext197;
	private EditText edittext196;
	private EditText edittext191;
	private EditText edittext193;
	private EditText edittext192;
	private EditText edittext189;
	private EditText edittext190;
	private EditText edittext184;
	private EditText edittext188;
	private EditText edittext187;
	private EditText edittext186;
	private EditText edittext185;
	private EditText edittext183;
	private EditText edittext182;
	private EditText edittext179;
	private EditText edittext181;
	private EditText edittext180;
	private EditText edittext194;
	private SharedPreferences link1;
	/**
	 * Sends the connectivity request. Both the first attempt and every retry use the same
	 * listener, so a success always leads to the same polling setup.
	 */
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	/**
	 * A single builder is reconfigured on every failed request, and each failure creates and shows
	 * a new dialog from it.
	 */
	private AlertDialog.Builder net_error;
	/**
	 * Each of the twelve preference files below is opened in initialize. The launch tick writes
	 * one string key into each of p, at-free files such as drama, arab, wecimaa, topp, animee,
	 * akoamm, cimawbass, banner and inter.
	 */
	private SharedPreferences p;
	private SharedPreferences at;
	private SharedPreferences drama;
	private SharedPreferences arab;
	private SharedPreferences wecimaa;
	private SharedPreferences topp;
	private SharedPreferences animee;
	private SharedPreferences akoamm;
	private SharedPreferences cimawbass;
	private SharedPreferences banner;
	private SharedPreferences inter;
	private SharedPreferences reword;
	/**
	 * The current polling task. A successful response replaces it, and the task cancels itself
	 * through this field once the launch has run.
	 */
	private TimerTask timer;
	private MediaPlayer startSound;
	
	/**
	 * One Intent object, reused; its extras are filled just before startActivity, so all 90 extras
	 * go out together.
	 */
	private Intent intent = new Intent();
	private ObjectAnimator logoAnimator = new ObjectAnimator();
	/**
	 * Each of the five database references has a matching child listener. The listener is attached
	 * in initialize and removed in onDestroy.
	 */
	private DatabaseReference wee = _firebase.getReference("wee");
	private ChildEventListener _wee_child_listener;
	private DatabaseReference playerr = _firebase.getReference("playerr");
	private ChildEventListener _playerr_child_listener;
	private DatabaseReference ads = _firebase.getReference("ads");
	private ChildEventListener _ads_child_listener;
	private DatabaseReference llinkk = _firebase.getReference("llinkk");
	private ChildEventListener _llinkk_child_listener;
	private DatabaseReference count = _firebase.getReference("count");
	private ChildEventListener _count_child_listener;
	
	/**
	 * The order matters: setContentView must come before initialize so findViewById can find the
	 * views. initialize attaches the database listeners. initializeLogic runs last and starts the
	 * connectivity request that leads to polling.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Registers one fixed device id as a test device for Mobile Ads requests; the
		// configuration applies to all later ad requests in the process.
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration =new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	/**
	 * Binds every view and opens the preference files. It then builds the network listener and the
	 * five child listeners, attaching each database listener to its path as soon as it is built.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear28 = findViewById(R.id.linear28);
		linear39 = findViewById(R.id.linear39);
		edittext201 = findViewById(R.id.edittext201);
		imageview1 = findViewById(R.id.imageview1);
		edittext19 = findViewById(R.id.edittext19);
		edittext1 = findViewById(R.id.edittext1);
		edittext2 = findViewById(R.id.edittext2);
		edittext3 = findViewById(R.id.edittext3);
		edittext4 = findViewById(R.id.edittext4);
		edittext5 = findViewById(R.id.edittext5);
		edittext14 = findViewById(R.id.edittext14);
		edittext9 = findViewById(R.id.edittext9);
		edittext11 = findViewById(R.id.edittext11);
		edittext10 = findViewById(R.id.edittext10);
		edittext13 = findViewById(R.id.edittext13);
		edittext20 = findViewById(R.id.edittext20);
		edittext22 = findViewById(R.id.edittext22);
		edittext21 = findViewById(R.id.edittext21);
		edittext23 = findViewById(R.id.edittext23);
		edittext24 = findViewById(R.id.edittext24);
		edittext25 = findViewById(R.id.edittext25);
		edittext6 = findViewById(R.id.edittext6);
		edittext7 = findViewById(R.id.edittext7);
		edittext17 = findViewById(R.id.edittext17);
		edittext8 = findViewById(R.id.edittext8);
		edittext26 = findViewById(R.id.edittext26);
		edittext18 = findViewById(R.id.edittext18);
		edittext27 = findViewById(R.id.edittext27);
		edittext28 = findViewById(R.id.edittext28);
		edittext29 = findViewById(R.id.edittext29);
		edittext80 = findViewById(R.id.edittext80);
		edittext77 = findViewById(R.id.edittext77);
		edittext78 = findViewById(R.id.edittext78);
		edittext42 = findViewById(R.id.edittext42);
		edittext40 = findViewById(R.id.edittext40);
		edittext79 = findViewById(R.id.edittext79);
		edittext30 = findViewById(R.id.edittext30);
		edittext31 = findViewById(R.id.edittext31);
		edittext32 = findViewById(R.id.edittext32);
		edittext200 = findViewById(R.id.edittext200);
		edittext33 = findViewById(R.id.edittext33);
		edittext34 = findViewById(R.id.edittext34);
		edittext35 = findViewById(R.id.edittext35);
		edittext36 = findViewById(R.id.edittext36);
		edittext37 = findViewById(R.id.edittext37);
		edittext38 = findViewById(R.id.edittext38);
		edittext39 = findViewById(R.id.edittext39);
		edittext41 = findViewById(R.id.edittext41);
		edittext43 = findViewById(R.id.edittext43);
		edittext44 = findViewById(R.id.edittext44);
		edittext45 = findViewById(R.id.edittext45);
		edittext46 = findViewById(R.id.edittext46);
		edittext47 = findViewById(R.id.edittext47);
		edittext48 = findViewById(R.id.edittext48);
		edittext49 = findViewById(R.id.edittext49);
		edittext50 = findViewById(R.id.edittext50);
		edittext81 = findViewById(R.id.edittext81);
		edittext12 = findViewById(R.id.edittext12);
		edittext51 = findViewById(R.id.edittext51);
		edittext15 = findViewById(R.id.edittext15);
		edittext76 = findViewById(R.id.edittext76);
		edittext75 = findViewById(R.id.edittext75);
		edittext74 = findViewById(R.id.edittext74);
		edittext52 = findViewById(R.id.edittext52);
		edittext65 = findViewById(R.id.edittext65);
		edittext53 = findViewById(R.id.edittext53);
		edittext68 = findViewById(R.id.edittext68);
		edittext69 = findViewById(R.id.edittext69);
		edittext70 = findViewById(R.id.edittext70);
		edittext66 = findViewById(R.id.edittext66);
		edittext71 = findViewById(R.id.edittext71);
		edittext73 = findViewById(R.id.edittext73);
		edittext72 = findViewById(R.id.edittext72);
		edittext67 = findViewById(R.id.edittext67);
		edittext54 = findViewById(R.id.edittext54);
		edittext141 = findViewById(R.id.edittext141);
		edittext142 = findViewById(R.id.edittext142);
		edittext143 = findViewById(R.id.edittext143);
		edittext144 = findViewById(R.id.edittext144);
		edittext145 = findViewById(R.id.edittext145);
		edittext146 = findViewById(R.id.edittext146);
		edittext147 = findViewById(R.id.edittext147);
		edittext148 = findViewById(R.id.edittext148);
		edittext149 = findViewById(R.id.edittext149);
		edittext150 = findViewById(R.id.edittext150);
		edittext151 = findViewById(R.id.edittext151);
		edittext152 = findViewById(R.id.edittext152);
		edittext153 = findViewById(R.id.edittext153);
		edittext154 = findViewById(R.id.edittext154);
		edittext155 = findViewById(R.id.edittext155);
		edittext177 = findViewById(R.id.edittext177);
		edittext178 = findViewById(R.id.edittext178);
		edittext156 = findViewById(R.id.edittext156);
		edittext157 = findViewById(R.id.edittext157);
		edittext158 = findViewById(R.id.edittext158);
		edittext159 = findViewById(R.id.edittext159);
		edittext161 = findViewById(R.id.edittext161);
		edittext160 = findViewById(R.id.edittext160);
		edittext195 = findViewById(R.id.edittext195);
		edittext199 = findViewById(R.id.edittext199);
		edittext198 = findViewById(R.id.edittext198);
		edittext197 = findViewById(R.id.edittext197);
		edittext196 = findViewById(R.id.edittext196);
		edittext191 = findViewById(R.id.edittext191);
		edittext193 = findViewById(R.id.edittext193);
		edittext192 = findViewById(R.id.edittext192);
		edittext189 = findViewById(R.id.edittext189);
		edittext190 = findViewById(R.id.edittext190);
		edittext184 = findViewById(R.id.edittext184);
		edittext188 = findViewById(R.id.edittext188);
		edittext187 = findViewById(R.id.edittext187);
		edittext186 = findViewById(R.id.edittext186);
		edittext185 = findViewById(R.id.edittext185);
		edittext183 = findViewById(R.id.edittext183);
		edittext182 = findViewById(R.id.edittext182);
		edittext179 = findViewById(R.id.edittext179);
		edittext181 = findViewById(R.id.edittext181);
		edittext180 = findViewById(R.id.edittext180);
		edittext194 = findViewById(R.id.edittext194);
		// MODE_PRIVATE limits each preference file to this app. The same file name always returns
		// the same SharedPreferences instance within the process.
		link1 = getSharedPreferences("link1", Activity.MODE_PRIVATE);
		net = new RequestNetwork(this);
		net_error = new AlertDialog.Builder(this);
		p = getSharedPreferences("p", Activity.MODE_PRIVATE);
		at = getSharedPreferences("at", Activity.MODE_PRIVATE);
		drama = getSharedPreferences("drama", Activity.MODE_PRIVATE);
		arab = getSharedPreferences("arab", Activity.MODE_PRIVATE);
		wecimaa = getSharedPreferences("wecimaa", Activity.MODE_PRIVATE);
		topp = getSharedPreferences("topp", Activity.MODE_PRIVATE);
		animee = getSharedPreferences("animee", Activity.MODE_PRIVATE);
		akoamm = getSharedPreferences("akoamm", Activity.MODE_PRIVATE);
		cimawbass = getSharedPreferences("cimawbass", Activity.MODE_PRIVATE);
		banner = getSharedPreferences("banner", Activity.MODE_PRIVATE);
		inter = getSharedPreferences("inter", Activity.MODE_PRIVATE);
		reword = getSharedPreferences("reword", Activity.MODE_PRIVATE);
		
		// The three response parameters are ignored. Any successful reply counts as being online,
		// and only then does the polling task get scheduled.
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Poll until the remote values have loaded, then pass them on to the menu.
				timer = new TimerTask() {
					@Override
					public void run() {
						// TimerTask.run runs on the Timer's background thread, while the EditText
						// reads and startActivity below must happen on the UI thread. Each tick
						// therefore only posts this Runnable.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Each check reads what a different listener fills: edittext13
								// from ads, edittext1 from wee, edittext201 from count, the player
								// and link lists from playerr and llinkk (the player value may be
								// empty). Until all five have arrived the tick does nothing and the
								// next one tries again 500 ms later.
								if (edittext13.getText().toString().contains("ca-app") && edittext1.getText().toString().contains("http") && !edittext201.getText().toString().equals("") && player.size() > 0 && link.size() > 0) {
									passedTicks++;
									// parseDouble throws NumberFormatException on the UI thread if
									// the count title is not numeric. The (long) cast drops any
									// fraction: with passedTicks at 1 and title "41" the value written is
									// "42"; title "41.7" gives 42.7, written as "42".
									countUpdate.put("title", String.valueOf((long)(passedTicks + Double.parseDouble(edittext201.getText().toString()))));
									// The value lands at count/title/title. The count listener
									// reads the same value as row 0's "title" key when "title" is
									// the first child under count. The write also triggers the
									// count listener's onChildChanged, which refreshes
									// edittext201.
									count.child("title").updateChildren(countUpdate);
									// commit writes synchronously, so each of these ten values is
									// already stored when startActivity runs below. Sources:
									// wecima from "we", top from "toop", anime from "animme",
									// drama from "laroza", cimawbas from "cimawbas", arab from
									// "lody", akoam from "akkoam", player from "player", and
									// banner and inter from "ads".
									wecimaa.edit().putString("wecima", edittext1.getText().toString()).commit();
									topp.edit().putString("top", edittext5.getText().toString()).commit();
									animee.edit().putString("anime", edittext14.getText().toString()).commit();
									drama.edit().putString("drama", edittext4.getText().toString()).commit();
									cimawbass.edit().putString("cimawbas", edittext3.getText().toString()).commit();
									arab.edit().putString("arab", edittext9.getText().toString()).commit();
									akoamm.edit().putString("akoam", edittext2.getText().toString()).commit();
									p.edit().putString("player", edittext11.getText().toString()).commit();
									banner.edit().putString("banner", edittext10.getText().toString()).commit();
									inter.edit().putString("inter", edittext13.getText().toString()).commit();
									// The extra names follow the order of the fields, not the
									// database keys the fields hold. For example, edittext22 holds
									// database key "li10" but is sent as extra "li2", and
									// edittext18 holds "li2" but is sent as "li12".
									intent.putExtra("live", edittext19.getText().toString());
									intent.putExtra("li1", edittext20.getText().toString());
									intent.putExtra("li2", edittext22.getText().toString());
									intent.putExtra("li3", edittext21.getText().toString());
									intent.putExtra("li4", edittext23.getText().toString());
									intent.putExtra("li5", edittext24.getText().toString());
									intent.putExtra("li6", edittext25.getText().toString());
									intent.putExtra("li7", edittext6.getText().toString());
									intent.putExtra("li8", edittext7.getText().toString());
									intent.putExtra("li9", edittext17.getText().toString());
									intent.putExtra("li10", edittext8.getText().toString());
									intent.putExtra("li11", edittext26.getText().toString());
									intent.putExtra("li12", edittext18.getText().toString());
									intent.putExtra("li13", edittext27.getText().toString());
									intent.putExtra("li14", edittext28.getText().toString());
									intent.putExtra("li15", edittext29.getText().toString());
									intent.putExtra("li16", edittext80.getText().toString());
									intent.putExtra("li17", edittext77.getText().toString());
									intent.putExtra("li18", edittext78.getText().toString());
									intent.putExtra("li19", edittext42.getText().toString());
									intent.putExtra("li20", edittext40.getText().toString());
									intent.putExtra("li21", edittext79.getText().toString());
									intent.putExtra("li22", edittext30.getText().toString());
									intent.putExtra("li23", edittext31.getText().toString());
									intent.putExtra("li24", edittext32.getText().toString());
									intent.putExtra("li25", edittext33.getText().toString());
									intent.putExtra("li26", edittext34.getText().toString());
									intent.putExtra("li27", edittext35.getText().toString());
									intent.putExtra("li28", edittext36.getText().toString());
									intent.putExtra("li29", edittext37.getText().toString());
									intent.putExtra("li30", edittext38.getText().toString());
									intent.putExtra("li31", edittext39.getText().toString());
									intent.putExtra("li32", edittext41.getText().toString());
									intent.putExtra("li33", edittext43.getText().toString());
									intent.putExtra("li34", edittext44.getText().toString());
									intent.putExtra("li35", edittext45.getText().toString());
									intent.putExtra("li36", edittext46.getText().toString());
									intent.putExtra("li37", edittext47.getText().toString());
									intent.putExtra("li38", edittext48.getText().toString());
									intent.putExtra("li39", edittext49.getText().toString());
									intent.putExtra("li40", edittext50.getText().toString());
									intent.putExtra("li41", edittext81.getText().toString());
									intent.putExtra("li42", edittext12.getText().toString());
									intent.putExtra("li43", edittext51.getText().toString());
									intent.putExtra("li44", edittext15.getText().toString());
									intent.putExtra("li45", edittext76.getText().toString());
									intent.putExtra("li46", edittext75.getText().toString());
									intent.putExtra("li47", edittext74.getText().toString());
									intent.putExtra("li48", edittext52.getText().toString());
									intent.putExtra("li49", edittext65.getText().toString());
									intent.putExtra("li50", edittext53.getText().toString());
									intent.putExtra("li51", edittext68.getText().toString());
									intent.putExtra("li52", edittext69.getText().toString());
									intent.putExtra("li53", edittext70.getText().toString());
									intent.putExtra("li54", edittext66.getText().toString());
									intent.putExtra("li55", edittext71.getText().toString());
									intent.putExtra("li56", edittext73.getText().toString());
									intent.putExtra("li57", edittext72.getText().toString());
									intent.putExtra("li58", edittext67.getText().toString());
									intent.putExtra("li59", edittext54.getText().toString());
									// From here the numbering is shifted further: edittext142
									// holds database key "li64" and goes out as extra "li60".
									intent.putExtra("li60", edittext142.getText().toString());
									intent.putExtra("li61", edittext143.getText().toString());
									intent.putExtra("li62", edittext144.getText().toString());
									intent.putExtra("li63", edittext145.getText().toString());
									intent.putExtra("li64", edittext146.getText().toString());
									intent.putExtra("li65", edittext147.getText().toString());
									intent.putExtra("li66", edittext148.getText().toString());
									intent.putExtra("li67", edittext149.getText().toString());
									intent.putExtra("li68", edittext150.getText().toString());
									intent.putExtra("li69", edittext151.getText().toString());
									intent.putExtra("li70", edittext152.getText().toString());
									intent.putExtra("li71", edittext153.getText().toString());
									intent.putExtra("li72", edittext154.getText().toString());
									intent.putExtra("li73", edittext155.getText().toString());
									intent.putExtra("li74", edittext177.getText().toString());
									intent.putExtra("li75", edittext178.getText().toString());
									intent.putExtra("li76", edittext156.getText().toString());
									intent.putExtra("li77", edittext157.getText().toString());
									intent.putExtra("li78", edittext158.getText().toString());
									intent.putExtra("li79", edittext159.getText().toString());
									intent.putExtra("li80", edittext161.getText().toString());
									intent.putExtra("li81", edittext160.getText().toString());
									// edittext179 holds database key "li84" and is sent as "li82".
									// At the end, edittext186 holds "li90" and is sent as "li89",
									// the last of the 89 "li" extras.
									intent.putExtra("li82", edittext179.getText().toString());
									intent.putExtra("li83", edittext180.getText().toString());
									intent.putExtra("li84", edittext181.getText().toString());
									intent.putExtra("li85", edittext182.getText().toString());
									intent.putExtra("li86", edittext183.getText().toString());
									intent.putExtra("li87", edittext184.getText().toString());
									intent.putExtra("li88", edittext185.getText().toString());
									intent.putExtra("li89", edittext186.getText().toString());
									// The target is set only after all the extras are in place,
									// and the same Intent object is what startActivity receives.
									intent.setClass(getApplicationContext(), MenuActivity.class);
									startActivity(intent);
									// Cancels only this task, so no later tick bumps the counter
									// or starts MenuActivity a second time. The Timer thread
									// itself runs until this screen is destroyed.
									timer.cancel();
								}
							}
						});
					}
				};
				// First check after 3000 ms, then every 500 ms. Polling starts only once the
				// connectivity request succeeds, and not once this screen is destroyed (its Timer
				// is cancelled then); on failure the dialog runs instead and nothing is scheduled
				// until a retry succeeds. With fixed-rate scheduling, ticks missed while the Timer
				// thread fell behind run back to back.
				if (!isDestroyed()) {
					// The isDestroyed check matters because Timer.scheduleAtFixedRate throws
					// IllegalStateException once onDestroy has cancelled _timer.
					_timer.scheduleAtFixedRate(timer, 3000, 500);
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				net_error.setIcon(R.drawable.error);
				net_error.setTitle("لا يوجد اتصال بالانترنت");
				net_error.setCancelable(false);
				net_error.setMessage("Please check your internet and try again.");
				net_error.setPositiveButton("إعادة المحاولة", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// The retry uses tag "a" where the first request used "req". The listener
						// is the same, so a successful retry runs exactly the same polling setup.
						net.startRequestNetwork("GET", "https://www.google.com/", "a", _net_request_listener);
					}
				});
				net_error.setNegativeButton("خروج ", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// Exiting only finishes this activity. The attached database listeners and
						// the Timer are released in onDestroy.
						finish();
					}
				});
				net_error.create().show();
			}
		};
		
		// onChildAdded fires once for each child that already exists when the listener is
		// attached, and again for each child added later. Every call starts a fresh single read of
		// the whole "wee" path, so a path with 3 children triggers 3 full reads.
		_wee_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				wee.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// Assigning a new list rather than clearing the old one means any
						// reference taken earlier keeps the previous rows.
						weeRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								weeRows.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Copies seven keys from row 0 into fixed fields; only the first child's
						// values are used, whatever the other children contain.
						edittext1.setText(weeRows.get(0).get("we").toString());
						edittext2.setText(weeRows.get(0).get("akkoam").toString());
						edittext3.setText(weeRows.get(0).get("cimawbas").toString());
						edittext4.setText(weeRows.get(0).get("laroza").toString());
						edittext5.setText(weeRows.get(0).get("toop").toString());
						edittext14.setText(weeRows.get(0).get("animme").toString());
						edittext9.setText(weeRows.get(0).get("lody").toString());
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		wee.addChildEventListener(_wee_child_listener);
		
		_playerr_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				playerr.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// The list is filled before edittext11 is set. That is why the polling
						// check uses player.size() rather than the text, which may legitimately be
						// empty.
						player = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								player.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Only row 0's "player" key is used; it later goes to the "player" key in
						// preference file p.
						edittext11.setText(player.get(0).get("player").toString());
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		playerr.addChildEventListener(_playerr_child_listener);
		
		// Same full-reread pattern as the "wee" listener. This path supplies the three values used
		// for ads and the "live" extra.
		_ads_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ads.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						adsRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								adsRows.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// The "banner" value is stored as-is. The "inter" value written next is
						// what the polling check looks for with "ca-app".
						edittext10.setText(adsRows.get(0).get("banner").toString());
						edittext13.setText(adsRows.get(0).get("inter").toString());
						// The "reword" value ends up as extra "live", not in the reword preference
						// file.
						edittext19.setText(adsRows.get(0).get("reword").toString());
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		ads.addChildEventListener(_ads_child_listener);
		
		// Same full-reread pattern. This path supplies the largest set of values: row 0's keys
		// "li1" to "li90" (except "li4"), copied into fixed fields in the alphabetical order of
		// their keys.
		_llinkk_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				llinkk.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// link is filled before the fields are set. The polling check's
						// link.size() test can therefore pass slightly before the texts are
						// written, but both happen in this callback on the UI thread, before the
						// next tick reads them.
						link = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								link.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Keys are listed in string order (li1, li10, li11 …), which is why the
						// field numbers and the key numbers do not line up.
						edittext20.setText(link.get(0).get("li1").toString());
						edittext22.setText(link.get(0).get("li10").toString());
						edittext21.setText(link.get(0).get("li11").toString());
						edittext23.setText(link.get(0).get("li12").toString());
						edittext24.setText(link.get(0).get("li13").toString());
						edittext25.setText(link.get(0).get("li14").toString());
						edittext6.setText(link.get(0).get("li15").toString());
						edittext7.setText(link.get(0).get("li16").toString());
						edittext17.setText(link.get(0).get("li17").toString());
						edittext8.setText(link.get(0).get("li18").toString());
						edittext26.setText(link.get(0).get("li19").toString());
						edittext18.setText(link.get(0).get("li2").toString());
						edittext27.setText(link.get(0).get("li20").toString());
						edittext28.setText(link.get(0).get("li21").toString());
						edittext29.setText(link.get(0).get("li22").toString());
						edittext80.setText(link.get(0).get("li23").toString());
						edittext77.setText(link.get(0).get("li24").toString());
						edittext78.setText(link.get(0).get("li25").toString());
						edittext42.setText(link.get(0).get("li26").toString());
						edittext40.setText(link.get(0).get("li27").toString());
						edittext79.setText(link.get(0).get("li28").toString());
						edittext30.setText(link.get(0).get("li29").toString());
						edittext31.setText(link.get(0).get("li3").toString());
						edittext32.setText(link.get(0).get("li30").toString());
						edittext33.setText(link.get(0).get("li31").toString());
						edittext34.setText(link.get(0).get("li32").toString());
						edittext35.setText(link.get(0).get("li33").toString());
						edittext36.setText(link.get(0).get("li34").toString());
						edittext37.setText(link.get(0).get("li35").toString());
						edittext38.setText(link.get(0).get("li36").toString());
						edittext39.setText(link.get(0).get("li37").toString());
						edittext41.setText(link.get(0).get("li38").toString());
						edittext43.setText(link.get(0).get("li39").toString());
						edittext44.setText(link.get(0).get("li40").toString());
						edittext45.setText(link.get(0).get("li41").toString());
						edittext46.setText(link.get(0).get("li42").toString());
						edittext47.setText(link.get(0).get("li43").toString());
						edittext48.setText(link.get(0).get("li44").toString());
						edittext49.setText(link.get(0).get("li45").toString());
						edittext50.setText(link.get(0).get("li46").toString());
						edittext81.setText(link.get(0).get("li47").toString());
						edittext12.setText(link.get(0).get("li48").toString());
						edittext51.setText(link.get(0).get("li49").toString());
						edittext15.setText(link.get(0).get("li5").toString());
						edittext76.setText(link.get(0).get("li50").toString());
						edittext75.setText(link.get(0).get("li51").toString());
						edittext74.setText(link.get(0).get("li52").toString());
						edittext52.setText(link.get(0).get("li53").toString());
						edittext65.setText(link.get(0).get("li54").toString());
						edittext53.setText(link.get(0).get("li55").toString());
						edittext68.setText(link.get(0).get("li56").toString());
						edittext69.setText(link.get(0).get("li57").toString());
						edittext70.setText(link.get(0).get("li58").toString());
						edittext66.setText(link.get(0).get("li59").toString());
						edittext71.setText(link.get(0).get("li6").toString());
						edittext73.setText(link.get(0).get("li60").toString());
						edittext72.setText(link.get(0).get("li61").toString());
						edittext67.setText(link.get(0).get("li62").toString());
						edittext54.setText(link.get(0).get("li63").toString());
						edittext142.setText(link.get(0).get("li64").toString());
						edittext143.setText(link.get(0).get("li65").toString());
						edittext144.setText(link.get(0).get("li66").toString());
						edittext145.setText(link.get(0).get("li67").toString());
						edittext146.setText(link.get(0).get("li68").toString());
						edittext147.setText(link.get(0).get("li69").toString());
						edittext148.setText(link.get(0).get("li7").toString());
						edittext149.setText(link.get(0).get("li70").toString());
						edittext150.setText(link.get(0).get("li71").toString());
						edittext151.setText(link.get(0).get("li72").toString());
						edittext152.setText(link.get(0).get("li73").toString());
						edittext153.setText(link.get(0).get("li74").toString());
						edittext154.setText(link.get(0).get("li75").toString());
						edittext155.setText(link.get(0).get("li76").toString());
						edittext177.setText(link.get(0).get("li77").toString());
						edittext178.setText(link.get(0).get("li78").toString());
						edittext156.setText(link.get(0).get("li79").toString());
						edittext157.setText(link.get(0).get("li8").toString());
						edittext158.setText(link.get(0).get("li80").toString());
						edittext159.setText(link.get(0).get("li81").toString());
						edittext161.setText(link.get(0).get("li82").toString());
						edittext160.setText(link.get(0).get("li83").toString());
						edittext179.setText(link.get(0).get("li84").toString());
						edittext180.setText(link.get(0).get("li85").toString());
						edittext181.setText(link.get(0).get("li86").toString());
						edittext182.setText(link.get(0).get("li87").toString());
						edittext183.setText(link.get(0).get("li88").toString());
						edittext184.setText(link.get(0).get("li89").toString());
						edittext185.setText(link.get(0).get("li9").toString());
						edittext186.setText(link.get(0).get("li90").toString());
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		llinkk.addChildEventListener(_llinkk_child_listener);
		
		// Unlike the other four listeners, this one rereads on onChildChanged as well. That keeps
		// edittext201 current when the counter is updated, including by this screen's own launch
		// write.
		_count_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				count.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						countRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								countRows.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// This number is what the launch tick adds to passedTicks before writing it back.
						edittext201.setText(countRows.get(0).get("title").toString());
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				count.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						countRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								countRows.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						edittext201.setText(countRows.get(0).get("title").toString());
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			// As with the other paths, the error is read but not reported. If this path is
			// cancelled, edittext201 stays empty and the launch never passes its check.
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		count.addChildEventListener(_count_child_listener);
	}
	
	/**
	 * The connectivity request is started first so polling can begin as soon as possible. The logo
	 * fade and start sound run while the database reads are in flight.
	 */
	private void initializeLogic() {
		ver = "2.0";
		net.startRequestNetwork("GET", "https://www.google.com/", "req", _net_request_listener);
		logoAnimator.setTarget(imageview1);
		logoAnimator.setPropertyName("alpha");
		// Animates the logo's alpha property from 0 to 5 over 4.5 seconds.
		logoAnimator.setFloatValues((float)(0), (float)(5));
		logoAnimator.setDuration(4500);
		logoAnimator.start();
		// MediaPlayer.create returns null if the player cannot be created, and start would then
		// throw NullPointerException.
		startSound = MediaPlayer.create(getApplicationContext(), R.raw.hhhg);
		startSound.start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		wee.removeEventListener(_wee_child_listener);
		playerr.removeEventListener(_playerr_child_listener);
		ads.removeEventListener(_ads_child_listener);
		llinkk.removeEventListener(_llinkk_child_listener);
		count.removeEventListener(_count_child_listener);
	}
	@Override
	public void onBackPressed() {
		// finishAffinity closes this activity and the activities below it in the same task,
		// instead of only going back one screen.
		finishAffinity();
	}
	
	
	/**
	 * Any "#" is stripped and one is added back, so "FF0000" and "#FF0000" give the same color.
	 * The check SDK_INT > 21 limits this to API 22 and above. Color.parseColor throws
	 * IllegalArgumentException for text it cannot parse.
	 */
	public void _NavStatusBarColor(final String _color1, final String _color2) {
		if ((Build.VERSION.SDK_INT > 21)) {
			Window window = this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#" + _color1.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#" + _color2.replace("#", "")));
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context, so it does not depend on this
		// activity still being visible.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
