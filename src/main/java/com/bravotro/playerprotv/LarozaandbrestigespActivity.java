/*
 * Shows one title's details page and turns the streaming hosts listed on it into direct video
 * links for a player screen. _OnCreat issues three GETs based on the intent's "movi" URL. The page
 * response fills the duration and poster through _GetData. The season response fills the episode
 * list through _seasoon and Recyclerview1Adapter. The server response gives each host's embed path
 * to _qul, which then requests the host pages, and each host listener's extractor writes its link
 * into its own view and reveals the play container once that view holds an "mp4" or "m3u8" link.
 * The play button copies those views into the shared Intent i in a fixed priority and opens
 * PlayActivity, while an episode tap reopens this activity with the rep1/rep2 pair read from the
 * Firebase node ppllaayy.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TajMods.BaseActivity;
import com.bumptech.glide.Glide;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.squareup.picasso.Picasso;

/**
 * Nearly all state lives in fields rather than return values, because the network callbacks, the
 * extractors and the adapter read and write the same strings, lists and views.
 */
public class LarozaandbrestigespActivity extends BaseActivity {
	
	private Timer _timer = new Timer();
	
	/**
	 * The ppllaayy reference below is built from this instance when the activity object is
	 * constructed.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String NEWTOKEN1 = "";
	/**
	 * POS00, POS11 and POSS are _GetData's scratch positions: where the marker starts, the first
	 * character after it, and the moving end of the search window. Each call overwrites them.
	 */
	private double POS00 = 0;
	private double POS11 = 0;
	private double POSS = 0;
	/**
	 * Holds the last value cut out by _GetData before it is copied into yaer or timee.
	 */
	private String GET = "";
	private String produce = "";
	/**
	 * Filled by _GetData for any mode other than 1. After the poster request it holds the image
	 * URL that is shown in textview63 and loaded into avatar.
	 */
	private String timee = "";
	private String story = "";
	private String catee = "";
	private String qulity = "";
	/**
	 * Filled by _GetData in mode 1 with the duration text. It is shown after the duration label in
	 * textview60 unless it contains "E".
	 */
	private String yaer = "";
	private String clisifi = "";
	private String tit = "";
	private String img = "";
	/**
	 * neeeeew and the poooos fields are scratch state shared by _qul and every host extractor.
	 * poooos0 is the marker index, poooos1 the first character after the marker, and poooos the
	 * moving window end. Their values mean something only inside a single call.
	 */
	private String wqq = "";
	private String neeeeew = "";
	private double poooos0 = 0;
	private double poooos1 = 0;
	private double poooos = 0;
	/**
	 * Holds the last substring cut out by an extractor before it is copied into that extractor's
	 * own field.
	 */
	private String geeeeet = "";
	/**
	 * This and the other *Path fields hold the part of a host's embed URL that follows the host
	 * marker, as found by _qul. An empty string means the host has not been found yet, and the
	 * server listener's single-quote retry tests for exactly that.
	 */
	private String vipserverPath = "";
	private String vidrobaPath = "";
	private String vidspeedsPath = "";
	private String uqloadPath = "";
	private String voePath = "";
	private String NewToken = "";
	/**
	 * pos0, pos1 and pos serve _seasoon the way the poooos fields serve the extractors. The season
	 * listener also borrows pos to mark where the episode container starts.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	/**
	 * Counts page-request failures. _OnCreat never resets it, so at most three reloads happen over
	 * the activity's life.
	 */
	private double retries = 0;
	/**
	 * Holds the last title or URL cut out by _seasoon.
	 */
	private String GetResultGeting = "";
	/**
	 * Poster URL taken from the "img" extra in _OnCreat.
	 */
	private String url = "";
	/**
	 * Slice of the season response from the seasons heading up to the user-header class, set in
	 * the season listener.
	 */
	private String uuu = "";
	/**
	 * Link extracted by _qul3 and shown in edittext1. linkB, filled by _qul4, goes to edittext2.
	 */
	private String linkA = "";
	private String linkB = "";
	/**
	 * Link extracted by _qul2 and shown in edittext5.
	 */
	private String linkServerOne = "";
	private String asss = "";
	/**
	 * Link extracted by _qul5 and shown in textview49.
	 */
	private String uqloadLink = "";
	/**
	 * Link extracted by _qul6, which is reached through the redirect that _tryy follows. It is
	 * shown in textview69.
	 */
	private String voeLink = "";
	/**
	 * Raw link from _qul7, still carrying backslash escapes.
	 */
	private String hlsLink = "";
	private String vkPath = "";
	private String cimastreamPath = "";
	private String sourceLink = "";
	private String jodwishPath = "";
	/**
	 * Link from _qq. It is copied to textview65 only when it contains "video.com".
	 */
	private String videoLink = "";
	private String okPath = "";
	/**
	 * Link from _aaa, shown in textview68.
	 */
	private String jodwishLink = "";
	/**
	 * Link from _okLink, shown in textview62.
	 */
	private String playlistLink = "";
	private String ytt = "";
	private String redirectLink = "";
	private String pathOld = "";
	/**
	 * One header map shared by the page, season and server requests. _OnCreat refills it on every
	 * load, so a retry sends the same values, and setHeaders is called only on those three request
	 * objects.
	 */
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	private HashMap<String, Object> vmm = new HashMap<>();
	
	/**
	 * Episode titles, one map per title under the key "title". The list is parallel by index to
	 * List_urls and is handed by reference to Recyclerview1Adapter.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	/**
	 * Episode paths in page order. The same index in MainShowData holds the matching title.
	 */
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> cc = new ArrayList<>();
	private ArrayList<String> ccc = new ArrayList<>();
	private ArrayList<String> cccc = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ss = new ArrayList<>();
	/**
	 * Children of the ppllaayy node, rebuilt on each read. Only element 0's "rep1" and "rep2" are
	 * ever read.
	 */
	private ArrayList<HashMap<String, Object>> ppllaayyData = new ArrayList<>();
	
	/**
	 * One Intent object reused by the play button and by episode taps. Extras put earlier stay on
	 * it, and a later put under the same key replaces the old value.
	 */
	private Intent i = new Intent();
	private Intent y = new Intent();
	private Calendar c = Calendar.getInstance();
	
	
	private LinearLayout linear55;
	private ScrollView vscroll2;
	private ImageView imageview2;
	private TextView nome;
	private LinearLayout menu;
	private LinearLayout linear13;
	private LinearLayout foto;
	private TextView textview60;
	/**
	 * Container holding the play control. _OnCreat hides it at every load, and each link extractor
	 * shows it once its field holds an "mp4" or "m3u8" link.
	 */
	private LinearLayout b_assitir;
	private LinearLayout linear89;
	/**
	 * Episode section. It is hidden at every load and shown when the season response contains the
	 * seasons heading.
	 */
	private LinearLayout linear1;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private ImageView avatar;
	private EditText text;
	private TextView cate18;
	private LinearLayout linear50;
	private LinearLayout linear52;
	private EditText edittext3;
	private LinearLayout linear53;
	private EditText edittext4;
	/**
	 * Play control. Its click handler builds the player intent from the link fields.
	 */
	private ImageView ic_play_arrow_blacku;
	private TextView textview68;
	private TextView textview63;
	private TextView textview67;
	private TextView textview64;
	private EditText edittext2;
	private TextView textview65;
	private TextView textview66;
	private TextView textview49;
	private TextView textview61;
	/**
	 * Receives _qul7's link with backslashes removed. The play handler reads textview74, and the
	 * link reaches that view only when it looks like a video link.
	 */
	private TextView textview75;
	private TextView textview74;
	private TextView textview73;
	private TextView textview72;
	private EditText edittext5;
	private EditText edittext1;
	private TextView textview71;
	/**
	 * edittext7 and edittext8 show rep1 and rep2 from the first ppllaayy child.
	 */
	private EditText edittext8;
	private EditText edittext7;
	private TextView textview69;
	private TextView textview62;
	/**
	 * Heading over the episode list. _OnCreat chooses its text from the title.
	 */
	private TextView select_season;
	private RecyclerView recyclerview1;
	
	/**
	 * There is one RequestNetwork per request kind, each paired with its own listener, so every
	 * host's response reaches its own extractor.
	 */
	private RequestNetwork pageRequest;
	private RequestNetwork seasonRequest;
	private RequestNetwork serverRequest;
	private RequestNetwork vipServerRequest;
	private SharedPreferences prefs;
	private RequestNetwork vidrobaRequest;
	private RequestNetwork vidspeedsRequest;
	private RequestNetwork uqloadRequest;
	private RequestNetwork redirectTargetRequest;
	private RequestNetwork vkRequest;
	private RequestNetwork cimastreamRequest;
	private RequestNetwork jodwishRequest;
	private RequestNetwork okRequest;
	private RequestNetwork voeRequest;
	
	/**
	 * Preference file "drama". Its key "drama" holds the site prefix that is sent as Referer and
	 * Origin and is prepended to episode paths.
	 */
	private SharedPreferences drama;
	private AlertDialog.Builder dialogBuilder;
	private TimerTask refreshTask;
	/**
	 * Firebase node read for the rep1/rep2 pair. Its child listener is added at the end of
	 * initialize and removed in onDestroy.
	 */
	private DatabaseReference ppllaayy = _firebase.getReference("ppllaayy");
	private ChildEventListener _ppllaayy_child_listener;
	private RequestNetwork.RequestListener _pageRequest_request_listener;
	private RequestNetwork.RequestListener _seasonRequest_request_listener;
	private RequestNetwork.RequestListener _serverRequest_request_listener;
	private RequestNetwork.RequestListener _vipServerRequest_request_listener;
	private RequestNetwork.RequestListener _vidrobaRequest_request_listener;
	private RequestNetwork.RequestListener _vidspeedsRequest_request_listener;
	private RequestNetwork.RequestListener _uqloadRequest_request_listener;
	private RequestNetwork.RequestListener _redirectTargetRequest_request_listener;
	private RequestNetwork.RequestListener _vkRequest_request_listener;
	private RequestNetwork.RequestListener _cimastreamRequest_request_listener;
	private RequestNetwork.RequestListener _jodwishRequest_request_listener;
	private RequestNetwork.RequestListener _okRequest_request_listener;
	private RequestNetwork.RequestListener _voeRequest_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.larozaandbrestigesp);
		// initialize must run before initializeLogic, because _OnCreat uses the views, request
		// objects and listeners that initialize creates.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Registers the listed device ID as a test device for ad requests. The ID is used exactly
		// as given.
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		// Starts the first load of the page, the seasons and the server list.
		initializeLogic();
	}
	
	/**
	 * Binds views, creates the request objects, opens the two preference files and builds every
	 * listener. The only work started here is the ppllaayy subscription at the end.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear55 = findViewById(R.id.linear55);
		vscroll2 = findViewById(R.id.vscroll2);
		imageview2 = findViewById(R.id.imageview2);
		nome = findViewById(R.id.nome);
		menu = findViewById(R.id.menu);
		linear13 = findViewById(R.id.linear13);
		foto = findViewById(R.id.foto);
		textview60 = findViewById(R.id.textview60);
		b_assitir = findViewById(R.id.b_assitir);
		linear89 = findViewById(R.id.linear89);
		linear1 = findViewById(R.id.linear1);
		linear7 = findViewById(R.id.linear7);
		linear8 = findViewById(R.id.linear8);
		avatar = findViewById(R.id.avatar);
		text = findViewById(R.id.text);
		cate18 = findViewById(R.id.cate18);
		linear50 = findViewById(R.id.linear50);
		linear52 = findViewById(R.id.linear52);
		edittext3 = findViewById(R.id.edittext3);
		linear53 = findViewById(R.id.linear53);
		edittext4 = findViewById(R.id.edittext4);
		ic_play_arrow_blacku = findViewById(R.id.ic_play_arrow_blacku);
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
		edittext8 = findViewById(R.id.edittext8);
		edittext7 = findViewById(R.id.edittext7);
		textview69 = findViewById(R.id.textview69);
		textview62 = findViewById(R.id.textview62);
		select_season = findViewById(R.id.select_season);
		recyclerview1 = findViewById(R.id.recyclerview1);
		pageRequest = new RequestNetwork(this);
		seasonRequest = new RequestNetwork(this);
		serverRequest = new RequestNetwork(this);
		vipServerRequest = new RequestNetwork(this);
		prefs = getSharedPreferences("s", Activity.MODE_PRIVATE);
		vidrobaRequest = new RequestNetwork(this);
		vidspeedsRequest = new RequestNetwork(this);
		uqloadRequest = new RequestNetwork(this);
		redirectTargetRequest = new RequestNetwork(this);
		vkRequest = new RequestNetwork(this);
		cimastreamRequest = new RequestNetwork(this);
		jodwishRequest = new RequestNetwork(this);
		okRequest = new RequestNetwork(this);
		voeRequest = new RequestNetwork(this);
		drama = getSharedPreferences("drama", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// Copies whichever link fields hold a video link into i and opens PlayActivity.
		ic_play_arrow_blacku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try {
					// The blocks below form a priority cascade: "link1" is the first field in the
					// order edittext5, edittext1, edittext2, textview49, textview69, textview74,
					// textview65, textview66, textview68, textview62 that holds a link, and that block
					// puts the later fields in their own slots.
					if (edittext5.getText().toString().contains("m3u8") || edittext5.getText().toString().contains("mp4")) {
						if (edittext5.getText().toString().contains("m3u8") || edittext5.getText().toString().contains("mp4")) {
							// Each host whose player needs a Referer adds one beside its link.
							// refere goes with link1; refere1, refere2 and refere3 go with link2,
							// link3 and link4.
							i.putExtra("link1", edittext5.getText().toString());
							i.putExtra("ser1", "server1");
							i.putExtra("refere", "https://www.vidspeeds.com/");
						}
						if (edittext1.getText().toString().contains("m3u8") || edittext1.getText().toString().contains("mp4")) {
							i.putExtra("link6", edittext1.getText().toString());
							i.putExtra("ser6", "server6");
						}
						if (edittext2.getText().toString().contains("m3u8") || edittext2.getText().toString().contains("mp4")) {
							i.putExtra("link3", edittext2.getText().toString());
							i.putExtra("ser3", "server3");
							i.putExtra("refere2", "https://www.vidspeeds.com/");
						}
						if (textview49.getText().toString().contains("m3u8") || textview49.getText().toString().contains("mp4")) {
							i.putExtra("link4", textview49.getText().toString());
							i.putExtra("ser4", "server4");
							i.putExtra("refere3", "https://uqload.ws/");
						}
						if (textview69.getText().toString().contains("m3u8") || textview69.getText().toString().contains("mp4")) {
							i.putExtra("link5", textview69.getText().toString());
							i.putExtra("ser5", "server5");
						}
						if (textview74.getText().toString().contains("m3u8") || textview74.getText().toString().contains("mp4")) {
							i.putExtra("link2", textview74.getText().toString());
							i.putExtra("ser2", "server2");
							i.putExtra("refere1", "https://vk.com/");
						}
						if (textview65.getText().toString().contains("m3u8") || textview65.getText().toString().contains("mp4")) {
							i.putExtra("link7", textview65.getText().toString());
							i.putExtra("ser7", "server7");
						}
						if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
							i.putExtra("link8", textview66.getText().toString());
							i.putExtra("ser8", "server8");
						}
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (edittext1.getText().toString().contains("m3u8") || edittext1.getText().toString().contains("mp4")) {
						// Example: edittext5 has no link, while edittext1 and textview74 do. This
						// branch sets link1 and ser1 from edittext1, then link2, ser2 and refere1
						// from textview74, and every other slot keeps whatever i already held.
						i.putExtra("link1", edittext1.getText().toString());
						i.putExtra("ser1", "server1");
						if (edittext2.getText().toString().contains("m3u8") || edittext2.getText().toString().contains("mp4")) {
							i.putExtra("link3", edittext2.getText().toString());
							i.putExtra("ser3", "server3");
							i.putExtra("refere2", "https://www.vidspeeds.com/");
						}
						if (textview49.getText().toString().contains("m3u8") || textview49.getText().toString().contains("mp4")) {
							i.putExtra("link4", textview49.getText().toString());
							i.putExtra("ser4", "server4");
							i.putExtra("refere3", "https://uqload.ws/");
						}
						if (textview69.getText().toString().contains("m3u8") || textview69.getText().toString().contains("mp4")) {
							i.putExtra("link5", textview69.getText().toString());
							i.putExtra("ser5", "server5");
						}
						if (textview74.getText().toString().contains("m3u8") || textview74.getText().toString().contains("mp4")) {
							i.putExtra("link2", textview74.getText().toString());
							i.putExtra("ser2", "server2");
							i.putExtra("refere1", "https://vk.com/");
						}
						if (textview65.getText().toString().contains("m3u8") || textview65.getText().toString().contains("mp4")) {
							i.putExtra("link7", textview65.getText().toString());
							i.putExtra("ser7", "server7");
						}
						if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
							i.putExtra("link8", textview66.getText().toString());
							i.putExtra("ser8", "server8");
						}
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (edittext2.getText().toString().contains("m3u8") || edittext2.getText().toString().contains("mp4")) {
						i.putExtra("link1", edittext2.getText().toString());
						i.putExtra("ser1", "server1");
						i.putExtra("refere", "https://www.vidspeeds.com/");
						if (textview49.getText().toString().contains("m3u8") || textview49.getText().toString().contains("mp4")) {
							i.putExtra("link4", textview49.getText().toString());
							i.putExtra("ser4", "server4");
							i.putExtra("refere3", "https://uqload.ws/");
						}
						if (textview69.getText().toString().contains("m3u8") || textview69.getText().toString().contains("mp4")) {
							i.putExtra("link5", textview69.getText().toString());
							i.putExtra("ser5", "server5");
						}
						if (textview74.getText().toString().contains("m3u8") || textview74.getText().toString().contains("mp4")) {
							i.putExtra("link2", textview74.getText().toString());
							i.putExtra("ser2", "server2");
							i.putExtra("refere1", "https://vk.com/");
						}
						if (textview65.getText().toString().contains("m3u8") || textview65.getText().toString().contains("mp4")) {
							i.putExtra("link7", textview65.getText().toString());
							i.putExtra("ser7", "server7");
						}
						if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
							i.putExtra("link8", textview66.getText().toString());
							i.putExtra("ser8", "server8");
						}
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (textview49.getText().toString().contains("m3u8") || textview49.getText().toString().contains("mp4")) {
						i.putExtra("link1", textview49.getText().toString());
						i.putExtra("ser1", "server1");
						i.putExtra("refere", "https://uqload.ws/");
						if (textview69.getText().toString().contains("m3u8") || textview69.getText().toString().contains("mp4")) {
							i.putExtra("link5", textview69.getText().toString());
							i.putExtra("ser5", "server5");
						}
						if (textview74.getText().toString().contains("m3u8") || textview74.getText().toString().contains("mp4")) {
							i.putExtra("link2", textview74.getText().toString());
							i.putExtra("ser2", "server2");
							i.putExtra("refere1", "https://vk.com/");
						}
						if (textview65.getText().toString().contains("m3u8") || textview65.getText().toString().contains("mp4")) {
							i.putExtra("link7", textview65.getText().toString());
							i.putExtra("ser7", "server7");
						}
						if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
							i.putExtra("link8", textview66.getText().toString());
							i.putExtra("ser8", "server8");
						}
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (textview69.getText().toString().contains("m3u8") || textview69.getText().toString().contains("mp4")) {
						i.putExtra("link1", textview69.getText().toString());
						i.putExtra("ser1", "server1");
						if (textview74.getText().toString().contains("m3u8") || textview74.getText().toString().contains("mp4")) {
							i.putExtra("link2", textview74.getText().toString());
							i.putExtra("ser2", "server2");
							i.putExtra("refere1", "https://vk.com/");
						}
						if (textview65.getText().toString().contains("m3u8") || textview65.getText().toString().contains("mp4")) {
							i.putExtra("link7", textview65.getText().toString());
							i.putExtra("ser7", "server7");
						}
						if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
							i.putExtra("link8", textview66.getText().toString());
							i.putExtra("ser8", "server8");
						}
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (textview74.getText().toString().contains("m3u8") || textview74.getText().toString().contains("mp4")) {
						i.putExtra("link1", textview74.getText().toString());
						i.putExtra("ser1", "server1");
						i.putExtra("refere", "https://vk.com/");
						if (textview65.getText().toString().contains("m3u8") || textview65.getText().toString().contains("mp4")) {
							i.putExtra("link7", textview65.getText().toString());
							i.putExtra("ser7", "server7");
						}
						if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
							i.putExtra("link8", textview66.getText().toString());
							i.putExtra("ser8", "server8");
						}
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (textview65.getText().toString().contains("m3u8") || textview65.getText().toString().contains("mp4")) {
						i.putExtra("link1", textview65.getText().toString());
						i.putExtra("ser1", "server1");
						if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
							i.putExtra("link8", textview66.getText().toString());
							i.putExtra("ser8", "server8");
						}
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (textview66.getText().toString().contains("m3u8") || textview66.getText().toString().contains("mp4")) {
						i.putExtra("link1", textview66.getText().toString());
						i.putExtra("ser1", "server1");
						if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
							i.putExtra("link9", textview68.getText().toString());
							i.putExtra("ser9", "server9");
						}
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (textview68.getText().toString().contains("m3u8") || textview68.getText().toString().contains("mp4")) {
						i.putExtra("link1", textview68.getText().toString());
						i.putExtra("ser1", "server1");
						if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
							i.putExtra("link10", textview62.getText().toString());
							i.putExtra("ser10", "server10");
						}
					}
					else if (textview62.getText().toString().contains("m3u8") || textview62.getText().toString().contains("mp4")) {
						i.putExtra("link1", textview62.getText().toString());
						i.putExtra("ser1", "server1");
					}
					// Runs whether or not any field held a link. With none, the player gets only
					// the extras already on i.
					i.setClass(getApplicationContext(), PlayActivity.class);
					startActivity(i);
				}
				catch(Exception e) {
					
				}
			}
		});
		
		// Page response: extracts the duration and the poster. Each _GetData call rewrites
		// textview60, textview63 and avatar, so the poster call, which runs last, decides what
		// they finally show.
		_pageRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// The mode 0 call runs first. Any mode other than 1 writes timee, so the mode
					// 2 call below replaces whatever it stored.
					_GetData(_response, 0, "", "", true);
					// Mode 1 reads the text after the duration label span, up to the next '<'.
					_GetData(_response, 1, "<span>مدة العرض : </span><span>", "<", true);
					// Mode 2 reads the og:image meta content, up to the closing double quote.
					_GetData(_response, 2, "<meta property=\"og:image\" content=\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failure of the page request reruns the whole load, which reissues all three
				// page requests, up to three times; then the error is shown.
				if (retries < 3) {
					// The count rises before the reload, so failures one to three reload and the
					// fourth shows the message. Trace: retries 0→1, 1→2, 2→3, then 3 is not below
					// 3.
					retries++;
					_OnCreat();
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Season response: the episode list is filled only when the seasons heading appears.
		_seasonRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains(">المواسم والحلقات<")) {
						linear1.setVisibility(View.VISIBLE);
						// Cuts from the heading to the user-header class. If that class is absent,
						// indexOf gives -1 and substring throws into the empty catch, leaving the
						// section visible with no rows.
						uuu = _response.substring(_response.indexOf(">المواسم والحلقات<"), _response.indexOf("class=\"row pm-user-header\">"));
						// Index inside the slice where the episode container begins.
						pos = uuu.indexOf("class=\"SeasonsEpisodesMain\">");
						NewToken = uuu;
						// String.replace removes every occurrence of the text before the
						// container, so NewToken starts at the container itself.
						NewToken = NewToken.replace(NewToken.substring(0, (int)pos), "");
						// The attribute opener is rewritten to a unique token so that _seasoon's
						// indexOf finds only these attributes. Titles go in first, then URLs from
						// the same block. The two lists must stay the same length to pair up in
						// the adapter. A retry through _OnCreat reads the seasons again, so the
						// lists are emptied first.
						MainShowData.clear();
						List_urls.clear();
						_seasoon(NewToken.replace("title='", "(GetData)"), 0, "(GetData)", "'", true);
						_seasoon(NewToken.replace("href='", "(GetUrl)"), 1, "(GetUrl)", "'", true);
					}
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Server response: for each host marker present, _qul records the text after it up to the
		// next double quote and then issues the host requests.
		_serverRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("vipserver.liiivideo.com")) {
						// The mode number picks the *Path field that receives the match; _qul maps
						// 1 to 9 onto the hosts in the order tested here.
						_qul(_response, 1, "vipserver.liiivideo.com", "\"", true);
					}
					if (_response.contains("vidroba.com")) {
						_qul(_response, 2, "vidroba.com", "\"", true);
					}
					if (_response.contains("vidspeeds.com")) {
						_qul(_response, 3, "vidspeeds.com", "\"", true);
					}
					if (_response.contains("uqload")) {
						_qul(_response, 4, "uqload", "\"", true);
					}
					if (_response.contains("voe.sx/")) {
						_qul(_response, 5, "voe.sx/", "\"", true);
					}
					if (_response.contains("vk.com/")) {
						_qul(_response, 6, "vk.com/", "\"", true);
					}
					if (_response.contains("https://a.cimastream.xyz/")) {
						_qul(_response, 7, "https://a.cimastream.xyz/", "\"", true);
					}
					if (_response.contains("https://jodwish.com/")) {
						_qul(_response, 8, "https://jodwish.com/", "\"", true);
					}
					if (_response.contains("ok.ru/")) {
						_qul(_response, 9, "ok.ru/", "\"", true);
					}
				}
				catch(Exception e) {
					// Retry with single-quoted attribute values, for the hosts that the double-quoted
					// pass has not found. A host with neither quote after it is left out.
					try {
						// Hosts handled before the exception already hold paths and are skipped.
						// The rest are tried again with a single quote as the end marker.
						if (vipserverPath.equals("") && _response.contains("vipserver.liiivideo.com")) {
							_qul(_response, 1, "vipserver.liiivideo.com", "'", true);
						}
						if (vidrobaPath.equals("") && _response.contains("vidroba.com")) {
							_qul(_response, 2, "vidroba.com", "'", true);
						}
						if (vidspeedsPath.equals("") && _response.contains("vidspeeds.com")) {
							_qul(_response, 3, "vidspeeds.com", "'", true);
						}
						if (uqloadPath.equals("") && _response.contains("uqload")) {
							_qul(_response, 4, "uqload", "'", true);
						}
						if (voePath.equals("") && _response.contains("voe.sx/")) {
							_qul(_response, 5, "voe.sx/", "'", true);
						}
						if (vkPath.equals("") && _response.contains("vk.com/")) {
							_qul(_response, 6, "vk.com/", "'", true);
						}
						if (cimastreamPath.equals("") && _response.contains("https://a.cimastream.xyz/")) {
							_qul(_response, 7, "https://a.cimastream.xyz/", "'", true);
						}
						if (jodwishPath.equals("") && _response.contains("https://jodwish.com/")) {
							_qul(_response, 8, "https://jodwish.com/", "'", true);
						}
						if (okPath.equals("") && _response.contains("ok.ru/")) {
							_qul(_response, 9, "ok.ru/", "'", true);
						}
					}
					catch(Exception e2) {
						
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// VIP host page: the link follows file:" and ends at the next double quote. _qul2 shows it
		// in edittext5.
		_vipServerRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul2(_response, 1, "file:\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// The link is the first file entry in a sources array. The vidspeeds listener uses the
		// same marker but feeds _qul4 and edittext2.
		_vidrobaRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul3(_response, 1, "sources: [{file:\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_vidspeedsRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul4(_response, 1, "sources: [{file:\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// uqload page: the link is the first string in a sources array and goes to textview49
		// through _qul5.
		_uqloadRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul5(_response, 1, "sources: [\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Page reached through the voe redirect: the link is the default value passed to a prompt
		// call. _qul6 puts it in textview69.
		_redirectTargetRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul6(_response, 1, "let nodeDetails = prompt(\"Node\", \"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// vk page: the link follows the hls key with its slashes still escaped, and _qul7 strips
		// them.
		_vkRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul7(_response, 1, "hls\":\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// cimastream page: the link follows file:", and _qq shows it only if it contains
		// "video.com".
		_cimastreamRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qq(_response, 1, "file:\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// jodwish page: same sources layout as the vidroba page, shown in textview68 through _aaa.
		_jodwishRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_aaa(_response, 1, "sources: [{file:\"", "\"", true);
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_okRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// The marker is matched in its HTML-escaped form, with backslash and &quot;
					// entities, exactly as it appears in the page source.
					if (_response.contains("ondemandHls\\&quot;:\\&quot;")) {
						// The end marker includes the escaped backslash after m3u8. _okLink cuts
						// off only the final backslash, so the result still ends in "m3u8".
						_okLink(_response, 1, "ondemandHls\\&quot;:\\&quot;", "m3u8\\", true);
					}
				}
				catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// voe page: reads a location redirect, first with a single-quoted value. _tryy requests
		// the target when it is an https URL.
		_voeRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_tryy(_response, 1, "window.location.href = '", "'", true);
				}
				catch(Exception e) {
					// Runs only when the single-quote pass throws, and an exception raised here is
					// not caught in this listener.
					_tryy(_response, 1, "window.location.href = \"", "\"", true);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Each added child triggers one full read of the ppllaayy node. With N children the node
		// is read N times, and each read refreshes ppllaayyData and both fields.
		_ppllaayy_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ppllaayy.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A fresh list is assigned rather than the old one being cleared, so code
						// that still holds the old list keeps its values.
						ppllaayyData = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								ppllaayyData.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// The row-tap handler reads ppllaayyData later. Until this read completes, ppllaayyData is
						// empty and a tap does nothing.
						edittext7.setText(ppllaayyData.get(0).get("rep1").toString());
						edittext8.setText(ppllaayyData.get(0).get("rep2").toString());
					}
					
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Changes and removals are read but not applied, so ppllaayyData changes only through
			// the reads started when children are added.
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
		// Subscribes at once. The first onChildAdded callbacks start the single-value reads above.
		ppllaayy.addChildEventListener(_ppllaayy_child_listener);
	}
	
	/**
	 * Starts the load, then applies the bundled font to three headings and gives the episode list
	 * a single-column grid.
	 */
	private void initializeLogic() {
		_OnCreat();
		// Style 1 is bold. The font asset is loaded again for each view.
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview60.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		select_season.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		// A span count of 1 puts one episode on each row.
		recyclerview1.setLayoutManager(new GridLayoutManager(LarozaandbrestigespActivity.this, 1));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the listener added in initialize, so Firebase stops calling into this activity
		// once it is destroyed.
		ppllaayy.removeEventListener(_ppllaayy_child_listener);
	}
	
	/**
	 * Resets the visible state and starts the three page requests. It runs at start and again on
	 * each page-request retry. It needs the extras "movi", "rep1", "rep2" and "title": a missing
	 * "rep1" makes replace throw, and a missing "title" makes contains throw.
	 */
	public void _OnCreat() {
		linear1.setVisibility(View.GONE);
		b_assitir.setVisibility(View.GONE);
		// The "img" extra is shown at once. The page response may later replace it with the
		// og:image poster.
		url = getIntent().getStringExtra("img");
		Picasso.with(getApplicationContext()).load(url).into(avatar);
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		// Referer and Origin both carry the saved site prefix, or an empty string if none was
		// stored.
		requestHeaders.put("Referer", drama.getString("drama", ""));
		requestHeaders.put("Origin", drama.getString("drama", ""));
		pageRequest.setHeaders(requestHeaders);
		seasonRequest.setHeaders(requestHeaders);
		serverRequest.setHeaders(requestHeaders);
		// The page and server requests use movi with rep1 replaced by rep2, while the season
		// request uses movi as given. Example: movi "…/a/x", rep1 "/a/", rep2 "/b/" gives "…/b/x"
		// for the page and server requests.
		pageRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi").replace(getIntent().getStringExtra("rep1"), getIntent().getStringExtra("rep2")), "", _pageRequest_request_listener);
		seasonRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _seasonRequest_request_listener);
		serverRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi").replace(getIntent().getStringExtra("rep1"), getIntent().getStringExtra("rep2")), "", _serverRequest_request_listener);
		nome.setText(getIntent().getStringExtra("title"));
		// A title containing the film word labels the list as film parts, and one containing the
		// series word labels it as episodes. If both words appear, the series label wins because
		// it is set last.
		if (getIntent().getStringExtra("title").contains("فيلم")) {
			select_season.setText("أجزاء الفيلم");
		}
		if (getIntent().getStringExtra("title").contains("مسلسل")) {
			select_season.setText("حلقات المسلسل");
		}
	}
	
	// Extracts the text after the first _string up to the next _string2
	public void _GetData(final String _text, final double _mode, final String _string, final String _string2, final boolean _key) {
		NEWTOKEN1 = _text;
		POS00 = _text.indexOf(_string);
		POS11 = (_text.indexOf(_string)) + ((_string).length());
		POSS = POS11;
		// A page without the marker (POS00 is -1) leaves the fields as they are.
		for(int _repeat38 = 0; POS00 > -1 && _repeat38 < _text.length(); _repeat38++) {
			// The window grows one character at a time from POS11 and stops as soon as it contains
			// _string2. Example: marker "<b>", end "<", text "<b>90 min</b>": POS11 is 3, POSS
			// advances to 9 where the window "90 min<" first holds "<", and GET is "90 min".
			if (!_text.substring((int)(POS11), (int)(POSS)+1).contains(_string2)) {
				POSS++;
			}
			else {
				GET = _text.substring((int)(POS11), (int)(POSS));
				if (_mode == 1) {
					yaer = GET;
				}
				else {
					timee = GET;
				}
				break;
			}
		}
		// These views are rewritten on every call, even when nothing was found, from whatever yaer
		// and timee hold at that moment.
		textview60.setText("المدة : ".concat(yaer));
		textview63.setText(timee);
		// During the mode 1 call, timee still holds the value from the earlier call, so Glide
		// loads that value.
		Glide.with(getApplicationContext()).load(Uri.parse(timee)).into(avatar);
		// A duration containing "E" clears the label entirely.
		if (yaer.contains("E")) {
			textview60.setText("");
		}
	}
	
	
	// Collects every marked title or url, recursing until no marker is left
	public void _seasoon(final String _text, final double _mode, final String _string, final String _string2, final boolean _key) {
		NewToken = _text;
		pos0 = _text.indexOf(_string);
		pos1 = (_text.indexOf(_string)) + ((_string).length());
		pos = pos1;
		// The loop ends at the first end quote after the marker. Recursion continues only while
		// the rewritten NewToken still contains the marker.
		for(int _repeat38 = 0; _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(pos1), (int)(pos)+1).contains(_string2)) {
				pos++;
			}
			else {
				GetResultGeting = _text.substring((int)(pos1), (int)(pos));
				if (_mode == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					MainShowData.add(_item);
					// Replacing the consumed marker and title with "(Got)" moves the next indexOf
					// to the following title, even one equal to this. Without it, the recursion
					// would find the same title forever.
					NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
				}
				else {
					// URL pass: everything up to the closing quote is dropped, so the next indexOf
					// lands on the following href. Example: "(GetUrl)/e1'>(GetUrl)/e2'" yields
					// "/e1"; NewToken becomes "'>(GetUrl)/e2'", which yields "/e2".
					List_urls.add(GetResultGeting);
					NewToken = NewToken.substring((int)(pos), NewToken.length());
				}
				break;
			}
		}
		if (NewToken.contains(_string)) {
			// Each marker adds one recursion level, so the depth equals the number of titles or
			// URLs.
			_seasoon(NewToken, _mode, _string, _string2, _key);
		}
		else {
			// The adapter is set when each pass finishes. It wraps MainShowData itself, so the URL
			// pass installs a new adapter over the same titles.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	/**
	 * A single-line marquee only scrolls while the view is selected, which is why
	 * setSelected(true) is needed.
	 */
	public void _MarqueTextView(final TextView _view, final String _text) {
		_view.setText(_text);
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setSelected(true);
	}
	
	
	/**
	 * Cuts the text after _label up to the next _end into the *Path field chosen by _mode: 1
	 * vipserver, 2 vidroba, 3 vidspeeds, 4 uqload, 5 voe, 6 vk, 7 cimastream, 8 jodwish, and any
	 * other value ok. It then issues the host requests.
	 */
	public void _qul(final String _text, final double _mode, final String _label, final String _end, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		// If the window passes the end of the text without finding _end, substring throws. The
		// server listener's catch then starts the single-quote pass.
		for(int _repeat38 = 0; _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_end)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					vipserverPath = geeeeet;
				}
				else {
					if (_mode == 2) {
						vidrobaPath = geeeeet;
					}
					else {
						if (_mode == 3) {
							vidspeedsPath = geeeeet;
						}
						else {
							if (_mode == 4) {
								uqloadPath = geeeeet;
							}
							else {
								if (_mode == 5) {
									voePath = geeeeet;
								}
								else {
									if (_mode == 6) {
										vkPath = geeeeet;
									}
									else {
										if (_mode == 7) {
											cimastreamPath = geeeeet;
										}
										else {
											if (_mode == 8) {
												jodwishPath = geeeeet;
											}
											else {
												okPath = geeeeet;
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
		try {
			// Every call requests all nine hosts using the paths known so far. With three hosts
			// found, each host listener can run three times, and a host whose path is still empty
			// is requested at its bare base URL.
			vipServerRequest.startRequestNetwork("GET", "https://vipserver.liiivideo.com".concat(vipserverPath), "", _vipServerRequest_request_listener);
			vidrobaRequest.startRequestNetwork("GET", "https://www.vidroba.com".concat(vidrobaPath), "", _vidrobaRequest_request_listener);
			vidspeedsRequest.startRequestNetwork("GET", "https://www.vidspeeds.com".concat(vidspeedsPath), "", _vidspeedsRequest_request_listener);
			voeRequest.startRequestNetwork("GET", "https://voe.sx/".concat(voePath), "", _voeRequest_request_listener);
			// The marker is the bare word "uqload", so the path begins right after that word, and
			// the base URL stops at the same point.
			uqloadRequest.startRequestNetwork("GET", "https://www.uqload".concat(uqloadPath), "", _uqloadRequest_request_listener);
			vkRequest.startRequestNetwork("GET", "https://vk.com/".concat(vkPath), "", _vkRequest_request_listener);
			cimastreamRequest.startRequestNetwork("GET", "https://a.cimastream.xyz/".concat(cimastreamPath), "", _cimastreamRequest_request_listener);
			jodwishRequest.startRequestNetwork("GET", "https://jodwish.com/".concat(jodwishPath), "", _jodwishRequest_request_listener);
			okRequest.startRequestNetwork("GET", "https://www.ok.ru/".concat(okPath), "", _okRequest_request_listener);
		}
		catch(Exception e) {
			
		}
	}
	
	
	public void _qul2(final String _text, final double _mode, final String _label, final String _end, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		for(int _repeat38 = 0; poooos0 > -1 && _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_end)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					linkServerOne = geeeeet;
				}
				break;
			}
		}
		// A page without the marker (poooos0 is -1) extracts nothing, here and in each extractor
		// below. The extracted link is shown in its own field, and the play button appears only
		// once that field holds something containing "mp4" or "m3u8". The same rule applies in
		// each extractor below.
		edittext5.setText(linkServerOne);
		if (edittext5.getText().toString().contains("mp4") || edittext5.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Same cut as _qul2, for the vidroba page, into linkA and edittext1. When no marker is found,
	 * linkA keeps its earlier value and that value is shown again.
	 */
	public void _qul3(final String _text, final double _mode, final String _label, final String _text2, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		for(int _repeat38 = 0; poooos0 > -1 && _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_text2)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					linkA = geeeeet;
				}
				break;
			}
		}
		edittext1.setText(linkA);
		if (edittext1.getText().toString().contains("mp4") || edittext1.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Same cut for the vidspeeds page, into linkB and edittext2. An earlier linkB is shown again
	 * when nothing new is found.
	 */
	public void _qul4(final String _text, final double _mode, final String _label, final String _text2, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		for(int _repeat38 = 0; poooos0 > -1 && _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_text2)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					linkB = geeeeet;
				}
				break;
			}
		}
		edittext2.setText(linkB);
		if (edittext2.getText().toString().contains("mp4") || edittext2.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Same cut for the uqload page, into uqloadLink and textview49.
	 */
	public void _qul5(final String _text, final double _mode, final String _label, final String _text2, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		for(int _repeat38 = 0; poooos0 > -1 && _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_text2)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					uqloadLink = geeeeet;
				}
				break;
			}
		}
		textview49.setText(uqloadLink);
		if (textview49.getText().toString().contains("mp4") || textview49.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Same cut for the page reached by the voe redirect, into voeLink and textview69.
	 */
	public void _qul6(final String _text, final double _mode, final String _label, final String _text2, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		for(int _repeat38 = 0; poooos0 > -1 && _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_text2)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					voeLink = geeeeet;
				}
				break;
			}
		}
		textview69.setText(voeLink);
		if (textview69.getText().toString().contains("mp4") || textview69.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul7(final String _text, final double _mode, final String _label, final String _end, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		for(int _repeat38 = 0; poooos0 > -1 && _repeat38 < _text.length(); _repeat38++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_end)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					hlsLink = geeeeet;
				}
				break;
			}
		}
		textview75.setText(hlsLink.replace("\\", ""));
		if (textview75.getText().toString().contains("mp4") || textview75.getText().toString().contains("m3u8")) {
			// Only a video-looking link replaces textview74, so a failed extraction leaves an
			// earlier good link in place.
			textview74.setText(textview75.getText().toString());
		}
		// The button test reads textview74, the field the play handler uses, not textview75.
		if (textview74.getText().toString().contains("mp4") || textview74.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Cuts the text after _marker up to _label, which serves as the end marker here, into
	 * videoLink.
	 */
	public void _qq(final String _text, final double _mode, final String _marker, final String _label, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_marker);
		poooos1 = (_text.indexOf(_marker)) + ((_marker).length());
		poooos = poooos1;
		for(int _repeat57 = 0; poooos0 > -1 && _repeat57 < _text.length(); _repeat57++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_label)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					videoLink = geeeeet;
				}
				break;
			}
		}
		// Only a link containing "video.com" is shown. Otherwise textview65 keeps its earlier
		// text, and the test below still checks that text.
		if (videoLink.contains("video.com")) {
			textview65.setText(videoLink);
		}
		if (textview65.getText().toString().contains("mp4") || textview65.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Same cut for the jodwish page, into jodwishLink and textview68.
	 */
	public void _aaa(final String _text, final double _mode, final String _label, final String _label2, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		for(int _repeat57 = 0; poooos0 > -1 && _repeat57 < _text.length(); _repeat57++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_label2)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					jodwishLink = geeeeet;
				}
				break;
			}
		}
		textview68.setText(jodwishLink);
		if (textview68.getText().toString().contains("mp4") || textview68.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _okLink(final String _text, final double _mode, final String _label, final String _end, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_label);
		poooos1 = (_text.indexOf(_label)) + ((_label).length());
		poooos = poooos1;
		// The loop has no found-marker test. The ok listener calls this method only after checking
		// that the marker is present.
		for(int _repeat57 = 0; _repeat57 < _text.length(); _repeat57++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_end)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					playlistLink = geeeeet;
				}
				break;
			}
		}
		textview62.setText(playlistLink);
		if (textview62.getText().toString().contains("mp4") || textview62.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Reads the location target after the marker up to the closing quote. If the target is an
	 * https URL it is requested, and the response reaches _qul6.
	 */
	public void _tryy(final String _text, final double _mode, final String _string, final String _string2, final boolean _key) {
		neeeeew = _text;
		poooos0 = _text.indexOf(_string);
		poooos1 = (_text.indexOf(_string)) + ((_string).length());
		poooos = poooos1;
		for(int _repeat57 = 0; _repeat57 < _text.length(); _repeat57++) {
			if (!_text.substring((int)(poooos1), (int)(poooos)+1).contains(_string2)) {
				poooos++;
			}
			else {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_mode == 1) {
					redirectLink = geeeeet;
				}
				break;
			}
		}
		// Only absolute https targets are followed, so a relative target is dropped.
		if (redirectLink.contains("https://")) {
			redirectTargetRequest.startRequestNetwork("GET", redirectLink, "", _redirectTargetRequest_request_listener);
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Position in the window coordinate space, x component.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same window coordinates, y component.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. Example: min 2, max 5 gives nextInt(4), that is 0 to 3, plus
		// 2, so 2 to 5. max must be at least min, or nextInt gets a non-positive bound and throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold positions mapped to false, so only the true entries are
		// copied, as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels for the current display. Example: 10 dp at density 2.0 gives 20
		// px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Current display width in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Current display height in pixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Lists episode titles in reverse: row p shows element size-1-p, and a tap uses the same
	 * reversed index into List_urls, which keeps title and path in step. Example: titles [E1, E2,
	 * E3] show as E3, E2, E1, and tapping row 0 opens List_urls[2].
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		/**
		 * The same list object as MainShowData, assigned directly in the constructor.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			// The row is inflated without a parent, so its XML root layout params are dropped. The
			// next lines set full width and wrapped height explicitly.
			View _view = getLayoutInflater().inflate(R.layout.grid4, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			try {
				// A missing title throws inside the try and leaves the row's text unset.
				_MarqueTextView(textview1, _data.get(_data.size() - 1 - _position).get("title").toString());
			}
			catch(Exception e) {
				
			}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// The new page's URL is the saved site prefix plus the episode path. Its
						// rewrite pair comes from the first ppllaayy child, not from this page's
						// own rep1 and rep2 extras.
						i.putExtra("movi", drama.getString("drama", "").concat(List_urls.get(List_urls.size() - 1 - _position)));
						i.putExtra("title", _data.get(_data.size() - 1 - _position).get("title").toString());
						i.putExtra("rep1", ppllaayyData.get(0).get("rep1").toString());
						i.putExtra("rep2", ppllaayyData.get(0).get("rep2").toString());
						i.setClass(getApplicationContext(), LarozaandbrestigespActivity.class);
						startActivity(i);
						// finish() replaces this screen instead of stacking a new one for each
						// episode.
						finish();
					}
					catch(Exception e) {
						
					}
				}
			});
			{
				// Anonymous GradientDrawable subclass with a chaining helper: corner radius 30, a
				// 10-wide stroke in 0xff37474f and a fully transparent fill. It is applied to the
				// activity's linear1 episode section on every bind.
				android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(){public android.graphics.drawable.GradientDrawable getIns(int a, int b, int c, int d){this.setCornerRadius(a); this.setStroke(b, c); this.setColor(d); return this;}}.getIns(30, 10, 0xff37474f, 0x00000000);
				linear1.setBackground(GG);
			}
		}
		
		@Override
		public int getItemCount() {
			// Counts the whole list. Rows map onto reversed indices, so each element appears in
			// exactly one row.
			return _data.size();
		}
		
		/**
		 * Holds no view references. onBindViewHolder looks up the views on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
