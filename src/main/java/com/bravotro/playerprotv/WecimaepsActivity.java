/*
 * Shows one catalogue title and gathers playable stream links and download links for it. _OnCreat
 * sends three requests built from the intent's address: the cover page goes to _GetData, the
 * episode list goes to _seasoon, and the server page goes to _qul. _qul finds embed paths for nine
 * hosts and requests each of them. A per-host parser then copies a direct link into a text view
 * and reveals the watch button when the link names mp4 or m3u8. A Firebase node supplies the
 * replacement markers and the download prefix, and once those arrive the download page is parsed
 * into three quality links. The play icon opens a dialog whose buttons pack the views' links into
 * an intent for PlayActivity or DownActivity.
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

import com.squareup.picasso.Picasso;

/**
 * Reads the intent extras movi (page address), rep3 and rep4 (a substring of movi and its
 * replacement), title and img. movi and rep3 must be present, because their string methods are
 * called with no null check.
 */
public class WecimaepsActivity extends BaseActivity {
	
	
	private LinearLayout linear55;
	private ScrollView vscroll2;
	private ImageView imageview2;
	private TextView nome;
	private LinearLayout menu;
	private LinearLayout linear13;
	private LinearLayout foto;
	private TextView textview60;
	private LinearLayout b_assitir;
	private TextView sinopse;
	private LinearLayout linear89;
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
	private ImageView ic_play_arrow_blacku;
	private TextView textview68;
	private TextView textview63;
	private TextView textview67;
	private TextView textview64;
	private EditText edittext8;
	private EditText edittext7;
	private EditText edittext2;
	private EditText edittext6;
	private TextView textview65;
	private TextView textview66;
	private TextView textview49;
	private TextView textview61;
	private EditText edittext12;
	private TextView textview75;
	private TextView textview74;
	private TextView textview73;
	private TextView textview72;
	private EditText edittext5;
	private EditText edittext1;
	private TextView textview71;
	private TextView textview69;
	private TextView textview62;
	private EditText edittext9;
	private EditText edittext10;
	private TextView select_season;
	private RecyclerView recyclerview1;
	
	/**
	 * Each RequestNetwork below is paired with the listener of the same name. Only the page,
	 * season and server requests get the Referer header.
	 */
	private RequestNetwork pageRequest;
	private RequestNetwork seasonRequest;
	private RequestNetwork serverRequest;
	private RequestNetwork fileRequest;
	private RequestNetwork sourceRequest;
	private RequestNetwork vidspeedRequest;
	private RequestNetwork uqloadRequest;
	private RequestNetwork redirectTargetRequest;
	private RequestNetwork vkRequest;
	private RequestNetwork cimaStreamRequest;
	private RequestNetwork jodwishRequest;
	private RequestNetwork okRequest;
	private RequestNetwork redirectRequest;
	private RequestNetwork down;
	/**
	 * Private preferences file; _OnCreat sends its cimawbas entry as the Referer header, and an
	 * unset entry gives an empty value.
	 */
	private SharedPreferences cimawbass;
	private AlertDialog.Builder dialogBuilder;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Scratch state for _GetData only. Positions are held as doubles and cast to int at each
	 * substring call.
	 */
	private String sourceCopy = "";
	private double startIndex = 0;
	private double valueStart = 0;
	private double valueEnd = 0;
	private String extracted = "";
	private String year = "";
	private String thumbUrl = "";
	/**
	 * Scratch state for _seasoon. seasonText also carries the partly consumed page between
	 * recursive calls and between the two passes in the season listener.
	 */
	private String seasonText = "";
	private double seasonStart = 0;
	private double seasonValueStart = 0;
	private double seasonValueEnd = 0;
	private String seasonResult = "";
	/**
	 * Scratch state shared by _qul through _downloadLinks. Each call overwrites it, so the values
	 * only mean something during the call that set them.
	 */
	private String sourceText = "";
	private double serverStart = 0;
	private double serverValueStart = 0;
	private double serverValueEnd = 0;
	/**
	 * Counts failed cover-page requests; the error handler retries while the count is below 3, so
	 * at most three retries happen.
	 */
	private double retries = 0;
	private String serverResult = "";
	/**
	 * serverPath1 to serverPath9 hold the paths _qul found for ids 1 to 9. Each request in _qul
	 * appends one of them to a fixed base address, and an id not yet found stays empty.
	 */
	private String serverPath1 = "";
	private String serverPath2 = "";
	private String serverPath3 = "";
	private String serverPath4 = "";
	private String serverPath5 = "";
	private String serverPath6 = "";
	private String serverPath7 = "";
	private String serverPath8 = "";
	/**
	 * Last link each host parser extracted. The play dialog reads the views these values are
	 * copied into, not these fields.
	 */
	private String fileUrl = "";
	private String watchText = "";
	private String sourceUrl = "";
	private String sourceUrl2 = "";
	private String sourceUrl3 = "";
	private String nodeUrl = "";
	private String hlsUrl = "";
	private String videoUrl = "";
	private String imageUrl = "";
	private String serverPath9 = "";
	private String jodwishUrl = "";
	private String tempText = "";
	private String tempValue = "";
	private String ondemandUrl = "";
	private String redirectUrl = "";
	private String downloadSuffix = "";
	/**
	 * Holds only the Referer entry; every call to _OnCreat writes it again from preferences.
	 */
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	private HashMap<String, Object> extraParams = new HashMap<>();
	
	/**
	 * Episode titles in page order. List_urls holds the episode links in the same order, and the
	 * grid pairs the two lists by position.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
	/**
	 * Every child of the ppllaayy node, as a map. Only entry 0 is read, for its rep3, rep4 and
	 * down values.
	 */
	private ArrayList<HashMap<String, Object>> serverData = new ArrayList<>();
	
	/**
	 * Reused for every launch, so extras put by an earlier click stay on it. The play dialog and
	 * the episode grid both write into this same intent.
	 */
	private Intent playIntent = new Intent();
	/**
	 * Reused across download clicks, so a link set by an earlier click stays even if its view no
	 * longer matches.
	 */
	private Intent downloadIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * Node whose first child supplies rep3, rep4 and the download prefix.
	 */
	private DatabaseReference ppllaayy = _firebase.getReference("ppllaayy");
	private ChildEventListener _ppllaayy_child_listener;
	private RequestNetwork.RequestListener _pageRequest_request_listener;
	private RequestNetwork.RequestListener _seasonRequest_request_listener;
	private RequestNetwork.RequestListener _serverRequest_request_listener;
	private RequestNetwork.RequestListener _fileRequest_request_listener;
	private RequestNetwork.RequestListener _sourceRequest_request_listener;
	private RequestNetwork.RequestListener _vidspeedRequest_request_listener;
	private RequestNetwork.RequestListener _uqloadRequest_request_listener;
	private RequestNetwork.RequestListener _redirectTargetRequest_request_listener;
	private RequestNetwork.RequestListener _vkRequest_request_listener;
	private RequestNetwork.RequestListener _cimaStreamRequest_request_listener;
	private RequestNetwork.RequestListener _jodwishRequest_request_listener;
	private RequestNetwork.RequestListener _okRequest_request_listener;
	private RequestNetwork.RequestListener _redirectRequest_request_listener;
	private RequestNetwork.RequestListener _down_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wecimaeps);
		// Binds the views and builds every listener first. The Firebase child listener is attached
		// at the end of initialize, so the node read is already under way when the page requests
		// start.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Registers this device id so that ad requests from that device are served as test ads.
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration =
		new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		
		// Runs after initialize, because _OnCreat uses the bound views and the request listeners
		// built there.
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
		textview60 = findViewById(R.id.textview60);
		b_assitir = findViewById(R.id.b_assitir);
		sinopse = findViewById(R.id.sinopse);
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
		edittext8 = findViewById(R.id.edittext8);
		edittext7 = findViewById(R.id.edittext7);
		edittext2 = findViewById(R.id.edittext2);
		edittext6 = findViewById(R.id.edittext6);
		textview65 = findViewById(R.id.textview65);
		textview66 = findViewById(R.id.textview66);
		textview49 = findViewById(R.id.textview49);
		textview61 = findViewById(R.id.textview61);
		edittext12 = findViewById(R.id.edittext12);
		textview75 = findViewById(R.id.textview75);
		textview74 = findViewById(R.id.textview74);
		textview73 = findViewById(R.id.textview73);
		textview72 = findViewById(R.id.textview72);
		edittext5 = findViewById(R.id.edittext5);
		edittext1 = findViewById(R.id.edittext1);
		textview71 = findViewById(R.id.textview71);
		textview69 = findViewById(R.id.textview69);
		textview62 = findViewById(R.id.textview62);
		edittext9 = findViewById(R.id.edittext9);
		edittext10 = findViewById(R.id.edittext10);
		select_season = findViewById(R.id.select_season);
		recyclerview1 = findViewById(R.id.recyclerview1);
		pageRequest = new RequestNetwork(this);
		seasonRequest = new RequestNetwork(this);
		serverRequest = new RequestNetwork(this);
		fileRequest = new RequestNetwork(this);
		sourceRequest = new RequestNetwork(this);
		vidspeedRequest = new RequestNetwork(this);
		uqloadRequest = new RequestNetwork(this);
		redirectTargetRequest = new RequestNetwork(this);
		vkRequest = new RequestNetwork(this);
		cimaStreamRequest = new RequestNetwork(this);
		jodwishRequest = new RequestNetwork(this);
		okRequest = new RequestNetwork(this);
		redirectRequest = new RequestNetwork(this);
		down = new RequestNetwork(this);
		cimawbass = getSharedPreferences("cimawbass", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		// The play icon opens a dialog with a watch button and a download button. Both buttons
		// read the links that the host parsers wrote into the views.
		ic_play_arrow_blacku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				AlertDialog dialog = new AlertDialog.Builder(WecimaepsActivity.this).create();
				LayoutInflater inflater = getLayoutInflater();
				View dialogView = inflater.inflate(R.layout.custom4, null);
				// A transparent window background lets the rounded white shape set on bg show its
				// corners.
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(dialogView);
				
				
				LinearLayout bg = (LinearLayout) dialogView.findViewById(R.id.bg);
				TextView play = (TextView) dialogView.findViewById(R.id.b1);
				play.setText("مشاهدة  ");
				TextView down = (TextView) dialogView.findViewById(R.id.b2);
				down.setText("تحميل");
				// Each anonymous GradientDrawable subclass adds a getIns helper, so the corner
				// radius (40 pixels) and fill colour can be set inside one expression.
				bg.setBackground(new GradientDrawable() 
				{
					public GradientDrawable getIns(int radius, int color) 
					{
						this.setCornerRadius(radius);
						this.setColor(color);
						return this;
					}
				}.getIns(40, 0xffffffff));
				play.setBackground(new GradientDrawable() 
				{
					public GradientDrawable getIns(int radius, int color) 
					{
						this.setCornerRadius(radius);
						this.setColor(color);
						return this;
					}
				}.getIns(40, 0xff100e2a));
				down.setBackground(new GradientDrawable() 
				{
					public GradientDrawable getIns(int radius, int color) 
					{
						this.setCornerRadius(radius);
						this.setColor(color);
						return this;
					}
				}.getIns(40, 0xff100e2a));
				
				
				play.setOnClickListener(new View.OnClickListener(){
						public void onClick(View _view){
							
							// Slots are tried in this fixed order: edittext5, edittext1,
							// edittext2, textview49, textview69, textview74, textview65,
							// textview66, textview68, textview62. The first slot naming m3u8 or
							// mp4 is sent as link1/ser1, and each later matching slot keeps its
							// own fixed key. For example, if only textview49 and textview74 hold
							// links, textview49 goes out as link1 with refere, and textview74 as
							// link2 with refere1.
							try  {
								
								if (edittext5.getText().toString().contains("m3u8") || 
								edittext5.getText().toString().contains("mp4")) {
									
									if (edittext5.getText().toString().contains("m3u8") || 
									edittext5.getText().toString().contains("mp4")) {
										// In this branch link1 comes from edittext5. The edittext1
										// link therefore goes out as link6, since it cannot take
										// link1.
										playIntent.putExtra("link1", edittext5.getText().toString());
										playIntent.putExtra("ser1", "server1");
										// refere pairs with whichever slot became link1. refere1,
										// refere2 and refere3 pair with link2, link3 and link4
										// wherever those are set.
										playIntent.putExtra("refere", "https://www.vidspeeds.com/");
									}
									
									if (edittext1.getText().toString().contains("m3u8") || 
									edittext1.getText().toString().contains("mp4")) {
										playIntent.putExtra("link6", edittext1.getText().toString());
										playIntent.putExtra("ser6", "server6");
									}
									
									if (edittext2.getText().toString().contains("m3u8") || 
									edittext2.getText().toString().contains("mp4")) {
										playIntent.putExtra("link3", edittext2.getText().toString());
										playIntent.putExtra("ser3", "server3");
										playIntent.putExtra("refere2", "https://www.vidspeeds.com/");
									}
									
									if (textview49.getText().toString().contains("m3u8") || 
									textview49.getText().toString().contains("mp4")) {
										playIntent.putExtra("link4", textview49.getText().toString());
										playIntent.putExtra("ser4", "server4");
										playIntent.putExtra("refere3", "https://uqload.ws/");
									}
									
									if (textview69.getText().toString().contains("m3u8") || 
									textview69.getText().toString().contains("mp4")) {
										playIntent.putExtra("link5", textview69.getText().toString());
										playIntent.putExtra("ser5", "server5");
									}
									
									if (textview74.getText().toString().contains("m3u8") || 
									textview74.getText().toString().contains("mp4")) {
										playIntent.putExtra("link2", textview74.getText().toString());
										playIntent.putExtra("ser2", "server2");
										playIntent.putExtra("refere1", "https://vk.com/");
									}
									
									if (textview65.getText().toString().contains("m3u8") || 
									textview65.getText().toString().contains("mp4")) {
										playIntent.putExtra("link7", textview65.getText().toString());
										playIntent.putExtra("ser7", "server7");
									}
									
									if (textview66.getText().toString().contains("m3u8") || 
									textview66.getText().toString().contains("mp4")) {
										playIntent.putExtra("link8", textview66.getText().toString());
										playIntent.putExtra("ser8", "server8");
									}
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (edittext1.getText().toString().contains("m3u8") || 
								edittext1.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", edittext1.getText().toString());
									playIntent.putExtra("ser1", "server1");
									
									if (edittext2.getText().toString().contains("m3u8") || 
									edittext2.getText().toString().contains("mp4")) {
										playIntent.putExtra("link3", edittext2.getText().toString());
										playIntent.putExtra("ser3", "server3");
										playIntent.putExtra("refere2", "https://www.vidspeeds.com/");
									}
									
									if (textview49.getText().toString().contains("m3u8") || 
									textview49.getText().toString().contains("mp4")) {
										playIntent.putExtra("link4", textview49.getText().toString());
										playIntent.putExtra("ser4", "server4");
										playIntent.putExtra("refere3", "https://uqload.ws/");
									}
									
									if (textview69.getText().toString().contains("m3u8") || 
									textview69.getText().toString().contains("mp4")) {
										playIntent.putExtra("link5", textview69.getText().toString());
										playIntent.putExtra("ser5", "server5");
									}
									
									if (textview74.getText().toString().contains("m3u8") || 
									textview74.getText().toString().contains("mp4")) {
										playIntent.putExtra("link2", textview74.getText().toString());
										playIntent.putExtra("ser2", "server2");
										playIntent.putExtra("refere1", "https://vk.com/");
									}
									
									if (textview65.getText().toString().contains("m3u8") || 
									textview65.getText().toString().contains("mp4")) {
										playIntent.putExtra("link7", textview65.getText().toString());
										playIntent.putExtra("ser7", "server7");
									}
									
									if (textview66.getText().toString().contains("m3u8") || 
									textview66.getText().toString().contains("mp4")) {
										playIntent.putExtra("link8", textview66.getText().toString());
										playIntent.putExtra("ser8", "server8");
									}
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (edittext2.getText().toString().contains("m3u8") || 
								edittext2.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", edittext2.getText().toString());
									playIntent.putExtra("ser1", "server1");
									playIntent.putExtra("refere", "https://www.vidspeeds.com/");
									
									if (textview49.getText().toString().contains("m3u8") || 
									textview49.getText().toString().contains("mp4")) {
										playIntent.putExtra("link4", textview49.getText().toString());
										playIntent.putExtra("ser4", "server4");
										playIntent.putExtra("refere3", "https://uqload.ws/");
									}
									
									if (textview69.getText().toString().contains("m3u8") || 
									textview69.getText().toString().contains("mp4")) {
										playIntent.putExtra("link5", textview69.getText().toString());
										playIntent.putExtra("ser5", "server5");
									}
									
									if (textview74.getText().toString().contains("m3u8") || 
									textview74.getText().toString().contains("mp4")) {
										playIntent.putExtra("link2", textview74.getText().toString());
										playIntent.putExtra("ser2", "server2");
										playIntent.putExtra("refere1", "https://vk.com/");
									}
									
									if (textview65.getText().toString().contains("m3u8") || 
									textview65.getText().toString().contains("mp4")) {
										playIntent.putExtra("link7", textview65.getText().toString());
										playIntent.putExtra("ser7", "server7");
									}
									
									if (textview66.getText().toString().contains("m3u8") || 
									textview66.getText().toString().contains("mp4")) {
										playIntent.putExtra("link8", textview66.getText().toString());
										playIntent.putExtra("ser8", "server8");
									}
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (textview49.getText().toString().contains("m3u8") || 
								textview49.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", textview49.getText().toString());
									playIntent.putExtra("ser1", "server1");
									playIntent.putExtra("refere", "https://uqload.ws/");
									
									if (textview69.getText().toString().contains("m3u8") || 
									textview69.getText().toString().contains("mp4")) {
										playIntent.putExtra("link5", textview69.getText().toString());
										playIntent.putExtra("ser5", "server5");
									}
									
									if (textview74.getText().toString().contains("m3u8") || 
									textview74.getText().toString().contains("mp4")) {
										playIntent.putExtra("link2", textview74.getText().toString());
										playIntent.putExtra("ser2", "server2");
										playIntent.putExtra("refere1", "https://vk.com/");
									}
									
									if (textview65.getText().toString().contains("m3u8") || 
									textview65.getText().toString().contains("mp4")) {
										playIntent.putExtra("link7", textview65.getText().toString());
										playIntent.putExtra("ser7", "server7");
									}
									
									if (textview66.getText().toString().contains("m3u8") || 
									textview66.getText().toString().contains("mp4")) {
										playIntent.putExtra("link8", textview66.getText().toString());
										playIntent.putExtra("ser8", "server8");
									}
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (textview69.getText().toString().contains("m3u8") || 
								textview69.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", textview69.getText().toString());
									playIntent.putExtra("ser1", "server1");
									
									if (textview74.getText().toString().contains("m3u8") || 
									textview74.getText().toString().contains("mp4")) {
										playIntent.putExtra("link2", textview74.getText().toString());
										playIntent.putExtra("ser2", "server2");
										playIntent.putExtra("refere1", "https://vk.com/");
									}
									
									if (textview65.getText().toString().contains("m3u8") || 
									textview65.getText().toString().contains("mp4")) {
										playIntent.putExtra("link7", textview65.getText().toString());
										playIntent.putExtra("ser7", "server7");
									}
									
									if (textview66.getText().toString().contains("m3u8") || 
									textview66.getText().toString().contains("mp4")) {
										playIntent.putExtra("link8", textview66.getText().toString());
										playIntent.putExtra("ser8", "server8");
									}
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (textview74.getText().toString().contains("m3u8") || 
								textview74.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", textview74.getText().toString());
									playIntent.putExtra("ser1", "server1");
									playIntent.putExtra("refere", "https://vk.com/");
									
									if (textview65.getText().toString().contains("m3u8") || 
									textview65.getText().toString().contains("mp4")) {
										playIntent.putExtra("link7", textview65.getText().toString());
										playIntent.putExtra("ser7", "server7");
									}
									
									if (textview66.getText().toString().contains("m3u8") || 
									textview66.getText().toString().contains("mp4")) {
										playIntent.putExtra("link8", textview66.getText().toString());
										playIntent.putExtra("ser8", "server8");
									}
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (textview65.getText().toString().contains("m3u8") || 
								textview65.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", textview65.getText().toString());
									playIntent.putExtra("ser1", "server1");
									
									if (textview66.getText().toString().contains("m3u8") || 
									textview66.getText().toString().contains("mp4")) {
										playIntent.putExtra("link8", textview66.getText().toString());
										playIntent.putExtra("ser8", "server8");
									}
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (textview66.getText().toString().contains("m3u8") || 
								textview66.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", textview66.getText().toString());
									playIntent.putExtra("ser1", "server1");
									
									if (textview68.getText().toString().contains("m3u8") || 
									textview68.getText().toString().contains("mp4")) {
										playIntent.putExtra("link9", textview68.getText().toString());
										playIntent.putExtra("ser9", "server9");
									}
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								else if (textview68.getText().toString().contains("m3u8") || 
								textview68.getText().toString().contains("mp4")) {
									playIntent.putExtra("link1", textview68.getText().toString());
									playIntent.putExtra("ser1", "server1");
									
									if (textview62.getText().toString().contains("m3u8") || 
									textview62.getText().toString().contains("mp4")) {
										playIntent.putExtra("link10", textview62.getText().toString());
										playIntent.putExtra("ser10", "server10");
									}
								}
								
								// The activity starts even when no slot matched; it then receives
								// no link extras from this click.
								playIntent.setClass(getApplicationContext(), PlayActivity.class);
								startActivity(playIntent);
								
							} catch (Exception e) {}
						}
				});
				down.setOnClickListener(new View.OnClickListener(){
						public void onClick(View _view){
							
							// _downloadLinks appends the _h, _n and _l suffixes, so these checks
							// pass only after the download page has been parsed. Any view text
							// lacking its suffix is left out.
							if (edittext6.getText().toString().contains("_h")) {
								downloadIntent.putExtra("link1", edittext6.getText().toString());
								downloadIntent.putExtra("ser1", "تحميل بجودة 720P");
							}
							
							if (edittext7.getText().toString().contains("_n")) {
								downloadIntent.putExtra("link2", edittext7.getText().toString());
								downloadIntent.putExtra("ser2", "تحميل بجودة 480P");
							}
							
							if (edittext8.getText().toString().contains("_l")) {
								downloadIntent.putExtra("link3", edittext8.getText().toString());
								downloadIntent.putExtra("ser3", "تحميل بجودة 240P");
							}
							
							// Passes the title shown on screen along with the links.
							downloadIntent.putExtra("nome", nome.getText().toString());
							downloadIntent.setClass(getApplicationContext(), DownActivity.class);
							startActivity(downloadIntent);
						}
				});
				dialog.setCancelable(true);
				dialog.show();
			}
		});
		
		_pageRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Three markers are tried in turn. Each one found overwrites thumbUrl and
					// loads the cover again, so the last marker present on the page decides the
					// cover.
					_GetData(_response, 1, "thumb_url: \"", "\"", true);
					_GetData(_response, 1, "thumbnailUrl\" content=\"", "\"", true);
					_GetData(_response, 1, "preview_image_url: \"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Each retry reruns _OnCreat, which resends the page, season and server requests,
				// and also resends the download request.
				if (retries < 3) {
					retries++;
					_OnCreat();
					// The download address is movi with every copy of its rep3 text replaced by
					// downloads.
					down.startRequestNetwork("GET", getIntent().getStringExtra("movi").replace(getIntent().getStringExtra("rep3"), "downloads"), "", _down_request_listener);
				} else {
					// After the third retry, the error text from RequestNetwork is shown instead.
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		_seasonRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// A page without the AiredEPS marker leaves the grid container hidden and the
					// lists unchanged.
					if (_response.contains("class=\"AiredEPS\"")) {
						// A retry asks for this page again: its episodes replace those listed.
						MainShowData.clear();
						List_urls.clear();
						linear1.setVisibility(View.VISIBLE);
						seasonValueEnd = _response.indexOf("class=\"AiredEPS\"");
						seasonText = _response;
						// Removes everything before the marker, so titles and links are searched
						// only from the episode section onward. replace drops every copy of that
						// prefix text, not just the leading one.
						seasonText = seasonText.replace(seasonText.substring(0, (int)(seasonValueEnd)), "");
						// The title pass runs first and leaves its result in seasonText, with each
						// title span turned into (Got). The link pass then reads that field, so it
						// sees the page as the title pass left it.
						_seasoon(seasonText.replace("padding: 10px;\">", "(GetData)"), 0, "(GetData)", "</a>", true);
						_seasoon(seasonText.replace("<a href=\"", "(GetUrl)"), 1, "(GetUrl)", "\"", true);
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_serverRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					
					// Each host marker present runs _qul with that host's id. The path ends at the
					// next single quote after the marker.
					if (_response.contains("vipserver.liiivideo.com")) {
						_qul(_response, 1, "vipserver.liiivideo.com", "'", true);
					}
					
					if (_response.contains("vidroba.com")) {
						_qul(_response, 2, "vidroba.com", "'", true);
					}
					
					if (_response.contains("vidspeeds.com")) {
						_qul(_response, 3, "vidspeeds.com", "'", true);
					}
					
					if (_response.contains("uqload")) {
						_qul(_response, 4, "uqload", "'", true);
					}
					
					if (_response.contains("voe.sx/")) {
						_qul(_response, 5, "voe.sx/", "'", true);
					}
					
					if (_response.contains("vk.com/")) {
						_qul(_response, 6, "vk.com/", "'", true);
					}
					
					if (_response.contains("https://a.cimastream.xyz/")) {
						_qul(_response, 7, "https://a.cimastream.xyz/", "'", true);
					}
					
					if (_response.contains("https://jodwish.com/")) {
						_qul(_response, 8, "https://jodwish.com/", "'", true);
					}
					
					if (_response.contains("ok.ru/")) {
						_qul(_response, 9, "ok.ru/", "'", true);
					}
				} catch (Exception e) {
					
					// A throw in the single-quote pass lands here, for example when no quote
					// follows a marker before the page ends. Every host is then scanned again with
					// a double quote as the end; paths already found keep their values until
					// overwritten.
					if (_response.contains("vipserver.liiivideo.com")) {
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
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_fileRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// _qul2 writes its link into edittext5, the first slot the play dialog checks.
					_qul2(_response, 1, "file:\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_sourceRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul3(_response, 1, "sources: [{file:\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_vidspeedRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul4(_response, 1, "sources: [{file:\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_uqloadRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul5(_response, 1, "sources: [\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_redirectTargetRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// The value after this prompt text is taken as the stream link and shown in
					// textview69.
					_qul6(_response, 1, "let nodeDetails = prompt(\"Node\", \"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_vkRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// The hls value sits in JSON text with escaped slashes; _qul7 strips the
					// backslashes.
					_qul7(_response, 1, "hls\":\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_cimaStreamRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qq(_response, 1, "file:\"", "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_jodwishRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_aaa(_response, 1, "sources: [{file:\"", "\"", true);
				} catch (Exception e) {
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
					// The marker contains escaped quotes exactly as they appear in the page.
					// _okHls scans up to the escaped m3u8 end.
					if (_response.contains("ondemandHls\\&quot;:\\&quot;")) {
						_okHls(_response, 1, "ondemandHls\\&quot;:\\&quot;", "m3u8\\", true);
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_redirectRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// _tryy requests the page's window.location target next, but only when it is
					// an https address.
					_tryy(_response, 1, "window.location.href = '", "'", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_down_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// The start marker is the download prefix from Firebase, held in edittext12.
					// Until that value arrives it is empty, and _downloadLinks returns at once.
					_downloadLinks(_response, 1, edittext12.getText().toString(), "\"", true);
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_ppllaayy_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// onChildAdded fires once for each existing child and again for each new one. The
				// whole node is therefore read, and the download request sent, that many times.
				ppllaayy.addListenerForSingleValueEvent(new ValueEventListener() {
						@Override
						public void onDataChange(DataSnapshot _param1) {
							// Built as a new list on each read, so repeated reads do not pile up
							// entries.
							serverData = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _param1.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									serverData.add(_map);
								}
							} catch (Exception _e) {
								_e.printStackTrace();
							}
							// Needs at least one child. get(0) on an empty list throws
							// IndexOutOfBoundsException, and these lines sit outside the try.
							edittext9.setText(serverData.get(0).get("rep3").toString());
							edittext10.setText(serverData.get(0).get("rep4").toString());
							edittext12.setText(serverData.get(0).get("down").toString());
							// The download page is requested only once the "down" marker is in: a
							// page answered before it would be cut with an empty marker.
							down.startRequestNetwork("GET", getIntent().getStringExtra("movi").replace(getIntent().getStringExtra("rep3"), "downloads"), "", _down_request_listener);
						}
						@Override
						public void onCancelled(DatabaseError _param1) {
						}
					});
			}
			
			// Changes and removals are read but not applied; serverData keeps the values from the
			// last add.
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
		// Removed again in onDestroy.
		ppllaayy.addChildEventListener(_ppllaayy_child_listener);
	}
	
	private void initializeLogic() {
		_OnCreat();
		// Style 1 is bold; the same asset font is created once for each of the three headings.
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		select_season.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview60.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching stops later child events from reaching this finished activity's views.
		ppllaayy.removeEventListener(_ppllaayy_child_listener);
	}
	
	/**
	 * Resets the screen and starts the three page requests. It runs at creation and again on each
	 * cover-page retry.
	 */
	public void _OnCreat() {
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		// The grid container and watch button stay hidden until the season listener finds episodes
		// or a host parser finds a playable link.
		linear1.setVisibility(View.GONE);
		b_assitir.setVisibility(View.GONE);
		nome.setText(getIntent().getStringExtra("title"));
		imageUrl = getIntent().getStringExtra("img");
        // The intent's image shows first; _GetData later loads the page thumbnail into the same
        // view.
        Picasso.with(getApplicationContext()).load(imageUrl).into(avatar);
		requestHeaders.put("Referer", cimawbass.getString("cimawbas", ""));
		pageRequest.setHeaders(requestHeaders);
		seasonRequest.setHeaders(requestHeaders);
		serverRequest.setHeaders(requestHeaders);
		pageRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi"), "", _pageRequest_request_listener);
		// The episode list and the servers come from the same address. For example, movi /a/S/b
		// with rep3 S and rep4 T gives /a/T/b, and every copy of S is replaced.
		seasonRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi").replace(getIntent().getStringExtra("rep3"), getIntent().getStringExtra("rep4")), "", _seasonRequest_request_listener);
		serverRequest.startRequestNetwork("GET", getIntent().getStringExtra("movi").replace(getIntent().getStringExtra("rep3"), getIntent().getStringExtra("rep4")), "", _serverRequest_request_listener);
	}
	
	
	// Takes the text between the start and end markers and loads it as the cover image.
	public void _GetData(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		// A page without this marker keeps the cover already shown.
		if (!_source.contains(_start)) {
			return;
		}
		sourceCopy = _source;
		startIndex = _source.indexOf(_start);
		valueStart = _source.indexOf(_start) + _start.length();
		valueEnd = valueStart;
		// Widens the window one character at a time until the text from valueStart through
		// valueEnd contains _end; the value is that text minus its last character. With thumb_url:
		// "p.jpg" the scan stops at the closing quote and gives p.jpg. If no end follows,
		// substring runs past the page end and throws, which the listener catches.
		for(int _repeat55 = 0; _repeat55 < _source.length(); _repeat55++) {
			if (sourceCopy.substring((int)(valueStart), (int)(valueEnd + 1)).contains(_end)) {
				extracted = sourceCopy.substring((int)(valueStart), (int)(valueEnd));
				if (_id == 1) {
					thumbUrl = extracted;
				}
				break;
			}
			else {
				valueEnd++;
			}
		}
		// Loads whatever thumbUrl holds, including a value left by an earlier call.
		Glide.with(getApplicationContext()).load(Uri.parse(thumbUrl)).into(avatar);
	}
	
	
	// Collects every episode title (id 0) or link (id 1) between the markers, then shows the list.
	public void _seasoon(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		// Each call extracts one value, then recurses on the shortened text until no start marker
		// is left, so recursion depth equals the number of values found.
		seasonText = _source;
		seasonStart = _source.indexOf(_start);
		seasonValueStart = _source.indexOf(_start) + _start.length();
		seasonValueEnd = seasonValueStart;
		for(int _repeat83 = 0; _repeat83 < _source.length(); _repeat83++) {
			// A multi-character end must fit wholly inside the window, so the value keeps all of
			// the end but its last character. For example, (GetData)Ep 1</a> yields Ep 1</a, and
			// the grid later removes the a, / and < characters.
			if (seasonText.substring((int)(seasonValueStart), (int)(seasonValueEnd + 1)).contains(_end)) {
				seasonResult = seasonText.substring((int)(seasonValueStart), (int)(seasonValueEnd));
				if (_id == 0) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("title", seasonResult);
					MainShowData.add(map);
					// The span from the marker to the value end becomes (Got), so the next indexOf
					// finds the following title. An identical span elsewhere is consumed in the
					// same step and yields no second title.
					seasonText = seasonText.replace(_source.substring((int)(seasonStart), (int)(seasonValueEnd)), "(Got)");
				}
				else {
					List_urls.add(seasonResult);
					// For links, the text is cut at the closing quote, so the next search starts
					// after this link.
					seasonText = seasonText.substring((int)(seasonValueEnd), seasonText.length());
				}
				break;
			}
			else {
				seasonValueEnd++;
			}
		}
		if (seasonText.contains(_start)) {
			_seasoon(seasonText, _id, _start, _end, _FirstNumber);
		}
		else {
			// Both passes set an adapter at their end; the last one set is the one shown, over the
			// full MainShowData.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	public void _MarqueTextView(final TextView _textview, final String _text) {
		_textview.setText(_text);
		// The marquee scrolls only while the view is selected, which is why setSelected follows.
		_textview.setSingleLine(true); 
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	
	// Stores the embed path of the server picked by id, then requests every server page.
	public void _qul(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat68 = 0; _repeat68 < _source.length(); _repeat68++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					serverPath1 = serverResult;
				}
				else {
					if (_id == 2) {
						serverPath2 = serverResult;
					}
					else {
						if (_id == 3) {
							serverPath3 = serverResult;
						}
						else {
							if (_id == 4) {
								serverPath4 = serverResult;
							}
							else {
								if (_id == 5) {
									serverPath5 = serverResult;
								}
								else {
									if (_id == 6) {
										serverPath6 = serverResult;
									}
									else {
										if (_id == 7) {
											serverPath7 = serverResult;
										}
										else {
											if (_id == 8) {
												serverPath8 = serverResult;
											}
											else {
												// Any id other than 1 to 8 lands here, in
												// serverPath9.
												serverPath9 = serverResult;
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
			else {
				serverValueEnd++;
			}
		}
		// All nine requests are sent on every call, whichever id was just found, so a page naming
		// n hosts sends 9n requests. A path not yet found is empty, so its request goes to the
		// bare base address.
		try {
			fileRequest.startRequestNetwork("GET", "https://vipserver.liiivideo.com".concat(serverPath1), "", _fileRequest_request_listener);
			sourceRequest.startRequestNetwork("GET", "https://www.vidroba.com".concat(serverPath2), "", _sourceRequest_request_listener);
			vidspeedRequest.startRequestNetwork("GET", "https://www.vidspeeds.com".concat(serverPath3), "", _vidspeedRequest_request_listener);
			uqloadRequest.startRequestNetwork("GET", "https://www.uqload".concat(serverPath4), "", _uqloadRequest_request_listener);
			// The id 5 path, taken after one host's marker, is appended to a different base
			// address, and _tryy parses the page that comes back.
			redirectRequest.startRequestNetwork("GET", "https://robertplacespace.com/".concat(serverPath5), "", _redirectRequest_request_listener);
			vkRequest.startRequestNetwork("GET", "https://vk.com/".concat(serverPath6), "", _vkRequest_request_listener);
			cimaStreamRequest.startRequestNetwork("GET", "https://a.cimastream.xyz/".concat(serverPath7), "", _cimaStreamRequest_request_listener);
			jodwishRequest.startRequestNetwork("GET", "https://jodwish.com/".concat(serverPath8), "", _jodwishRequest_request_listener);
			okRequest.startRequestNetwork("GET", "https://www.ok.ru/".concat(serverPath9), "", _okRequest_request_listener);
		} catch (Exception e) {
		}
	}
	
	
	/**
	 * _qul2 through _okHls share the scan in _GetData and differ only in the field and view they
	 * write. Each shows the watch button when its view's text names mp4 or m3u8.
	 */
	public void _qul2(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					fileUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		edittext5.setText(fileUrl);
		if (edittext5.getText().toString().contains("mp4") || 
		edittext5.getText().toString().contains("m3u8")) {
			// The button is only ever shown here, never hidden again, so one playable link from
			// any host keeps it visible.
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul3(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat30 = 0; _repeat30 < _source.length(); _repeat30++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					sourceUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		edittext1.setText(sourceUrl);
		if (edittext1.getText().toString().contains("mp4") || 
		edittext1.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul4(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat52 = 0; _repeat52 < _source.length(); _repeat52++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					sourceUrl2 = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		edittext2.setText(sourceUrl2);
		if (edittext2.getText().toString().contains("mp4") || 
		edittext2.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul5(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat33 = 0; _repeat33 < _source.length(); _repeat33++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					sourceUrl3 = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		textview49.setText(sourceUrl3);
		if (textview49.getText().toString().contains("mp4") || 
		textview49.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul6(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					nodeUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		textview69.setText(nodeUrl);
		if (textview69.getText().toString().contains("mp4") || 
		textview69.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qul7(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					hlsUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		textview74.setText(hlsUrl.replace("\\", ""));
		if (textview74.getText().toString().contains("mp4") || 
		textview74.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _qq(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					videoUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		// Only a value containing video.com reaches textview65. Otherwise the view keeps its
		// previous text, which the check below still reads.
		if (videoUrl.contains("video.com")) {
			textview65.setText(videoUrl);
		}
		if (textview65.getText().toString().contains("mp4") || 
		textview65.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _aaa(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					jodwishUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		textview68.setText(jodwishUrl);
		if (textview68.getText().toString().contains("mp4") || 
		textview68.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _okHls(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			// The end marker is m3u8 followed by a backslash, so the value keeps the m3u8 and
			// drops only the backslash; text ending in v.m3u8\ yields a value ending in v.m3u8.
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					ondemandUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		textview62.setText(ondemandUrl);
		if (textview62.getText().toString().contains("mp4") || 
		textview62.getText().toString().contains("m3u8")) {
			b_assitir.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void _tryy(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					redirectUrl = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		// Only an https target is followed; _qul6 parses the target page for the stream link.
		if (redirectUrl.contains("https://")) {
			redirectTargetRequest.startRequestNetwork("GET", redirectUrl, "", _redirectTargetRequest_request_listener);
		}
	}
	
	
	// Builds the 720p, 480p and 240p download links from the download page.
	public void _downloadLinks(final String _source, final double _id, final String _start, final String _end, final boolean _FirstNumber) {
		// A download page without the marker, or read before the marker is in, lists no download:
		// no link is built.
		if (_start.isEmpty() || !_source.contains(_start)) {
			return;
		}
		sourceText = _source;
		serverStart = _source.indexOf(_start);
		serverValueStart = _source.indexOf(_start) + _start.length();
		serverValueEnd = serverValueStart;
		for(int _repeat45 = 0; _repeat45 < _source.length(); _repeat45++) {
			if (sourceText.substring((int)(serverValueStart), (int)(serverValueEnd + 1)).contains(_end)) {
				serverResult = sourceText.substring((int)(serverValueStart), (int)(serverValueEnd));
				if (_id == 1) {
					downloadSuffix = serverResult;
				}
				break;
			}
			else {
				serverValueEnd++;
			}
		}
		// Each link is the prefix, then the suffix with .html removed, then a quality tag. For
		// example, prefix M with suffix /x.html gives M/x_h, M/x_n and M/x_l, which the download
		// button labels 720P, 480P and 240P.
		edittext6.setText(edittext12.getText().toString().concat(downloadSuffix).replace(".html", "").concat("_h"));
		edittext7.setText(edittext12.getText().toString().concat(downloadSuffix).replace(".html", "").concat("_n"));
		edittext8.setText(edittext12.getText().toString().concat(downloadSuffix).replace(".html", "").concat("_l"));
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Gives the position within the view's window, not on the whole screen.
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
		// Both bounds are inclusive: min 2 and max 5 call nextInt(4) and add 2, giving 2 to 5.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose checked flag is true are kept, each stored as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the current screen density.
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
	 * Grid adapter over MainShowData. A click reads List_urls and serverData at the same position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The item is inflated with no parent, so the layout params are set by hand to full
			// width and wrapped height.
			View _v = _inflater.inflate(R.layout.grid4, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			linear2.setOnClickListener(new View.OnClickListener(){
					public void onClick(View _view){
						// An index past the end of List_urls, or serverData not yet loaded, throws
						// here and the click does nothing.
						try {
							// Opens this activity again for the chosen episode and closes the
							// current one. The episode link becomes the new movi, and rep3 and
							// rep4 come from Firebase entry 0 rather than this intent.
							playIntent.putExtra("movi", List_urls.get(_position));
							// Removes every a, / and < character: Ep 1</a becomes Ep 1, but any
							// lowercase a inside the title itself is removed as well.
							playIntent.putExtra("title", MainShowData.get(_position).get("title").toString().replace("a", "").replace("/", "").replace("<", ""));
							playIntent.putExtra("rep3", serverData.get(0).get("rep3").toString());
							playIntent.putExtra("rep4", serverData.get(0).get("rep4").toString());
							playIntent.setClass(getApplicationContext(), WecimaepsActivity.class);
							startActivity(playIntent);
							finish();
						} catch (Exception e) {}
					}
					});
			
			// linear1 is the activity's grid container, not the item. Each bind sets the same
			// outlined background on it again: radius 30, stroke 10 and a transparent fill.
			linear1.setBackground(new GradientDrawable() 
			{
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) 
				{
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(30, 10, 0xff37474f, 0));
			try {
				_MarqueTextView(textview1, MainShowData.get(_position).get("title").toString().replace("a", "").replace("/", "").replace("<", ""));
			} catch (Exception e) {}
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// _data is the same list object as MainShowData, so the count follows every change to
			// it.
			return _data.size();
		}
		
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
