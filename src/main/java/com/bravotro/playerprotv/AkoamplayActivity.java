/*
 * Shows the detail screen for one title by scraping the page named in the "movi" extra with plain
 * substring searches. _OnCreat sends that page to four RequestNetwork listeners. Each listener
 * cuts out one region (seasons, header fields, episodes, first watch link) and passes it to a
 * scanner that fills index-paired lists or fields, then binds a RecyclerView. A Firebase node
 * supplies the referer and the related-titles markers, so the related request waits for that node.
 * The title page or a tapped episode runs a three-hop request chain that ends in up to five source
 * URLs, which the dialog packs into extras for PlayActivity or DownActivity.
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
import java.util.regex.Pattern;

import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class AkoamplayActivity extends BaseActivity {
	
	/**
	 * A single timer whose thread runs the one-shot badge tasks scheduled by _GetData. Each page
	 * response calls _GetData several times, so several tasks can be queued here, and each reads
	 * the token fields as they stand when it runs.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear55;
	private ScrollView vscroll2;
	private ImageView imageview2;
	private TextView nome;
	private LinearLayout menu;
	private LinearLayout linear13;
	private LinearLayout foto;
	private LinearLayout linear90;
	private LinearLayout linear96;
	private LinearLayout linear5;
	private LinearLayout b_assitir;
	private TextView sinopse;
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
	private TextView textview69;
	private TextView textview62;
	private TextView textview71;
	private TextView cate4;
	private TextView textview52;
	private ImageView ic_play_arrow_blacku;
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
	private EditText edittext6;
	private TextView textview74;
	private EditText edittext8;
	private EditText edittext7;
	private EditText edittext13;
	private EditText edittext12;
	private EditText edittext11;
	private EditText edittext10;
	private EditText edittext9;
	private TextView textview73;
	private TextView textview72;
	private EditText edittext5;
	private EditText edittext1;
	private TextView select_season;
	private RecyclerView recyclerview1;
	private TextView textview78;
	private RecyclerView recyclerview3;
	private TextView textview79;
	private RecyclerView recyclerview4;
	
	/**
	 * Database handle used to build the akoam reference below; both are created with the activity
	 * object, before onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Preferences file read only in _OnCreat: its "akoam" string becomes the Referer and Origin
	 * headers, or an empty string when the key is absent.
	 */
	private SharedPreferences akoamm;
	private AlertDialog.Builder alertBuilder;
	/**
	 * One request object per listener, so each response reaches only the parser written for its
	 * region; _OnCreat gives all seven the same header map.
	 */
	private RequestNetwork pageRequest;
	private RequestNetwork detailsRequest;
	private RequestNetwork episodesRequest;
	private RequestNetwork watchRequest;
	private RequestNetwork goWatchRequest;
	private RequestNetwork akSvWatchRequest;
	private RequestNetwork moreRequest;
	/**
	 * Holds the most recent badge task from _GetData; each call replaces it, while tasks already
	 * handed to _timer still run.
	 */
	private TimerTask refreshTask;
	/**
	 * Node whose children carry the referer link and the start and end markers for the
	 * related-titles region; only its first child is read.
	 */
	private DatabaseReference akoam = _firebase.getReference("akoam");
	private ChildEventListener _akoam_child_listener;
	
	private RequestNetwork.RequestListener _pageRequest_request_listener;
	private RequestNetwork.RequestListener _detailsRequest_request_listener;
	private RequestNetwork.RequestListener _episodesRequest_request_listener;
	private RequestNetwork.RequestListener _watchRequest_request_listener;
	private RequestNetwork.RequestListener _goWatchRequest_request_listener;
	private RequestNetwork.RequestListener _akSvWatchRequest_request_listener;
	private RequestNetwork.RequestListener _moreRequest_request_listener;
	
	/**
	 * NewToken and pos0, pos1 and pos are the shared cursor of _seasoon, _aaaa, _GetRelated and
	 * the page, episode and related listeners; the positions are doubles cast to int at every
	 * substring call.
	 */
	private String NewToken = "";
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private String NEWTOKEN1 = "";
	/**
	 * A separate cursor for _GetData, so the header scan leaves the shared NewToken and pos fields
	 * untouched.
	 */
	private double POS00 = 0;
	private double POS11 = 0;
	private double POSS = 0;
	private String GET = "";
	/**
	 * produce through img, plus posterPath, hold the latest value for each _GetData flag. They
	 * start empty, and a marker missing from a later response leaves the earlier value in place,
	 * because the listener then skips that call.
	 */
	private String produce = "";
	private String timee = "";
	private String story = "";
	private String catee = "";
	private String qulity = "";
	private String yaer = "";
	private String clisifi = "";
	private String tit = "";
	private String img = "";
	private String wqq = "";
	private String neeeeew = "";
	/**
	 * Cursor shared by _qul, _qul2 and _qul3; each call restarts it from its own input.
	 */
	private double poooos0 = 0;
	private double poooos1 = 0;
	private double poooos = 0;
	/**
	 * Counts error callbacks of the details request. It is only ever incremented, so the three
	 * retries cover the whole life of the activity.
	 */
	private double retries = 0;
	private String geeeeet = "";
	/**
	 * Ids cut from the first and second watch pages; each is appended to a fixed prefix to build
	 * the next request.
	 */
	private String watchId1 = "";
	private String watchId3 = "";
	private String watchId4 = "";
	private String watchId5 = "";
	private String watchId6 = "";
	private String image = "";
	private String url = "";
	private String aaaaa = "";
	private String aa = "";
	private String aaa = "";
	/**
	 * Source URLs from the last player page, in page order: source1 follows the player tag, and
	 * source2, source3, aaa and aa follow the 1080, 720, 480 and 360 size attributes. _qul3
	 * mirrors them into edittext5, textview72, textview73, textview74 and edittext1.
	 */
	private String source3 = "";
	private String source2 = "";
	private String source1 = "";
	private String eps = "";
	private String posterPath = "";
	private String tokenZ = "";
	private String tokenB = "";
	private String tokenX = "";
	private String tokenV = "";
	private String tokenE = "";
	private String tokenF = "";
	
	/**
	 * Header map sent with every request; _OnCreat overwrites its three keys on each run.
	 */
	private HashMap<String, Object> ss = new HashMap<>();
	private HashMap<String, Object> vmm = new HashMap<>();
	/**
	 * Seasons: title maps and page links, paired by index. The adapter reads titles from the first
	 * list and a tap reads links from the second.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	/**
	 * Episodes: title maps, page links and image paths, paired by index.
	 */
	private ArrayList<HashMap<String, Object>> www = new ArrayList<>();
	private ArrayList<String> episodeUrls = new ArrayList<>();
	private ArrayList<String> imageUrls = new ArrayList<>();
	/**
	 * Related titles: title maps, page links and full image URLs, paired by index.
	 */
	private ArrayList<HashMap<String, Object>> aaaaaaaaaaa = new ArrayList<>();
	private ArrayList<String> relatedUrls = new ArrayList<>();
	private ArrayList<String> relatedImages = new ArrayList<>();
	/**
	 * Rows of the akoam node, replaced wholesale on each read. Only index 0 is consulted, and
	 * every reader assumes at least one row.
	 */
	private ArrayList<HashMap<String, Object>> akoamRows = new ArrayList<>();
	
	/**
	 * Kept as fields, so extras put on them by one tap remain for the next unless the same key is
	 * written again.
	 */
	private Intent playIntent = new Intent();
	private Intent downloadIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	
	@Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.akoamplay);
		// initialize binds every view and builds every listener before initializeLogic sends the
		// first requests.
		initialize(_savedInstanceState);
        com.google.firebase.FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		java.util.List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		// Registers the listed device ids with the ads SDK as test devices for all later ad
		// requests.
		com.google.android.gms.ads.RequestConfiguration configuration =new com.google.android.gms.ads.RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build(); com.google.android.gms.ads.MobileAds.setRequestConfiguration(configuration);
        initializeLogic();
    }
    
    private void initialize(Bundle _savedInstanceState) {
		
		linear55 = (LinearLayout) findViewById(R.id.linear55);

		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		nome = (TextView) findViewById(R.id.nome);
		menu = (LinearLayout) findViewById(R.id.menu);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		foto = (LinearLayout) findViewById(R.id.foto);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		b_assitir = (LinearLayout) findViewById(R.id.b_assitir);
		sinopse = (TextView) findViewById(R.id.sinopse);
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
		textview69 = (TextView) findViewById(R.id.textview69);
		textview62 = (TextView) findViewById(R.id.textview62);
		textview71 = (TextView) findViewById(R.id.textview71);
		cate4 = (TextView) findViewById(R.id.cate4);
		textview52 = (TextView) findViewById(R.id.textview52);
		ic_play_arrow_blacku = (ImageView) findViewById(R.id.ic_play_arrow_blacku);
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
		edittext6 = (EditText) findViewById(R.id.edittext6);
		textview74 = (TextView) findViewById(R.id.textview74);
		edittext8 = (EditText) findViewById(R.id.edittext8);
		edittext7 = (EditText) findViewById(R.id.edittext7);
		edittext13 = (EditText) findViewById(R.id.edittext13);
		edittext12 = (EditText) findViewById(R.id.edittext12);
		edittext11 = (EditText) findViewById(R.id.edittext11);
		edittext10 = (EditText) findViewById(R.id.edittext10);
		edittext9 = (EditText) findViewById(R.id.edittext9);
		textview73 = (TextView) findViewById(R.id.textview73);
		textview72 = (TextView) findViewById(R.id.textview72);
		edittext5 = (EditText) findViewById(R.id.edittext5);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		select_season = (TextView) findViewById(R.id.select_season);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		textview78 = (TextView) findViewById(R.id.textview78);
		recyclerview3 = (RecyclerView) findViewById(R.id.recyclerview3);
		textview79 = (TextView) findViewById(R.id.textview79);
		recyclerview4 = (RecyclerView) findViewById(R.id.recyclerview4);
		pageRequest = new RequestNetwork(this);
		detailsRequest = new RequestNetwork(this);
		episodesRequest = new RequestNetwork(this);
		watchRequest = new RequestNetwork(this);
		goWatchRequest = new RequestNetwork(this);
		akSvWatchRequest = new RequestNetwork(this);
		moreRequest = new RequestNetwork(this);
		akoamm = getSharedPreferences("akoamm", Activity.MODE_PRIVATE);
		alertBuilder = new AlertDialog.Builder(this);
		
		// Back arrow: same effect as the system back button.
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// Builds a fresh choice dialog on every tap. Both buttons read the source URLs that _qul3
		// last wrote into the five views.
		ic_play_arrow_blacku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				{
					AlertDialog dialog = new AlertDialog.Builder(AkoamplayActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.custom4, null);
					// A transparent window background, so only the rounded drawable of bg shows
					// and not the dialog's default frame.
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(inflate);
					
					
					LinearLayout bg = (LinearLayout)inflate.findViewById(R.id.bg);
					TextView b1 = (TextView)inflate.findViewById(R.id.b1);
					b1.setText("مشاهدة  ");
					TextView b2 = (TextView)inflate.findViewById(R.id.b2);
					b2.setText("تحميل");
					
					// An anonymous GradientDrawable subclass whose getIns sets radius and fill and
					// returns itself, so the drawable is built in one expression. The radius of 40
					// is in pixels; the panel gets opaque white and both buttons share one opaque
					// dark fill.
					bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(40, 0xFFFFFFFF));
					b1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(40, 0xFF100E2A));
					b2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(40, 0xFF100E2A));
					
					b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v){
								// These blocks are separate ifs, not else-ifs. The best quality
								// found in edittext5 fills link1 and ser1, and lower ones follow
								// as link2, link3 and so on, with matching "refere" keys. Every
								// block reads akoamRows.get(0), so the database list must have loaded
								// before the button is tapped. playIntent is a field, so extras
								// from earlier clicks stay on it unless a block overwrites them.
								if(edittext5.getText().toString().contains("1080P") == true || edittext5.getText().toString().contains("1080p") == true){
									playIntent.putExtra("link1", edittext5.getText().toString());
									playIntent.putExtra("ser1", "1080P");
									playIntent.putExtra("refere", akoamRows.get(0).get("link").toString());
									if(textview72.getText().toString().contains("720P") == true || textview72.getText().toString().contains("720p") == true){
										playIntent.putExtra("link2", textview72.getText().toString());
										playIntent.putExtra("ser2", "720P");
										playIntent.putExtra("refere1", akoamRows.get(0).get("link").toString());
									}
									if(textview73.getText().toString().contains("480P") == true || textview73.getText().toString().contains("480p") == true){
										playIntent.putExtra("link3", textview73.getText().toString());
										playIntent.putExtra("ser3", "480P");
										playIntent.putExtra("refere2", akoamRows.get(0).get("link").toString());
									}
									if(textview74.getText().toString().contains("360P") == true || textview74.getText().toString().contains("360p") == true){
										playIntent.putExtra("link4", textview74.getText().toString());
										playIntent.putExtra("ser4", "360P");
										playIntent.putExtra("refere3", akoamRows.get(0).get("link").toString());
									}
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										playIntent.putExtra("link5", edittext1.getText().toString());
										playIntent.putExtra("refere4", akoamRows.get(0).get("link").toString());
										playIntent.putExtra("ser5", "240P");
									}
								}
								// Example: edittext5 holds a link containing "720p" and textview73
								// one containing "480p". The 1080P block above is skipped, this
								// block sets link1/ser1 to the first link with 720P and link2/ser2
								// to the 480p link, and textview72 is not read here.
								if(edittext5.getText().toString().contains("720P") == true || edittext5.getText().toString().contains("720p") == true){
									playIntent.putExtra("link1", edittext5.getText().toString());
									playIntent.putExtra("ser1", "720P");
									playIntent.putExtra("refere", akoamRows.get(0).get("link").toString());
									if(textview73.getText().toString().contains("480P") == true || textview73.getText().toString().contains("480p") == true){
										playIntent.putExtra("link2", textview73.getText().toString());
										playIntent.putExtra("ser2", "480P");
										playIntent.putExtra("refere1", akoamRows.get(0).get("link").toString());
									}
									if(textview74.getText().toString().contains("360P") == true || textview74.getText().toString().contains("360p") == true){
										playIntent.putExtra("link3", textview74.getText().toString());
										playIntent.putExtra("ser3", "360P");
										playIntent.putExtra("refere2", akoamRows.get(0).get("link").toString());
									}
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										playIntent.putExtra("link4", edittext1.getText().toString());
										playIntent.putExtra("refere3", akoamRows.get(0).get("link").toString());
										playIntent.putExtra("ser4", "240P");
									}
								}
								if(edittext5.getText().toString().contains("480P") == true || edittext5.getText().toString().contains("480p") == true){
									playIntent.putExtra("link1", edittext5.getText().toString());
									playIntent.putExtra("ser1", "480P");
									playIntent.putExtra("refere", akoamRows.get(0).get("link").toString());
									if(textview74.getText().toString().contains("360P") == true || textview74.getText().toString().contains("360p") == true){
										playIntent.putExtra("link2", textview74.getText().toString());
										playIntent.putExtra("refere1", akoamRows.get(0).get("link").toString());
										playIntent.putExtra("ser2", "360P");
									}
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										playIntent.putExtra("link3", edittext1.getText().toString());
										playIntent.putExtra("refere2", akoamRows.get(0).get("link").toString());
										playIntent.putExtra("ser3", "240P");
									}
								}
								// A link in edittext5 marked 360P gives at most two entries:
								// itself and edittext1's 240P link.
								if(edittext5.getText().toString().contains("360P") == true || edittext5.getText().toString().contains("360p") == true){
									playIntent.putExtra("link1", edittext5.getText().toString());
									playIntent.putExtra("ser1", "360P");
									playIntent.putExtra("refere", akoamRows.get(0).get("link").toString());
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										playIntent.putExtra("link2", edittext1.getText().toString());
										playIntent.putExtra("refere1", akoamRows.get(0).get("link").toString());
										playIntent.putExtra("ser2", "240P");
									}
								}
								playIntent.setClass(getApplicationContext(), PlayActivity.class);
								startActivity(playIntent);
						}}
						);
					// Download choice: picks links with the same quality tests as the watch
					// button, but its labels carry an Arabic suffix, it adds no referer keys, and
					// the shown title goes along as "nome".
					b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v){
								// Each quality test looks for the upper- or lower-case spelling
								// inside the URL text, so a link ending in 1080p.mp4 passes this
								// first test.
								if(edittext5.getText().toString().contains("1080P") == true || edittext5.getText().toString().contains("1080p") == true){
									downloadIntent.putExtra("link1", edittext5.getText().toString());
									downloadIntent.putExtra("ser1", "1080P تحميل بجودة");
									if(textview72.getText().toString().contains("720P") == true || textview72.getText().toString().contains("720p") == true){
										downloadIntent.putExtra("link2", textview72.getText().toString());
										downloadIntent.putExtra("ser2", "720P تحميل بجودة");
									}
									if(textview73.getText().toString().contains("480P") == true || textview73.getText().toString().contains("480p") == true){
										downloadIntent.putExtra("link3", textview73.getText().toString());
										downloadIntent.putExtra("ser3", "480P تحميل بجودة");
									}
									if(textview74.getText().toString().contains("360P") == true || textview74.getText().toString().contains("360p") == true){
										downloadIntent.putExtra("link4", textview74.getText().toString());
										downloadIntent.putExtra("ser4", "360P تحميل بجودة");
									}
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										downloadIntent.putExtra("link5", edittext1.getText().toString());
										downloadIntent.putExtra("ser5", "240P");
									}
								}
								if(edittext5.getText().toString().contains("720P") == true || edittext5.getText().toString().contains("720p") == true){
									downloadIntent.putExtra("link1", edittext5.getText().toString());
									downloadIntent.putExtra("ser1", "720P تحميل بجودة");
									if(textview73.getText().toString().contains("480P") == true || textview73.getText().toString().contains("480p") == true){
										downloadIntent.putExtra("link2", textview73.getText().toString());
										downloadIntent.putExtra("ser2", "480P تحميل بجودة");
									}
									if(textview74.getText().toString().contains("360P") == true || textview74.getText().toString().contains("360p") == true){
										downloadIntent.putExtra("link3", textview74.getText().toString());
										downloadIntent.putExtra("ser3", "360P تحميل بجودة");
									}
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										downloadIntent.putExtra("link4", edittext1.getText().toString());
										downloadIntent.putExtra("ser4", "240P تحميل بجودة");
									}
								}
								if(edittext5.getText().toString().contains("480P") == true || edittext5.getText().toString().contains("480p") == true){
									downloadIntent.putExtra("link1", edittext5.getText().toString());
									downloadIntent.putExtra("ser1", "480P تحميل بجودة");
									if(textview74.getText().toString().contains("360P") == true || textview74.getText().toString().contains("360p") == true){
										downloadIntent.putExtra("link2", textview74.getText().toString());
										downloadIntent.putExtra("ser2", "360P تحميل بجودة");
									}
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										downloadIntent.putExtra("link3", edittext1.getText().toString());
										downloadIntent.putExtra("ser3", "240P تحميل بجودة");
									}
								}
								if(edittext5.getText().toString().contains("360P") == true || edittext5.getText().toString().contains("360p") == true){
									downloadIntent.putExtra("link1", edittext5.getText().toString());
									downloadIntent.putExtra("ser1", "360P تحميل بجودة");
									if(edittext1.getText().toString().contains("240P") == true || edittext1.getText().toString().contains("240p") == true){
										downloadIntent.putExtra("link2", edittext1.getText().toString());
										downloadIntent.putExtra("ser2", "240P تحميل بجودة");
									}
								}
								// Added after the quality blocks, so it is present even when no
								// block matched.
								downloadIntent.putExtra("nome", nome.getText().toString());
								downloadIntent.setClass(getApplicationContext(), DownActivity.class);
								startActivity(downloadIntent);
							}}
				
				);
					// Cancelable: back or a tap outside closes the dialog without starting
					// anything.
					dialog.setCancelable(true);
					dialog.show();
				}
			}
		});
		
		// Seasons parser for the title page.
		_pageRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try{
					if (_response.contains("class=\"header-link text-white\">مواسم اخرى</a>")){
						// The section runs from the other-seasons header to the episodes header.
						// If the latter is missing or comes first, substring throws and the catch
						// leaves the season lists as they were.
						aaaaa = _response.substring(
						_response.indexOf("class=\"header-link text-white\">مواسم اخرى</a>"), 
						_response.indexOf("class=\"header-link text-white\">الحلقات</span>"));
						// pos is the offset of the first header-img marker inside the section. It
						// is -1 when that marker is absent, which makes the next substring throw
						// into the same catch.
						pos = aaaaa.indexOf("class=\"header-img\">");
						NewToken = aaaaa;

					// replace, not substring, so every copy of the leading text is dropped, not
					// only the one at the start.
					NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Each scanner call rewrites the shared NewToken. The link scan on the
						// next line therefore reads what the title chain left, not the raw
						// section, and swapping the two calls changes what is found. A page
						// answered again replaces the seasons found before.
						MainShowData.clear();
						List_urls.clear();
						// Titles: each button-class tag becomes the (GetData) marker, and the scan
						// keeps the text up to the next "<".
						_seasoon(NewToken.replace("class=\"text-white- ml-2 btn btn-light mb-2\">", "(GetData)"), 0, "(GetData)", "<", true);
						// Links: each anchor opening becomes the same marker, and the scan keeps
						// the href value up to its closing quote.
						_seasoon(NewToken.replace("<a href=\"", "(GetData)"), 1, "(GetData)", "\"", true);
						
					}
				
					}catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};

		// Header-field parser; every _GetData call rescans the full response from its start.
		_detailsRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try{
					// With empty markers, indexOf("") is 0 and the first window already contains
					// "". This call therefore yields "" and falls to the final branch, clearing
					// posterPath before any other field is read.
					_GetData(_response, 0, "", "", true);
						// Each call is guarded by contains, so _GetData never starts from an
						// indexOf of -1. A missing marker leaves that field's earlier value.
						if(_response.contains("class=\"mx-2\">") == true){
							_GetData(_response, 1, "class=\"mx-2\">", "<", true);
					}
						if(_response.contains("class=\"font-size-16 text-white mt-2\"><span>مدة") == true){
							_GetData(_response, 2, "class=\"font-size-16 text-white mt-2\"><span>مدة", "<", true);
					}
						if(_response.contains("class=\"text-white") == true){
							// The window stops once it holds "</p>", so story ends with "</p" and
							// still carries the attribute text after the marker; the cleanup in
							// _GetData removes both.
							_GetData(_response, 3, "class=\"text-white", "</p>", true);
					}
						if(_response.contains("class=\"font-size-16 d-flex align-items-center mt-3\">") == true){
							_GetData(_response, 4, "class=\"font-size-16 d-flex align-items-center mt-3\">", "class=\"font-size-14 text-muted mt-3\">", true);
					}
						// This quality marker includes a newline and fixed indentation, so it
						// matches only that exact page layout.
						if(_response.contains("class=\"font-size-16 text-white mt-2\">\n                <span>") == true){
							_GetData(_response, 5, "class=\"font-size-16 text-white mt-2\">\n                <span>", "<", true);
					}
						if(_response.contains("class=\"font-size-16 text-white mt-2\"><span> السنة ") == true){
							_GetData(_response, 6, "class=\"font-size-16 text-white mt-2\"><span> السنة ", "<", true);
					}
						if(_response.contains("class=\"badge badge-pill badge-info font-size-14 mr-3\">") == true){
							_GetData(_response, 7, "class=\"badge badge-pill badge-info font-size-14 mr-3\">", "<", true);
					}
						if(_response.contains("class=\"font-size-16 text-white mt-2\"><span> انتاج") == true){
							_GetData(_response, 8, "class=\"font-size-16 text-white mt-2\"><span> انتاج", "<", true);
					}
						if(_response.contains("class=\"font-size-16 text-white mt-2\"><span>اللغة") == true){
							_GetData(_response, 9, "class=\"font-size-16 text-white mt-2\"><span>اللغة", "<", true);
					}
						if(_response.contains("class=\"col-lg-3 col-md-4 text-center mb-5 mb-md-0\">\n            <a href=\"https://img.downet.net/") == true){
							// Takes the poster path after the image-host prefix, up to the closing
							// quote; _GetData prepends the prefix again for display.
							_GetData(_response, 10, "class=\"col-lg-3 col-md-4 text-center mb-5 mb-md-0\">\n            <a href=\"https://img.downet.net/", "\"", true);
					}
				}catch(Exception e){
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// An error on this request reruns _OnCreat and fires all five page requests again,
				// up to three times; after that the error is shown and nothing more is sent.
				if (retries < 3) {
					retries++;
					_OnCreat();
					moreRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _moreRequest_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Episodes parser; it also reveals the episodes row, which _OnCreat hid.
		_episodesRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try{
					if(_response.contains(">الحلقات<") == true){
						linear91.setVisibility(View.VISIBLE);
						// The section runs from the episodes header to the more header. substring
						// throws into the catch if either header is missing or they are out of
						// order.
						eps = _response.substring(_response.indexOf("class=\"header-link text-white\">الحلقات<"), _response.indexOf("class=\"header-link text-white\">المزيد</span>"));
						// Everything before the HTML comment marker is dropped as in the seasons
						// parser. A missing marker gives pos -1 and a swallowed exception, and
						// since the row was already made visible it then shows without new
						// episodes.
						pos = eps.indexOf("<!-- جوال -->");
						NewToken = eps;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						
					// Same ordering rule as the season scan: the link and image scans below read
					// NewToken as the previous chain left it, so these three calls must stay in
					// this order. A page answered again replaces the episodes found before.
					www.clear();
					episodeUrls.clear();
					imageUrls.clear();
					// Titles come from alt attributes, up to the closing quote.
					_aaaa(NewToken.replace("alt=\"", "(GetData)"), 0, "(GetData)", "\"", false);
							// Episode page links come from anchor hrefs, marked (GetUrl).
							_aaaa(NewToken.replace("<a href=\"", "(GetUrl)"), 1, "(GetUrl)", "\"", false);
							// Image paths come after the image-host prefix, marked (GetImg);
							// Recyclerview3Adapter adds the prefix back.
							_aaaa(NewToken.replace("<img src=\"https://img.downet.net/", "(GetImg)"), 2, "(GetImg)", "\"", false);
					}
				}catch(Exception e){
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		// First watch hop: it serves the title page from _OnCreat and an episode page after a tap.
		_watchRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try{
					// Only the first matching link is taken; _qul stores its id and sends the
					// second hop.
					_qul(_response, 1, "href=\"http://go.ak.sv/watch/", "\"", true);
					
					
				}catch(Exception e){
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
				
			}
		};

        // Second watch hop: finds the id after the second prefix and sends the player-page
        // request.
        _goWatchRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try{
					_qul2(_response, 1, "https://ak.sv/watch/", "\"", true);
					
					
				}catch(Exception e){
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
				
			}
		};

		// Player-page parser.
		_akSvWatchRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try{
					// These markers hold literal newlines and fixed indentation, so they match
					// only when the page's whitespace is exactly this. All five calls share one
					// try, so an exception in one skips the calls after it.
					_qul3(_response, 1, "id=\"player\"\n          >\n                          <source\n                      src=\"", "\"", true);
						_qul3(_response, 2, "size=\"1080\"\n              />\n                          <source\n                      src=\"", "\"", true);
						_qul3(_response, 3, "size=\"720\"\n              />\n                          <source\n                      src=\"", "\"", true);
						_qul3(_response, 4, "size=\"480\"\n              />\n                          <source\n                      src=\"", "\"", true);
						_qul3(_response, 5, "size=\"360\"\n              />\n                          <source\n                      src=\"", "\"", true);
					
					
				}catch(Exception e){
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
				
			}
		};
		
		// Related-titles parser; it reveals the related row, which _OnCreat hid.
		_moreRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try{
					if(_response.contains("class=\"header-link text-white\">المزيد</span>") == true){
						linear93.setVisibility(View.VISIBLE);
						// lastIndexOf: when several more headers exist, only the text from the
						// last one onward is scanned.
						pos = _response.lastIndexOf("class=\"header-link text-white\">المزيد</span>");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						
					// The start and end markers come from the first entry of akoamRows, loaded from the
					// database before this request is sent. The key "firat2" must match the
					// database field as spelled. A page answered again replaces the titles found
					// before.
					aaaaaaaaaaa.clear();
					relatedUrls.clear();
					relatedImages.clear();
					_GetRelated(NewToken.replace(akoamRows.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", akoamRows.get(0).get("end1").toString(), false);
							_GetRelated(NewToken.replace(akoamRows.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", akoamRows.get(0).get("end2").toString(), false);
							_GetRelated(NewToken.replace(akoamRows.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", akoamRows.get(0).get("end3").toString(), false);
					}
				}catch(Exception e){
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
				
			}
		};
		
		_akoam_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// onChildAdded fires once for every existing child when the listener is attached,
				// and each firing reloads the whole node, so akoamRows is rebuilt once per child. akoamRows is
				// replaced by a new list, not cleared. Only the first child in the snapshot's
				// order feeds the markers below.
				akoam.addListenerForSingleValueEvent(new ValueEventListener() {
						@Override
						public void onDataChange(DataSnapshot _dataSnapshot) {
							akoamRows = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _dataSnapshot.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									akoamRows.add(_map);
								}
							}
							catch (Exception _e) {
								// A child that fails to convert ends the loop; the rows read
								// before it stay in the list.
								_e.printStackTrace();
							}
							// If the first child lacks any of these keys, get returns null and
							// toString throws inside this callback.
							edittext6.setText(akoamRows.get(0).get("link").toString());
							edittext7.setText(akoamRows.get(0).get("last").toString());
							edittext8.setText(akoamRows.get(0).get("first1").toString());
							edittext9.setText(akoamRows.get(0).get("end1").toString());
							edittext10.setText(akoamRows.get(0).get("firat2").toString());
							edittext11.setText(akoamRows.get(0).get("end2").toString());
							edittext12.setText(akoamRows.get(0).get("first3").toString());
							edittext13.setText(akoamRows.get(0).get("end3").toString());
							// The related titles are requested only once the markers are in: a page
							// answered before them would be dropped.
							moreRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _moreRequest_request_listener);
						}
						@Override
						public void onCancelled(DatabaseError _databaseError) {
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
		// Attached once per activity. With n existing children, onChildAdded fires n times, so the
		// node is read and the related page requested n times.
		akoam.addChildEventListener(_akoam_child_listener);
	}
	
	private void initializeLogic() {
		// Sends the page requests first; the font calls below only restyle views.
		_OnCreat();
		// Each call loads the font asset again; style 1 is Typeface.BOLD.
		qu.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		clisfi.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		cate4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		select_season.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview78.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview79.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		sinopse.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		year.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview69.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview62.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview71.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the child listener needs detaching; the single-value reads it started remove
		// themselves after one callback.
		akoam.removeEventListener(_akoam_child_listener);
	}
	
	// Collects every value between _first and _last: season titles (flag 0) or season links (otherwise)
	public void _seasoon(final String _data, final double _flag, final String _first, final String _last, final boolean _ifcheckbox) {
		// Shares NewToken, pos0, pos1 and pos with _aaaa, _GetRelated and the listeners. It calls
		// itself once per match until no start marker is left, so the recursion depth equals the
		// number of matches. If _last never follows, substring throws once pos + 1 passes the end,
		// and every caller sits inside a try that swallows it.
		NewToken = _data;
		pos0 = _data.indexOf(_first);
		pos1 = _data.indexOf(_first) + _first.length();
		pos = pos1;
		// Worked example with _first "(GetData)" (9 chars) and _last "<": for (GetData)S1<b, pos0
		// is 0 and pos1 and pos start at 9. The window [9,10) is "S", [9,11) is "S1" and [9,12) is
		// "S1<", which holds "<", so the result is substring(9, 11), "S1".
		for(int _repeat23 = 0; _repeat23 < _data.length(); _repeat23++) {
			if (_data.substring((int)(pos1), (int)(pos + 1)).contains(_last)) {
				GetResultGeting = _data.substring((int)(pos1), (int)(pos));
				if (_flag == 0) {  
					
					// Flag 0 builds a one-key map under "title", the shape Recyclerview1Adapter
					// reads.
					HashMap<String, Object> _item = new HashMap<>();  
					_item.put("title", GetResultGeting);  
					MainShowData.add(_item);  
					// Replacing the consumed span, marker included, with "(Got)" lets the next
					// call find the following marker. Only this first span is replaced, so two
					// seasons with the same title markup stay two entries.
					NewToken = NewToken.replaceFirst(Pattern.quote(_data.substring((int)(pos0), (int)(pos))), "(Got)");
					
				}
				else{
					
					List_urls.add(GetResultGeting);
					// Links are consumed by cutting: NewToken keeps the closing quote and
					// everything after it, so the next call starts at the following marker. For
					// (GetData)/s1"x the value is /s1 and NewToken becomes "x.
					NewToken = NewToken.substring((int)pos, NewToken.length());
				}
				break;
			} else {
				pos++;
			}
		}
		// Recursion goes on while a marker is left; each level handles exactly one match.
		if (NewToken.contains(_first)) {
			_seasoon(NewToken, _flag, _first, _last, _ifcheckbox);
		}
		else{
			
			// The adapter is set at the end of each chain. MainShowData and List_urls are paired
			// by index, so both chains must find the same seasons in the same order. Neither list
			// is cleared here; the seasons listener clears both before the chains run.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
		
	}
	
	
	/**
	 * Resets the screen from the intent extras and fires four GET requests at the same page. Each
	 * request has its own listener that parses a different part: seasons, header fields, watch
	 * links and episodes (related items: the akoam listener). The headers must be set first.
	 */
	public void _OnCreat() {
		
		
			// The title, page address and images come from the intent, so a season or related tap
			// that restarts the activity with new extras reloads everything.
			nome.setText(getIntent().getStringExtra("title"));
			// textview64 shows the page address; the requests read the intent extra itself.
			textview64.setText(getIntent().getStringExtra("movi"));
			// avatar is also loaded from the "image" extra by Picasso below and from the poster by
			// _GetData, all into the same view.
			Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("img"))).into(avatar);
			// The layout managers are set again on each rerun of this method.
			recyclerview1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
			recyclerview4.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
			recyclerview3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
			
			// linear91, linear93 and b_assitir are shown again by the episodes parser, the related
			// parser and _qul3 when their data arrives.
			linear1.setVisibility(View.GONE);
				linear91.setVisibility(View.GONE);
				linear93.setVisibility(View.GONE);
				
				b_assitir.setVisibility(View.GONE);
				
			url = getIntent().getStringExtra("image");
			Picasso.with(getApplicationContext()).load(url).into(avatar);
			// Headers sent with every request: a desktop browser user-agent string, plus Referer
			// and Origin from the saved preference.
			ss.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
			ss.put("Referer", akoamm.getString("akoam", ""));
		ss.put("Origin", akoamm.getString("akoam", ""));
		pageRequest.setHeaders(ss);
		detailsRequest.setHeaders(ss);
		episodesRequest.setHeaders(ss);
		watchRequest.setHeaders(ss);
		goWatchRequest.setHeaders(ss);
		akSvWatchRequest.setHeaders(ss);
		moreRequest.setHeaders(ss);
		// All four requests fetch the same page, and each listener parses its own region of that
		// text.
		pageRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _pageRequest_request_listener);
		detailsRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _detailsRequest_request_listener);
			watchRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _watchRequest_request_listener);
			episodesRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _episodesRequest_request_listener);
			
	}
	
	
	/**
	 * Extracts one field per call with the same growing-window scan as _seasoon and stores it by
	 * flag. Flags 1 to 9 map to fixed fields; any other flag, including 0 and 10, goes to posterPath.
	 * Every call then re-renders all header views and schedules a new badge task. A page response
	 * makes up to eleven calls, so the views show partial results until the last one.
	 */
	public void _GetData(final String _data, final double _flag, final String _first, final String _last, final boolean _ifcheckbox) {
		NEWTOKEN1 = _data;
		POS00 = _data.indexOf(_first);
		
		POS11 = _data.indexOf(_first) + _first.length();
		POSS = POS11;
		for(int _repeat23 = 0; _repeat23 < _data.length(); _repeat23++) {
			// The same growing-window rule as _seasoon: GET is the text between _first and the
			// character at which the window first contains _last.
			if (_data.substring((int)(POS11), (int)(POSS + 1)).contains(_last)) {
				GET = _data.substring((int)(POS11), (int)(POSS));
				// Flags route the value: 1 produce, 2 timee, 3 story, 4 catee, 5 qulity, 6 yaer, 7
				// clisifi, 8 tit, 9 img.
				if (_flag == 1) {  
					
					produce = GET;
				}
				else{
					if (_flag == 2) {  
						
						timee = GET;
					}
					else{
						if (_flag == 3) {  
							
							story = GET;
						}
						else{
							if (_flag == 4) {  
								
								catee = GET;
							}
							else{
								if (_flag == 5) {  
									
									qulity = GET;
								}
								else{
									if (_flag == 6) {  
										
										yaer = GET;
									}
									else{
										if (_flag == 7) {  
											
											clisifi = GET;
										}
										else{
											if (_flag == 8) {  
												
												tit = GET;
											}
										else {
											if(_flag == 9){
												img = GET;
										}
										else {
												
												posterPath = GET;
											}
										}
									}
								}
							}
						}
					}
				}
				}
					break;
				} else {
					POSS++;
				}
			}
			// textview71 gets flag 9's value, textview69 flag 1's with a star appended, and
			// textview62 flag 8's, each with colons removed.
			textview71.setText(img.replace(":", ""));
			textview69.setText(produce.replace(":", "").concat("⭐"));
			textview62.setText(tit.replace(":", ""));
			textview49.setText(catee);
			// The replacements run in order, each on the previous result. Example: the flag 3
			// result ` font-size-18" style="line-height: 1.7;"><p>Text</p` loses the attribute
			// text, the quote and "<p>", leaving ` >Text</p`. Removing "/" and "p" then gives `
			// >Text<`, and removing ">" and "<" gives ` Text`.
			sinopse.setText(story.replace("font-size-18\" style=\"line-height: 1.7;", "").replace("\"", "").replace("<p>", "").replace("font-size-18\" style=\"line-height: 1.7;\">", "").replace("quot&", "").replace("/", "").replace("p", "").replace(">", "").replace("<", "").replace("div", ""));
			// Drops the two label prefixes that can precede the value.
			time.setText(timee.replace("المسلسل :", "").replace("الفيلم :", ""));
			qu.setText(qulity.replace("الجودة :", "").replace("جودة المسلسل :", "").replace("جودة الفيلم :", ""));
			// The poster URL is the fixed image-host prefix plus posterPath; while posterPath is
			// empty this is the bare prefix. edittext2 keeps the same URL.
			Glide.with(getApplicationContext()).load(Uri.parse("https://img.downet.net/".concat(posterPath))).into(avatar);
			year.setText(yaer.replace(": ", ""));
			edittext2.setText("https://img.downet.net/".concat(posterPath));
			// A classification value containing "http" is not shown, and clisfi then keeps its
			// previous text.
			if (!clisifi.contains("http")) {
					clisfi.setText(clisifi.replace("اشراف عائلي", ""));
				
			}
			// Mark up to six category badges with 120a/120b, 120c/120d, ... so they can be cut out below
			tokenZ = catee.replaceFirst(" class=\"badge badge-pill badge-light ml-2\">", "120a").replaceFirst("</a>", "120b");
			tokenB = tokenZ.replaceFirst(" class=\"badge badge-pill badge-light ml-2\">", "120c").replaceFirst("</a>", "120d");
			tokenX = tokenB.replaceFirst(" class=\"badge badge-pill badge-light ml-2\">", "120e").replaceFirst("</a>", "120f");
			tokenV = tokenX.replaceFirst(" class=\"badge badge-pill badge-light ml-2\">", "120g").replaceFirst("</a>", "120h");
			tokenE = tokenV.replaceFirst(" class=\"badge badge-pill badge-light ml-2\">", "120k").replaceFirst("</a>", "120l");
			tokenF = tokenE.replaceFirst(" class=\"badge badge-pill badge-light ml-2\">", "120m").replaceFirst("</a>", "120n");
			// The task posts its work to the UI thread, because Timer runs it on its own thread
			// and views may only be touched from the UI thread.
			refreshTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Each try shows one more badge than the one before. When a badge is
							// missing, indexOf gives -1, substring throws, and cate4 keeps the
							// text of the last block that worked. The last block reads tokenE, so
							// at most five badges are shown.
							try {
								
								// Example: for catee `<a href="x" class="badge badge-pill
								// badge-light ml-2">Drama</a>`, tokenZ holds `<a
								// href="x"120aDrama120b`. The cut from "120a" to "120b" is
								// "120aDrama", shown as " Drama"; a second badge Action makes the
								// next block show " Drama Action".
								cate4.setText(tokenZ.substring(tokenZ.indexOf("120a"), tokenZ.indexOf("120b")).replace("120a", " "));
							} catch(Exception e) {
								
							}
							try {
								
								cate4.setText(tokenZ.substring(tokenZ.indexOf("120a"), tokenZ.indexOf("120b")).concat(tokenB.substring(tokenB.indexOf("120c"), tokenB.indexOf("120d"))).replace("120a", " ").replace("120c", " "));
							} catch(Exception e) {
								
							}
							try {
								
								cate4.setText(tokenZ.substring(tokenZ.indexOf("120a"), tokenZ.indexOf("120b")).concat(tokenB.substring(tokenB.indexOf("120c"), tokenB.indexOf("120d")).concat(tokenX.substring(tokenX.indexOf("120e"), tokenX.indexOf("120f")))).replace("120e", " ").replace("120a", " ").replace("120c", " "));
							} catch(Exception e) {
								
							}
							try {
								
								cate4.setText(tokenZ.substring(tokenZ.indexOf("120a"), tokenZ.indexOf("120b")).concat(tokenB.substring(tokenB.indexOf("120c"), tokenB.indexOf("120d")).concat(tokenX.substring(tokenX.indexOf("120e"), tokenX.indexOf("120f")).concat(tokenV.substring(tokenV.indexOf("120g"), tokenV.indexOf("120h"))))).replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
							} catch(Exception e) {
								
							}
							try {
								
								cate4.setText(tokenZ.substring(tokenZ.indexOf("120a"), tokenZ.indexOf("120b")).concat(tokenB.substring(tokenB.indexOf("120c"), tokenB.indexOf("120d")).concat(tokenX.substring(tokenX.indexOf("120e"), tokenX.indexOf("120f")).concat(tokenV.substring(tokenV.indexOf("120g"), tokenV.indexOf("120h")).concat(tokenE.substring(tokenE.indexOf("120k"), tokenE.indexOf("120l")))))).replace("120k", " ").replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
							} catch(Exception e) {
								
							}
						}
					});
				}
			};
			// Runs 500 ms later on _timer. A task still pending when a newer call finishes shows
			// the newer tokens, because it reads the fields only when it runs.
			_timer.schedule(refreshTask, 500);
	}
	
	
	/**
	 * _qul, _qul2 and _qul3 share one scan shape: a single match per call, no recursion, the
	 * result kept in a field, then a follow-up step. The callers pass flag 1 to _qul and _qul2.
	 */
	public void _qul(final String _dat, final double _flag, final String _first, final String _last, final boolean _ifcheckbox) {
		neeeeew = _dat;
		poooos0 = _dat.indexOf(_first);
		
		poooos1 = _dat.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat23 = 0; _repeat23 < _dat.length(); _repeat23++) {
			if (_dat.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				geeeeet = _dat.substring((int)(poooos1), (int)(poooos));
				if (_flag == 1) {  
					
					watchId1 = geeeeet;
				}
				break;
			} else {
				poooos++;
			}
		}
		// Sent only once the scan has finished. An exception in the scan reaches the listener's
		// catch, and no second hop goes out.
		goWatchRequest.startRequestNetwork("GET", "https://go.ak.sv/watch/".concat(watchId1), "", _goWatchRequest_request_listener);
	}
	
	
	/**
	 * Same scan as _seasoon over the episode section. Flag 0 collects titles into www, flag 1
	 * collects episode links, and any other flag collects image paths; the chain ends by setting
	 * the episode adapter. The three lists are paired by index; the episodes listener clears
	 * them before the chains run.
	 */
	public void _aaaa(final String _data, final double _flag, final String _first, final String _last, final boolean _ifcheckbox) {
		NewToken = _data;
		pos0 = _data.indexOf(_first);
		pos1 = _data.indexOf(_first) + _first.length();
		pos = pos1;
		for(int _repeat24 = 0; _repeat24 < _data.length(); _repeat24++) {
			if (_data.substring((int)(pos1), (int)(pos + 1)).contains(_last)) {
				GetResultGeting = _data.substring((int)(pos1), (int)(pos));
				if (_flag == 0) {  
					
					HashMap<String, Object> _item = new HashMap<>();  
					_item.put("title", GetResultGeting);  
					www.add(_item);  
					// Titles and links consume their span with "(Got)", like the season titles;
					// images consume by cutting, like the season links.
					NewToken = NewToken.replaceFirst(Pattern.quote(_data.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				else{
					if (_flag == 1) {  
						
						episodeUrls.add(GetResultGeting);
						NewToken = NewToken.replaceFirst(Pattern.quote(_data.substring((int)(pos0), (int)(pos))), "(Got)");
					}
					else{
						
						imageUrls.add(GetResultGeting);
						NewToken = NewToken.substring((int)pos, NewToken.length());
					}
				}
				break;
			} else {
				pos++;
			}
		}
		if (NewToken.contains(_first)) {
			_aaaa(NewToken, _flag, _first, _last, _ifcheckbox);
		}
		else{
			
			// Only www goes to the adapter; episode links and images are read from their own lists
			// by position.
			recyclerview3.setAdapter(new Recyclerview3Adapter(www));
		}
		
	}
	
	
	/**
	 * Scrolls long titles: a single-line view with MARQUEE ellipsizing animates only while
	 * selected, hence setSelected(true).
	 */
	public void _MarqueTextView(final TextView _txt, final String _st) {
		_txt.setText(_st);
		_txt.setSingleLine(true);
		_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_txt.setSelected(true);
	}
	
	
	/**
	 * Second hop: takes the id after the second watch prefix, up to the quote, and requests the
	 * player page.
	 */
	public void _qul2(final String _dat, final double _flag, final String _first, final String _last, final boolean _ifcheckbox) {
		neeeeew = _dat;
		poooos0 = _dat.indexOf(_first);
		
		poooos1 = _dat.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat23 = 0; _repeat23 < _dat.length(); _repeat23++) {
			if (_dat.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				geeeeet = _dat.substring((int)(poooos1), (int)(poooos));
				if (_flag == 1) {  
					
					watchId3 = geeeeet;
				}
				break;
			} else {
				poooos++;
			}
		}
		// Sent with watchId3 after the scan; as in _qul, a scan exception stops the chain here.
		akSvWatchRequest.startRequestNetwork("GET", "https://ak.sv/watch/".concat(watchId3), "", _akSvWatchRequest_request_listener);
	}
	
	
	/**
	 * Player-page step, one call per source, routed by flag: 1 source1, 2 source2, 3 source3, 4
	 * aaa, any other aa.
	 */
	public void _qul3(final String _dat, final double _flag, final String _first, final String _last, final boolean _ifcheckbox) {
		neeeeew = _dat;
		poooos0 = _dat.indexOf(_first);
		
		poooos1 = _dat.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat23 = 0; _repeat23 < _dat.length(); _repeat23++) {
			if (_dat.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				geeeeet = _dat.substring((int)(poooos1), (int)(poooos));
				if (_flag == 1) {  
					
					source1 = geeeeet;
				}
				else{
					if (_flag == 2) {  
						
						source2 = geeeeet;
					}
					else{
						if (_flag == 3) {  
							
							source3 = geeeeet;
						}
						else{
						if(_flag == 4){
							aaa = geeeeet;
						}
						else {
								
								aa = geeeeet;
							}
						}
					}
				}
				break;
			} else {
				poooos++;
			}
		}
			// All five views are rewritten on every call. After the first call, the later sources
			// still show their values from the previous player page until their own calls run.
			edittext5.setText(source1);
			textview72.setText(source2);
			textview73.setText(source3);
			textview74.setText(aaa);
			edittext1.setText(aa);
			
			// Reveals the watch button when any of the first four sources looks like an mp4 or
			// m3u8 link. Nothing here hides it again; only _OnCreat does.
			if (edittext5.getText().toString().contains("mp4") || edittext5.getText().toString().contains("m3u8")) {
				b_assitir.setVisibility(View.VISIBLE);
			}
			if (textview72.getText().toString().contains("mp4") || textview72.getText().toString().contains("m3u8")) {
				b_assitir.setVisibility(View.VISIBLE);
			}
			if (textview73.getText().toString().contains("mp4") || textview73.getText().toString().contains("m3u8")) {
				b_assitir.setVisibility(View.VISIBLE);
			}
			if (aaa.contains("mp4") || aaa.contains("m3u8")) {
				b_assitir.setVisibility(View.VISIBLE);
			}
			
	
	}
	
	
		/**
		 * Same scan for the related-items section, with markers taken from the database entry.
		 * Flag 0 collects titles, flag 1 collects page links into relatedUrls, and any other flag
		 * collects image URLs into relatedImages. All three lists are paired by index.
		 */
		public void _GetRelated(final String _data, final double _flag, final String _first, final String _last, final boolean _ifcheckbox) {
		NewToken = _data;
		pos0 = _data.indexOf(_first);
		pos1 = _data.indexOf(_first) + _first.length();
		pos = pos1;
		for(int _repeat24 = 0; _repeat24 < _data.length(); _repeat24++) {
			// Same window rule, but the end strings come from the database and may be longer than
			// one character. The value then ends just before the last character of that string, so
			// for an end of "</h3>" it ends with "</h3".
			if (_data.substring((int)(pos1), (int)(pos + 1)).contains(_last)) {
				GetResultGeting = _data.substring((int)(pos1), (int)(pos));
				if (_flag == 0) {  
					
					HashMap<String, Object> _item = new HashMap<>();  
					_item.put("title", GetResultGeting);  
					aaaaaaaaaaa.add(_item);  
					NewToken = NewToken.replaceFirst(Pattern.quote(_data.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				else{
					if (_flag == 1) {  
						
						relatedUrls.add(GetResultGeting);
						NewToken = NewToken.replaceFirst(Pattern.quote(_data.substring((int)(pos0), (int)(pos))), "(Got)");
					}
					else{
						
						// Image values are kept as full URLs; Recyclerview4Adapter loads them and
						// passes them on without adding a prefix.
						relatedImages.add(GetResultGeting);
						NewToken = NewToken.substring((int)pos, NewToken.length());
					}
				}
				break;
			} else {
				pos++;
			}
		}
		if (NewToken.contains(_first)) {
			_GetRelated(NewToken, _flag, _first, _last, _ifcheckbox);
		}
		else{
			
			// Only the title list goes to the adapter; the link and image lists are read by
			// position.
			recyclerview4.setAdapter(new Recyclerview4Adapter(aaaaaaaaaaa));
		}
		
	}
	

	
	/**
	 * Season chips: one row per MainShowData entry, and a tap restarts this activity on that
	 * season's page.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			// Inflated with no parent, so the layout params are set here by hand.
			View _view = getLayoutInflater().inflate(R.layout.grid4, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// Binding replaces the params with wrap-content in both directions, overriding the
			// match-parent width set at creation.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			try {
				url = List_images.get(_position);
				Picasso.with(getApplicationContext()).load(url).placeholder(R.drawable.loading).error(R.drawable.error).fit().centerCrop().transform(new RoundedCornersTransformation(10, 10)).into(avatar);
			} catch(Exception e) {
			}
			linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// Extras set on playIntent by earlier clicks, such as quality links, stay
						// unless overwritten. The new instance reloads everything from "title",
						// "movi" and "img" (the season keeps this title's image), and finish()
						// drops the current one.
						playIntent.putExtra("title", MainShowData.get(_position).get("title").toString());
						playIntent.putExtra("movi", List_urls.get(_position));
						playIntent.putExtra("img", getIntent().getStringExtra("img"));
						playIntent.setClass(getApplicationContext(), AkoamplayActivity.class);
						startActivity(playIntent);
						finish();
					} catch(Exception e) {
					}
				}
			});
			// linear1 here resolves to the activity's field, so every bind sets that view's
			// background: 30 px radius, 10 px stroke, transparent fill.
			linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { this.setCornerRadius(a); this.setStroke(b, c); this.setColor(d); return this; } }.getIns(30, 10, 0xFF37474F, 0x00000000));
			_MarqueTextView(textview1, MainShowData.get(_position).get("title").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// The adapter holds the passed list itself, not a copy, so its size follows that list.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Episode cards: a tap sends the episode page through the watch chain instead of opening a new
	 * screen.
	 */
	public class Recyclerview3Adapter extends RecyclerView.Adapter<Recyclerview3Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			View _view = getLayoutInflater().inflate(R.layout.grid5, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			ImageView avatar = (ImageView) _view.findViewById(R.id.avatar);
			TextView name = (TextView) _view.findViewById(R.id.name);
			
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			// imageUrls must hold at least position plus one entries, because this get is not
			// guarded.
			url	= "https://img.downet.net/".concat(imageUrls.get(_position));
			Picasso.with(getApplicationContext()).load(url).into(avatar);
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Runs the same three-hop chain as _OnCreat's watch request, but on the
					// episode page; the play dialog then uses this episode's sources.
					watchRequest.startRequestNetwork("GET", episodeUrls.get(_position), "", _watchRequest_request_listener);
					name.setText(www.get(_position).get("title").toString());
				}
			});
			linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { this.setCornerRadius(a); this.setStroke(b, c); this.setColor(d); return this; } }.getIns(30, 10, 0xFF37474F, 0x00000000));
			_MarqueTextView(name, www.get(_position).get("title").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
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
	 * Related cards, fed by the markers from akoamRows; a tap restarts this activity on the
	 * related page.
	 */
	public class Recyclerview4Adapter extends RecyclerView.Adapter<Recyclerview4Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			View _view = getLayoutInflater().inflate(R.layout.grid5, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			ImageView avatar = (ImageView) _view.findViewById(R.id.avatar);
			TextView name = (TextView) _view.findViewById(R.id.name);
			
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			try {
				// relatedImages holds full URLs, unlike the episode image paths, so no prefix is
				// added. A missing entry is swallowed and the card keeps whatever image it had.
				url = relatedImages.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			} catch(Exception e) {
			}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// The related image URL becomes the "img" extra, which the new instance
						// loads first.
						playIntent.putExtra("movi", relatedUrls.get(_position));
						playIntent.putExtra("img", relatedImages.get(_position));
						playIntent.putExtra("title", aaaaaaaaaaa.get(_position).get("title").toString());
						playIntent.setClass(getApplicationContext(), AkoamplayActivity.class);
						startActivity(playIntent);
						finish();
					} catch(Exception e) {
					}
				}
			});
			linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { this.setCornerRadius(a); this.setStroke(b, c); this.setColor(d); return this; } }.getIns(30, 10, 0xFF37474F, 0x00000000));
			_MarqueTextView(name, aaaaaaaaaaa.get(_position).get("title").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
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
	
	@Deprecated
	public void showMessage(String _s) {
		// A short toast shown with the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills [x, y] relative to the window, not the screen.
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
		// Inclusive on both ends: getRandom(2, 5) calls nextInt(4), which gives 0 to 3, then adds
		// 2 for 2 to 5. A _max below _min makes the bound zero or less, and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Only positions whose checked flag is true are kept, as doubles in ascending key order.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current display density; for example, 10 at density 2.0
		// gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Display width in pixels, as reported by the current resources' metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
