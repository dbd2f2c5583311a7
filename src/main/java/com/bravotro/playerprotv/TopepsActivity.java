/*
 * Shows one title's page and its play and download choices. It takes the title, image and page
 * address (the movi extra) from the launching intent, fetches that page and its download page with
 * a shared header map, and cuts seasons, episodes, genres and a download address out of the HTML
 * by searching for fixed text markers. The episode markers and a referer link come from the first
 * entry under the Firebase node top, and the first episode request is sent from that listener. The
 * download address yields four variant pages (_x, _h, _n, _l); each link found on them is stored
 * in an EditText, and any mp4 or m3u8 link shows the watch button, whose dialog turns the stored
 * links into extras for the play or download screen.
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
 * The parsers pass results to each other only through the fields below, not through return values,
 * so any change to the call order must keep those fields in step.
 */
public class TopepsActivity extends BaseActivity {
	
	/**
	 * One Timer runs every 100 ms delayed task, both the genre display from _GetData and the four
	 * variant requests from _qul; each task posts its work back to the UI thread with
	 * runOnUiThread, because views may only be touched there.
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
	private LinearLayout linear5;
	private LinearLayout b_assitir;
	private TextView sinopse;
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
	private EditText edittext8;
	private TextView textview67;
	private TextView textview64;
	private EditText edittext2;
	private TextView textview65;
	private TextView textview66;
	private TextView textview49;
	private EditText edittext6;
	private TextView textview61;
	private EditText edittext7;
	private TextView textview75;
	private TextView textview74;
	private TextView textview73;
	private TextView textview72;
	private EditText edittext5;
	private EditText edittext1;
	private TextView textview71;
	private EditText edittext9;
	private TextView textview69;
	private EditText edittext10;
	private EditText edittext14;
	private EditText edittext17;
	private EditText edittext16;
	private EditText edittext15;
	private EditText edittext13;
	private EditText edittext12;
	private EditText edittext11;
	private TextView textview62;
	private TextView select_season;
	private RecyclerView recyclerview1;
	private TextView textview78;
	private RecyclerView recyclerview3;
	private LinearLayout linear93;
	
	/**
	 * Each page has its own RequestNetwork and listener, so responses are told apart by object
	 * rather than by URL. The four link requests start from _qul; the others start from _OnCreat,
	 * the Firebase listener, the season list and the retry path.
	 */
	private RequestNetwork seriesRequest;
	private RequestNetwork.RequestListener seriesRequestListener;
	private RequestNetwork detailRequest;
	private RequestNetwork.RequestListener detailRequestListener;
	private RequestNetwork episodeRequest;
	private RequestNetwork.RequestListener episodeRequestListener;
	private RequestNetwork downloadPageRequest;
	private RequestNetwork.RequestListener downloadPageRequestListener;
	private RequestNetwork link1080Request;
	private RequestNetwork.RequestListener link1080RequestListener;
	private RequestNetwork link720Request;
	private RequestNetwork.RequestListener link720RequestListener;
	private RequestNetwork link480Request;
	private RequestNetwork.RequestListener link480RequestListener;
	private RequestNetwork link240Request;
	private RequestNetwork.RequestListener link240RequestListener;
	/**
	 * Only the key top is read from these preferences, and only as the Referer and Origin header
	 * values.
	 */
	private SharedPreferences topp;
	private AlertDialog.Builder dialogBuilder;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Scan state of _GetData: POS11 is where the value starts, just past the start tag, and POSS
	 * is where it ends.
	 */
	private String NEWTOKEN1 = "";
	private double POS00 = 0;
	private double POS11 = 0;
	private double POSS = 0;
	/**
	 * GET holds the last value _GetData cut; timee, story, qulity, yaer, catee and tit take it for
	 * positions 1 to 6, and clisifi for any other number.
	 */
	private String GET = "";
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
	/**
	 * NewToken and pos0, pos1 and pos are shared by _seasoon, _esp and the listeners that call
	 * them: a listener leaves NewToken and pos set, then each parser call overwrites them and each
	 * recursion reads NewToken as the previous call left it.
	 */
	private String NewToken = "";
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	/**
	 * Counts failed detail requests for the whole life of the screen; nothing resets it.
	 */
	private double retries = 0;
	/**
	 * The value _seasoon or _esp cut last, before it is stored in a list.
	 */
	private String GetResultGeting = "";
	/**
	 * The image address of the row bound most recently, shared by both adapters.
	 */
	private String url = "";
	private String sectionHtml = "";
	private String unusedText = "";
	/**
	 * Scan state shared by _qul and the four link parsers, set anew at the start of each call.
	 */
	private String qSource = "";
	private double poooos0 = 0;
	private double poooos1 = 0;
	private double poooos = 0;
	private String geeeeet = "";
	/**
	 * The stretch of the download page between the servers heading and the first server-link
	 * marker, which _qul searches for the base address.
	 */
	private String downloadTitle = "";
	/**
	 * The first link after the mb-4 marker on each variant page; _qul2, _link720, _link480 and
	 * _link240 set one each.
	 */
	private String link1080Html = "";
	private String link720Html = "";
	private String link480Html = "";
	private String link240Html = "";
	private String pageTitle = "";
	/**
	 * Each step copies the previous one and marks one more genre link in catee; see _GetData.
	 */
	private String genreMarked1 = "";
	private String genreMarked2 = "";
	private String genreMarked3 = "";
	private String genreMarked4 = "";
	private String genreMarked5 = "";
	private String genreMarked6 = "";
	/**
	 * One map reused for every page request, and refilled by each _OnCreat call.
	 */
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	/**
	 * The base variant address from _qul; each variant page address is this text with .html
	 * replaced by _x, _h, _n or _l.
	 */
	private String detailUrl = "";
	private HashMap<String, Object> unusedMap = new HashMap<>();
	private String episodesHtml = "";
	/**
	 * Filled by _seasoon at positions 0, 1 and 2: titles, the values after an a href opener, and
	 * the values after data-src. The season adapter reads all three at the same row index.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> listimg = new ArrayList<>();
	/**
	 * The same three roles for episodes, filled by _esp; the episode adapter reads them at the
	 * same row index.
	 */
	private ArrayList<HashMap<String, Object>> episodeItems = new ArrayList<>();
	private ArrayList<String> episodeUrls = new ArrayList<>();
	private ArrayList<String> episodeImages = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> seasonItems = new ArrayList<>();
	/**
	 * Children of top in snapshot order. Only entry 0 is read, under the keys link, last, first1,
	 * end1, firat2, end2, first3, end3 and last2.
	 */
	private ArrayList<HashMap<String, Object>> firebaseItems = new ArrayList<>();
	/**
	 * One Intent object is reused for the play screen and for reopening this screen on an episode,
	 * so extras put by an earlier tap stay on it unless overwritten.
	 */
	private Intent playIntent = new Intent();
	private Intent downloadIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Both the child listener and each single read inside it use this node.
	 */
	private DatabaseReference top = _firebase.getReference("top");
	private ChildEventListener topChildListener;
	/**
	 * Holds only the task scheduled most recently; each schedule call replaces it.
	 */
	private TimerTask delayedTask;
	
	/**
	 * Views and listeners are set up before initializeLogic starts any request, because the
	 * requests name listener fields that would be null if still unset.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.topeps);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		// These ids are registered as test devices for every ad request made after this
		// configuration is set.
		List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
		
		RequestConfiguration configuration =
				new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		
		initializeLogic();
	}
	
	/**
	 * Binds views, builds one RequestNetwork per request and all listeners, and last of all
	 * attaches the Firebase child listener. Attaching it delivers onChildAdded for each existing
	 * child, so the episode request can start from here before initializeLogic runs.
	 */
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
		sinopse = findViewById(R.id.sinopse);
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
		edittext8 = findViewById(R.id.edittext8);
		textview67 = findViewById(R.id.textview67);
		textview64 = findViewById(R.id.textview64);
		edittext2 = findViewById(R.id.edittext2);
		textview65 = findViewById(R.id.textview65);
		textview66 = findViewById(R.id.textview66);
		textview49 = findViewById(R.id.textview49);
		edittext6 = findViewById(R.id.edittext6);
		textview61 = findViewById(R.id.textview61);
		edittext7 = findViewById(R.id.edittext7);
		textview75 = findViewById(R.id.textview75);
		textview74 = findViewById(R.id.textview74);
		textview73 = findViewById(R.id.textview73);
		textview72 = findViewById(R.id.textview72);
		edittext5 = findViewById(R.id.edittext5);
		edittext1 = findViewById(R.id.edittext1);
		textview71 = findViewById(R.id.textview71);
		edittext9 = findViewById(R.id.edittext9);
		textview69 = findViewById(R.id.textview69);
		edittext10 = findViewById(R.id.edittext10);
		edittext14 = findViewById(R.id.edittext14);
		edittext17 = findViewById(R.id.edittext17);
		edittext16 = findViewById(R.id.edittext16);
		edittext15 = findViewById(R.id.edittext15);
		edittext13 = findViewById(R.id.edittext13);
		edittext12 = findViewById(R.id.edittext12);
		edittext11 = findViewById(R.id.edittext11);
		textview62 = findViewById(R.id.textview62);
		select_season = findViewById(R.id.select_season);
		recyclerview1 = findViewById(R.id.recyclerview1);
		textview78 = findViewById(R.id.textview78);
		recyclerview3 = findViewById(R.id.recyclerview3);
		linear93 = findViewById(R.id.linear93);
		seriesRequest = new RequestNetwork(this);
		detailRequest = new RequestNetwork(this);
		episodeRequest = new RequestNetwork(this);
		downloadPageRequest = new RequestNetwork(this);
		link1080Request = new RequestNetwork(this);
		link720Request = new RequestNetwork(this);
		link480Request = new RequestNetwork(this);
		link240Request = new RequestNetwork(this);
		// Private preferences, read only in _OnCreat for the header values.
		topp = getSharedPreferences("topp", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		// The back image closes this screen as the Back key would.
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				onBackPressed();
			}
		});
		
		// Opens a two-button dialog: b1 builds extras for the play screen, b2 for the download
		// screen, both from the links the variant parsers stored.
		ic_play_arrow_blacku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final AlertDialog custom = new AlertDialog.Builder(TopepsActivity.this).create();
				View customView = getLayoutInflater().inflate(R.layout.custom4, null);
				// The window is made transparent so only the rounded background drawn on bg shows.
				custom.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				custom.setView(customView);
				LinearLayout bg = (LinearLayout) customView.findViewById(R.id.bg);
				TextView b1 = (TextView) customView.findViewById(R.id.b1);
				b1.setText("مشاهدة  ");
				TextView b2 = (TextView) customView.findViewById(R.id.b2);
				b2.setText("تحميل");
				// getIns sets the corner radius and color and returns the drawable itself, so a
				// new drawable can be set up in one expression; here 40 px corners on white.
				bg.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						setCornerRadius(a);
						setColor(b);
						return this;
					}
				}.getIns(40, 0xFFFFFFFF));
				b1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						setCornerRadius(a);
						setColor(b);
						return this;
					}
				}.getIns(40, 0xFF100E2A));
				b2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						setCornerRadius(a);
						setColor(b);
						return this;
					}
				}.getIns(40, 0xFF100E2A));
				// Each extra link must contain its own variant suffix (_x, _h, _n, _l) to count as
				// present. Example: if all four hold links, link1 to link4 carry 1080P, 720P, 480P
				// and 240P in that order and the two later blocks are skipped. Every slot also
				// carries the link field of Firebase entry 0 as its refere extra.
				b1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (edittext2.getText().toString().contains("_x")) {
							playIntent.putExtra("link1", edittext2.getText().toString());
							playIntent.putExtra("ser1", "1080P");
							playIntent.putExtra("refere", firebaseItems.get(0).get("link").toString());
							if (edittext6.getText().toString().contains("_h")) {
								playIntent.putExtra("link2", edittext6.getText().toString());
								playIntent.putExtra("ser2", "720P");
								playIntent.putExtra("refere1", firebaseItems.get(0).get("link").toString());
							}
							if (edittext7.getText().toString().contains("_n")) {
								playIntent.putExtra("link3", edittext7.getText().toString());
								playIntent.putExtra("ser3", "480P");
								playIntent.putExtra("refere2", firebaseItems.get(0).get("link").toString());
							}
							if (edittext8.getText().toString().contains("_l")) {
								playIntent.putExtra("link4", edittext8.getText().toString());
								playIntent.putExtra("ser4", "240P");
								playIntent.putExtra("refere3", firebaseItems.get(0).get("link").toString());
							}
						}
						// Without a 1080P link, the 720P link takes slot 1 and the rest move up
						// one slot.
						if (edittext2.getText().toString().contains("_x") == false) {
							playIntent.putExtra("link1", edittext6.getText().toString());
							playIntent.putExtra("ser1", "720P");
							playIntent.putExtra("refere", firebaseItems.get(0).get("link").toString());
							if (edittext7.getText().toString().contains("_n")) {
								playIntent.putExtra("link2", edittext7.getText().toString());
								playIntent.putExtra("ser2", "480P");
								playIntent.putExtra("refere1", firebaseItems.get(0).get("link").toString());
							}
							if (edittext8.getText().toString().contains("_l")) {
								playIntent.putExtra("link3", edittext8.getText().toString());
								playIntent.putExtra("ser3", "240P");
								playIntent.putExtra("refere2", firebaseItems.get(0).get("link").toString());
							}
						}
						// Without both 1080P and 720P links, this block runs after the one above
						// and writes slot 1 again with the 480P link, and slot 2 with 240P if
						// present.
						if (edittext2.getText().toString().contains("_x") == false) {
							if (edittext6.getText().toString().contains("_h") == false) {
								playIntent.putExtra("link1", edittext7.getText().toString());
								playIntent.putExtra("ser1", "480P");
								playIntent.putExtra("refere", firebaseItems.get(0).get("link").toString());
								if (edittext8.getText().toString().contains("_l")) {
									playIntent.putExtra("link2", edittext8.getText().toString());
									playIntent.putExtra("ser2", "240P");
									playIntent.putExtra("refere1", firebaseItems.get(0).get("link").toString());
								}
							}
						}
						playIntent.setClass(getApplicationContext(), PlayActivity.class);
						startActivity(playIntent);
					}
				});
				// Download extras take the variant page addresses that _qul wrote into textview75
				// to textview72, not the extracted links. The EditTexts only decide which variants
				// count as present, using the same slot rules as b1.
				b2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (edittext2.getText().toString().contains("_x")) {
							downloadIntent.putExtra("link1", textview75.getText().toString());
							downloadIntent.putExtra("ser1", "تحميل بجودة 1080P");
							if (edittext6.getText().toString().contains("_h")) {
								downloadIntent.putExtra("link2", textview74.getText().toString());
								downloadIntent.putExtra("ser2", "تحميل بجودة 720P");
							}
							if (edittext7.getText().toString().contains("_n")) {
								downloadIntent.putExtra("link3", textview73.getText().toString());
								downloadIntent.putExtra("ser3", "تحميل بجودة 480P");
							}
							if (edittext8.getText().toString().contains("_l")) {
								downloadIntent.putExtra("link4", textview72.getText().toString());
								downloadIntent.putExtra("ser4", "تحميل بجودة 240P");
							}
						}
						if (edittext2.getText().toString().contains("_x") == false) {
							downloadIntent.putExtra("link1", textview74.getText().toString());
							downloadIntent.putExtra("ser1", "تحميل بجودة 720P");
							if (edittext7.getText().toString().contains("_n")) {
								downloadIntent.putExtra("link2", textview73.getText().toString());
								downloadIntent.putExtra("ser2", "تحميل بجودة 480");
							}
							if (edittext8.getText().toString().contains("_l")) {
								downloadIntent.putExtra("link3", textview72.getText().toString());
								downloadIntent.putExtra("ser3", "تحميل بجودة 240P");
							}
						}
						if (edittext2.getText().toString().contains("_x") == false) {
							if (edittext6.getText().toString().contains("_h") == false) {
								downloadIntent.putExtra("link1", textview73.getText().toString());
								downloadIntent.putExtra("ser1", "تحميل بجودة 480P");
								if (edittext8.getText().toString().contains("_l")) {
									downloadIntent.putExtra("link2", textview72.getText().toString());
									downloadIntent.putExtra("ser2", "تحميل بجودة 240P");
								}
							}
						}
						// The title goes along so the download screen can name the file set.
						downloadIntent.putExtra("nome", nome.getText().toString());
						downloadIntent.setClass(getApplicationContext(), DownActivity.class);
						startActivity(downloadIntent);
					}
				});
				custom.setCancelable(true);
				custom.show();
			}
		});
		
		// Fills the season lists from the movi page. Each block cuts a section between two markers
		// and runs the three _seasoon chains on it; any missing marker makes substring throw, and
		// the catch then skips every later block.
		seriesRequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					// A retry asks for this page again: its seasons replace those listed.
					MainShowData.clear();
					List_urls.clear();
					listimg.clear();
					// The first two blocks test for the same otherser marker, so when it is
					// present both run and add to the same lists, which are not cleared between
					// blocks.
					if (_response.contains("class=\"otherser\"")) {
						linear1.setVisibility(View.VISIBLE);
						sectionHtml = _response.substring(_response.indexOf("class=\"Small--Box Season\">"), _response.indexOf("class=\"otherser\""));
						pos = sectionHtml.indexOf("class=\"Small--Box Season\">");
						NewToken = sectionHtml;
						// replace removes every copy of the text before the marker, not just the
						// leading one. When pos is 0 the removed text is empty and NewToken stays
						// as it was.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Each attribute opener is replaced by a token that _seasoon searches for,
						// and a value runs up to the next quote: alt values give titles, a href
						// values go to List_urls, and data-src values go to listimg.
						_seasoon(NewToken.replace("alt=\"", "(GetData)"), 0, "(GetData)", "\"", true);
						_seasoon(NewToken.replace("<a href=\"", "(Getimg)"), 1, "(Getimg)", "\"", true);
						_seasoon(NewToken.replace("data-src=\"", "(Geturl)"), 2, "(Geturl)", "\"", true);
					}
					if (_response.contains("class=\"otherser\"")) {
						linear1.setVisibility(View.VISIBLE);
						sectionHtml = _response.substring(_response.indexOf("class=\"Blocks--List Centered PreWidth\">"), _response.indexOf("class=\"otherser\""));
						// If this section lacks the plain Small--Box marker, pos is -1, the
						// substring call throws, and the third block is skipped too.
						pos = sectionHtml.indexOf("class=\"Small--Box\">");
						NewToken = sectionHtml;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_seasoon(NewToken.replace("alt=\"", "(GetData)"), 0, "(GetData)", "\"", true);
						_seasoon(NewToken.replace("<a href=\"", "(Getimg)"), 1, "(Getimg)", "\"", true);
						_seasoon(NewToken.replace("data-src=\"", "(Geturl)"), 2, "(Geturl)", "\"", true);
					}
					// The third block reads the allseasonss section that ends at the episode
					// scroll marker.
					if (_response.contains("class=\"allepcont getMoreByScroll\">")) {
						linear1.setVisibility(View.VISIBLE);
						sectionHtml = _response.substring(_response.indexOf("class=\"allseasonss\""), _response.indexOf("class=\"allepcont getMoreByScroll\">"));
						pos = sectionHtml.indexOf("class=\"Small--Box Season\">");
						NewToken = sectionHtml;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_seasoon(NewToken.replace("alt=\"", "(GetData)"), 0, "(GetData)", "\"", true);
						_seasoon(NewToken.replace("<a href=\"", "(Getimg)"), 1, "(Getimg)", "\"", true);
						_seasoon(NewToken.replace("data-src=\"", "(Geturl)"), 2, "(Geturl)", "\"", true);
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		// Fills catee from the text between the first quoted start tag and the play icon, then tit
		// from the first alt value. Each call also refreshes the detail views and schedules the
		// genre display.
		detailRequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					_GetData(_response, 5, "<span>نوع", "class=\"fa fa-play\"></i>", true);
					_GetData(_response, 6, "alt=\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failed detail request re-runs _OnCreat and restarts all four page requests at
				// once, up to three times; then the error is shown.
				if (retries < 3) {
					retries++;
					_OnCreat();
					episodeRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", episodeRequestListener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// The episode section runs from the data-class marker to the first season box; without
		// either marker, substring throws and the catch leaves the lists empty.
		episodeRequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					if (_response.contains("class=\"row\">")) {
						// A retry asks for this page again: its episodes replace those listed.
						episodeItems.clear();
						episodeUrls.clear();
						episodeImages.clear();
						linear91.setVisibility(View.VISIBLE);
						episodesHtml = _response.substring(_response.indexOf("class=\"\" data-class=\".allseasonss\">"), _response.indexOf("class=\"Small--Box Season\">"));
						pos = episodesHtml.indexOf("class=\"row\">");
						NewToken = episodesHtml;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// The episode markers come from the first Firebase entry, loaded before
						// the first episode request is sent. As in the season parser, each call
						// reads NewToken as the previous chain left it.
						_esp(NewToken.replace(firebaseItems.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", firebaseItems.get(0).get("end1").toString(), true);
						_esp(NewToken.replace(firebaseItems.get(0).get("firat2").toString(), "(Getimg)"), 1, "(Getimg)", firebaseItems.get(0).get("end2").toString(), true);
						_esp(NewToken.replace(firebaseItems.get(0).get("first3").toString(), "(Geturl)"), 2, "(Geturl)", firebaseItems.get(0).get("end3").toString(), true);
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		// The download page is movi with download/ appended; _qul reads the base address from it.
		downloadPageRequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					_qul(_response, 1, "class=\"download-title\">سيرفرات التحميل</h2>", "class=\"downloadsLink proServer", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		link1080RequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					// The marker holds a newline and twelve spaces, so it only matches when the
					// page is indented exactly that way.
					_qul2(_response, 1, "class=\"mb-4\">\n            <a href=\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		link720RequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					_link720(_response, 1, "class=\"mb-4\">\n            <a href=\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		link480RequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					_link480(_response, 1, "class=\"mb-4\">\n            <a href=\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		link240RequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					_link240(_response, 1, "class=\"mb-4\">\n            <a href=\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		// Firebase calls onChildAdded once for each child present when the listener is attached
		// and again for each later child. Every call reads the whole node again and sends another
		// episode request, so N children give N requests.
		topChildListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// A single read of the whole node, so firebaseItems always holds every child,
				// however many calls came before.
				top.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list replaces the old one, so code holding the field sees the
						// fresh entries.
						firebaseItems = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								firebaseItems.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Copies entry 0 into EditTexts so its values sit in the layout. If the
						// list is empty, get(0) throws here and the episode request below is not
						// sent.
						edittext17.setText(firebaseItems.get(0).get("link").toString());
						edittext9.setText(firebaseItems.get(0).get("last").toString());
						edittext10.setText(firebaseItems.get(0).get("first1").toString());
						edittext11.setText(firebaseItems.get(0).get("end1").toString());
						edittext12.setText(firebaseItems.get(0).get("firat2").toString());
						edittext13.setText(firebaseItems.get(0).get("end2").toString());
						edittext14.setText(firebaseItems.get(0).get("first3").toString());
						edittext15.setText(firebaseItems.get(0).get("end3").toString());
						edittext16.setText(firebaseItems.get(0).get("last2").toString());
						// The episodes are requested only once the markers are in: a page answered
						// before them would be dropped.
						episodeRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", episodeRequestListener);
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// The changed, moved, removed and cancelled callbacks read the snapshot but act on
			// nothing, so edits to top after loading reach this screen only as new children.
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
		// Attached last, once every request and listener used by its callbacks exists.
		top.addChildEventListener(topChildListener);
	}
	
	/**
	 * _OnCreat runs first so the requests start before the fonts load.
	 */
	private void initializeLogic() {
		_OnCreat();
		// Style 1 is Typeface.BOLD. The font file is loaded again for each view.
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		sinopse.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		year.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		qu.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		clisfi.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		cate4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		select_season.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview78.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	/**
	 * Removing the child listener stops further onChildAdded calls from starting episode requests
	 * after the screen is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		top.removeEventListener(topChildListener);
	}
	
	/**
	 * Resets the page and starts the series, detail and download requests; it runs from
	 * initializeLogic and again from each detail retry. The watch button and both lists start
	 * hidden, and the listeners show them only once they find data.
	 */
	public void _OnCreat() {
		// A new horizontal layout manager is set on each call, replacing any from an earlier run.
		recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		b_assitir.setVisibility(View.GONE);
		linear1.setVisibility(View.GONE);
		linear91.setVisibility(View.GONE);
		nome.setText(getIntent().getStringExtra("title"));
		// The image extra is shown at once, before any page arrives.
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("img"))).into(avatar);
		// Referer and Origin come from the topp preference key top, which is empty when never
		// saved. The same map goes to all four page requests (episodes: from the top listener).
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		requestHeaders.put("Referer", topp.getString("top", ""));
		requestHeaders.put("Origin", topp.getString("top", ""));
		seriesRequest.setHeaders(requestHeaders);
		detailRequest.setHeaders(requestHeaders);
		episodeRequest.setHeaders(requestHeaders);
		downloadPageRequest.setHeaders(requestHeaders);
		// The series and detail requests fetch the same movi page and parse different parts of it.
		seriesRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", seriesRequestListener);
		detailRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", detailRequestListener);
		try {
			// If the movi extra is missing, concat throws and the catch skips only the download
			// request.
			downloadPageRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi").concat("download/"), "", downloadPageRequestListener);
		} catch(Exception e) {
		}
	}
	
	// Extracts the text between _startTag and the next _endTag; _position selects which field receives it.
	public void _GetData(final String _responseText, final double _position, final String _startTag, final String _endTag, final boolean _contains) {
		// Example: for the text x alt="Foo" y and the start tag alt=" (5 chars) found at 2, POS11
		// is 7. The window grows until it reaches the quote at 10, giving GET = Foo. A text without
		// the start tag keeps every field as it is.
		if (!_responseText.contains(_startTag)) {
			return;
		}
		// The scan window always starts at POS11 and grows by one character at a time from there.
		NEWTOKEN1 = _responseText;
		POS00 = _responseText.indexOf(_startTag);
		POS11 = _responseText.indexOf(_startTag)+_startTag.length();
		POSS = POS11;
		// The bound is only a ceiling; the loop is left by the break once the end tag is seen.
		for(int _repeat16 = 0; _repeat16 < _responseText.length(); _repeat16++) {
			if (!_responseText.substring((int)(POS11), (int)((POSS)+1)).contains(_endTag)) {
				POSS = POSS + 1;
			}
			else {
				// With a longer end tag, only its last character is cut off, so for the genre call
				// catee keeps the play-icon tag without its final greater-than sign.
				GET = NEWTOKEN1.substring((int)(POS11), (int)(POSS));
				if (_position == 1) {
					timee = GET;
				}
				else {
					if (_position == 2) {
						story = GET;
					}
					else {
						if (_position == 3) {
							qulity = GET;
						}
						else {
							if (_position == 4) {
								yaer = GET;
							}
							else {
								if (_position == 5) {
									catee = GET;
								}
								else {
									if (_position == 6) {
										tit = GET;
									}
									else {
										clisifi = GET;
									}
								}
							}
						}
					}
				}
				break;
			}
		}
		// These views are refreshed on every call, whatever the position, and show what the fields
		// hold now; fields never assigned stay empty strings.
		sinopse.setText(story);
		textview60.setText(qulity);
		year.setText(yaer.replace("/", ""));
		// The run time is shown only when it holds no letter a.
		if (!timee.contains("a")) {
			time.setText(timee);
		}
		// Mark up to six genre links with numbered markers so they can be cut out one by one.
		genreMarked1 = catee.replaceFirst("/\">", "120a").replaceFirst("</a>", "120b");
		genreMarked2 = genreMarked1.replaceFirst("/\">", "120c").replaceFirst("</a>", "120d");
		genreMarked3 = genreMarked2.replaceFirst("/\">", "120e").replaceFirst("</a>", "120f");
		genreMarked4 = genreMarked3.replaceFirst("/\">", "120g").replaceFirst("</a>", "120h");
		genreMarked5 = genreMarked4.replaceFirst("/\">", "120k").replaceFirst("</a>", "120l");
		genreMarked6 = genreMarked5.replaceFirst("/\">", "120m").replaceFirst("</a>", "120n");
		// Runs 100 ms later on the UI thread; each _GetData call schedules its own task.
		delayedTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						try {
							qu.setText(qulity.replace("/\"", ""));
						} catch(Exception e) {
						}
						// Each try block writes cate4 with one more genre than the last. Cutting
						// from 120a to 120b gives 120aDrama, and 120a becomes a space, giving "
						// Drama". If a step's markers are missing, indexOf is -1, substring
						// throws, and cate4 keeps the longer earlier text, so up to five genres
						// show.
						try {
							cate4.setText(genreMarked1.substring(genreMarked1.indexOf("120a"), genreMarked1.indexOf("120b")).replace("120a", " "));
						} catch(Exception e) {
						}
						try {
							cate4.setText(genreMarked1.substring(genreMarked1.indexOf("120a"), genreMarked1.indexOf("120b")).concat(genreMarked2.substring(genreMarked2.indexOf("120c"), genreMarked2.indexOf("120d"))).replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						}
						try {
							cate4.setText(genreMarked1.substring(genreMarked1.indexOf("120a"), genreMarked1.indexOf("120b")).concat(genreMarked2.substring(genreMarked2.indexOf("120c"), genreMarked2.indexOf("120d")).concat(genreMarked3.substring(genreMarked3.indexOf("120e"), genreMarked3.indexOf("120f")))).replace("120e", " ").replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						}
						try {
							cate4.setText(genreMarked1.substring(genreMarked1.indexOf("120a"), genreMarked1.indexOf("120b")).concat(genreMarked2.substring(genreMarked2.indexOf("120c"), genreMarked2.indexOf("120d")).concat(genreMarked3.substring(genreMarked3.indexOf("120e"), genreMarked3.indexOf("120f")).concat(genreMarked4.substring(genreMarked4.indexOf("120g"), genreMarked4.indexOf("120h"))))).replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						}
						try {
							cate4.setText(genreMarked1.substring(genreMarked1.indexOf("120a"), genreMarked1.indexOf("120b")).concat(genreMarked2.substring(genreMarked2.indexOf("120c"), genreMarked2.indexOf("120d")).concat(genreMarked3.substring(genreMarked3.indexOf("120e"), genreMarked3.indexOf("120f")).concat(genreMarked4.substring(genreMarked4.indexOf("120g"), genreMarked4.indexOf("120h")).concat(genreMarked5.substring(genreMarked5.indexOf("120k"), genreMarked5.indexOf("120l")))))).replace("120k", " ").replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
						} catch(Exception e) {
						}
					}
				});
			}
		};
		_timer.schedule(delayedTask, 100);
	}
	
	// Recursively collects every value between _begin and _end into the season lists.
	public void _seasoon(final String _string, final double _position, final String _begin, final String _end, final boolean _contains) {
		// The search always runs over the text passed in, while NewToken starts as that text and
		// has the found entry removed before the next recursion.
		NewToken = _string;
		pos0 = _string.indexOf(_begin);
		pos1 = _string.indexOf(_begin)+_begin.length();
		pos = pos1;
		for(int _repeat17 = 0; _repeat17 < _string.length(); _repeat17++) {
			// The window grows until it holds the end text, so at that point the end's last
			// character sits at pos.
			if (!_string.substring((int)(pos1), (int)((pos)+1)).contains(_end)) {
				pos = pos + 1;
			}
			else {
				// Example: (GetData)S1" x (GetData)S2" with a one-character quote end gives pos1
				// 9, and the window first holds the quote at pos 11, so the value is S1; marker
				// and value then become (Got), and the next recursion finds S2.
				GetResultGeting = _string.substring((int)(pos1), (int)(pos));
				if (_position == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					MainShowData.add(_item);
					// replace drops every identical marker-and-value pair, so a repeated title or
					// link is collected once at positions 0 and 1.
					NewToken = NewToken.replace(_string.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else {
					if (_position == 1) {
						List_urls.add(GetResultGeting);
						NewToken = NewToken.replace(_string.substring((int)(pos0), (int)(pos)), "(Got)");
					}
					else {
						listimg.add(GetResultGeting);
						// Position 2 cuts NewToken from the end character on, so repeated data-src
						// values are each collected.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
		}
		// One recursion per value; the chain stops when no marker is left. If an end is never
		// found, substring throws and the calling listener's catch stops the chain.
		if (NewToken.contains(_begin)) {
			_seasoon(NewToken, _position, _begin, _end, _contains);
		}
		else {
			// The adapter is set at the end of each of the three chains and wraps MainShowData
			// itself, so later additions show after the next set.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	/**
	 * A marquee only scrolls on a single line whose view is selected, which is why all three calls
	 * are needed.
	 */
	public void _MarqueTextView(final TextView _textView, final String _text) {
		_textView.setText(_text);
		_textView.setSingleLine(true);
		_textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textView.setSelected(true);
	}
	
	
	// Recursively collects every value between _begin and _end into the episode lists.
	public void _esp(final String _string, final double _position, final String _begin, final String _end, final boolean _contains) {
		NewToken = _string;
		pos0 = _string.indexOf(_begin);
		pos1 = _string.indexOf(_begin)+_begin.length();
		pos = pos1;
		for(int _repeat17 = 0; _repeat17 < _string.length(); _repeat17++) {
			if (!_string.substring((int)(pos1), (int)((pos)+1)).contains(_end)) {
				pos = pos + 1;
			}
			else {
				// Unlike _seasoon, the end text may be longer than one character, so its length is
				// taken off. Example: (GetData)Ep 1-- with end -- gives pos1 9; the window first
				// holds -- at pos 14, and the value is substring(9, 13), Ep 1.
				GetResultGeting = _string.substring((int)(pos1), (int)(pos + 1 - _end.length()));
				if (_position == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					episodeItems.add(_item);
					// The replaced text stops one character short of the end text's last
					// character, so its tail stays in NewToken and is not matched again.
					NewToken = NewToken.replace(_string.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else {
					if (_position == 1) {
						episodeUrls.add(GetResultGeting);
						NewToken = NewToken.replace(_string.substring((int)(pos0), (int)(pos)), "(Got)");
					}
					else {
						episodeImages.add(GetResultGeting);
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
		}
		if (NewToken.contains(_begin)) {
			_esp(NewToken, _position, _begin, _end, _contains);
		}
		else {
			// Set at the end of each of the three chains; the adapter wraps episodeItems itself.
			recyclerview3.setAdapter(new Recyclerview3Adapter(episodeItems));
		}
	}
	
	
	/**
	 * Cuts the server section, derives detailUrl from it, and 100 ms later requests the four
	 * variant pages, whose listeners fill the four link fields.
	 */
	public void _qul(final String _string, final double _position, final String _begin, final String _end, final boolean _contains) {
		qSource = _string;
		poooos0 = _string.indexOf(_begin);
		poooos1 = _string.indexOf(_begin)+_begin.length();
		poooos = poooos1;
		for(int _repeat17 = 0; _repeat17 < _string.length(); _repeat17++) {
			if (!_string.substring((int)(poooos1), (int)((poooos)+1)).contains(_end)) {
				poooos = poooos + 1;
			}
			else {
				// As in _GetData, only the end marker's last character is dropped, so
				// downloadTitle ends with the server-link marker minus its final letter.
				geeeeet = _string.substring((int)(poooos1), (int)(poooos));
				if (_position == 1) {
					downloadTitle = geeeeet;
				}
				break;
			}
		}
		edittext1.setText(downloadTitle);
		// Takes the text from the first href opener to the last quote before a class attribute,
		// then drops the opener. Example: a href="path/v.html" class="downloadsLink proServe gives
		// path/v.html, whose variant pages are path/v_x, path/v_h, path/v_n and path/v_l.
		detailUrl = (downloadTitle.substring(downloadTitle.indexOf("href=\""), downloadTitle.lastIndexOf("\" class=\"")).replace("href=\"", ""));
		// Request the page of each quality variant (_x, _h, _n, _l).
		delayedTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						// These four requests never get setHeaders, so they are sent without the
						// shared header map.
						link1080Request.startRequestNetwork("GET", detailUrl.replace(".html", "_x"), "", link1080RequestListener);
						link720Request.startRequestNetwork("GET", detailUrl.replace(".html", "_h"), "", link720RequestListener);
						link480Request.startRequestNetwork("GET", detailUrl.replace(".html", "_n"), "", link480RequestListener);
						link240Request.startRequestNetwork("GET", detailUrl.replace(".html", "_l"), "", link240RequestListener);
					}
				});
			}
		};
		_timer.schedule(delayedTask, 100);
		// The variant page addresses are kept in these views for the download dialog, which reads
		// them back.
		textview75.setText(detailUrl.replace(".html", "_x"));
		textview74.setText(detailUrl.replace(".html", "_h"));
		textview73.setText(detailUrl.replace(".html", "_n"));
		textview72.setText(detailUrl.replace(".html", "_l"));
	}
	
	
	/**
	 * Takes the first link on the _x page, stores it in edittext2 for the dialog, and shows the
	 * watch button if it names an mp4 or m3u8 file.
	 */
	public void _qul2(final String _string, final double _position, final String _begin, final String _end, final boolean _contains) {
		qSource = _string;
		poooos0 = _string.indexOf(_begin);
		poooos1 = _string.indexOf(_begin)+_begin.length();
		poooos = poooos1;
		for(int _repeat17 = 0; _repeat17 < _string.length(); _repeat17++) {
			if (!_string.substring((int)(poooos1), (int)((poooos)+1)).contains(_end)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = _string.substring((int)(poooos1), (int)(poooos));
				if (_position == 1) {
					link1080Html = geeeeet;
				}
				break;
			}
		}
		edittext2.setText(link1080Html);
		// Any single playable variant is enough to show the button; no path hides it again.
		if (edittext2.getText().toString().contains("mp4") || edittext2.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Does for the _h page and edittext6 what _qul2 does for _x.
	 */
	public void _link720(final String _string, final double _position, final String _begin, final String _end, final boolean _contains) {
		qSource = _string;
		poooos0 = _string.indexOf(_begin);
		poooos1 = _string.indexOf(_begin)+_begin.length();
		poooos = poooos1;
		for(int _repeat17 = 0; _repeat17 < _string.length(); _repeat17++) {
			if (!_string.substring((int)(poooos1), (int)((poooos)+1)).contains(_end)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = _string.substring((int)(poooos1), (int)(poooos));
				if (_position == 1) {
					link720Html = geeeeet;
				}
				break;
			}
		}
		edittext6.setText(link720Html);
		if (edittext6.getText().toString().contains("mp4") || edittext6.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Does for the _n page and edittext7 what _qul2 does for _x.
	 */
	public void _link480(final String _string, final double _position, final String _begin, final String _end, final boolean _contains) {
		qSource = _string;
		poooos0 = _string.indexOf(_begin);
		poooos1 = _string.indexOf(_begin)+_begin.length();
		poooos = poooos1;
		for(int _repeat17 = 0; _repeat17 < _string.length(); _repeat17++) {
			if (!_string.substring((int)(poooos1), (int)((poooos)+1)).contains(_end)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = _string.substring((int)(poooos1), (int)(poooos));
				if (_position == 1) {
					link480Html = geeeeet;
				}
				break;
			}
		}
		edittext7.setText(link480Html);
		if (edittext7.getText().toString().contains("mp4") || edittext7.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Does for the _l page and edittext8 what _qul2 does for _x.
	 */
	public void _link240(final String _string, final double _position, final String _begin, final String _end, final boolean _contains) {
		qSource = _string;
		poooos0 = _string.indexOf(_begin);
		poooos1 = _string.indexOf(_begin)+_begin.length();
		poooos = poooos1;
		for(int _repeat17 = 0; _repeat17 < _string.length(); _repeat17++) {
			if (!_string.substring((int)(poooos1), (int)((poooos)+1)).contains(_end)) {
				poooos = poooos + 1;
			}
			else {
				geeeeet = _string.substring((int)(poooos1), (int)(poooos));
				if (_position == 1) {
					link240Html = geeeeet;
				}
				break;
			}
		}
		edittext8.setText(link240Html);
		// Tests the string rather than the EditText; both hold the same text after the setText
		// above.
		if (link240Html.contains("mp4") || link240Html.contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * A short toast with the application context, so it does not depend on this screen staying
	 * open.
	 */
	@Deprecated
	public void showMessage(String _s) {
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
	
	/**
	 * Both bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, so 1 to 6. If max is below
	 * min, the bound is not positive and nextInt throws IllegalArgumentException.
	 */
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
		// Converts dp to pixels with the screen density, so 10 dp on a density of 2 gives 20.0.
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
	
	/**
	 * Season row adapter. It is given MainShowData itself, so its count follows the title list,
	 * while the image and link lists are read at the same index.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.grid5, null);
			// onBindViewHolder sets WRAP_CONTENT on both axes for the row, replacing this
			// MATCH_PARENT width.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final ImageView avatar = _view.findViewById(R.id.avatar);
			final TextView name = _view.findViewById(R.id.name);
			
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
			);
			_view.setLayoutParams(lp);
			// A row whose image list has no entry at this index throws here, and the catch leaves
			// its picture unset.
			try {
				_MarqueTextView(name, MainShowData.get(_position).get("title").toString());
				url = listimg.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			} catch(Exception e) {
			}
			// Tapping a season clears the episode lists and loads that season's page into the
			// episode listener, which fills them again.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						episodeItems.clear();
						episodeUrls.clear();
						episodeImages.clear();
						episodeRequest.startRequestNetwork("GET", List_urls.get(_position), "", episodeRequestListener);
					} catch(Exception e) {
					}
				}
			});
			
			// A 10 px border in the given gray around a transparent fill, with 30 px corners.
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns(30, 10, 0xFF37474F, 0x00000000));
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// Counts the wrapped list, which is the field itself, so it includes rows added after
			// the adapter was set.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
		
	}
	
	/**
	 * Episode row adapter, built like the season one but reading episodeItems and episodeImages.
	 */
	public class Recyclerview3Adapter extends RecyclerView.Adapter<Recyclerview3Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview3Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.grid5, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final ImageView avatar = _view.findViewById(R.id.avatar);
			final TextView name = _view.findViewById(R.id.name);
			
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
			);
			_view.setLayoutParams(lp);
			try {
				_MarqueTextView(name, episodeItems.get(_position).get("title").toString());
				url = episodeImages.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			} catch(Exception e) {
			}
			// Tapping an episode opens a new instance of this screen with that episode's URL,
			// image and title as its movi, img and title extras.
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						playIntent.putExtra("movi", episodeUrls.get(_position));
						playIntent.putExtra("img", episodeImages.get(_position));
						playIntent.putExtra("title", episodeItems.get(_position).get("title").toString());
						playIntent.setClass(getApplicationContext(), TopepsActivity.class);
						startActivity(playIntent);
						// This screen closes so Back returns to whatever opened it, not to the
						// earlier episode.
						finish();
					} catch(Exception e) {
					}
				}
			});
			
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns(30, 10, 0xFF37474F, 0x00000000));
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
	
}
