/*
 * Shows one title given by the Intent extras "movi", "title" and "img", by downloading the "movi"
 * page and cutting text out between fixed markers. The r response fills the details and a watch
 * link that rrr fetches after a timer. The quality sections of that page give five server pages,
 * and r1 to r5 each pull a source link from one of them into a view that the play and download
 * dialog reads. essp builds the episode grid, and other builds the related strip once the Firebase
 * "lody" node supplies its markers. Tapping an episode or related card restarts this activity with
 * new extras.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TajMods.BaseActivity;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.squareup.picasso.Picasso;

public class LodyespActivity extends BaseActivity {
	
	/**
	 * One Timer runs every delayed task scheduled in _GetData; t always holds the task scheduled
	 * most recently.
	 */
	private Timer _timer = new Timer();
	/**
	 * Scratch state for _GetData. POS11 is where the text after the start marker begins, POSS
	 * walks forward until the end marker is reached, and GET holds the cut slice.
	 */
	private String NEWTOKEN1 = "";
	private double POS00 = 0;
	private double POS11 = 0;
	private double POSS = 0;
	private String GET = "";
	/**
	 * Detail fields filled by _GetData, where increments 1 to 9 map in order to produce, timee,
	 * story, catee, qulity, yaer, clisifi, tit and img. produce is the watch-page link that rrr
	 * later fetches.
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
	
	/**
	 * Scratch state shared by _qul and _qul2 to _qul6. Each call overwrites it, so these values
	 * are only meaningful inside the call that set them.
	 */
	private double poooos1 = 0;
	private double poooos = 0;
	private String geeeeet = "";
	/**
	 * Server-page links cut by _qul: q1 for 1080, q3 for 720, q4 for 480, q5 for 360 and q6 for
	 * 240. There is no q2, and r1 to r5 fetch q1, q3, q4, q5 and q6 in that order.
	 */
	private String q1 = "";
	
	private String q3 = "";
	private String q4 = "";
	private String q5 = "";
	private String q6 = "";
	
	private RequestNetwork.RequestListener _rrr_request_listener;
	
	/**
	 * Scratch state shared by _seasoon, _otherr and the essp and other listeners. NewToken is the
	 * text still to scan, pos0 is the marker start, pos1 is just past the marker and pos is the
	 * moving end.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String NewToken = "";
	private String GetResultGeting = "";
	private double PageLimit = 0;
	/**
	 * Counts how many times an error from r has restarted the page requests; onErrorResponse stops
	 * retrying once it reaches 3.
	 */
	private double retries = 0;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * 1080 source link cut by _qul2 from the r1 response and mirrored into edittext5, which the
	 * dialog reads.
	 */
	private String video1080 = "";
	private String asss = "";
	/**
	 * 360 source link cut by _qul5 from the r4 response and mirrored into textview74.
	 */
	private String aaaaaaaaaaa = "";
	private boolean statusLoad = false;
	private double BackPosition = 0;
	/**
	 * y is the 720 link from r2, shown in textview72; yy is the 480 link from r3, shown in
	 * textview73.
	 */
	private String y = "";
	private String yy = "";
	private String ss = "";
	/**
	 * Header map for the page requests. It is rebuilt with a fixed desktop user-agent and the
	 * stored "arab" preference as referer and origin before requests are set up.
	 */
	private HashMap<String, Object> aa = new HashMap<>();
	/**
	 * 240 source link cut by _qul6 from the r5 response and shown in edittext1.
	 */
	private String video240 = "";
	/**
	 * Episode section of the page, cut out by the essp listener before it is scanned.
	 */
	private String aaaaa = "";
	
	private double poooos0 = 0;
	private String neeeeew = "";
	private String url = "";
	private String z = "";
	private String b = "";
	private String x = "";
	private String v = "";
	private String e = "";
	private String f = "";
	private HashMap<String, Object> vmm = new HashMap<>();
	/**
	 * One map per episode. The "title" key holds the href cut by _seasoon, and the episode adapter
	 * passes it on as the next "movi" link.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	/**
	 * Text inside each <em> of the episode list, collected by the second _seasoon pass and used as
	 * the episode label.
	 */
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> imgg = new ArrayList<>();
	/**
	 * relatedImages, relatedTitles and urll are filled by _otherr (increments 2, 0 and 1) and are
	 * all read by position in the related strip.
	 */
	private ArrayList<String> relatedImages = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> uurrll = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> relatedTitles = new ArrayList<>();
	private ArrayList<String> urll = new ArrayList<>();
	/**
	 * Children of the Firebase "lody" node. Only the first child is read; it supplies "link" and
	 * three start/end marker pairs for the related-titles scan.
	 */
	private ArrayList<HashMap<String, Object>> lodyMarkers = new ArrayList<>();
	/**
	 * i and p are fields reused on every tap, so extras put on an earlier tap stay unless a later
	 * tap overwrites the same key.
	 */
	private Intent i = new Intent();
	private Intent p = new Intent();
	
	private Calendar c = Calendar.getInstance();
	private TimerTask t;
	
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
	private LinearLayout linear89;
	private LinearLayout linear1;
	private LinearLayout linear91;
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
	private LinearLayout linear94;
	private TextView textview62;
	private EditText edittext8;
	private EditText edittext12;
	private EditText edittext11;
	private EditText edittext10;
	private EditText edittext9;
	private EditText edittext7;
	private EditText edittext6;
	private TextView sinopse;
	private TextView select_season;
	private RecyclerView recyclerview1;
	private TextView textview78;
	private RecyclerView recyclerview3;
	private LinearLayout linear97;
	
	private RequestNetwork r;
	private SharedPreferences s;
	private RequestNetwork rrr;
	private RequestNetwork r1;
	private RequestNetwork r2;
	private RequestNetwork r3;
	private RequestNetwork r4;
	private RequestNetwork r5;
	private RequestNetwork essp;
	private RequestNetwork other;
	private SharedPreferences arab;
	private AlertDialog.Builder d;
	/**
	 * The "lody" node is watched from initialize until onDestroy removes the listener.
	 */
	private DatabaseReference lody = _firebase.getReference("lody");
	private ChildEventListener _lody_child_listener;
	private RequestNetwork.RequestListener _r_request_listener;
	private RequestNetwork.RequestListener _r1_request_listener;
	private RequestNetwork.RequestListener _r2_request_listener;
	private RequestNetwork.RequestListener _r3_request_listener;
	private RequestNetwork.RequestListener _r4_request_listener;
	private RequestNetwork.RequestListener _r5_request_listener;
	private RequestNetwork.RequestListener _essp_request_listener;
	private RequestNetwork.RequestListener _other_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The views must be bound in initialize before initializeLogic, because _OnCreat writes to
		// them and starts the requests.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.lodyesp);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		// Registers this one device id as an ad test device for all ad requests from the app.
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		com.google.android.gms.ads.MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear55 = findViewById(R.id.linear55);
		vscroll2 = findViewById(R.id.vscroll2);
		imageview2 = findViewById(R.id.imageview2);
		nome = findViewById(R.id.nome);
		menu = findViewById(R.id.menu);
		linear13 = findViewById(R.id.linear13);
		foto = findViewById(R.id.foto);
		linear90 = findViewById(R.id.linear90);
		linear5 = findViewById(R.id.linear5);
		b_assitir = findViewById(R.id.b_assitir);
		linear89 = findViewById(R.id.linear89);
		linear1 = findViewById(R.id.linear1);
		linear91 = findViewById(R.id.linear91);
		linear7 = findViewById(R.id.linear7);
		linear8 = findViewById(R.id.linear8);
		avatar = findViewById(R.id.avatar);
		text = findViewById(R.id.text);
		linear50 = findViewById(R.id.linear50);
		linear52 = findViewById(R.id.linear52);
		edittext3 = findViewById(R.id.edittext3);
		linear53 = findViewById(R.id.linear53);
		edittext4 = findViewById(R.id.edittext4);
		time = findViewById(R.id.time);
		year = findViewById(R.id.year);
		qu = findViewById(R.id.qu);
		clisfi = findViewById(R.id.clisfi);
		cate4 = findViewById(R.id.cate4);
		textview52 = findViewById(R.id.textview52);
		ic_play_arrow_blacku = findViewById(R.id.ic_play_arrow_blacku);
		textview60 = findViewById(R.id.textview60);
		textview68 = findViewById(R.id.textview68);
		textview63 = findViewById(R.id.textview63);
		textview67 = findViewById(R.id.textview67);
		textview64 = findViewById(R.id.textview64);
		edittext2 = findViewById(R.id.edittext2);
		textview65 = findViewById(R.id.textview65);
		textview66 = findViewById(R.id.textview66);
		textview49 = findViewById(R.id.textview49);
		textview61 = findViewById(R.id.textview61);
		textview75 = findViewById(R.id.textview75);
		textview74 = findViewById(R.id.textview74);
		textview73 = findViewById(R.id.textview73);
		textview72 = findViewById(R.id.textview72);
		edittext5 = findViewById(R.id.edittext5);
		edittext1 = findViewById(R.id.edittext1);
		textview71 = findViewById(R.id.textview71);
		textview69 = findViewById(R.id.textview69);
		linear94 = findViewById(R.id.linear94);
		textview62 = findViewById(R.id.textview62);
		edittext8 = findViewById(R.id.edittext8);
		edittext12 = findViewById(R.id.edittext12);
		edittext11 = findViewById(R.id.edittext11);
		edittext10 = findViewById(R.id.edittext10);
		edittext9 = findViewById(R.id.edittext9);
		edittext7 = findViewById(R.id.edittext7);
		edittext6 = findViewById(R.id.edittext6);
		sinopse = findViewById(R.id.sinopse);
		select_season = findViewById(R.id.select_season);
		recyclerview1 = findViewById(R.id.recyclerview1);
		textview78 = findViewById(R.id.textview78);
		recyclerview3 = findViewById(R.id.recyclerview3);
		linear97 = findViewById(R.id.linear97);
		// Each request helper gets its own listener below, so every response is parsed by a fixed
		// method.
		r = new RequestNetwork(this);
		s = getSharedPreferences("s", Activity.MODE_PRIVATE);
		rrr = new RequestNetwork(this);
		r1 = new RequestNetwork(this);
		r2 = new RequestNetwork(this);
		r3 = new RequestNetwork(this);
		r4 = new RequestNetwork(this);
		r5 = new RequestNetwork(this);
		essp = new RequestNetwork(this);
		other = new RequestNetwork(this);
		// The "arab" preference supplies the referer and origin headers and the refere extras
		// passed to the player.
		arab = getSharedPreferences("arab", Activity.MODE_PRIVATE);
		d = new AlertDialog.Builder(this);
		
		// The back image behaves like the system back action.
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// The play icon is made visible by _qul2 or _qul3 once a 1080 or 720 link contains mp4 or
		// m3u8. It opens a dialog with a watch button and a download button.
		ic_play_arrow_blacku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// A new dialog and layout are built on every tap, so listeners never carry over
				// between dialogs.
				final AlertDialog popupDialog = new AlertDialog.Builder(LodyespActivity.this).create();
				View view = getLayoutInflater().inflate(R.layout.custom4, null);
				popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				popupDialog.setView(view);
				LinearLayout bg = view.findViewById(R.id.bg);
				TextView b1 = view.findViewById(R.id.b1);
				b1.setText("مشاهدة  ");
				TextView b2 = view.findViewById(R.id.b2);
				b2.setText("تحميل");
				// Anonymous GradientDrawable with a helper that sets the corner radius and fill
				// color and returns itself, so it can be built inline. Here the radius is 40 and
				// the fill is opaque white.
				bg.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
					}}.getIns(40, 0xFFffffff));
				b1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
					}}.getIns(40, 0xFF100E2A));
				b2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
					}}.getIns(40, 0xFF100E2A));
				b1.setOnClickListener(new View.OnClickListener(){public void onClick(View v){
					// When a 1080 link (mp4 or m3u8, as the play icon takes it) exists, the slots
					// are 1080/720/480. Otherwise they shift down to 720/480/360, and link1 is set
					// without checking it for mp4.
					if (edittext5.getText().toString().contains("mp4") || edittext5.getText().toString().contains("m3u8")) {
						// The links come from the views that _qul2, _qul3 and _qul4 filled, not
						// from the fields, so they show whatever those views hold at tap time.
						i.putExtra("link1", edittext5.getText().toString());
						i.putExtra("ser1", "1080P");
						i.putExtra("refere", arab.getString("arab", ""));
						if (textview72.getText().toString().contains("mp4")) {
							i.putExtra("link2", textview72.getText().toString());
							i.putExtra("ser2", "720P");
							i.putExtra("refere1", arab.getString("arab", ""));
						}
						if (textview73.getText().toString().contains("mp4")) {
							i.putExtra("link3", textview73.getText().toString());
							i.putExtra("ser3", "480P");
							i.putExtra("refere2", arab.getString("arab", ""));
						}
					}
					if (!(edittext5.getText().toString().contains("mp4") || edittext5.getText().toString().contains("m3u8"))) {
						// In this branch link1 is textview72 as it stands, even if it is empty.
						i.putExtra("link1", textview72.getText().toString());
						i.putExtra("ser1", "720P");
						i.putExtra("refere", arab.getString("arab", ""));
						if (textview73.getText().toString().contains("mp4")) {
							i.putExtra("link2", textview73.getText().toString());
							i.putExtra("ser2", "480P");
							i.putExtra("refere1", arab.getString("arab", ""));
						}
						if (textview74.getText().toString().contains("mp4")) {
							i.putExtra("link3", textview74.getText().toString());
							i.putExtra("ser3", "360P");
							i.putExtra("refere2", arab.getString("arab", ""));
						}
					}
					// PlayActivity receives up to three link/ser pairs, each with the matching
					// refere extra.
					i.setClass(getApplicationContext(), PlayActivity.class);
					startActivity(i);
				}});
				// Download uses the same slot choice as watch, but puts no referer extras and
				// labels each slot with a quality tag.
				b2.setOnClickListener(new View.OnClickListener(){public void onClick(View v){
					if (edittext5.getText().toString().contains("mp4") || edittext5.getText().toString().contains("m3u8")) {
						p.putExtra("link1", edittext5.getText().toString());
						p.putExtra("ser1", "1080P تحميل بجودة");
						if (textview72.getText().toString().contains("mp4")) {
							p.putExtra("link2", textview72.getText().toString());
							p.putExtra("ser2", "720P تحميل بجودة");
						}
						if (textview73.getText().toString().contains("mp4")) {
							p.putExtra("link3", textview73.getText().toString());
							p.putExtra("ser3", "480P تحميل بجودة");
						}
					}
					if (!(edittext5.getText().toString().contains("mp4") || edittext5.getText().toString().contains("m3u8"))) {
						p.putExtra("link1", textview72.getText().toString());
						p.putExtra("ser1", "720P تحميل بجودة");
						if (textview73.getText().toString().contains("mp4")) {
							p.putExtra("link2", textview73.getText().toString());
							p.putExtra("ser2", "480P تحميل بجودة");
						}
						if (textview74.getText().toString().contains("mp4")) {
							p.putExtra("link3", textview74.getText().toString());
							p.putExtra("ser3", "360P تحميل بجودة");
						}
					}
					// The title shown in nome is passed along so the download screen can name the
					// file.
					p.putExtra("nome", nome.getText().toString());
					p.setClass(getApplicationContext(), DownActivity.class);
					startActivity(p);
				}});
				popupDialog.setCancelable(true);
				popupDialog.show();
			}
		});
		
		// Parses the main page. Each field is extracted only when its marker is present, because
		// _GetData starts its scan right after the start marker.
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("class=\"WatchButtons\">\n\t\t\t\t\t\t\t\t\t\t\t<a href=\"")) {
						// Increment 1 takes the href of the first watch-button anchor into
						// produce, which is the page rrr fetches.
						_GetData(_response, (double)1, "class=\"WatchButtons\">\n\t\t\t\t\t\t\t\t\t\t\t<a href=\"", "\"", true);
					}
					if (_response.contains("<span>مدة العرض : </span>\n\t\t\t\t\t\t\t\t")) {
						_GetData(_response, (double)2, "<span>مدة العرض : </span>\n\t\t\t\t\t\t\t\t", "\n\t\t\t\t\t\t\t</li>", true);
					}
					if (_response.contains("class=\"descrip\">")) {
						_GetData(_response, (double)3, "class=\"descrip\">", "</p>", true);
					}
					if (_response.contains("<span>النوع : </span>")) {
						_GetData(_response, (double)4, "<span>النوع : </span>", "</li>", true);
					}
					if (_response.contains("<span>الجودة : </span>")) {
						_GetData(_response, (double)5, "<span>الجودة : </span>", "</li>", true);
					}
					if (_response.contains("<span>اللغة : </span>")) {
						// The year is cut from the release-year link up to the next slash. This is
						// gated on the language label, not on the link itself.
						_GetData(_response, (double)6, "<a href=\"https://asd.quest/release-year/", "/", true);
					}
					if (_response.contains("<span>اللغة : </span>")) {
						_GetData(_response, (double)7, "<span>اللغة : </span>", "</li>", true);
					}
					if (_response.contains("<h2>")) {
						// Increment 8 takes the text after the first <h2> up to the next "<".
						// _GetData later removes leftover entity and tag fragments from it.
						_GetData(_response, (double)8, "<h2>", "<", true);
					}
					if (_response.contains("\"thumbnailUrl\" content=\"")) {
						// Increment 9 is the last branch and stores the thumbnail URL in img,
						// which _GetData loads into avatar.
						_GetData(_response, (double)9, "\"thumbnailUrl\" content=\"", "\"", true);
					}
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// On an error of r, _OnCreat runs again and restarts all three page requests, at
				// once, up to three times; then the error is shown.
				if (retries < 3) {
					// The increment comes before the restart, so at most three retries happen
					// before the message is shown.
					retries++;
					_OnCreat();
					other.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _other_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Parses the watch page. Each quality heading is followed by a list item whose data-link
		// holds a server page, and the whitespace in each marker must match the page exactly.
		_rrr_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Each _qul call stores one link and then starts r1 to r5 with the q values
					// set so far.
					_qul(_response, (double)1, "<h3>مشاهدة 1080</h3>\n                                                        <li data-link=\"", "\"", true);
					_qul(_response, (double)2, "<h3>مشاهدة 720</h3>\n                                                        <li data-link=\"", "\"", true);
					_qul(_response, (double)3, "<h3>مشاهدة 480</h3>\n                                                        <li data-link=\"", "\"", true);
					_qul(_response, (double)4, "<h3>مشاهدة 360</h3>\n                                                        <li data-link=\"", "\"", true);
					_qul(_response, (double)5, "<h3>مشاهدة 240</h3>\n                                                        <li data-link=\"", "\"", true);
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// r1 to r5 each parse the first <source src="..."> of a server page into one quality slot.
		_r1_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul2(_response, (double)1, "<source src=\"", "\"", true);
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_r2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul3(_response, (double)1, "<source src=\"", "\"", true);
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_r3_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul4(_response, (double)1, "<source src=\"", "\"", true);
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_r4_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul5(_response, (double)1, "<source src=\"", "\"", true);
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_r5_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul6(_response, (double)1, "<source src=\"", "\"", true);
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Builds the episode grid from the same page as r. The section runs from the episodes
		// heading up to the "other shows" heading.
		_essp_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("<h3>الحلقات  و <span>المواسم</span></h3>")) {
						linear1.setVisibility(View.VISIBLE);
						// If the closing heading is missing, indexOf returns -1 and substring
						// throws. The catch below then leaves the grid empty.
						aaaaa = _response.substring(_response.indexOf("<h3>الحلقات  و <span>المواسم</span></h3>"), _response.indexOf("class=\"TitleCenteral\">\n\t\t\t<h3>شاهد  <span>عروض اخرى</span>"));
						pos = aaaaa.indexOf("class=\"ContainerEpisodesList\">");
						NewToken = aaaaa;
						// Removes everything before the episode container, so the scans start at
						// the first episode.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Each href opening is swapped for a unique marker, so _seasoon can find
						// links with indexOf. Pass 0 fills MainShowData with the links, and pass 1
						// fills List_urls with the <em> labels.
						_seasoon(NewToken.replace("href=\"", "(GetData)"), (double)0, "(GetData)", "\"", true);
						_seasoon(NewToken.replace("<em>", "(GetDaata)"), (double)1, "(GetDaata)", "</em>", true);
					}
					// Second heading form for a page that lists the remaining episodes. The
					// container marker here has no closing '>'.
					if (_response.contains("<h3>باقى <span>الحلقات</span></h3>")) {
						linear1.setVisibility(View.VISIBLE);
						aaaaa = _response.substring(_response.indexOf("<h3>باقى <span>الحلقات</span></h3>"), _response.indexOf("class=\"TitleCenteral\">\n\t\t\t<h3>شاهد  <span>عروض اخرى</span>"));
						pos = aaaaa.indexOf("class=\"ContainerEpisodesList\"");
						NewToken = aaaaa;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_seasoon(NewToken.replace("href=\"", "(GetData)"), (double)0, "(GetData)", "\"", true);
						_seasoon(NewToken.replace("<em>", "(GetDaata)"), (double)1, "(GetDaata)", "</em>", true);
					}
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_other_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Builds the related strip from the last Blocks-UL block on the page, found
					// with lastIndexOf.
					if (_response.contains("class=\"Blocks-UL\"")) {
						linear91.setVisibility(View.VISIBLE);
						pos = _response.lastIndexOf("class=\"Blocks-UL\"");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// The start and end markers come from the first child of the Firebase
						// "lody" node, which is loaded before this request is sent.
						_otherr(NewToken.replace(lodyMarkers.get(0).get("first1").toString(), "(GetData)"), (double)0, "(GetData)", lodyMarkers.get(0).get("end1").toString(), false);
						// The three passes swap their start markers for distinct tags, so each
						// scan only sees its own marker. Pass 2 differs because it cuts away the
						// text before each match instead of splicing in "(Got)".
						_otherr(NewToken.replace(lodyMarkers.get(0).get("firat2").toString(), "(GetUrl)"), (double)1, "(GetUrl)", lodyMarkers.get(0).get("end2").toString(), false);
						_otherr(NewToken.replace(lodyMarkers.get(0).get("first3").toString(), "(GetImg)"), (double)2, "(GetImg)", lodyMarkers.get(0).get("end3").toString(), false);
					}
				}catch(Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Firebase calls onChildAdded once for each existing child after the listener is attached,
		// and again for each new one.
		_lody_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Every added child triggers a fresh read of the whole node, which replaces lodyMarkers.
				// Only the first child's fields are used.
				lody.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override 
					public void onDataChange(DataSnapshot _dataSnapshot) { 
						// The list is replaced, not added to, so repeated reads leave one copy of
						// the node's children.
						lodyMarkers = new ArrayList<>(); 
						try { 
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {}; 
							for (DataSnapshot _data : _dataSnapshot.getChildren()) { 
								HashMap<String, Object> _map = _data.getValue(_ind); 
								lodyMarkers.add(_map); 
							} 
						} 
						catch (Exception _e) { 
							_e.printStackTrace();
						}
						// The marker values are copied into the edit fields so they can be seen.
						// get(0) throws if the node has no children.
						edittext6.setText(lodyMarkers.get(0).get("link").toString());
						edittext7.setText(lodyMarkers.get(0).get("first1").toString());
						edittext8.setText(lodyMarkers.get(0).get("end1").toString());
						edittext9.setText(lodyMarkers.get(0).get("firat2").toString());
						edittext10.setText(lodyMarkers.get(0).get("end2").toString());
						edittext11.setText(lodyMarkers.get(0).get("first3").toString());
						edittext12.setText(lodyMarkers.get(0).get("end3").toString());
						// other is started only here, after lodyMarkers is filled, because its
						// listener reads the markers.
						other.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _other_request_listener);
					} @Override 
					public void onCancelled(DatabaseError _databaseError) { }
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
		// Attaching here starts the first Firebase read, which leads to the other request.
		lody.addChildEventListener(_lody_child_listener);
	}
	
	private void initializeLogic() {
		_OnCreat();
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
		sinopse.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
		select_season.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
		textview78.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the listener, so no callback touches views after the activity is gone.
		lody.removeEventListener(_lody_child_listener);
	}
	
	public void _OnCreat() {
		// The Intent title and image are shown first, and _GetData later overwrites them with
		// values scraped from the page.
		nome.setText(getIntent().getStringExtra("title"));
		com.bumptech.glide.Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("img"))).into(avatar);
		// The episode section, related section and watch button stay hidden until the responses
		// show them.
		linear1.setVisibility(View.GONE);
		linear91.setVisibility(View.GONE);
		b_assitir.setVisibility(View.GONE);
		recyclerview3.setLayoutManager(new LinearLayoutManager(LodyespActivity.this, RecyclerView.HORIZONTAL, false));
		// Episodes are laid out in a grid of three columns, and related titles in a horizontal
		// row.
		recyclerview1.setLayoutManager(new GridLayoutManager(LodyespActivity.this, 3));
		aa = new HashMap<>();
		aa.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		aa.put("referer", arab.getString("arab", ""));
		aa.put("origin", arab.getString("arab", ""));
		// The same map object is passed to r, other and essp.
		r.setHeaders(aa);
		other.setHeaders(aa);
		essp.setHeaders(aa);
		// r, essp and other (sent once the "lody" markers are in) fetch the same "movi" URL, and
		// each listener parses a different part of it.
		r.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _r_request_listener);
		essp.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _essp_request_listener);
	}
	
	
	// Shows the text as a single-line scrolling marquee
	public void _MarqueTextView(final TextView _tv, final String _text) {
		_tv.setText(_text);
		_tv.setSingleLine(true); 
		_tv.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		_tv.setSelected(true);
	}
	
	
	public void _qul(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Cuts the text between _first and the next _last. For "x<h3>A<b" with _first "<h3>" and
		// _last "<", the scan starts at 5, grows until substring(5,7) is "A<", and stores "A".
		// Increment 1 goes to q1, 2 to q3, 3 to q4, 4 to q5, and any other value to q6.
		neeeeew = _source;
		poooos0 = neeeeew.indexOf(_first);
		poooos1 = neeeeew.indexOf(_first) + _first.length();
		poooos = poooos1;
		// The loop bound is the source length, so the scan cannot run past the number of
		// characters in the text.
		for(int _repeat372 = 0; _repeat372 < neeeeew.length(); _repeat372++) {
			if (!neeeeew.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = neeeeew.substring((int)(poooos1), (int)(poooos));
				if (_increment == 1) {
					q1 = geeeeet;
				}
				else {
					if (_increment == 2) {
						q3 = geeeeet;
					}
					else {
						if (_increment == 3) {
							q4 = geeeeet;
						}
						else {
							if (_increment == 4) {
								q5 = geeeeet;
							}
							else {
								q6 = geeeeet;
							}
						}
					}
				}
				break;
			}
		}
		// All five server requests start on every call; a request for a q still empty uses an
		// empty URL.
		r1.startRequestNetwork("GET", q1, "", _r1_request_listener);
		r2.startRequestNetwork("GET", q3, "", _r2_request_listener);
		r3.startRequestNetwork("GET", q4, "", _r3_request_listener);
		r4.startRequestNetwork("GET", q5, "", _r4_request_listener);
		r5.startRequestNetwork("GET", q6, "", _r5_request_listener);
	}
	
	
	public void _qul3(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Same scan as _qul with one slot: increment 1 stores the 720 source link in y.
		neeeeew = _source;
		poooos0 = neeeeew.indexOf(_first);
		poooos1 = neeeeew.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat396 = 0; _repeat396 < neeeeew.length(); _repeat396++) {
			if (!neeeeew.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = neeeeew.substring((int)(poooos1), (int)(poooos));
				if (_increment == 1) {
					y = geeeeet;
				}
				break;
			}
		}
		// textview72 is where the watch and download buttons read the 720 link.
		textview72.setText(y);
		if (y.contains("mp4") || y.contains("m3u8")) {
			ic_play_arrow_blacku.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul2(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Same scan with one slot: increment 1 stores the 1080 source link in video1080.
		neeeeew = _source;
		poooos0 = neeeeew.indexOf(_first);
		poooos1 = neeeeew.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat382 = 0; _repeat382 < neeeeew.length(); _repeat382++) {
			if (!neeeeew.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = neeeeew.substring((int)(poooos1), (int)(poooos));
				if (_increment == 1) {
					video1080 = geeeeet;
				}
				break;
			}
		}
		// The dialog decides between the 1080/720/480 and 720/480/360 slot sets by whether this
		// text contains mp4 or m3u8.
		edittext5.setText(video1080);
		if (video1080.contains("mp4") || video1080.contains("m3u8")) {
			ic_play_arrow_blacku.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul4(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Same scan with one slot: increment 1 stores the 480 source link in yy.
		neeeeew = _source;
		poooos0 = neeeeew.indexOf(_first);
		poooos1 = neeeeew.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat410 = 0; _repeat410 < neeeeew.length(); _repeat410++) {
			if (!neeeeew.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = neeeeew.substring((int)(poooos1), (int)(poooos));
				if (_increment == 1) {
					yy = geeeeet;
				}
				break;
			}
		}
		textview73.setText(yy);
		if (yy.contains("m3u8") || yy.contains("mp4")) {
			// A 480 link with m3u8 or mp4 shows the b_assitir section hidden by _OnCreat.
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul5(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Same scan with one slot: increment 1 stores the 360 source link, which only the fallback
		// slot set uses.
		neeeeew = _source;
		poooos0 = neeeeew.indexOf(_first);
		poooos1 = neeeeew.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat400 = 0; _repeat400 < neeeeew.length(); _repeat400++) {
			if (!neeeeew.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = neeeeew.substring((int)(poooos1), (int)(poooos));
				if (_increment == 1) {
					aaaaaaaaaaa = geeeeet;
				}
				break;
			}
		}
		textview74.setText(aaaaaaaaaaa);
	}
	
	
	public void _GetData(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Same marker scan as _qul, but the r listener calls it once per detail field with
		// increments 1 to 9. The shared work after the scan runs on every call.
		NEWTOKEN1 = _source;
		POS00 = NEWTOKEN1.indexOf(_first);
		POS11 = NEWTOKEN1.indexOf(_first) + _first.length();
		POSS = POS11;
		for(int _repeat70 = 0; _repeat70 < _source.length(); _repeat70++) {
			if (!_source.substring((int)(POS11), (int)(POSS + 1)).contains(_last)) {
				POSS = POSS + 1;
			}
			else {
				// The slice ends just before the end marker; for "<h2>Name<" with _last "<" it is
				// "Name".
				GET = _source.substring((int)(POS11), (int)(POSS));
				if (_increment == 1) {
					produce = GET;
				}
				else {
					if (_increment == 2) {
						timee = GET;
					}
					else {
						if (_increment == 3) {
							story = GET;
						}
						else {
							if (_increment == 4) {
								catee = GET;
							}
							else {
								if (_increment == 5) {
									qulity = GET;
								}
								else {
									if (_increment == 6) {
										yaer = GET;
									}
									else {
										if (_increment == 7) {
											clisifi = GET;
										}
										else {
											if (_increment == 8) {
												tit = GET;
											}
											else {
												img = GET;
											}
										}
									}
								}
							}
						}
					}
				}
				break;
			}
		}
		// Every call reloads avatar from img, which stays empty until increment 9 has run.
		edittext3.setText(img);
		com.bumptech.glide.Glide.with(getApplicationContext()).load(Uri.parse(img)).into(avatar);
		try {
			// Schedules the rrr request for produce 100 ms later on the UI thread, with its own
			// header map. Each call of _GetData schedules one more such task.
			t = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							aa = new HashMap<>();
							aa.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
							aa.put("referer", arab.getString("arab", ""));
							aa.put("origin", arab.getString("arab", ""));
							rrr.setHeaders(aa);
							rrr.startRequestNetwork("GET", produce, "", _rrr_request_listener);
						}
					});
				}
			};
			_timer.schedule(t, 100);
		}catch(Exception e) {
		}
		// Strips entity and tag fragments that the "<h2>" to "<" cut can leave in the title.
		nome.setText(tit.replace("#8217;", "").replace("#038; ", "").replace("فيديو: ", "").replace("/h2>", "").replace("/h4>", ""));
		sinopse.setText(story.replace("</p", ""));
		time.setText(timee.replace("\n\t\t\t\t\t\t\t</li", ""));
		// Each step renames the next genre link's "/\">" and "</a>" to a numbered pair. For two
		// genres "…/action/\">Action</a>…/drama/\">Drama</a>", z marks Action with 120a/120b and b
		// marks Drama with 120c/120d.
		z = catee.replaceFirst("/\">", "120a").replaceFirst("</a>", "120b");
		b = z.replaceFirst("/\">", "120c").replaceFirst("</a>", "120d");
		x = b.replaceFirst("/\">", "120e").replaceFirst("</a>", "120f");
		v = x.replaceFirst("/\">", "120g").replaceFirst("</a>", "120h");
		e = v.replaceFirst("/\">", "120k").replaceFirst("</a>", "120l");
		f = e.replaceFirst("/\">", "120m").replaceFirst("</a>", "120n");
		// Display task run 50 ms later on the UI thread. It reads the fields that _GetData has set
		// by then.
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// Keeps the link text between "/\">" and "</a>"; for "<a
							// href=\"q/hd/\">HD</a>" it shows "HD".
							qu.setText(qulity.substring(qulity.indexOf("/\">"), qulity.indexOf("</a>")).replace("/\">", ""));
						} catch(Exception e) {
						
						}
						try {
							clisfi.setText(clisifi.substring(clisifi.indexOf("/\">"), clisifi.indexOf("</a>")).replace("/\">", ""));
						} catch(Exception e) {
						
						}
						// Each try adds one more genre. When a genre is missing, indexOf returns
						// -1, substring throws and cate4 keeps the previous text. With two genres
						// the third try fails and " Action Drama" stays.
						try {
							cate4.setText(z.substring(z.indexOf("120a"), z.indexOf("120b")).replace("120a", " "));
						} catch(Exception e) {
						
						}
						try {
							cate4.setText(z.substring(z.indexOf("120a"), z.indexOf("120b")).concat(b.substring(b.indexOf("120c"), b.indexOf("120d"))).replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						
						}
						try {
							cate4.setText(z.substring(z.indexOf("120a"), z.indexOf("120b")).concat(b.substring(b.indexOf("120c"), b.indexOf("120d")).concat(x.substring(x.indexOf("120e"), x.indexOf("120f")))).replace("120e", " ").replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						
						}
						try {
							cate4.setText(z.substring(z.indexOf("120a"), z.indexOf("120b")).concat(b.substring(b.indexOf("120c"), b.indexOf("120d")).concat(x.substring(x.indexOf("120e"), x.indexOf("120f")).concat(v.substring(v.indexOf("120g"), v.indexOf("120h"))))).replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						
						}
						try {
							cate4.setText(z.substring(z.indexOf("120a"), z.indexOf("120b")).concat(b.substring(b.indexOf("120c"), b.indexOf("120d")).concat(x.substring(x.indexOf("120e"), x.indexOf("120f")).concat(v.substring(v.indexOf("120g"), v.indexOf("120h")).concat(e.substring(e.indexOf("120k"), e.indexOf("120l")))))).replace("120k", " ").replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						
						}
					}
				});
			}
		};
		_timer.schedule(t, 50);
		// Shows the year only when the cut does not contain "title", which happens when the
		// release-year marker was not where expected.
		if (!yaer.contains("title")) {
			year.setText(yaer);
		}
	}
	
	
	public void _qul6(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Same scan with one slot: increment 1 stores the 240 source link in video240.
		neeeeew = _source;
		poooos0 = neeeeew.indexOf(_first);
		poooos1 = neeeeew.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat326 = 0; _repeat326 < neeeeew.length(); _repeat326++) {
			if (!neeeeew.substring((int)(poooos1), (int)(poooos + 1)).contains(_last)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = neeeeew.substring((int)(poooos1), (int)(poooos));
				if (_increment == 1) {
					video240 = geeeeet;
				}
				break;
			}
		}
		edittext1.setText(video240);
	}
	
	
	public void _seasoon(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Cuts successive items from the marked episode section by recursing until no marker is
		// left.
		NewToken = _source;
		pos0 = NewToken.indexOf(_first);
		pos1 = NewToken.indexOf(_first) + _first.length();
		pos = pos1;
		for(int _repeat445 = 0; _repeat445 < _source.length(); _repeat445++) {
			if (!_source.substring((int)(pos1), (int)(pos + 1)).contains(_last)) {
				pos = pos + 1;
			}
			else {
				GetResultGeting = _source.substring((int)(pos1), (int)(pos));
				// Pass 0 stores each link as a map, then swaps the marker and link for "(Got)" so
				// the next call finds the following marker. For "(GetData)e1\"…(GetData)e2\"" it
				// stores e1 first and e2 on the next call.
				if (_increment == 0) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("title", GetResultGeting);
					MainShowData.add(map);
					NewToken = NewToken.replace(_source.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else {
					// Pass 1 drops all text before the end of the cut label, so the next marker
					// found is the following one.
					List_urls.add(GetResultGeting);
					NewToken = NewToken.substring((int)(pos), NewToken.length());
				}
				break;
			}
		}
		// Each item costs one nested call, so the call depth equals the number of episodes.
		if (NewToken.contains(_first)) {
			_seasoon(NewToken, _increment, _first, _last, _aboutslice);
		}
		else {
			// Runs at the end of both passes. After the second pass List_urls is filled, so the
			// labels bound from then on are complete.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	/**
	 * Same recursive scan as _seasoon, for the related-titles block. Increment 0 fills relatedTitles with
	 * titles, 1 fills urll with links, and 2 fills relatedImages with images. The three lists line up only
	 * if every block yields all three parts in the same order.
	 */
	public void _otherr(final String _source, final double _increment, final String _first, final String _last, final boolean _aboutslice) {
		// Increments 0 and 1 splice "(Got)" over the consumed marker and value, while increment 2
		// keeps only the text after the value.
		NewToken = _source;
		pos0 = NewToken.indexOf(_first);
		pos1 = NewToken.indexOf(_first) + _first.length();
		pos = pos1;
		for(int _repeat1820 = 0; _repeat1820 < _source.length(); _repeat1820++) {
			if (!_source.substring((int)(pos1), (int)(pos + 1)).contains(_last)) {
				pos = pos + 1;
			}
			else {
				GetResultGeting = _source.substring((int)(pos1), (int)(pos));
				if (_increment == 0) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("title", GetResultGeting);
					relatedTitles.add(map);
					NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
				}
				else {
					if (_increment == 1) {
						urll.add(GetResultGeting);
						NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
					}
					else {
						relatedImages.add(GetResultGeting);
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
		}
		// As in _seasoon, recursion stops once the start marker no longer appears in the remaining
		// text.
		if (NewToken.contains(_first)) {
			_otherr(NewToken, _increment, _first, _last, _aboutslice);
		}
		else {
			// The strip's item count follows relatedTitles, so the other two lists are only read
			// by position.
			recyclerview3.setAdapter(new Recyclerview3Adapter(relatedTitles));
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast with the application context, so it does not depend on this activity staying
		// alive.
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
		// Both bounds are inclusive: min 2 and max 5 give nextInt(4), so 0 to 3 plus 2 gives 2 to
		// 5. max must be at least min, because nextInt needs a positive bound.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Collects only the positions whose checked flag is true, as doubles in the array's key
		// order.
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density; at density 2.0, an input of 10
		// returns 20.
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
	
	/**
	 * Episode grid adapter. Items are shown in reverse list order, so the last scanned episode
	 * comes first.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v1 = _inflater.inflate(R.layout.grid4, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			try {
				// The label uses the reversed index as well: with three episodes, position 0 shows
				// List_urls[2]. If List_urls is shorter, get throws and the label stays blank.
				textview1.setText("الحلقة ".concat(List_urls.get(List_urls.size() - 1 - _position).replace("</em", "")));
			}
			catch(Exception e) {
				
			}
			linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// The episode link comes from the same reversed index as the label, so the
						// tapped cell opens the episode it shows.
						i.putExtra("movi", _data.get(_data.size() - 1 - _position).get("title").toString());
						i.putExtra("title", textview1.getText().toString());
						// img is set to a fixed string; once the new page is parsed, _GetData
						// replaces the avatar with the scraped thumbnail.
						i.putExtra("img", "uuu");
						i.setClass(getApplicationContext(), LodyespActivity.class);
						startActivity(i);
						// Finishing leaves one detail screen on the back stack instead of one per
						// episode opened.
						finish();
					} catch(Exception e) {
						
					}
				}
			});
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
			linear2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
				}}.getIns(25, 0xFFFFFFFF));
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
	 * Related strip adapter. Each card shows a title and its image, and tapping it reopens this
	 * screen for that title.
	 */
	public class Recyclerview3Adapter extends RecyclerView.Adapter<Recyclerview3Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v1 = _inflater.inflate(R.layout.grid5, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final ImageView avatar = _view.findViewById(R.id.avatar);
			final TextView name = _view.findViewById(R.id.name);
			// The item layout params are replaced with wrap_content on both axes, so cards size to
			// their content in the horizontal row.
			ViewGroup.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			// Titles scroll as a marquee on one line after the same tag fragments are removed as
			// in _GetData.
			_MarqueTextView(name, relatedTitles.get(_position).get("title").toString().replace("/h2>", "").replace("/h4>", ""));
			try {
				// relatedImages is read by the same position as relatedTitles. If it has fewer entries, get
				// throws and the card is left without an image.
				url = relatedImages.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			}
			catch(Exception e) {
				
			}
			// Card background with rounded corners of radius 30, a 10 pixel dark stroke and a
			// transparent fill.
			linear1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
				}}.getIns(30, 10, 0xFF37474F, 0x00000000));
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// urll, relatedTitles and relatedImages are all indexed by the same position here. A
						// shorter list makes get throw, and the tap is ignored.
						i.putExtra("movi", urll.get(_position));
						i.putExtra("title", relatedTitles.get(_position).get("title").toString().replace("/h2>", "").replace("/h4>", ""));
						i.putExtra("img", relatedImages.get(_position));
						i.setClass(getApplicationContext(), LodyespActivity.class);
						startActivity(i);
						// The new screen takes its "movi", "title" and "img" from the tapped card,
						// and this screen is finished.
						finish();
					} catch(Exception e) {
						
					}
				}
			});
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
}
