/*
 * Shows the detail screen for one title by fetching its detail page and its episode page over HTTP
 * and cutting values out of the HTML at fixed markup strings. The detail response goes through
 * _GetData, which fills the status, episode count, synopsis, year, rating, age rating and category
 * views. The episode response goes through _qul, which reads an embed URL and three download links
 * and then requests the embed page, whose response _qul2 scans for up to five video sources. Those
 * sources are stored in views, and the dialog's watch and download buttons read them back to build
 * intents for PlayActivity and DownActivity, while linear93 opens EspppActivity. All parser state
 * sits in shared fields that are reused across calls, so each display step sees whatever earlier
 * calls left there.
 */
package com.bravotro.playerprotv;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.TajMods.BaseActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.squareup.picasso.Picasso;

public class AnimeepsActivity extends BaseActivity {
	
	/**
	 * One timer runs both delayed UI tasks that _GetData schedules; timerTask only refers to the
	 * task created most recently.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask;
	
	private LinearLayout linear55;
	private ScrollView vscroll2;
	private ImageView imageview2;
	private TextView nome;
	private LinearLayout menu;
	private LinearLayout linear13;
	private LinearLayout foto;
	private LinearLayout linear92;
	private LinearLayout linear94;
	private LinearLayout linear5;
	private LinearLayout b_assitir;
	private TextView sinopse;
	private LinearLayout linear89;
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
	private TextView textview78;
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
	private EditText edittext6;
	private EditText edittext7;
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
	private TextView textview62;
	private TextView textview76;
	private ImageView imageview13;
	
	/**
	 * Three request objects: the detail page, the episode page, and the embed page whose URL _qul
	 * extracts. Each is paired with the listener field declared after it.
	 */
	private RequestNetwork networkPage;
	private RequestNetwork.RequestListener pageListener;
	private SharedPreferences prefs;
	private RequestNetwork networkEpisodes;
	private RequestNetwork.RequestListener episodesListener;
	private RequestNetwork networkVideo;
	private RequestNetwork.RequestListener videoListener;
	private SharedPreferences animePrefs;
	private AlertDialog.Builder dialogBuilder;
	
	/**
	 * Scratch state for _GetData. The scan bounds are doubles that are cast back to int for
	 * substring, and the *Html fields keep each field's last cut so the display step can read them
	 * on later calls.
	 */
	private String pageHtml = "";
	private double startIndex1 = 0;
	private double endIndex1 = 0;
	private double scanIndex = 0;
	private String extracted = "";
	private String statusHtml = "";
	private String timeHtml = "";
	private String synopsisHtml = "";
	private String categoriesHtml = "";
	private String qualityHtml = "";
	private String yearHtml = "";
	private String ratingHtml = "";
	private String ageRatingHtml = "";
	private String posterUrl = "";
	private String tempText = "";
	private String token = "";
	private double positionA = 0;
	private double positionB = 0;
	private double position = 0;
	private String resultText = "";
	private String imageUrl = "";
	private String auxText = "";
	private double baseOffset = 0;
	private String sourceText = "";
	private double firstIndex = 0;
	private double startIndex2 = 0;
	private double scanIndex2 = 0;
	private String extractedValue = "";
	private String videoLinkUrl = "";
	private String video2Src = "";
	private String link1080 = "";
	private String link720 = "";
	private String link480 = "";
	private String video1 = "";
	private String video3 = "";
	private String video4 = "";
	private String video5 = "";
	private String sourceToken = "";
	private double scanIndex3 = 0;
	/**
	 * Counts detail-page failures for onErrorResponse. Nothing in this class resets it, so the
	 * three retries are shared by every reload during the activity's life.
	 */
	private double retries = 0;
	private String spareText = "";
	private double spareIndex0 = 0;
	private double spareIndex1 = 0;
	private String bufferText = "";
	private String episodesHtml = "";
	/**
	 * Copies of the category markup in which the first, then second, up to sixth anchor is wrapped
	 * in marker pairs (120a/120b, 120c/120d and so on). They are built in _GetData and read by its
	 * 500 ms task.
	 */
	private String markedCategoriesA = "";
	private String markedCategoriesB = "";
	private String markedCategoriesC = "";
	private String markedCategoriesD = "";
	private String markedCategoriesE = "";
	private String markedCategoriesF = "";
	
	/**
	 * Request headers shared by networkPage and networkEpisodes. put overwrites existing keys, so
	 * rebuilding the map in every _OnCreat call does not add duplicate entries.
	 */
	private HashMap<String, Object> headers = new HashMap<>();
	
	private HashMap<String, Object> extraData = new HashMap<>();
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> ListImg = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	private ArrayList<String> extraItems = new ArrayList<>();
	private ArrayList<String> listimg = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> engseriies = new ArrayList<>();
	private ArrayList<String> engurlseriess = new ArrayList<>();
	private ArrayList<String> engimggseries = new ArrayList<>();
	
	/**
	 * Both intents are fields reused on every click, so an extra put on an earlier click stays on
	 * the intent unless a later click writes the same key.
	 */
	private Intent playIntent = new Intent();
	private Intent downloadIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * Views and listeners are set up before initializeLogic, because initializeLogic starts
	 * requests whose callbacks use them. Firebase and the mobile ads SDK are initialised in
	 * between.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.animeeps);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// ✅ تهيئة الإعلانات
		MobileAds.initialize(this);
		// The ads SDK is given this list of test device IDs, and the configuration applies to ad
		// requests made after it is set.
		List<String> testDevices = Arrays.asList("YOUR_TEST_DEVICE_ID");
		RequestConfiguration configuration =
		        new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
		
		MobileAds.setRequestConfiguration(configuration);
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
		linear92 = findViewById(R.id.linear92);
		linear94 = findViewById(R.id.linear94);
		linear5 = findViewById(R.id.linear5);
		b_assitir = findViewById(R.id.b_assitir);
		sinopse = findViewById(R.id.sinopse);
		linear89 = findViewById(R.id.linear89);
		linear93 = findViewById(R.id.linear93);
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
		textview78 = findViewById(R.id.textview78);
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
		edittext6 = findViewById(R.id.edittext6);
		edittext7 = findViewById(R.id.edittext7);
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
		textview62 = findViewById(R.id.textview62);
		textview76 = findViewById(R.id.textview76);
		imageview13 = findViewById(R.id.imageview13);
		networkPage = new RequestNetwork(this);
		prefs = getSharedPreferences("s", MODE_PRIVATE);
		networkEpisodes = new RequestNetwork(this);
		networkVideo = new RequestNetwork(this);
		// The "anime" entry of this file is sent as the Referer and Origin headers in _OnCreat and
		// as the refere extras to PlayActivity. It falls back to an empty string.
		animePrefs = getSharedPreferences("animee", MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// Opens EspppActivity with the parsed episode count, the page URL from textview60, the
		// title and the poster URL. _OnCreat hides this view, and _qul2 shows it again once a
		// playable source is found.
		linear93.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Any exception while building or starting the intent is caught and ignored, so a
				// failed launch shows nothing.
				try {
					
					// With no parsed episode count nothing happens, and the empty second check
					// below takes no action.
					if(!edittext2.getText().toString().equals("")) {
						
						playIntent.putExtra("N", edittext2.getText().toString());
						
						playIntent.putExtra("eps", textview60.getText().toString());
						
						playIntent.putExtra("title", nome.getText().toString());
						
						playIntent.putExtra("image", edittext7.getText().toString());
						
						playIntent.setClass(getApplicationContext(), EspppActivity.class);
						
						startActivity(playIntent);
					}
					
					if(edittext2.getText().toString().equals("")) {
						
						
					}
					
				} catch (Exception e) {
					
				}
				
			}
		});
		
		// Shows a dialog with watch and download buttons. Both buttons read the source URLs that
		// _qul2 wrote into edittext5, textview72, textview73, textview74 and edittext1.
		ic_play_arrow_blacku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final AlertDialog dialog = new AlertDialog.Builder(AnimeepsActivity.this).create();
				View v = getLayoutInflater().inflate( R.layout.custom4, null );
				// The transparent window background lets the rounded drawable on bg act as the
				// dialog's visible shape.
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView( v );
				
				LinearLayout bg = (LinearLayout) v.findViewById(R.id.bg);
				TextView b1 = (TextView) v.findViewById(R.id.b1);
				b1.setText("مشاهدة  ");
				TextView b2 = (TextView) v.findViewById(R.id.b2);
				b2.setText("تحميل");
				// Each anonymous GradientDrawable subclass adds getIns, which sets the corner
				// radius (40 px) and the fill colour and returns the drawable itself so it can be
				// passed straight to setBackground.
				bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(40, 0xFFffffff));
				b1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(40, 0xFF100E2A));
				b2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(40, 0xFF100E2A));
				
				// Builds the quality list for PlayActivity starting from the first source in
				// edittext5. The quality found in that URL becomes ser1, and only lower qualities
				// are then checked, each in its own fixed view, to fill the next slots. Example:
				// edittext5 contains "720p", textview74 contains "360p" and textview73 has no
				// "480p". Then link1/ser1 get 720P, link3/ser3 get 360P, and slot 2 is left unset.
				b1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						
						// The branches are separate ifs rather than else-if, so a URL containing
						// more than one quality tag ends up with the values from the last branch
						// that matches.
						if (edittext5.getText().toString().contains("1080p")) {
							
							playIntent.putExtra("link1", edittext5.getText().toString());
							
							playIntent.putExtra("ser1", "1080P"
							);
							
							// Every link gets a matching refere extra that carries the same stored
							// referer value.
							playIntent.putExtra("refere", animePrefs.getString("anime", ""));
							
							if (textview72.getText().toString().contains("720p")) {
								
								playIntent.putExtra("link2", textview72.getText().toString());
								
								playIntent.putExtra("ser2", "720P"
								);
								
								playIntent.putExtra("refere1", animePrefs.getString("anime", ""));
								
							}
							
							if (textview73.getText().toString().contains("480p")) {
								
								playIntent.putExtra("link3", textview73.getText().toString());
								
								playIntent.putExtra("ser3", "480P"
								);
								
								playIntent.putExtra("refere2", animePrefs.getString("anime", ""));
								
							}
							
							if (textview74.getText().toString().contains("360p")) {
								
								playIntent.putExtra("link4", textview74.getText().toString());
								
								playIntent.putExtra("refere3", animePrefs.getString("anime", ""));
								
								playIntent.putExtra("ser4", "360P"
								);
								
							}
							
							if (edittext1.getText().toString().contains("240p")) {
								
								playIntent.putExtra("link5", edittext1.getText().toString());
								
								playIntent.putExtra("refere4", animePrefs.getString("anime", ""));
								
								playIntent.putExtra("ser5", "240P"
								);
								
							}
							
						}
						
						if (edittext5.getText().toString().contains("720p")) {
							
							playIntent.putExtra("link1", edittext5.getText().toString());
							
							playIntent.putExtra("ser1", "720P"
							);
							
							playIntent.putExtra("refere", animePrefs.getString("anime", ""));
							
							if (textview73.getText().toString().contains("480p")) {
								
								playIntent.putExtra("link2", textview73.getText().toString());
								
								playIntent.putExtra("ser2", "480P"
								);
								
								playIntent.putExtra("refere1", animePrefs.getString("anime", ""));
								
							}
							
							if (textview74.getText().toString().contains("360p")) {
								
								playIntent.putExtra("link3", textview74.getText().toString());
								
								playIntent.putExtra("ser3", "360P"
								);
								
								playIntent.putExtra("refere2", animePrefs.getString("anime", ""));
								
							}
							
							if (edittext1.getText().toString().contains("240p")) {
								
								playIntent.putExtra("link4", edittext1.getText().toString());
								
								playIntent.putExtra("refere3", animePrefs.getString("anime", ""));
								
								playIntent.putExtra("ser4", "240P"
								);
								
							}
							
						}
						
						if (edittext5.getText().toString().contains("480p")) {
							
							playIntent.putExtra("link1", edittext5.getText().toString());
							
							playIntent.putExtra("ser1", "480P"
							);
							
							playIntent.putExtra("refere", animePrefs.getString("anime", ""));
							
							if (textview74.getText().toString().contains("360p")) {
								
								playIntent.putExtra("link2", textview74.getText().toString());
								
								playIntent.putExtra("refere1", animePrefs.getString("anime", ""));
								
								playIntent.putExtra("ser2", "360P"
								);
								
							}
							
							if (edittext1.getText().toString().contains("240p")) {
								
								playIntent.putExtra("link3", edittext1.getText().toString());
								
								playIntent.putExtra("refere2", animePrefs.getString("anime", ""));
								
								playIntent.putExtra("ser3", "240P"
								);
								
							}
							
						}
						
						if (edittext5.getText().toString().contains("360p")) {
							
							playIntent.putExtra("link1", edittext5.getText().toString());
							
							playIntent.putExtra("ser1", "360P"
							);
							
							playIntent.putExtra("refere", animePrefs.getString("anime", ""));
							
							if (edittext1.getText().toString().contains("240p")) {
								
								playIntent.putExtra("link2", edittext1.getText().toString());
								
								playIntent.putExtra("refere1", animePrefs.getString("anime", ""));
								
								playIntent.putExtra("ser2", "240P"
								);
								
							}
							
						}
						
						// PlayActivity is started even when no branch matched, carrying whatever
						// extras the reused intent already holds.
						playIntent.setClass(getApplicationContext(), PlayActivity.class);
						
						startActivity(playIntent);
						
					}
				});
				
				// Uses the same quality chain as the watch button, but for DownActivity. The
				// labels carry a download caption, no referer extras are added, and the title is
				// sent as "nome".
				b2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						
						if (edittext5.getText().toString().contains("1080p")) {
							
							downloadIntent.putExtra("link1", edittext5.getText().toString());
							
							downloadIntent.putExtra("ser1", "1080P تحميل بجودة");
							
							if (textview72.getText().toString().contains("720p")) {
								
								downloadIntent.putExtra("link2", textview72.getText().toString());
								
								downloadIntent.putExtra("ser2", "720P تحميل بجودة");
								
							}
							
							if (textview73.getText().toString().contains("480p")) {
								
								downloadIntent.putExtra("link3", textview73.getText().toString());
								
								downloadIntent.putExtra("ser3", "480P تحميل بجودة");
								
							}
							
							if (textview74.getText().toString().contains("360p")) {
								
								downloadIntent.putExtra("link4", textview74.getText().toString());
								
								downloadIntent.putExtra("ser4", "360P تحميل بجودة");
								
							}
							
							if (edittext1.getText().toString().contains("240p")) {
								
								downloadIntent.putExtra("link5", edittext1.getText().toString());
								
								downloadIntent.putExtra("ser5", "240P تحميل بجودة");
								
							}
							
						}
						
						if (edittext5.getText().toString().contains("720p")) {
							
							downloadIntent.putExtra("link1", edittext5.getText().toString());
							
							downloadIntent.putExtra("ser1", "720P تحميل بجودة");
							
							if (textview73.getText().toString().contains("480p")) {
								
								downloadIntent.putExtra("link2", textview73.getText().toString());
								
								downloadIntent.putExtra("ser2", "480P تحميل بجودة");
								
							}
							
							if (textview74.getText().toString().contains("360p")) {
								
								downloadIntent.putExtra("link3", textview74.getText().toString());
								
								downloadIntent.putExtra("ser3", "360P تحميل بجودة");
								
							}
							
							if (edittext1.getText().toString().contains("240p")) {
								
								downloadIntent.putExtra("link4", edittext1.getText().toString());
								
								downloadIntent.putExtra("ser4", "240P تحميل بجودة");
								
							}
							
						}
						
						if (edittext5.getText().toString().contains("480p")) {
							
							downloadIntent.putExtra("link1", edittext5.getText().toString());
							
							downloadIntent.putExtra("ser1", "480P تحميل بجودة");
							
							if (textview74.getText().toString().contains("360p")) {
								
								downloadIntent.putExtra("link2", textview74.getText().toString());
								
								downloadIntent.putExtra("ser2", "360P تحميل بجودة");
								
							}
							
							if (edittext1.getText().toString().contains("240p")) {
								
								downloadIntent.putExtra("link3", edittext1.getText().toString());
								
								downloadIntent.putExtra("ser3", "240P تحميل بجودة");
								
							}
							
						}
						
						if (edittext5.getText().toString().contains("360p")) {
							
							downloadIntent.putExtra("link1", edittext5.getText().toString());
							
							downloadIntent.putExtra("ser1", "360P تحميل بجودة");
							
							if (edittext1.getText().toString().contains("240p")) {
								
								downloadIntent.putExtra("link2", edittext1.getText().toString());
								
								downloadIntent.putExtra("ser2", "240P تحميل بجودة");
								
							}
							
						}
						
						downloadIntent.putExtra("nome", nome.getText().toString());
						
						downloadIntent.setClass(getApplicationContext(), DownActivity.class);
						
						startActivity(downloadIntent);
						
					}
				});
				// The dialog can be dismissed with back or an outside tap. The buttons start
				// activities without dismissing it.
				dialog.setCancelable(true);
				dialog.show();
			}
		});
		
		// Parses the detail page. Each field is cut only when its start marker is present, because
		// _GetData's scan assumes the marker exists. An exception from any call ends the try
		// block, so the remaining fields of that response are not parsed.
		pageListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					
					
					// With empty tags, the scan stops at once with an empty result. Type 0 falls
					// into the default branch, so this clears ageRatingHtml before the real fields are
					// parsed.
					_GetData(_response, 0, "", "", true);
					// The call order matters for display: _GetData re-renders every view after
					// each call, and its display block stops at the first field that has not been
					// parsed yet.
					if (_response.contains("class=\"px-6 py-2\">الحالة:</td>")) {
						_GetData(_response, 1, "class=\"px-6 py-2\">الحالة:</td>", "</td>", true);
					}
					if (_response.contains("class=\"font-light text-sm\">الحلقات</p>")) {
						_GetData(_response, 2, "class=\"font-light text-sm\">الحلقات</p>", "</p>", true);
					}
					if (_response.contains("class=\"sm:text-[1.05rem] leading-loose text-justify\"")) {
						_GetData(_response, 3, "class=\"sm:text-[1.05rem] leading-loose text-justify\"", "</p>", true);
					}
					if (_response.contains("class=\"px-6 py-2\">إصدار:</td>")) {
						_GetData(_response, 4, "class=\"px-6 py-2\">إصدار:</td>", "</td>", true);
					}
					if (_response.contains("class=\"font-light text-sm\">التقييم</p>")) {
						_GetData(_response, 5, "class=\"font-light text-sm\">التقييم</p>", "</p>", true);
					}
					// This cut runs from the category container up to the next flex container
					// rather than to a closing tag, so it spans every category anchor.
					if (_response.contains("class=\"flex flex-wrap gap-2 lg:gap-4 text-sm sm:text-[.93rem] -mt-2 mb-4\">")) {
						_GetData(_response, 6, "class=\"flex flex-wrap gap-2 lg:gap-4 text-sm sm:text-[.93rem] -mt-2 mb-4\">", "class=\"flex flex-wrap justify-between items-center gap-2 lg:gap-3\">", true);
					}
					// The presence check uses the marker without its closing </p>, but the call
					// passes the full tag, so the cut starts after that tag.
					if (_response.contains("class=\"font-light text-sm\">التصنيف العمري")) {
						_GetData(_response, 7, "class=\"font-light text-sm\">التصنيف العمري</p>", "</p>", true);
					}
				} catch (Exception _e) {
					
				}
			}
			
			// A failure reloads everything through _OnCreat. Both requests are re-sent at once,
			// up to three times; then the error is shown.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				if (retries < 3) {
					retries++;
					_OnCreat();
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Parses the episode page. Type 1 is the embed URL from the page's embedUrl field, and
		// types 2 to 4 are the 1080p, 720p and 480p download links that follow their labelled
		// headings. These markers contain exact newlines and indentation, so they match only that
		// exact layout.
		episodesListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					
					
					// If this first call throws, the catch also skips the download-link calls that
					// follow it.
					_qul(_response, 1, "embedUrl\": \"", "\"", true);
					_qul(_response, 2, "font-light\">جودة عالية [1080p]</label>\n\n                    <!--[if BLOCK]><![endif]-->                        <a  href=\"", "\"", true);
					_qul(_response, 3, "font-light\">جودة متوسطة [720p]</label>\n\n                    <!--[if BLOCK]><![endif]-->                        <a  href=\"", "\"", true);
					_qul(_response, 4, "font-light\">جودة منخفضة [480p]</label>\n\n                    <!--[if BLOCK]><![endif]-->                        <a  href=\"", "\"", true);
				} catch (Exception _e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Parses the embed page's videos script. Type 1 is the first src in the list. Types 2 to 5
		// each take the src of the entry that follows the entry whose res is 1080, 720, 480 or
		// 360.
		videoListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					
					
					_qul2(_response, 1, "var videos = [\n                                                                                    {\n                                    src: '", "'", true);
					_qul2(_response, 2, "res: '1080'\n                                },\n                                                            {\n                                    src: '", "'", true);
					_qul2(_response, 3, "res: '720'\n                                },\n                                                            {\n                                    src: '", "'", true);
					_qul2(_response, 4, "res: '480'\n                                },\n                                                            {\n                                    src: '", "'", true);
					_qul2(_response, 5, "res: '360'\n                                },\n                                                            {\n                                    src: '", "'", true);
				} catch (Exception _e) {
					// Fallback when a structured marker throws: take the first single-quoted src,
					// then the first double-quoted one. When both exist, the double-quoted value
					// is parsed last and is the one kept in video1. Values set before the
					// exception are left in place.
					if (_response.contains("src: '")) {
						_qul2(_response, 1, "src: '", "'", true);
					}
					if (_response.contains("src: \"")) {
						_qul2(_response, 1, "src: \"", "\"", true);
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	/**
	 * Starts loading, then applies the asset font in bold (style 1) to the main text views.
	 * _OnCreat applies the same fonts again.
	 */
	private void initializeLogic() {
		_OnCreat();
		qu.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		clisfi.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		sinopse.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		year.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	
	/**
	 * Shows _text on one line and scrolls it as a marquee. The view must be selected for the
	 * marquee to run, and the last call selects it.
	 */
	public void _MarqueTextView(final TextView _view, final String _text) {
		_view.setText(_text);
		_view.setSingleLine(true); _view.setEllipsize (TextUtils.TruncateAt.MARQUEE); _view.setSelected(true);
	}
	
	
	/**
	 * Fills the header from the intent extras and starts both page requests. It is called again on
	 * a detail-page error, up to three times.
	 */
	public void _OnCreat() {
		// The "movi" extra is both shown in textview60 and used as the detail-page URL. The
		// "movii" extra is the episode-page URL.
		textview60.setText(getIntent().getStringExtra("movi"));
		edittext7.setText(getIntent().getStringExtra("image"));
		nome.setText(getIntent().getStringExtra("title"));
		textview68.setText(getIntent().getStringExtra("esp"));
		textview63.setText(getIntent().getStringExtra("esp1"));
		// The poster URL is kept in imageUrl and loaded into avatar by Picasso asynchronously.
		imageUrl = getIntent().getStringExtra("image");
		Picasso
			.with(getApplicationContext())
				.load(imageUrl)
				.into(avatar);
		// A desktop browser user agent, plus the stored referer as both Referer and Origin, is
		// sent with both page requests.
		headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		headers.put("Referer", animePrefs.getString("anime", ""));
		headers.put("Origin", animePrefs.getString("anime", ""));
		networkPage.setHeaders(headers);
		networkEpisodes.setHeaders(headers);
		// The two requests run independently, and their listeners may fire in either order.
		networkPage.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", pageListener);
		networkEpisodes.startRequestNetwork("GET", getIntent().getStringExtra("movii"), "", episodesListener);
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		sinopse.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		year.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		qu.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		clisfi.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		cate4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview76.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		// The watch entry stays hidden until _qul2 finds an mp4 or m3u8 source.
		linear93.setVisibility(View.GONE);
	}
	
	
	/**
	 * Cuts the text between the end of _startTag and _endTag. The result keeps _endTag minus its
	 * last character. Example: html "AB<x>hi</td>", start "<x>", end "</td>" gives "hi</td". This
	 * is why the callers search for "</td" and "</p" without ">". _type picks the target field.
	 * Types 0, 7 and anything above 6 all go to ageRatingHtml. _useCallback is not read.
	 */
	public void _GetData(final String _html, final double _type, final String _startTag, final String _endTag, final boolean _useCallback) {
		// The scan below indexes into _html; pageHtml only records the last input.
		pageHtml = _html;
		startIndex1 = _html.indexOf(_startTag);
		// When _startTag is missing, indexOf returns -1 and the cut starts at _startTag.length() -
		// 1. That is why callers check contains() first. Example: a 10-character marker absent
		// from the page starts the scan at index 9.
		endIndex1 = _html.indexOf(_startTag) + _startTag.length();
		scanIndex = endIndex1;
		{
			int _repeatCount = 0;
			// The window grows by one character per pass from the cut start. If the window runs
			// past the end of the text, substring throws StringIndexOutOfBoundsException up to the
			// listener's catch.
			while (_repeatCount < _html.length()) {
				
				// The test first succeeds when scanIndex reaches the last character of the first
				// _endTag after the marker. Example: with the cut starting at 20 and "</td>" at 25
				// to 29, the match comes at scanIndex 29, so the cut is 20 to 28.
				if (_html.substring((int)(endIndex1), (int)(scanIndex + 1)).contains(_endTag)) {
					extracted = _html.substring((int)(endIndex1), (int)(scanIndex));
					if (_type == 1) {
						statusHtml = extracted;
					}
					else {
						if (_type == 2) {
							episodesHtml = extracted;
						}
						else {
							if (_type == 3) {
								synopsisHtml = extracted;
							}
							else {
								if (_type == 4) {
									yearHtml = extracted;
								}
								else {
									if (_type == 5) {
										qualityHtml = extracted;
									}
									else {
										if (_type == 6) {
											categoriesHtml = extracted;
										}
										else {
											ageRatingHtml = extracted;
										}
									}
								}
							}
						}
					}
					break;
				}
				else {
					scanIndex++;
				}
				_repeatCount++;
			}
		}
		// This display block runs after every call and reads fields that later calls fill. A field
		// that is still empty makes indexOf return -1, substring throws, and the catch skips every
		// later line. Example: after the type 1 call, time and sinopse are set, then the empty
		// episodesHtml throws. Only after the last call do the whole block and its timers run.
		try {
			// Example: a statusHtml of "<td class=\"px-6 py-2\">Airing</td" becomes "Airing". The
			// cut runs from py-2"> to </td, and the py-2"> prefix is then removed.
			time.setText(statusHtml.substring(statusHtml.indexOf("py-2\">"), statusHtml.indexOf("</td")).replace("py-2\">", ""));
			// Strips tag remnants by deleting every '/', '<', '>' and lowercase 'p', including any
			// p letters inside the synopsis text itself.
			sinopse.setText(synopsisHtml.replace("/", "").replace("<", "").replace(">", "").replace("p", ""));
			
			// The parsed episode count later gates linear93's click and is sent to EspppActivity
			// as "N".
			edittext2.setText(episodesHtml.substring(episodesHtml.indexOf("leading-relax"), episodesHtml.indexOf("</p")).replace("leading-relaxed\">", ""));
			
			// Shows the category markup from the previous pass, because markedCategoriesE is
			// rebuilt further down.
			textview49.setText(markedCategoriesE);
			
			clisfi.setText(ageRatingHtml.substring(ageRatingHtml.indexOf("leading-relaxe"), ageRatingHtml.indexOf("</p")).replace("leading-relaxed\">", ""));
			qu.setText(qualityHtml.substring(qualityHtml.indexOf("leading-relaxed\""), qualityHtml.indexOf("</p")).replace("leading-relaxed\">", ""));
			
			year.setText(yearHtml.substring(yearHtml.indexOf("\">"), yearHtml.indexOf("</td")).replace("\">", ""));
			// After 50 ms, on the UI thread, two specific titles (matched with a leading space)
			// replace the parsed episode count with the "esp" or "esp1" extra.
			timerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (nome.getText().toString().equals(" One Piece")) {
								edittext2.setText(getIntent().getStringExtra("esp"));
							}
							if (nome.getText().toString().equals(" Detective Conan")) {
								edittext2.setText(getIntent().getStringExtra("esp1"));
							}
						}
					});
				}
			};
			timer.schedule(timerTask, 50);
			// Each step turns the first remaining 0"> and </a> into a new marker pair, so A wraps
			// the first category, B the second, and so on up to F. replaceFirst treats its pattern
			// as a regex, and these patterns contain no special characters. Example:
			// x0">Action</a> y0">Drama</a> gives A = x120aAction120b y0">Drama</a>, and B then
			// wraps Drama in 120c/120d.
			markedCategoriesA = categoriesHtml.replaceFirst("0\">", "120a").replaceFirst("</a>", "120b").replace("\n", "").replace("\n                            ", "");
			markedCategoriesB = markedCategoriesA.replaceFirst("0\">", "120c").replaceFirst("</a>", "120d");
			markedCategoriesC = markedCategoriesB.replaceFirst("0\">", "120e").replaceFirst("</a>", "120f");
			markedCategoriesD = markedCategoriesC.replaceFirst("0\">", "120g").replaceFirst("</a>", "120h");
			markedCategoriesE = markedCategoriesD.replaceFirst("0\">", "120k").replaceFirst("</a>", "120l");
			markedCategoriesF = markedCategoriesE.replaceFirst("0\">", "120m").replaceFirst("</a>", "120n");
			// Runs 500 ms later on the UI thread. Each try joins one more category, up to five. A
			// missing marker pair makes indexOf return -1 and substring throw, which leaves cate4
			// with the last join that succeeded. Example: with two categories, cate4 ends as "
			// Action Drama". Each start marker becomes a space, and each end marker is left out of
			// the cut.
			timerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								cate4.setText((markedCategoriesA.substring(markedCategoriesA.indexOf("120a"), markedCategoriesA.indexOf("120b"))).replace("120a", " "));
							} catch (Exception e) {
							}
							try {
								cate4.setText((markedCategoriesA.substring(markedCategoriesA.indexOf("120a"), markedCategoriesA.indexOf("120b")).concat(markedCategoriesB.substring(markedCategoriesB.indexOf("120c"), markedCategoriesB.indexOf("120d")))).replace("120a", " ").replace("120c", " "));
							} catch (Exception e) {
							}
							try {
								cate4.setText((markedCategoriesA.substring(markedCategoriesA.indexOf("120a"), markedCategoriesA.indexOf("120b")).concat(markedCategoriesB.substring(markedCategoriesB.indexOf("120c"), markedCategoriesB.indexOf("120d")).concat(markedCategoriesC.substring(markedCategoriesC.indexOf("120e"), markedCategoriesC.indexOf("120f"))))).replace("120e", " ").replace("120a", " ").replace("120c", " "));
							} catch (Exception e) {
							}
							try {
								cate4.setText((markedCategoriesA.substring(markedCategoriesA.indexOf("120a"), markedCategoriesA.indexOf("120b")).concat(markedCategoriesB.substring(markedCategoriesB.indexOf("120c"), markedCategoriesB.indexOf("120d")).concat(markedCategoriesC.substring(markedCategoriesC.indexOf("120e"), markedCategoriesC.indexOf("120f")).concat(markedCategoriesD.substring(markedCategoriesD.indexOf("120g"), markedCategoriesD.indexOf("120h")))))).replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
							} catch (Exception e) {
							}
							try {
								cate4.setText((markedCategoriesA.substring(markedCategoriesA.indexOf("120a"), markedCategoriesA.indexOf("120b")).concat(markedCategoriesB.substring(markedCategoriesB.indexOf("120c"), markedCategoriesB.indexOf("120d")).concat(markedCategoriesC.substring(markedCategoriesC.indexOf("120e"), markedCategoriesC.indexOf("120f")).concat(markedCategoriesD.substring(markedCategoriesD.indexOf("120g"), markedCategoriesD.indexOf("120h")).concat(markedCategoriesE.substring(markedCategoriesE.indexOf("120k"), markedCategoriesE.indexOf("120l"))))))).replace("120k", " ").replace("120g", " ").replace("120e", " ").replace("120a", " ").replace("120c", " "));
							} catch (Exception e) {
							}
						}
					});
				}
			};
			timer.schedule(timerTask, 500);
		} catch (Exception e) {
			
		}
	}
	
	
	/**
	 * Same scan as _GetData, on the episode page. Types 4 and above go to link480. There is
	 * no contains() guard before indexOf. The video request fires after every call, using whatever
	 * videoLinkUrl holds at that moment.
	 */
	public void _qul(final String _html, final double _type, final String _startTag, final String _endTag, final boolean _useCallback) {
		// These scan fields are shared with _qul2, so a call to either method overwrites the
		// other's scan state.
		sourceText = _html;
		firstIndex = _html.indexOf(_startTag);
		startIndex2 = _html.indexOf(_startTag) + _startTag.length();
		scanIndex2 = startIndex2;
		{
			int _repeatCount = 0;
			while (_repeatCount < _html.length()) {
				
				// This uses the same growing-window test as _GetData, so the cut ends just before
				// the last character of _endTag. With a one-character end tag such as a quote, the
				// cut is exactly the value between the quotes.
				if (_html.substring((int)(startIndex2), (int)(scanIndex2 + 1)).contains(_endTag)) {
					extractedValue = _html.substring((int)(startIndex2), (int)(scanIndex2));
					if (_type == 1) {
						videoLinkUrl = extractedValue;
					}
					else {
						if (_type == 2) {
							link1080 = extractedValue;
						}
						else {
							if (_type == 3) {
								link720 = extractedValue;
							}
							else {
								link480 = extractedValue;
							}
						}
					}
					break;
				}
				else {
					scanIndex2++;
				}
				_repeatCount++;
			}
		}
		networkVideo.startRequestNetwork("GET", videoLinkUrl.replace("amp;", "").replace("\\", "").replace("u0026", "&"), "", videoListener);
		// The 1080p, 720p and 480p download links are shown with "amp;" removed, so an
		// HTML-escaped &amp; becomes &.
		textview62.setText(link1080.replace("amp;", ""));
		textview69.setText(link720.replace("amp;", ""));
		textview71.setText(link480.replace("amp;", ""));
	}
	
	
	/**
	 * Runs the same scan as _qul on the embed page, writing types 1 to 4 to video1, video2Src,
	 * video3 and video4, and any other type to video5. After every call all five values are pushed
	 * into their views, so a later call also redisplays earlier results.
	 */
	public void _qul2(final String _html, final double _type, final String _startTag, final String _endTag, final boolean _useCallback) {
		sourceText = _html;
		firstIndex = _html.indexOf(_startTag);
		startIndex2 = _html.indexOf(_startTag) + _startTag.length();
		scanIndex2 = startIndex2;
		{
			int _repeatCount = 0;
			while (_repeatCount < _html.length()) {
				
				if (_html.substring((int)(startIndex2), (int)(scanIndex2 + 1)).contains(_endTag)) {
					extractedValue = _html.substring((int)(startIndex2), (int)(scanIndex2));
					if (_type == 1) {
						video1 = extractedValue;
					}
					else {
						if (_type == 2) {
							video2Src = extractedValue;
						}
						else {
							if (_type == 3) {
								video3 = extractedValue;
							}
							else {
								if (_type == 4) {
									video4 = extractedValue;
								}
								else {
									video5 = extractedValue;
								}
							}
						}
					}
					break;
				}
				else {
					scanIndex2++;
				}
				_repeatCount++;
			}
		}
		// These views are where the dialog buttons read the sources from, in order: edittext5,
		// textview72, textview73, textview74, edittext1.
		edittext5.setText(video1);
		textview72.setText(video2Src);
		textview73.setText(video3);
		textview74.setText(video4);
		edittext1.setText(video5);
		// If any of the first four sources names an mp4 or m3u8 file, the watch entries are shown.
		// Nothing here hides them again.
		if (edittext5.getText().toString().contains("mp4") || edittext5.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
			linear93.setVisibility(View.VISIBLE);
		}
		if (textview72.getText().toString().contains("mp4") || textview72.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
			linear93.setVisibility(View.VISIBLE);
		}
		if (textview73.getText().toString().contains("mp4") || textview73.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
			linear93.setVisibility(View.VISIBLE);
		}
		if (textview74.getText().toString().contains("mp4") || textview74.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
			linear93.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The X coordinate is relative to the window, not the screen.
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
	 * Returns a value in an inclusive range. nextInt(_max - _min + 1) gives 0 to _max - _min; for
	 * example, 3 and 5 call nextInt(3) and return 3, 4 or 5. If _max is below _min the bound is
	 * not positive and nextInt throws IllegalArgumentException.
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
		// The array can hold positions whose value is false, so only the true entries are
		// collected, as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current display density; at density 2.0, an input of 8
		// gives 16.0.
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
