/*
 * Shows one title from a web page whose address arrives as the "movi" extra, along with "img" and
 * "title" extras. Five RequestNetwork clients GET that same address with headers built from the
 * "wecimaa" preferences. Each response listener searches the HTML for fixed marker strings and
 * copies what follows into fields, text views and lists. The marker strings for the similar-titles
 * and episodes blocks come from the first record under the Firebase "wecima" node, so those
 * requests and the download-link request go out only after that node is read. The scanners share
 * the token cursor fields, their lists back three horizontal RecyclerViews, and the quality links
 * feed a watch/download dialog that starts PlayActivity or DownActivity.
 */
package com.bravotro.playerprotv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TajMods.BaseActivity;
import com.bumptech.glide.Glide;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.squareup.picasso.Picasso;

public class EspActivity extends BaseActivity {

	/**
	 * One timer for the whole screen; every _GetData call schedules a fresh one-shot task on it
	 * that fills the quality and category views 500 ms later.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Scan cursor shared by _seasoon, _ssss and _aaaa and by the listeners that trim their input.
	 * currentToken is the text still to scan, tokenStart the index of the start marker,
	 * tokenValueStart the first index after that marker, and tokenEnd the moving end of the value.
	 * Each scan resets them on entry and recurses to completion, so they carry nothing from one
	 * scan to the next.
	 */
	private String currentToken = "";
	private double tokenStart = 0;
	private double tokenValueStart = 0;
	private double tokenEnd = 0;
	private double a = 0;
	private String matchedText = "";
	private double BackPosition = 0;
	private String esp = "";
	private String esp2 = "";
	private String esp3 = "";
	/**
	 * produce, catee and story, together with timee, qulity, yaer, clisifi, tit and img below,
	 * each hold one _GetData result chosen by its key (1, 4 and 3, then 2, 5, 6, 7, 8, and any
	 * other key for img). They persist between responses, so a field whose marker a page lacks
	 * keeps its previous value.
	 */
	private String produce = "";
	private String catee = "";
	private String story = "";
	/**
	 * Reused for the intent image in _OnCreat and for each row image in the two related-item
	 * adapters; each use sets it just before reading it.
	 */
	private String url = "";
	private double PageLimit = 0;
	private double retries = 0;
	private boolean statusLoad = false;
	/**
	 * Cursor for _GetData, kept apart from the token fields, so parsing details leaves a season or
	 * related-items scan untouched.
	 */
	private String dataText = "";
	private double dataStart = 0;
	private double dataValueStart = 0;
	private double dataEnd = 0;
	private String matchedValue = "";
	private String timee = "";
	private String qulity = "";
	private String yaer = "";
	private String clisifi = "";
	private String season = "";
	/**
	 * Cursor and results for _qul. quality1080 to quality240 are filled by _qul keys 1 to 5, each
	 * anchored on the markup that precedes its link.
	 */
	private String qualityText = "";
	private double qualityStart = 0;
	private double qualityValueStart = 0;
	private double qualityEnd = 0;
	private String qualityMatch = "";
	private String quality1080 = "";
	private String quality720 = "";
	private String quality480 = "";
	private String quality360 = "";
	private String quality240 = "";
	private String ss = "";
	private String p = "";
	private String o = "";
	private String s = "";
	private String d = "";
	private String img = "";
	private String tit = "";
	private String wqq = "";
	private String ew = "";
	/**
	 * The part of the seasons response between the Seasons--Episodes and
	 * Episodes--Seasons--Episodes class markers.
	 */
	private String seasonBlock = "";
	
	private HashMap<String, Object> extraData = new HashMap<>();
	/**
	 * Successive rewrites of catee in _GetData. Each one marks one more category link with its own
	 * token pair (120a/120b, then 120c/120d, and so on) on top of the rewrite before it, so
	 * categoryPartF carries all six pairs. All six keep their old values when a page's category
	 * text has no "<em></em>".
	 */
	private String categoryPartZ = "";
	private String categoryPartB = "";
	private String categoryPartX = "";
	private String categoryPartV = "";
	private String categoryPartE = "";
	private String categoryPartF = "";
	/**
	 * Rebuilt on each _OnCreat run and then handed to every RequestNetwork client.
	 */
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	
	/**
	 * Parallel lists filled by _ssss from the similar-titles block: the title map, the link and
	 * the image at one index describe one item, and Recyclerview3Adapter reads all three by row
	 * position. They are only ever appended to.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> relatedItems = new ArrayList<>();
	private ArrayList<String> relatedTitles = new ArrayList<>();
	private ArrayList<Double> season_show = new ArrayList<>();
	/**
	 * urls holds season links under "title" and seasonTitles holds the season labels, both filled
	 * by _seasoon; Recyclerview1Adapter pairs them by position.
	 */
	private ArrayList<HashMap<String, Object>> urls = new ArrayList<>();
	private ArrayList<String> seasonTitles = new ArrayList<>();
	/**
	 * The episodes-block counterparts, filled by _aaaa and read by Recyclerview4Adapter.
	 */
	private ArrayList<HashMap<String, Object>> relatedData = new ArrayList<>();
	private ArrayList<String> relatedUrls = new ArrayList<>();
	private ArrayList<String> imageUrls = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> episodeItems = new ArrayList<>();
	/**
	 * Records read from the Firebase "wecima" node, replaced whole on each read. Only element 0 is
	 * consulted: for the "link" referer, the "last" marker, and the marker pairs first1/end1,
	 * firat2/end2 and first3/end3.
	 */
	private ArrayList<HashMap<String, Object>> wecimaRecords = new ArrayList<>();
	
	/**
	 * One intent object serves every launch from this screen, and extras are never removed. Keys
	 * put there by one tap, such as link1 from the watch button, are still present when a season
	 * row or the episodes panel later starts an activity.
	 */
	private Intent openIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	/**
	 * The same reuse applies to the download screen: slots set by an earlier tap stay on this
	 * intent.
	 */
	private Intent downloadIntent = new Intent();
	
	private LinearLayout linear55;
	private ScrollView vscroll2;
	private ImageView imageview2;
	private TextView nome;
	private LinearLayout menu;
	private LinearLayout linear13;
	private LinearLayout foto;
	private LinearLayout linear90;
	private LinearLayout linear5;
	private LinearLayout b_assitir;
	private TextView sinopse;
	private LinearLayout linear95;
	private LinearLayout linear89;
	private LinearLayout linear1;
	private LinearLayout linear91;
	private LinearLayout linear93;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private ImageView avatar;
	private EditText text;
	private LinearLayout linear50;
	private LinearLayout linear52;
	private EditText edittext3;
	private LinearLayout linear53;
	private EditText edittext4;
	private TextView time;
	private TextView year;
	private TextView qu;
	private TextView clisfi;
	private TextView cate4;
	private TextView textview52;
	private ImageView ic_play_arrow_blacku;
	private TextView textview80;
	private ImageView imageview13;
	private TextView textview60;
	private TextView textview68;
	private TextView textview63;
	private TextView textview67;
	private TextView textview64;
	private EditText edittext2;
	private TextView textview65;
	private TextView textview66;
	private TextView textview49;
	private TextView textview61;
	private TextView textview75;
	private TextView textview74;
	private TextView textview73;
	private TextView textview72;
	private EditText edittext5;
	private EditText edittext1;
	private TextView textview71;
	private TextView textview69;
	private EditText edittext13;
	private EditText edittext6;
	private EditText edittext7;
	private EditText edittext8;
	private EditText edittext9;
	private EditText edittext11;
	private EditText edittext12;
	private EditText edittext10;
	private TextView textview62;
	private TextView select_season;
	private RecyclerView recyclerview1;
	private TextView textview78;
	private RecyclerView recyclerview3;
	private TextView textview79;
	private RecyclerView recyclerview4;
	
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private RequestNetwork requestNetworkDetails;
	private RequestNetwork.RequestListener _requestNetworkDetails_request_listener;
	private RequestNetwork requestNetworkDownloads;
	private RequestNetwork.RequestListener _requestNetworkDownloads_request_listener;
	
	private AlertDialog.Builder dialog;
	
	private RequestNetwork requestNetworkMedia;
	private RequestNetwork.RequestListener _requestNetworkMedia_request_listener;
	private RequestNetwork requestNetworkEpisodes;
	private RequestNetwork.RequestListener _requestNetworkEpisodes_request_listener;
	
	/**
	 * The child listener on this node is attached at the end of initialize and removed in
	 * onDestroy.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private DatabaseReference wecima = _firebase.getReference("wecima");
	private ChildEventListener _wecima_child_listener;
	
	/**
	 * Private preferences. Key "wecima" holds the site prefix used as Referer and as the prefix
	 * for image and page paths; key "wecimaa" holds the Origin header value.
	 */
	private SharedPreferences wecimaa;
	/**
	 * Most recent task scheduled on _timer; each _GetData call replaces it.
	 */
	private TimerTask timerTask;
	
	/**
	 * initialize must run first, because it binds every view and builds the listeners that receive
	 * the requests started by initializeLogic. The ads configuration with its test device ids is
	 * applied between the two.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.esp);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		java.util.List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
		com.google.android.gms.ads.RequestConfiguration configuration = new com.google.android.gms.ads.RequestConfiguration.Builder()
		.setTestDeviceIds(testDeviceIds)
		.build();
		com.google.android.gms.ads.MobileAds.setRequestConfiguration(configuration);
		
		initializeLogic();
	}
	
	/**
	 * Binds views, creates the five RequestNetwork clients and the dialog builder, opens the
	 * "wecimaa" preferences, and wires the click and response listeners. It attaches the Firebase
	 * child listener last; Firebase then calls onChildAdded once for each child already under the
	 * node.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		linear55 = (LinearLayout) findViewById(R.id.linear55);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		nome = (TextView) findViewById(R.id.nome);
		menu = (LinearLayout) findViewById(R.id.menu);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		foto = (LinearLayout) findViewById(R.id.foto);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		b_assitir = (LinearLayout) findViewById(R.id.b_assitir);
		sinopse = (TextView) findViewById(R.id.sinopse);
		linear95 = (LinearLayout) findViewById(R.id.linear95);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		avatar = (ImageView) findViewById(R.id.avatar);
		text = (EditText) findViewById(R.id.text);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		linear52 = (LinearLayout) findViewById(R.id.linear52);
		edittext3 = (EditText) findViewById(R.id.edittext3);
		linear53 = (LinearLayout) findViewById(R.id.linear53);
		edittext4 = (EditText) findViewById(R.id.edittext4);
		time = (TextView) findViewById(R.id.time);
		year = (TextView) findViewById(R.id.year);
		qu = (TextView) findViewById(R.id.qu);
		clisfi = (TextView) findViewById(R.id.clisfi);
		cate4 = (TextView) findViewById(R.id.cate4);
		textview52 = (TextView) findViewById(R.id.textview52);
		ic_play_arrow_blacku = (ImageView) findViewById(R.id.ic_play_arrow_blacku);
		textview80 = (TextView) findViewById(R.id.textview80);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		textview60 = (TextView) findViewById(R.id.textview60);
		textview68 = (TextView) findViewById(R.id.textview68);
		textview63 = (TextView) findViewById(R.id.textview63);
		textview67 = (TextView) findViewById(R.id.textview67);
		textview64 = (TextView) findViewById(R.id.textview64);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		textview65 = (TextView) findViewById(R.id.textview65);
		textview66 = (TextView) findViewById(R.id.textview66);
		textview49 = (TextView) findViewById(R.id.textview49);
		textview61 = (TextView) findViewById(R.id.textview61);
		textview75 = (TextView) findViewById(R.id.textview75);
		textview74 = (TextView) findViewById(R.id.textview74);
		textview73 = (TextView) findViewById(R.id.textview73);
		textview72 = (TextView) findViewById(R.id.textview72);
		edittext5 = (EditText) findViewById(R.id.edittext5);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		textview71 = (TextView) findViewById(R.id.textview71);
		textview69 = (TextView) findViewById(R.id.textview69);
		edittext13 = (EditText) findViewById(R.id.edittext13);
		edittext6 = (EditText) findViewById(R.id.edittext6);
		edittext7 = (EditText) findViewById(R.id.edittext7);
		edittext8 = (EditText) findViewById(R.id.edittext8);
		edittext9 = (EditText) findViewById(R.id.edittext9);
		edittext11 = (EditText) findViewById(R.id.edittext11);
		edittext12 = (EditText) findViewById(R.id.edittext12);
		edittext10 = (EditText) findViewById(R.id.edittext10);
		textview62 = (TextView) findViewById(R.id.textview62);
		select_season = (TextView) findViewById(R.id.select_season);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		textview78 = (TextView) findViewById(R.id.textview78);
		recyclerview3 = (RecyclerView) findViewById(R.id.recyclerview3);
		textview79 = (TextView) findViewById(R.id.textview79);
		recyclerview4 = (RecyclerView) findViewById(R.id.recyclerview4);
		requestNetwork = new RequestNetwork(this);
		requestNetworkDetails = new RequestNetwork(this);
		requestNetworkDownloads = new RequestNetwork(this);
		dialog = new AlertDialog.Builder(this);
		requestNetworkMedia = new RequestNetwork(this);
		requestNetworkEpisodes = new RequestNetwork(this);
		wecimaa = getSharedPreferences("wecimaa", Activity.MODE_PRIVATE);
		
		// The back arrow behaves exactly like the system back button.
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				EspActivity.this.onBackPressed();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});
		
		// Opens the series screen with the page address and the producer text shown in textview80.
		// textview63 holds the "movi" extra set in _OnCreat, so the tap does something only when
		// that address contains "http".
		linear95.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (textview63.getText().toString().contains("http")) {
					openIntent.putExtra("link", textview63.getText().toString());
					openIntent.putExtra("tit", textview80.getText().toString());
					openIntent.setClass(getApplicationContext(), EnglishseriesActivity.class);
					startActivity(openIntent);
				}
			}
		});
		
		edittext3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});
		
		// Builds a fresh dialog from custom4 on every tap. The names cross over: variable b2 is
		// view b1 and carries the watch label, while variable b1 is view b2 and carries the
		// download label.
		ic_play_arrow_blacku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AlertDialog a = new AlertDialog.Builder(EspActivity.this).create();
				View b=getLayoutInflater().inflate(R.layout.custom4, null);
				a.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				a.setView(b);
				LinearLayout bg = b.findViewById(R.id.bg);
				TextView b2 = b.findViewById(R.id.b1);
				b2.setText("مشاهدة  ");
				TextView b1 = b.findViewById(R.id.b2);
				b1.setText("تحميل");
				// Each anonymous GradientDrawable subclass exposes getIns, which sets the corner
				// radius and fill and returns itself so the drawable can be built inline. The
				// values used are a 40 px radius, a white panel and dark buttons.
				bg.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b); return this;}}.getIns(40, 0xFFFFFFFF));
				b2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b); return this;}}.getIns(40, 0xFF100E2A));
				b1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b); return this;}}.getIns(40, 0xFF100E2A));
				b2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						// The groups run in order, and later matches overwrite the same
						// link/ser/refere extras. The ser label finally sent is decided by the
						// last group whose test matches. Every refere read needs wecimaRecords to
						// hold at least one record; it does once this button shows.
						if (edittext5.getText().toString().contains("1080p")) {
							openIntent.putExtra("link1", edittext5.getText().toString());
							openIntent.putExtra("ser1", "1080P");
							openIntent.putExtra("refere", wecimaRecords.get(0).get("link").toString());
						}
						if (textview72.getText().toString().contains("720p")) {
							openIntent.putExtra("link2", textview72.getText().toString());
							openIntent.putExtra("ser2", "720P");
							openIntent.putExtra("refere1", wecimaRecords.get(0).get("link").toString());
						}
						if (textview73.getText().toString().contains("480p")) {
							openIntent.putExtra("link3", textview73.getText().toString());
							openIntent.putExtra("ser3", "480P");
							openIntent.putExtra("refere2", wecimaRecords.get(0).get("link").toString());
						}
						if (textview74.getText().toString().contains("360p")) {
							openIntent.putExtra("link4", textview74.getText().toString());
							openIntent.putExtra("refere3", wecimaRecords.get(0).get("link").toString());
							openIntent.putExtra("ser4", "360P");
						}
						if (edittext1.getText().toString().contains("240p")) {
							openIntent.putExtra("link5", edittext1.getText().toString());
							openIntent.putExtra("refere4", wecimaRecords.get(0).get("link").toString());
							openIntent.putExtra("ser5", "240P");
						}
						
						// Worked example: edittext5 holds a 720p link and textview72 a 480p link.
						// The first group sets nothing. The second sends link2 with ser2 480P. The
						// third sends link1 with ser1 720P and repeats link2, so the player
						// receives 720P in slot 1 and 480P in slot 2.
						if (edittext5.getText().toString().contains("1080p")) {
							openIntent.putExtra("link1", edittext5.getText().toString());
							openIntent.putExtra("ser1", "1080P");
							openIntent.putExtra("refere", wecimaRecords.get(0).get("link").toString());
						}
						if (textview72.getText().toString().contains("480p")) {
							openIntent.putExtra("link2", textview72.getText().toString());
							openIntent.putExtra("ser2", "480P");
							openIntent.putExtra("refere1", wecimaRecords.get(0).get("link").toString());
						}
						if (textview73.getText().toString().contains("360p")) {
							openIntent.putExtra("link3", textview73.getText().toString());
							openIntent.putExtra("ser3", "360P");
							openIntent.putExtra("refere2", wecimaRecords.get(0).get("link").toString());
						}
						if (textview74.getText().toString().contains("240p")) {
							openIntent.putExtra("link4", textview74.getText().toString());
							openIntent.putExtra("refere3", wecimaRecords.get(0).get("link").toString());
							openIntent.putExtra("ser4", "240P");
						}
						
						if (edittext5.getText().toString().contains("720p")) {
							openIntent.putExtra("link1", edittext5.getText().toString());
							openIntent.putExtra("ser1", "720P");
							openIntent.putExtra("refere", wecimaRecords.get(0).get("link").toString());
						}
						if (textview72.getText().toString().contains("480p")) {
							openIntent.putExtra("link2", textview72.getText().toString());
							openIntent.putExtra("ser2", "480P");
							openIntent.putExtra("refere1", wecimaRecords.get(0).get("link").toString());
						}
						if (textview73.getText().toString().contains("360p")) {
							openIntent.putExtra("link3", textview73.getText().toString());
							openIntent.putExtra("ser3", "360P");
							openIntent.putExtra("refere2", wecimaRecords.get(0).get("link").toString());
						}
						if (textview74.getText().toString().contains("240p")) {
							openIntent.putExtra("link4", textview74.getText().toString());
							openIntent.putExtra("refere3", wecimaRecords.get(0).get("link").toString());
							openIntent.putExtra("ser4", "240P");
						}
						if (edittext5.getText().toString().contains("480p")) {
							openIntent.putExtra("link1", edittext5.getText().toString());
							openIntent.putExtra("ser1", "480P");
							openIntent.putExtra("refere", wecimaRecords.get(0).get("link").toString());
						}
						if (textview72.getText().toString().contains("360p")) {
							openIntent.putExtra("link2", textview72.getText().toString());
							openIntent.putExtra("refere1", wecimaRecords.get(0).get("link").toString());
							openIntent.putExtra("ser2", "360P");
						}
						if (textview73.getText().toString().contains("240p")) {
							openIntent.putExtra("link3", textview73.getText().toString());
							openIntent.putExtra("refere2", wecimaRecords.get(0).get("link").toString());
							openIntent.putExtra("ser3", "240P");
						}
						
						if (edittext5.getText().toString().contains("360p")) {
							openIntent.putExtra("link1", edittext5.getText().toString());
							openIntent.putExtra("ser1", "360P");
							openIntent.putExtra("refere", wecimaRecords.get(0).get("link").toString());
						}
						if (textview72.getText().toString().contains("240p")) {
							openIntent.putExtra("link2", textview72.getText().toString());
							openIntent.putExtra("refere1", wecimaRecords.get(0).get("link").toString());
							openIntent.putExtra("ser2", "240P");
						}
						
						if (edittext5.getText().toString().contains("240p")) {
							openIntent.putExtra("link1", edittext5.getText().toString());
							openIntent.putExtra("ser1", "240P");
							openIntent.putExtra("refere", wecimaRecords.get(0).get("link").toString());
						}
						// "0p" occurs in every label from 1080p down to 240p. This branch
						// therefore runs only when edittext5 names none of them, including when it
						// is empty, and then sends its text as link1 with ser1 720P.
						if (edittext5.getText().toString().contains("0p")) {
						}
						else {
							openIntent.putExtra("link1", edittext5.getText().toString());
							openIntent.putExtra("ser1", "720P");
							openIntent.putExtra("refere", wecimaRecords.get(0).get("link").toString());
						}
						// Every extra lands on the shared openIntent, so any slot this tap did not
						// set keeps whatever an earlier tap put there.
						openIntent.setClass(getApplicationContext(), PlayActivity.class);
						startActivity(openIntent);
					}
				});
				b1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						if (edittext5.getText().toString().contains("1080p")) {
							downloadIntent.putExtra("link1", edittext5.getText().toString().substring(0, edittext5.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser1", "1080P تحميل بجودة");
						}
						if (textview72.getText().toString().contains("720p")) {
							downloadIntent.putExtra("link2", textview72.getText().toString().substring(0, textview72.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser2", "720P تحميل بجودة");
						}
						if (textview73.getText().toString().contains("480p")) {
							downloadIntent.putExtra("link3", textview73.getText().toString().substring(0, textview73.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser3", "480P تحميل بجودة");
						}
						if (textview74.getText().toString().contains("360p")) {
							downloadIntent.putExtra("link4", textview74.getText().toString().substring(0, textview74.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser4", "360P تحميل بجودة");
						}
						if (edittext1.getText().toString().contains("240p")) {
							downloadIntent.putExtra("link5", edittext1.getText().toString().substring(0, edittext1.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser5", "240P تحميل جودة");
						}
						
						if (edittext5.getText().toString().contains("1080p")) {
							downloadIntent.putExtra("link1", edittext5.getText().toString().substring(0, edittext5.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser1", "1080P تحميل بجودة");
						}
						if (textview72.getText().toString().contains("480p")) {
							downloadIntent.putExtra("link2", textview72.getText().toString().substring(0, textview72.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser2", "480P تحميل جودة");
						}
						if (textview73.getText().toString().contains("360p")) {
							downloadIntent.putExtra("link3", textview73.getText().toString().substring(0, textview73.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser3", "360P تحميل بجودة");
						}
						if (textview74.getText().toString().contains("240p")) {
							downloadIntent.putExtra("link4", textview74.getText().toString().substring(0, textview74.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser4", "240P تحميل بجودة");
						}
						
						if (edittext5.getText().toString().contains("720p")) {
							downloadIntent.putExtra("link1", edittext5.getText().toString().substring(0, edittext5.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser1", "720P تحميل بجودة");
						}
						if (textview72.getText().toString().contains("480p")) {
							downloadIntent.putExtra("link2", textview72.getText().toString().substring(0, textview72.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser2", "480P تحميل بجودة");
						}
						if (textview73.getText().toString().contains("360p")) {
							downloadIntent.putExtra("link3", textview73.getText().toString().substring(0, textview73.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser3", "360P تحميل بجودة");
						}
						if (textview74.getText().toString().contains("240p")) {
							downloadIntent.putExtra("link4", textview74.getText().toString().substring(0, textview74.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser4", "240P تحميل بجودة");
						}
						
						if (edittext5.getText().toString().contains("480p")) {
							downloadIntent.putExtra("link1", edittext5.getText().toString().substring(0, edittext5.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser1", "480P تحميل بجودة");
						}
						if (textview72.getText().toString().contains("360p")) {
							downloadIntent.putExtra("link2", textview72.getText().toString().substring(0, textview72.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser2", "360P تحميل بجودة");
						}
						if (textview73.getText().toString().contains("240p")) {
							downloadIntent.putExtra("link3", textview73.getText().toString().substring(0, textview73.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser3", "240P تحميل بجودة");
						}
						
						if (edittext5.getText().toString().contains("360p")) {
							downloadIntent.putExtra("link1", edittext5.getText().toString().substring(0, edittext5.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser1", "360P تحميل بجودة");
						}
						if (textview72.getText().toString().contains("240p")) {
							downloadIntent.putExtra("link2", textview72.getText().toString().substring(0, textview72.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser2", "240P تحميل بجودة");
						}
						
						if (edittext5.getText().toString().contains("240p")) {
							downloadIntent.putExtra("link1", edittext5.getText().toString().substring(0, edittext5.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser1", "240P تحميل بجودة");
						}
						// As in the watch handler, text containing no "0p" is sent as a 720P link
						// in slot 1.
						if (edittext5.getText().toString().contains("0p")) {
						}
						else {
							downloadIntent.putExtra("link1", edittext5.getText().toString().substring(0, edittext5.getText().toString().lastIndexOf("/")));
							downloadIntent.putExtra("ser1", "720P تحميل بجودة");
						}
						// The title shown in nome goes along as "nome" for the download screen.
						downloadIntent.putExtra("nome", nome.getText().toString());
						downloadIntent.setClass(getApplicationContext(), DownActivity.class);
						startActivity(downloadIntent);
					}
				});
				
				a.setCancelable(true);
				a.show();
			}
		});
		
		// Same target as the linear95 panel, but without the "http" check and without the "tit"
		// extra.
		textview75.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				openIntent.putExtra("link", textview63.getText().toString());
				openIntent.setClass(getApplicationContext(), EnglishseriesActivity.class);
				startActivity(openIntent);
			}
		});
		
		// Both scroll callbacks only defer to the base class.
		recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView _recyclerView, int _dx, int _dy) {
				super.onScrolled(_recyclerView, _dx, _dy);
				
			}
			
			@Override
			public void onScrollStateChanged(RecyclerView _recyclerView, int _scrollState) {
				super.onScrollStateChanged(_recyclerView,  _scrollState);
			}
		});
		
		textview78.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});
		
		// Seasons listener. The response is cut to the block between the Seasons--Episodes and
		// Episodes--Seasons--Episodes class markers, then to the part from the
		// List--Seasons--Episodes marker onward. substring throws when either outer marker is
		// missing, and the catch then leaves the panels as they were.
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("class=\"List--Seasons--Episodes\">")) {
						linear95.setVisibility(View.VISIBLE);
						linear1.setVisibility(View.VISIBLE);
						seasonBlock = _response.substring(_response.indexOf("class=\"Seasons--Episodes\">"), _response.indexOf("class=\"Episodes--Seasons--Episodes\">"));
						tokenEnd = seasonBlock.indexOf("class=\"List--Seasons--Episodes\">");
						currentToken = seasonBlock;
						// String.replace removes every occurrence of the prefix text; the leading
						// occurrence is the one that leaves currentToken starting at the list
						// marker.
						currentToken = currentToken.replace(currentToken.substring(0, (int)(tokenEnd)), "");
						// Two passes run over the same text. In the first, every href=" becomes
						// (GetData), and each link up to its closing quote goes to urls. In the
						// second, every ">موسم" (season) label becomes (GetData), and the text up
						// to "<" goes to seasonTitles. Both passes end by setting the season
						// adapter.
						_seasoon(currentToken.replace("href=\"", "(GetData)"), (double)(0), "(GetData)", "\"", true);
						_seasoon(currentToken.replace(">موسم", "(GetData)"), (double)(1), "(GetData)", "<", true);
					}
					// Order matters here. A page without "موسم" hides both panels, and then any
					// mention of "حلقات" (episodes) shows linear95 again, so an episode-only page
					// still offers the series link.
					if (!_response.contains(">موسم")) {
						linear1.setVisibility(View.GONE);
						linear95.setVisibility(View.GONE);
					}
					if (_response.contains("حلقات")) {
						linear95.setVisibility(View.VISIBLE);
					}
				}catch(Exception e){}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Details listener; only a page containing the itemprop="name" marker is parsed. The first
		// _GetData call passes empty markers. indexOf("") is 0, so the one-character window at 0
		// already contains the empty end, the value is empty, and key 0 falls to the img branch,
		// clearing img. Every call redraws all detail views, so the thumbnail call (key 9) comes
		// last and its image is the one loaded.
		_requestNetworkDetails_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("itemprop=\"name\">")) {
						_GetData(_response, (double)(0), "", "", true);
						if (_response.contains("class=\"far fa-tv-retro\"></i>")) {
							_GetData(_response, (double)(1), "class=\"far fa-tv-retro\"></i>", "<", true);
						}
						if (_response.contains("المدة</span><p dir=\"auto\">")) {
							_GetData(_response, (double)(2), "المدة</span><p dir=\"auto\">", "<", true);
						}
						if (_response.contains("class=\"StoryMovieContent\">")) {
							_GetData(_response, (double)(3), "class=\"StoryMovieContent\">", "<", true);
						}
						if (_response.contains("<span>النوع</span><p dir=\"auto\"><a class=\"unline\"")) {
							_GetData(_response, (double)(4), "<span>النوع</span><p dir=\"auto\"><a class=\"unline\"", "</p></li><li><span>", true);
						}
						if (_response.contains("style=\"background-color:;\"></span>")) {
							_GetData(_response, (double)(5), "style=\"background-color:;\"></span>", "<", true);
						}
						if (_response.contains("class=\"unline\">")) {
							_GetData(_response, (double)(6), "class=\"unline\">", "<", true);
						}
						if (_response.contains("<span>التصنيف</span>")) {
							// The check tests a shorter marker than the one scanned. Key 7's value
							// keeps the link's href and its visible text, and the rating checks in
							// _GetData search that text.
							_GetData(_response, (double)(7), "<span>التصنيف</span><p dir=\"auto\"><a class=\"unline\" href=\"", "</a>", true);
						}
						// With the multi-character end "</title>", the value keeps "</title" (see
						// the scan in _GetData), which is why _GetData checks for a suffix ending
						// in "</title".
						if (_response.contains("<title>")) {
							_GetData(_response, (double)(8), "<title>", "</title>", true);
						}
						if (_response.contains("\"thumbnailUrl\":\"")) {
							_GetData(_response, (double)(9), "\"thumbnailUrl\":\"", "\"", true);
						}
					}
				}catch(Exception e){}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failed details request re-runs _OnCreat and re-issues all five requests, up to
				// three times; then the error is shown. The three that read the markers go only once
				// the markers are in; before that, the wecima listener sends them.
				if (retries < 3) {
					retries++;
					_OnCreat();
					if (!wecimaRecords.isEmpty()) {
						requestNetworkMedia.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetworkMedia_request_listener);
						requestNetworkEpisodes.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetworkEpisodes_request_listener);
						requestNetworkDownloads.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetworkDownloads_request_listener);
					}
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Downloads listener. Each of the five _qul calls is anchored on the text just before one
		// link: the list opening for the first link, then each resolution label for the link that
		// follows it. A page without the list hides the watch button; otherwise _qul shows it once
		// slot 1 or slot 2 names an mp4 or m3u8 file.
		_requestNetworkDownloads_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("class=\"List--Download--Wecima--Single\">")) {
						_qul(_response, (double)(1), "class=\"List--Download--Wecima--Single\"><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"", true);
						_qul(_response, (double)(2), "1080p Full HD</resolution><i class=\"fal fa-arrow-to-bottom\"></i></a></li><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"", true);
						_qul(_response, (double)(3), "720p HD</resolution><i class=\"fal fa-arrow-to-bottom\"></i></a></li><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"", true);
						_qul(_response, (double)(4), "480p SD</resolution><i class=\"fal fa-arrow-to-bottom\"></i></a></li><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"", true);
						_qul(_response, (double)(5), "360p SD</resolution><i class=\"fal fa-arrow-to-bottom\"></i></a></li><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"", true);
					}
					if (!_response.contains("class=\"List--Download--Wecima--Single\">")) {
						b_assitir.setVisibility(View.GONE);
					}
				}catch(Exception e){}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_requestNetworkMedia_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("class=\"fas fa-camera-movie\">")) {
						linear91.setVisibility(View.VISIBLE);
						// The block runs from the last camera-movie icon up to the "عروض مشابهة"
						// heading. If that heading is missing, indexOf returns -1 and substring
						// throws.
						String movieBlock = _response.substring(_response.lastIndexOf("class=\"fas fa-camera-movie\">"), _response.indexOf("<h2>عروض مشابهة</h2>"));
						tokenEnd = movieBlock.lastIndexOf("class=\"fas fa-camera-movie\">");
						currentToken = movieBlock;
						currentToken = currentToken.replace(currentToken.substring(0, (int)(tokenEnd)), "");
						// Three passes use the Firebase marker pairs: first1/end1 collect titles,
						// firat2/end2 links, and first3/end3 images. Each pass turns its own start
						// marker into a placeholder, so the scan finds only that kind of item. The
						// lists line up only when every pass finds the same number of items; rows
						// beyond a shorter list throw during binding, and the adapter's catch
						// absorbs that.
						_ssss(currentToken.replace(wecimaRecords.get(0).get("first1").toString(), "(GetData)"), (double)(0), "(GetData)", wecimaRecords.get(0).get("end1").toString(), true);
						_ssss(currentToken.replace(wecimaRecords.get(0).get("firat2").toString(), "(GetUrl)"), (double)(1), "(GetUrl)", wecimaRecords.get(0).get("end2").toString(), true);
						_ssss(currentToken.replace(wecimaRecords.get(0).get("first3").toString(), "(GetImg)"), (double)(2), "(GetImg)", wecimaRecords.get(0).get("end3").toString(), true);
					}
					if (!_response.contains("class=\"fas fa-camera-movie\">")) {
						linear91.setVisibility(View.GONE);
					}
				}catch(Exception e){}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_requestNetworkEpisodes_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// wecimaRecords is loaded from Firebase before this request is sent.
					if (_response.contains(wecimaRecords.get(0).get("last").toString())) {
						linear93.setVisibility(View.VISIBLE);
						// Everything before the last occurrence of the "last" marker is dropped,
						// so only the final block is scanned. The three passes then mirror the
						// media listener, but fill the related lists.
						tokenEnd = _response.lastIndexOf(wecimaRecords.get(0).get("last").toString());
						currentToken = _response;
						currentToken = currentToken.replace(currentToken.substring(0, (int)(tokenEnd)), "");
						_aaaa(currentToken.replace(wecimaRecords.get(0).get("first1").toString(), "(GetData)"), (double)(0), "(GetData)", wecimaRecords.get(0).get("end1").toString(), false);
						_aaaa(currentToken.replace(wecimaRecords.get(0).get("firat2").toString(), "(GetUrl)"), (double)(1), "(GetUrl)", wecimaRecords.get(0).get("end2").toString(), false);
						_aaaa(currentToken.replace(wecimaRecords.get(0).get("first3").toString(), "(GetImg)"), (double)(2), "(GetImg)", wecimaRecords.get(0).get("end3").toString(), false);
					}
					if (!_response.contains(wecimaRecords.get(0).get("last").toString())) {
						linear93.setVisibility(View.GONE);
					}
				}catch(Exception e){}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Each call rereads the whole node, rebuilds wecimaRecords, copies record 0 into the edit
		// texts and sends the three marker-dependent requests. Firebase calls this once per
		// existing child and again for each added one. A node with three children therefore sends
		// each request three times, and the list-filling scanners append on every response.
		_wecima_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				wecima.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						wecimaRecords = new ArrayList<>(); 
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								wecimaRecords.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						edittext13.setText(wecimaRecords.get(0).get("link").toString());
						edittext6.setText(wecimaRecords.get(0).get("last").toString());
						edittext7.setText(wecimaRecords.get(0).get("first1").toString());
						edittext8.setText(wecimaRecords.get(0).get("end1").toString());
						edittext9.setText(wecimaRecords.get(0).get("firat2").toString());
						edittext10.setText(wecimaRecords.get(0).get("end2").toString());
						edittext11.setText(wecimaRecords.get(0).get("first3").toString());
						edittext12.setText(wecimaRecords.get(0).get("end3").toString());
						// The media and episode blocks are requested only once the markers are in:
						// a page answered before them would be dropped. So is the download block,
						// whose links show the watch button that hands on the "link" record.
						requestNetworkMedia.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetworkMedia_request_listener);
						requestNetworkEpisodes.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetworkEpisodes_request_listener);
						requestNetworkDownloads.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetworkDownloads_request_listener);
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			
			// Changes, moves, removals and cancellations read their arguments but act on none of
			// them; only additions trigger a reload.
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
		wecima.addChildEventListener(_wecima_child_listener);
	}
	
	/**
	 * The first load goes through _OnCreat, the same path the details error listener uses for
	 * retries.
	 */
	private void initializeLogic() {
		_OnCreat();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching the child listener stops Firebase from calling back into this finished screen.
		wecima.removeEventListener(_wecima_child_listener);
	}
	/**
	 * Collects every value between start and end in txt, recursing until start no longer occurs.
	 * Key 0 adds each value as a "title" entry of urls and replaces the consumed start+value with
	 * "(Got)" so the next indexOf finds the following match. Any other key adds to seasonTitles
	 * and cuts currentToken at tokenEnd instead. Recursion depth equals the number of matches.
	 * The adapter is set only by the innermost call. The recurse flag is never read.
	 */
	public void _seasoon(String txt, double key, String start, String end, boolean recurse) {
		currentToken = txt;
		tokenStart = (double)txt.indexOf(start);
		tokenValueStart = (double)(txt.indexOf(start) + start.length());
		tokenEnd = tokenValueStart;
		
		for (int i = 0; i < txt.length(); i++) {
			// The window runs from the value start to one past tokenEnd. It first contains end
			// when its last character completes end, so the value stops just short of it. For txt
			// `(GetData)a/b"x` the value starts at 9; at tokenEnd 12 the window is `a/b"` and
			// holds the quote, giving "a/b".
			if (txt.substring((int)tokenValueStart, (int)(tokenEnd + 1)).contains(end)) {
				matchedText = txt.substring((int)tokenValueStart, (int)tokenEnd);
				if (key == 0) {
					HashMap<String, Object> item = new HashMap<>();
					item.put("title", matchedText);
					urls.add(item);
					// String.replace swaps every occurrence of marker plus value, so a link
					// repeated with identical markup is collected only once.
					currentToken = currentToken.replace(txt.substring((int)tokenStart, (int)tokenEnd), "(Got)");
				}
				else {
					seasonTitles.add(matchedText);
					// Key 1 cuts currentToken just after the value instead of replacing text. The
					// start marker before the value is gone, so the next indexOf finds the
					// following label.
					currentToken = currentToken.substring((int)tokenEnd, currentToken.length());
				}
				break;
			}
			else {
				tokenEnd++;
			}
		}
		// Only the call that finds no further marker sets the adapter, and it sets a new one on
		// urls at the end of each pass.
		if (currentToken.contains(start)) {
			_seasoon(currentToken, key, start, end, recurse);
		}
		else {
			recyclerview1.setAdapter(new Recyclerview1Adapter(urls));
		}
	}
	
	
	/**
	 * Also the retry path from the details error listener, so everything here must tolerate
	 * running again. All five requests (media, episodes and downloads sent once the wecima markers
	 * are in) fetch the same "movi" URL; each listener parses a different part of it. Referer
	 * comes from the "wecima" preference and Origin from "wecimaa".
	 */
	public void _OnCreat() {
		recyclerview1.setLayoutManager(new LinearLayoutManager(EspActivity.this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview3.setLayoutManager(new LinearLayoutManager(EspActivity.this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview4.setLayoutManager(new LinearLayoutManager(EspActivity.this, LinearLayoutManager.HORIZONTAL, false));
		// Every optional panel is hidden before the requests go out, so a retry also starts
		// hidden; the listeners reveal whatever their responses contain.
		linear95.setVisibility(View.GONE);
		linear1.setVisibility(View.GONE);
		linear93.setVisibility(View.GONE);
		b_assitir.setVisibility(View.GONE);
		linear91.setVisibility(View.GONE);
		url = getIntent().getStringExtra("img");
		// Shows the image passed in the intent first; _GetData may replace it with the page's own
		// thumbnail.
		Picasso.with(getApplicationContext()).load(url).into(avatar);
		// edittext2 keeps the "wecima" preference for _GetData, which uses it as the thumbnail
		// prefix; it is filled before any request is sent.
		edittext2.setText(wecimaa.getString("wecima", ""));
		nome.setText(getIntent().getStringExtra("title"));
		textview63.setText(getIntent().getStringExtra("movi"));
		// A new map on every run, so a retry picks up the current preference values; all five
		// clients are given this map.
		requestHeaders = new HashMap<>();
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		requestHeaders.put("Referer", wecimaa.getString("wecima", ""));
		requestHeaders.put("Origin", wecimaa.getString("wecimaa", ""));
		requestNetwork.setHeaders(requestHeaders);
		requestNetworkDetails.setHeaders(requestHeaders);
		requestNetworkDownloads.setHeaders(requestHeaders);
		requestNetworkMedia.setHeaders(requestHeaders);
		requestNetworkEpisodes.setHeaders(requestHeaders);
		// Only the seasons and details requests start here. The other three wait for the Firebase
		// markers, or for the retry path once those markers are in.
		requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetwork_request_listener);
		requestNetworkDetails.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _requestNetworkDetails_request_listener);
		// The font asset is loaded anew for each view; style 1 is Typeface.BOLD.
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		sinopse.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		year.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		qu.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		clisfi.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		cate4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview79.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview78.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		select_season.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview80.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	/**
	 * Cuts one value from txt between start and end with its own cursor, stores it in the field
	 * chosen by key, then redraws every detail view and schedules the category task. For
	 * "<title>Foo</title>" with start "<title>", the value starts at 7, and the window first holds
	 * "</title>" at dataEnd 17, so the value is "Foo</title". A multi-character end leaves all but
	 * its last character in the value, while "<" yields just "Foo".
	 */
	public void _GetData(String txt, double key, String start, String end, boolean recurse) {
		dataText = txt;
		dataStart = (double)txt.indexOf(start);
		dataValueStart = (double)(txt.indexOf(start) + start.length());
		dataEnd = dataValueStart;
		
		// If end never follows the value, the window outgrows txt and substring throws; every
		// caller here is a response listener whose catch absorbs it.
		for (int i = 0; i < txt.length(); i++) {
			if (txt.substring((int)dataValueStart, (int)(dataEnd + 1)).contains(end)) {
				matchedValue = txt.substring((int)dataValueStart, (int)dataEnd);
				if (key == 1) {
					produce = matchedValue;
				}
				else if (key == 2) {
					timee = matchedValue;
				}
				else if (key == 3) {
					story = matchedValue;
				}
				else if (key == 4) {
					catee = matchedValue;
				}
				else if (key == 5) {
					qulity = matchedValue;
				}
				else if (key == 6) {
					yaer = matchedValue;
				}
				else if (key == 7) {
					clisifi = matchedValue;
				}
				else if (key == 8) {
					tit = matchedValue;
				}
				else {
					img = matchedValue;
				}
				break;
			}
			else {
				dataEnd++;
			}
		}
		edittext3.setText(img.replace("wp", " "));
		
		wqq = edittext3.getText().toString();
		
		String[] parts = wqq.split(" ");
		for (String part : parts) {
		    if (part.startsWith("-content/")) {
				Glide.with(getApplicationContext()).load(Uri.parse(edittext2.getText().toString().concat("wp".concat(part)))).into(avatar);
		    }
		}
		textview80.setText(produce);
		// Only a title carrying the site suffix is cleaned, with "مشاهدة" (watch) and the suffix
		// removed; otherwise the title from the intent is shown.
		if (tit.contains(" - وى سيما wecima ماى سيما mycima</title")) {
			nome.setText(tit.replace("مشاهدة", "").replace(" - وى سيما wecima ماى سيما mycima</title", ""));
		}
		else {
			nome.setText(getIntent().getStringExtra("title"));
		}
		sinopse.setText(story);
		textview61.setText(timee);
		textview62.setText(clisifi);
		year.setText(yaer);
		// Worked example: catee `x/">Drama</a><em></em>y/">Action</a>` gives categoryPartZ
		// `x120aDrama120b<em></em>y/">Action</a>`, and categoryPartB marks the second link as
		// `y120cAction120d`. Each later rewrite marks the next remaining link, if there is one.
		if (catee.contains("<em></em>")) {
			categoryPartZ = catee.replaceFirst("/\">", "120a").replaceFirst("</a>", "120b");
			categoryPartB = categoryPartZ.replaceFirst("/\">", "120c").replaceFirst("</a>", "120d");
			categoryPartX = categoryPartB.replaceFirst("/\">", "120e").replaceFirst("</a>", "120f");
			categoryPartV = categoryPartX.replaceFirst("/\">", "120g").replaceFirst("</a>", "120h");
			categoryPartE = categoryPartV.replaceFirst("/\">", "120k").replaceFirst("</a>", "120l");
			categoryPartF = categoryPartE.replaceFirst("/\">", "120m").replaceFirst("</a>", "120n");
		}
		// Runs once after 500 ms on the UI thread and reads the fields as they are at that moment.
		// Each try builds the label from one more token pair; if a pair is missing, substring
		// throws, the catch skips that try, and cate4 keeps the longest label that succeeded. A
		// category without "<em></em>" is handled by the last try, which takes the text between
		// the first /"> and </a>.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							qu.setText(qulity);
						}catch(Exception e){}
						try {
							// From the example above, the text from "120a" to "120b" is
							// "120aDrama", and replacing the token gives " Drama"; the next try
							// appends " Action".
							cate4.setText(categoryPartZ.substring(categoryPartZ.indexOf("120a"), categoryPartZ.indexOf("120b")).replace("120a", " "));
						}catch(Exception e){}
						try {
							cate4.setText(categoryPartZ.substring(categoryPartZ.indexOf("120a"), categoryPartZ.indexOf("120b")).concat(categoryPartB.substring(categoryPartB.indexOf("120c"), categoryPartB.indexOf("120d"))).replace("120a", " ").replace("120c", " "));
						}catch(Exception e){}
						try {
							cate4.setText(categoryPartZ.substring(categoryPartZ.indexOf("120a"), categoryPartZ.indexOf("120b")).concat(categoryPartB.substring(categoryPartB.indexOf("120c"), categoryPartB.indexOf("120d")).concat(categoryPartX.substring(categoryPartX.indexOf("120e"), categoryPartX.indexOf("120f")))).replace("120e", " ").replace("120a", " ").replace("120c", " "));
						}catch(Exception e){}
						try {
							cate4.setText(categoryPartZ.substring(categoryPartZ.indexOf("120a"), categoryPartZ.indexOf("120b")).concat(categoryPartB.substring(categoryPartB.indexOf("120c"), categoryPartB.indexOf("120d")).concat(categoryPartX.substring(categoryPartX.indexOf("120e"), categoryPartX.indexOf("120f")).concat(categoryPartV.substring(categoryPartV.indexOf("120g"), categoryPartV.indexOf("120h"))))).replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
						}catch(Exception e){}
						try {
							cate4.setText(categoryPartZ.substring(categoryPartZ.indexOf("120a"), categoryPartZ.indexOf("120b")).concat(categoryPartB.substring(categoryPartB.indexOf("120c"), categoryPartB.indexOf("120d")).concat(categoryPartX.substring(categoryPartX.indexOf("120e"), categoryPartX.indexOf("120f")).concat(categoryPartV.substring(categoryPartV.indexOf("120g"), categoryPartV.indexOf("120h")).concat(categoryPartE.substring(categoryPartE.indexOf("120k"), categoryPartE.indexOf("120l")))))).replace("120k", " ").replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
						}catch(Exception e){}
						try {
							if (catee.contains("<em></em>")) {
							}
							else {
								cate4.setText(catee.substring(catee.indexOf("/\">"), catee.indexOf("</a>")).replace("/\">", ""));
							}
						}catch(Exception e){}
					}
				});
			}
		};
		_timer.schedule(timerTask, 500);
		// The story is set again unless it contains "rtl", and then cleared if it does. The
		// running time is shown only when the captured text contains "دقيق" (minute), and the year
		// is blanked unless it contains a 1 or a 2.
		if (!sinopse.getText().toString().contains("rtl")) {
			sinopse.setText(story);
		}
		if (textview61.getText().toString().contains("دقيق")) {
			time.setText(timee);
		}
		if (year.getText().toString().contains("2") || year.getText().toString().contains("1")) {
		}
		else {
			year.setText("");
		}
		if (sinopse.getText().toString().contains("rtl")) {
			sinopse.setText("");
		}
		// These checks use contains, and each match overwrites clisfi. The last matching check
		// decides, so reordering them changes the displayed age. The rating is the text of a
		// link ('">PG-13</a'), so the PG check asks for ">PG<" and leaves PG-13 and TV-PG alone.
		if (textview62.getText().toString().contains("TV-MA")) {
			clisfi.setText("+18");
		}
		if (textview62.getText().toString().contains("TV-Y7")) {
			clisfi.setText("+18");
		}
		// contains("R") matches any capital R in the capture, the href included; later, more
		// specific checks overwrite the label whenever they match.
		if (textview62.getText().toString().contains("R")) {
			clisfi.setText("+18");
		}
		if (textview62.getText().toString().contains("NC")) {
			clisfi.setText("+18");
		}
		if (textview62.getText().toString().contains("TV-14")) {
			clisfi.setText("+14");
		}
		if (textview62.getText().toString().contains("PG-13")) {
			clisfi.setText("+13");
		}
		if (textview62.getText().toString().contains("TV-Y")) {
			clisfi.setText("+0");
		}
		if (textview62.getText().toString().contains("TV-PG")) {
			clisfi.setText("+10");
		}
		if (textview62.getText().toString().contains(">PG<")) {
			clisfi.setText("+7");
		}
		if (textview62.getText().toString().contains("بدون")) {
			clisfi.setText("+0");
		}
		if (textview62.getText().toString().contains("TV-G")) {
			clisfi.setText("+3");
		}
		if (textview62.getText().toString().contains(">G")) {
			clisfi.setText("+0");
		}
	}
	/**
	 * Uses the same window scan as _GetData with its own cursor. Keys 1 to 4 fill quality1080 to
	 * quality360, and any other key fills quality240. After each call all five slots are written
	 * to their views, and the watch button is shown if slot 1 or slot 2 names an mp4 or m3u8 file;
	 * nothing in this method hides it again.
	 */
	public void _qul(String txt, double key, String start, String end, boolean recurse) {
		qualityText = txt;
		qualityStart = (double)txt.indexOf(start);
		qualityValueStart = (double)(txt.indexOf(start) + start.length());
		qualityEnd = qualityValueStart;
		
		for (int i = 0; i < txt.length(); i++) {
			if (txt.substring((int)qualityValueStart, (int)(qualityEnd + 1)).contains(end)) {
				qualityMatch = txt.substring((int)qualityValueStart, (int)qualityEnd);
				if (key == 1) {
					quality1080 = qualityMatch;
				}
				else if (key == 2) {
					quality720 = qualityMatch;
				}
				else if (key == 3) {
					quality480 = qualityMatch;
				}
				else if (key == 4) {
					quality360 = qualityMatch;
				}
				else {
					quality240 = qualityMatch;
				}
				break;
			}
			else {
				qualityEnd++;
			}
		}
		edittext5.setText(quality1080);
		textview72.setText(quality720);
		textview73.setText(quality480);
		textview74.setText(quality360);
		edittext1.setText(quality240);
		if (quality1080.contains("mp4") || quality1080.contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
		if (quality720.contains("mp4") || quality720.contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Same scan as _seasoon, but appends to MainShowData and List_urls, apart from the season
	 * lists that _seasoon fills. Key 2 fills List_images. Recyclerview3 shows MainShowData.
	 */
	public void _ssss(String txt, double key, String start, String end, boolean recurse) {
		currentToken = txt;
		tokenStart = (double)txt.indexOf(start);
		tokenValueStart = (double)(txt.indexOf(start) + start.length());
		tokenEnd = tokenValueStart;
		
		for (int i = 0; i < txt.length(); i++) {
			if (txt.substring((int)tokenValueStart, (int)(tokenEnd + 1)).contains(end)) {
				matchedText = txt.substring((int)tokenValueStart, (int)tokenEnd);
				if (key == 0) {
					HashMap<String, Object> item = new HashMap<>();
					item.put("title", matchedText);
					MainShowData.add(item);
					currentToken = currentToken.replace(txt.substring((int)tokenStart, (int)tokenEnd), "(Got)");
				}
				else if (key == 1) {
					List_urls.add(matchedText);
					currentToken = currentToken.replace(txt.substring((int)tokenStart, (int)tokenEnd), "(Got)");
				}
				else {
					List_images.add(matchedText);
					// Images are cut rather than replaced. Repeated image paths are therefore all
					// kept, while repeated titles and links collapse to one entry, so the three
					// lists can end up with different lengths.
					currentToken = currentToken.substring((int)tokenEnd, currentToken.length());
				}
				break;
			}
			else {
				tokenEnd++;
			}
		}
		if (currentToken.contains(start)) {
			_ssss(currentToken, key, start, end, recurse);
		}
		else {
			recyclerview3.setAdapter(new Recyclerview3Adapter(MainShowData));
		}
	}
	/**
	 * Performs the same scan as _ssss, feeding relatedData, relatedUrls and imageUrls, and finally
	 * sets Recyclerview4Adapter on recyclerview4. The episodes listener passes false for recurse,
	 * but this method, like the other scanners, recurses on the marker alone.
	 */
	public void _aaaa(String txt, double key, String start, String end, boolean recurse) {
		currentToken = txt;
		tokenStart = (double)txt.indexOf(start);
		tokenValueStart = (double)(txt.indexOf(start) + start.length());
		tokenEnd = tokenValueStart;
		
		for (int i = 0; i < txt.length(); i++) {
			if (txt.substring((int)tokenValueStart, (int)(tokenEnd + 1)).contains(end)) {
				matchedText = txt.substring((int)tokenValueStart, (int)tokenEnd);
				if (key == 0) {
					HashMap<String, Object> item = new HashMap<>();
					item.put("title", matchedText);
					relatedData.add(item);
					currentToken = currentToken.replace(txt.substring((int)tokenStart, (int)tokenEnd), "(Got)");
				}
				else if (key == 1) {
					relatedUrls.add(matchedText);
					currentToken = currentToken.replace(txt.substring((int)tokenStart, (int)tokenEnd), "(Got)");
				}
				else {
					imageUrls.add(matchedText);
					currentToken = currentToken.substring((int)tokenEnd, currentToken.length());
				}
				break;
			}
			else {
				tokenEnd++;
			}
		}
		if (currentToken.contains(start)) {
			_aaaa(currentToken, key, start, end, recurse);
		}
		else {
			recyclerview4.setAdapter(new Recyclerview4Adapter(relatedData));
		}
	}
	
	/**
	 * Shows one card per entry of the list handed in, which is urls. Binding reads urls and
	 * seasonTitles directly by position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated with a null parent, so the layout params are set by hand here and replaced
			// with WRAP_CONTENT in onBindViewHolder.
			View _v = _inflater.inflate(R.layout.grid4, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// White card with a 30 px corner radius and a 10 px grey stroke.
			linear2.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns(30, 10, 0xFF37474F, 0xFFFFFFFF));
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			try {
				// Here seasonTitles holds the season labels and the "title" key holds the season
				// link, as filled by _seasoon. Positions beyond either list throw, and the catch
				// leaves that row's text unset.
				textview1.setText("الموسم ".concat(seasonTitles.get(_position)));
				textview2.setText(urls.get(_position).get("title").toString());
			}catch(Exception e){}
			linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Tapping a season opens the series screen with that season's link, placed on
					// the shared openIntent.
					try {
						openIntent.putExtra("link", urls.get(_position).get("title").toString());
						openIntent.setClass(getApplicationContext(), EnglishseriesActivity.class);
						startActivity(openIntent);
					}catch(Exception e){}
				}
			});
			
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * One card per MainShowData entry; its link and image come from List_urls and List_images at
	 * the same position.
	 */
	public class Recyclerview3Adapter extends RecyclerView.Adapter<Recyclerview3Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.grid5, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final ImageView avatar = (ImageView) _view.findViewById(R.id.avatar);
			final TextView name = (TextView) _view.findViewById(R.id.name);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			try {
				_MarqueTextView(name, MainShowData.get(_position).get("title").toString().replace("مشاهدة ", ""));
				url = wecimaa.getString("wecima", "").concat(List_images.get(_position).substring(List_images.get(_position).lastIndexOf("wp-content/")));
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			}catch(Exception e){}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// The link is rebuilt the same way from the last "watch/". The new screen
						// starts and this one finishes, so detail screens do not pile up on the
						// back stack. Only "movi" is set here, and it goes onto the shared
						// openIntent.
						openIntent.putExtra("movi", wecimaa.getString("wecima", "").concat(List_urls.get(_position).substring(List_urls.get(_position).lastIndexOf("watch/"))));
						openIntent.setClass(getApplicationContext(), EspActivity.class);
						startActivity(openIntent);
						finish();
					}catch(Exception e){}
				}
			});
			
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns(30, 10, 0xFF37474F, 0x00000000));
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Cards for the episodes block. Unlike the similar-titles cards, a tap here accepts "series/"
	 * links as well as "watch/" ones, and a link containing neither does nothing.
	 */
	public class Recyclerview4Adapter extends RecyclerView.Adapter<Recyclerview4Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.grid5, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final ImageView avatar = (ImageView) _view.findViewById(R.id.avatar);
			final TextView name = (TextView) _view.findViewById(R.id.name);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			try {
				_MarqueTextView(name, relatedData.get(_position).get("title").toString().replace("مشاهدة ", ""));
				url = wecimaa.getString("wecima", "").concat(imageUrls.get(_position).substring(imageUrls.get(_position).lastIndexOf("wp-content/")));
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			}catch(Exception e){}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						if (relatedUrls.get(_position).contains("watch/")) {
							openIntent.putExtra("movi", wecimaa.getString("wecima", "").concat(relatedUrls.get(_position).substring(relatedUrls.get(_position).lastIndexOf("watch/"))));
							openIntent.setClass(getApplicationContext(), EspActivity.class);
							startActivity(openIntent);
							finish();
						}
						if (relatedUrls.get(_position).contains("series/")) {
							openIntent.putExtra("movi", wecimaa.getString("wecima", "").concat(relatedUrls.get(_position).substring(relatedUrls.get(_position).lastIndexOf("series/"))));
							openIntent.setClass(getApplicationContext(), EspActivity.class);
							startActivity(openIntent);
							finish();
						}
					}catch(Exception e){}
				}
			});
			
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns(30, 10, 0xFF37474F, 0x00000000));
			// Only the name gets the font here; textview1 keeps the one from the layout.
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	
	/**
	 * Android runs marquee scrolling only on a single-line view that is selected or focused, so
	 * setSelected(true) is what starts the scroll.
	 */
	public void _MarqueTextView(final TextView _textview, final String _text) {
		_textview.setText(_text);
		_textview.setSingleLine(true);
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Coordinates are relative to the window, not the screen.
	 */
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
	
	/**
	 * Inclusive at both ends: min 1 and max 6 give nextInt(6) + 1, so 1 to 6. A max below min
	 * makes the bound passed to nextInt non-positive, and nextInt throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * SparseBooleanArray can keep false entries for unchecked rows, so only positions whose value
	 * is true are copied, as doubles.
	 */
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
	
	/**
	 * Converts dp to pixels with the screen density; for example, 16 at density 2.0 gives 32.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
