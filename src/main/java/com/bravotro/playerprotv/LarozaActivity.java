/*
 * Shows a three-column grid of titles and posters pulled from HTML pages, using text markers
 * stored in a realtime database. At start, child listeners on the "laroza" and "ppllaayy" nodes
 * read each whole node into larozaData and ppllaayyData. The laroza read then fetches the link
 * passed in the intent. Each page's HTML is trimmed and run three times through _film, which fills
 * the parallel title, link and image lists and binds the grid. Paging buttons fetch the same link
 * with a page number appended, a dialog opens a search screen, and tapping a card opens a player
 * screen with that item's data and the two ppllaayy values.
 */
package com.bravotro.playerprotv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import com.squareup.picasso.Picasso;

public class LarozaActivity extends BaseActivity {
	
	/**
	 * Scan positions used by _film: pos0 is where START begins, pos1 is just after it, and pos is
	 * the growing end of the search window. They are stored as doubles and cast to int for each
	 * substring call.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	/**
	 * The same three positions for _live11, kept separate so it does not overwrite pos0, pos1 and
	 * pos while _film is using them.
	 */
	private double poooos0 = 0;
	private double poooos1 = 0;
	private double poooos = 0;
	private String geeeeet = "";
	/**
	 * Set by _live11 only when its _page is 1. Otherwise that method requests whatever value an
	 * earlier call left here.
	 */
	private String targetUrl = "";
	
	
	
	/**
	 * Obtained when the activity object is built, before onCreate calls FirebaseApp.initializeApp.
	 * The two node references below are taken from it at that same moment.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Working copy of the page text, shared by both request listeners and _film. Each _film call
	 * rewrites it, and the listener's next _film call starts from that rewritten text.
	 */
	private String NewToken = "";
	private String neeeeew = "";
	private String url = "";
	private String sss = "";
	/**
	 * Current page number appended to page URLs. It is set to 1 in initializeLogic and moved by
	 * button1 and button2 without any lower or upper bound.
	 */
	private double PageLimit = 0;
	/**
	 * Failed-request counter shared by both request listeners and only ever incremented. At most
	 * three resends therefore happen over the whole life of the screen, whichever listener uses
	 * them.
	 */
	private double retries = 0;
	
	/**
	 * One header map reused for every request on both RequestNetwork objects. Each request path
	 * writes the same three entries again before sending.
	 */
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	
	private LinearLayout linear1;
	private EditText text;
	private EditText edittext1;
	private LinearLayout linear28;
	private EditText edittext25;
	private EditText edittext26;
	private LinearLayout linear2;
	private RecyclerView recyclerview1;
	private EditText edittext7;
	private EditText edittext3;
	private EditText edittext22;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext8;
	private EditText edittext9;
	private EditText edittext27;
	private EditText edittext28;
	private EditText edittext23;
	private EditText edittext24;
	private ImageView imageview4;
	private LinearLayout linear9;
	private Button button1;
	private TextView textview1;
	private Button button2;
	private ImageView imageview2;
	
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	
	private AlertDialog.Builder searchDialogBuilder;
	private SharedPreferences prefs;
	private SharedPreferences drama;
	
	private RequestNetwork pageRequestNetwork;
	private RequestNetwork.RequestListener pageRequestListener;
	
	private AlertDialog.Builder dialogBuilder;
	private ChildEventListener larozaChildListener;
	private ChildEventListener ppllaayyChildListener;
	/**
	 * Parallel lists filled by _film: entry i of listfilm (title), urll (link tail) and listimgg
	 * (poster) are treated as one item. The adapter and the click handler index all three by the
	 * same position.
	 */
	private ArrayList<HashMap<String, Object>> listfilm = new ArrayList<>();
	private ArrayList<String> listimgg = new ArrayList<>();
	private ArrayList<String> urll = new ArrayList<>();
	/**
	 * Children of the "laroza" node in read order. Only the first child's keys are ever read.
	 */
	private ArrayList<HashMap<String, Object>> larozaData = new ArrayList<>();
	/**
	 * Children of "ppllaayy". Only the first child's rep1 and rep2 are read, both for
	 * edittext25/26 and when a card is tapped.
	 */
	private ArrayList<HashMap<String, Object>> ppllaayyData = new ArrayList<>();
	
	/**
	 * A single Intent reused for the search screen and for every card. Extras put on it by an
	 * earlier launch stay on it for later launches.
	 */
	private Intent launchIntent = new Intent();
	private DatabaseReference laroza = _firebase.getReference("laroza");
	private DatabaseReference ppllaayy = _firebase.getReference("ppllaayy");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// initialize runs first so that views, networks and listeners exist before initializeLogic
		// sets the link, the headers, the grid and PageLimit.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.laroza);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		// Marks the listed device as a test device for ad requests made under this configuration.
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration =
		new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		text = findViewById(R.id.text);
		edittext1 = findViewById(R.id.edittext1);
		linear28 = findViewById(R.id.linear28);
		edittext25 = findViewById(R.id.edittext25);
		edittext26 = findViewById(R.id.edittext26);
		linear2 = findViewById(R.id.linear2);
		recyclerview1 = findViewById(R.id.recyclerview1);
		edittext7 = findViewById(R.id.edittext7);
		edittext3 = findViewById(R.id.edittext3);
		edittext22 = findViewById(R.id.edittext22);
		edittext4 = findViewById(R.id.edittext4);
		edittext5 = findViewById(R.id.edittext5);
		edittext6 = findViewById(R.id.edittext6);
		edittext8 = findViewById(R.id.edittext8);
		edittext9 = findViewById(R.id.edittext9);
		edittext27 = findViewById(R.id.edittext27);
		edittext28 = findViewById(R.id.edittext28);
		edittext23 = findViewById(R.id.edittext23);
		edittext24 = findViewById(R.id.edittext24);
		imageview4 = findViewById(R.id.imageview4);
		linear9 = findViewById(R.id.linear9);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		button2 = findViewById(R.id.button2);
		imageview2 = findViewById(R.id.imageview2);
		requestNetwork = new RequestNetwork(this);
		prefs = getSharedPreferences("s", Activity.MODE_PRIVATE);
		searchDialogBuilder = new AlertDialog.Builder(this);
		// The "drama" preference supplies the base address used for search links and for the
		// Referer and Origin headers. An absent key gives an empty string.
		drama = getSharedPreferences("drama", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		pageRequestNetwork = new RequestNetwork(this);
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// Each tap builds a fresh EditText. The builder is shared, so its title, view and buttons
		// are set again before every create.
		linear9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				searchDialogBuilder.setTitle("ضع كلمات البحث");
				final EditText ps = new EditText(LarozaActivity.this);
				ps.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				searchDialogBuilder.setView(ps);
				searchDialogBuilder.setPositiveButton("بحث", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// Blank or whitespace-only input only shows a message, and the dialog
						// still closes.
						if (ps.getText().toString().trim().equals("")) {
							SketchwareUtil.showMessage(getApplicationContext(), "نص فارغ");
						}
						else {
							launchIntent.putExtra("query", ps.getText().toString().trim());
							// The search link is the drama base followed by the search path copied
							// into edittext27 from the first laroza child. Before that read
							// finishes, edittext27 is empty and only the base is sent.
							launchIntent.putExtra("link", drama.getString("drama", "").concat(edittext27.getText().toString()));
							launchIntent.setClass(getApplicationContext(), BbbActivity.class);
							startActivity(launchIntent);
						}
					}
				});
				searchDialogBuilder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				searchDialogBuilder.create().show();
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// PageLimit is not bounded here, so a press at 1 gives 0 and the URL ends in 0.
				PageLimit--;
				textview1.setText(String.valueOf((long)(PageLimit)));
				try{
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", drama.getString("drama", ""));
					requestHeaders.put("Origin", drama.getString("drama", ""));
					pageRequestNetwork.setHeaders(requestHeaders);
					// The page URL is the intent link, then the page key from edittext28, then the
					// page number. With link L, key P and PageLimit 3, the request goes to LP3.
					// Any exception from building or sending the request is swallowed.
					pageRequestNetwork.startRequestNetwork("GET", edittext1.getText().toString().concat(edittext28.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", pageRequestListener);
				}catch
				(Exception e){}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same request as button1, one page further on: a press at 1 loads page 2.
				PageLimit++;
				textview1.setText(String.valueOf((long)(PageLimit)));
				try{
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", drama.getString("drama", ""));
					requestHeaders.put("Origin", drama.getString("drama", ""));
					pageRequestNetwork.setHeaders(requestHeaders);
					pageRequestNetwork.startRequestNetwork("GET", edittext1.getText().toString().concat(edittext28.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", pageRequestListener);
				}catch
				(Exception e){}
			}
		});
		
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// All parsing keys come from the first child of the "laroza" node, which is
					// read before the first page is requested.
					if (_response.contains(larozaData.get(0).get("last").toString())) {
						// pos is the last occurrence of the "last" marker. Everything before it is
						// dropped so parsing starts at that marker.
						pos = _response.lastIndexOf(larozaData.get(0).get("last").toString());
						NewToken = _response;
						// replace removes every occurrence of the prefix text, not only the
						// leading one. When pos is 0 the prefix is empty and the text is left
						// unchanged.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Each start marker is swapped for a fixed tag that _film searches for:
						// kind 0 collects titles, kind 1 links, kind 2 images. The three calls run
						// in order, each on NewToken as the previous call left it.
						_film(NewToken.replace(larozaData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", larozaData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", larozaData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", larozaData.get(0).get("end3").toString(), false);
					}
					else if (!_response.contains(larozaData.get(0).get("last").toString())) {
						// Without the "last" marker, parsing starts at the last content block
						// instead. If that text is also absent, lastIndexOf gives -1, substring
						// throws, and the catch below discards the whole response.
						pos = _response.lastIndexOf("id=\"content\">");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(larozaData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", larozaData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", larozaData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", larozaData.get(0).get("end3").toString(), false);
					}
					else {
						pos = _response.lastIndexOf(">جديد الأفلام<");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(larozaData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", larozaData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", larozaData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", larozaData.get(0).get("end3").toString(), false);
					}
					// A page that lacks the link marker anywhere shows an error dialog whose
					// button leaves the screen. This check runs after parsing, so whatever the
					// three passes found is already bound to the grid.
					if (!_response.contains(larozaData.get(0).get("firat2").toString())) {
						dialogBuilder.setTitle("السيرفر معطل الان حاول بعد قليل ");
						dialogBuilder.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								onBackPressed();
								
							}
						});
						dialogBuilder.create().show();
					}
				}catch(Exception e){
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
				// A failed request is re-sent at once with the same link, up to three times; then
				// the error is shown.
				if (retries < 3) {
					retries++;
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", drama.getString("drama", ""));
					requestHeaders.put("Origin", drama.getString("drama", ""));
					requestNetwork.setHeaders(requestHeaders);
					// The resend goes to the intent link with this same listener, so a later
					// success still goes through the parsing above.
					requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
				} else {
					// Once three resends have been used, the error text passed to this callback is
					// shown as a message.
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Fires once for each child present and for each child added later. Every firing re-reads
		// the whole node, rebuilds larozaData and sends the first-page request, so with two
		// children both steps run twice.
		larozaChildListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				laroza.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						larozaData = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
							};
							// Children are added in snapshot order. A child that fails to convert
							// ends the loop, keeping only the children read before it.
							for (DataSnapshot _data : _param1.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								larozaData.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// The markers are copied into the edit texts, where the paging code reads
						// edittext28 and the search code reads edittext27. get(0) with no
						// children, or a missing key, throws here without being caught, so the
						// page request below is not sent.
						edittext22.setText(larozaData.get(0).get("link").toString());
						edittext3.setText(larozaData.get(0).get("last").toString());
						edittext4.setText(larozaData.get(0).get("first1").toString());
						edittext5.setText(larozaData.get(0).get("end1").toString());
						edittext6.setText(larozaData.get(0).get("firat2").toString());
						edittext7.setText(larozaData.get(0).get("end2").toString());
						edittext8.setText(larozaData.get(0).get("first3").toString());
						edittext9.setText(larozaData.get(0).get("end3").toString());
						edittext27.setText(larozaData.get(0).get("search").toString());
						edittext28.setText(larozaData.get(0).get("page").toString());
						// The first page is requested only once the markers are in: a page answered
						// before them would be dropped.
						requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
					}
					@Override
					public void onCancelled(DatabaseError _param1) {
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
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
			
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
		laroza.addChildEventListener(larozaChildListener);
		
		// Same pattern as the laroza listener, but it only fills ppllaayyData and edittext25/26.
		// No request follows.
		ppllaayyChildListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ppllaayy.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						ppllaayyData = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
							};
							for (DataSnapshot _data : _param1.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								ppllaayyData.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// As with laroza, an empty node or a missing rep key stops this callback
						// at get(0) or toString().
						edittext25.setText(ppllaayyData.get(0).get("rep1").toString());
						edittext26.setText(ppllaayyData.get(0).get("rep2").toString());
					}
					@Override
					public void onCancelled(DatabaseError _param1) {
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
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
			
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
		ppllaayy.addChildEventListener(ppllaayyChildListener);
		
		pageRequestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Unlike the first-page listener, the lists are emptied first, so each page
					// replaces the grid rather than adding to it.
					listfilm.clear();
					urll.clear();
					listimgg.clear();
					// Same marker trimming and three _film passes as in the first-page listener.
					if (_response.contains(larozaData.get(0).get("last").toString())) {
						pos = _response.lastIndexOf(larozaData.get(0).get("last").toString());
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(larozaData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", larozaData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", larozaData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", larozaData.get(0).get("end3").toString(), false);
					}
					else if (!_response.contains(larozaData.get(0).get("last").toString())) {
						pos = _response.lastIndexOf("id=\"content\">");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(larozaData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", larozaData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", larozaData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", larozaData.get(0).get("end3").toString(), false);
					}
					else {
						pos = _response.lastIndexOf(">جديد الأفلام<");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(larozaData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", larozaData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", larozaData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(larozaData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", larozaData.get(0).get("end3").toString(), false);
					}
					if (!_response.contains(larozaData.get(0).get("firat2").toString())) {
						dialogBuilder.setTitle("السيرفر معطل الان حاول بعد قليل ");
						dialogBuilder.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								onBackPressed();
								
							}
						});
						dialogBuilder.create().show();
					}
				}catch(Exception e){
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
				// Shares the retries counter with the first-page listener, so resends used there
				// reduce the number left here.
				if (retries < 3) {
					retries++;
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", drama.getString("drama", ""));
					requestHeaders.put("Origin", drama.getString("drama", ""));
					pageRequestNetwork.setHeaders(requestHeaders);
					// Retries the current page number at once, up to three times.
					pageRequestNetwork.startRequestNetwork("GET", edittext1.getText().toString().concat(edittext28.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", pageRequestListener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	private void initializeLogic() {
		// edittext1 holds the intent link, which paging reads as the base of every page URL.
		edittext1.setText(getIntent().getStringExtra("link"));
		// Headers are set on requestNetwork once here. The first-page request later sent by the
		// laroza listener goes out with them.
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		requestHeaders.put("Referer", drama.getString("drama", ""));
		requestHeaders.put("Origin", drama.getString("drama", ""));
		requestNetwork.setHeaders(requestHeaders);
		recyclerview1.setLayoutManager(new GridLayoutManager(LarozaActivity.this, 3));
		// The first request (sent by the laroza listener) uses the intent link directly rather
		// than the page URL.
		PageLimit = 1;
		// Style 1 is bold, applied with a font loaded from the app assets.
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching the child listeners stops further node callbacks from reaching this screen
		// after it closes.
		laroza.removeEventListener(larozaChildListener);
		ppllaayy.removeEventListener(ppllaayyChildListener);
	}
	
	/**
	 * Shows the text on one line as a scrolling marquee. setSelected(true) is needed because a
	 * marquee only runs on a selected or focused view.
	 */
	public void _MarqueTextView(final TextView _able, final String _text) {
		_able.setText(_text);
		_able.setSingleLine(true);
		_able.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_able.setSelected(true);
	}
	
	
	/**
	 * Pulls one value per call and recurses while START still occurs. The value is the text from
	 * just after the first START up to END, and _page chooses the list: 0 for titles, 1 for links,
	 * anything else for images.
	 */
	public void _film(final String _text, final double _page, final String _text1, final String _text2, final boolean _b) {
		NewToken = _text;
		String TEXT = _text;
		String START = _text1;
		String END = _text2;
		pos0 = TEXT.indexOf(START);
		pos1 = TEXT.indexOf(START) + START.length();
		pos = pos1;
		// The window from pos1 to pos grows one character at a time until it contains END.
		// Example: TEXT "x(GetData)Ab\"y", START "(GetData)", END "\"" gives pos0 1 and pos1 10.
		// The window reaches "Ab\"" at pos 12, so the value is substring(10, 12), which is "Ab".
		// If END never follows, pos+1 passes the end of the text, substring throws, and the
		// caller's catch ends the parse.
		for(int i = 0; i < TEXT.length(); i++){
			if(TEXT.substring((int)(pos1), (int)(pos + 1)).contains(END)){
				GetResultGeting = TEXT.substring((int)(pos1),
				(int)(pos));
				if (_page == 0) {
					// Titles are stored as one-key maps under "title", the shape the adapter
					// reads.
					HashMap<String,Object>imgg = new HashMap<>();
					imgg.put("title", GetResultGeting);
					listfilm.add(imgg);
					// Replacing START plus the value with "(Got)" removes this START, so the next
					// call finds the following one. Only this occurrence is replaced, so an
					// identical repeated entry is added again in its turn.
					NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
				}
				else {
					if (_page == 1) {
						urll.add(GetResultGeting);
						// Links use the same in-place cut, leaving "(Got)" where the tag and value
						// were.
						NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
					}
					else {
						listimgg.add(GetResultGeting);
						// Images instead drop everything before pos, so the text ahead of this
						// entry is discarded. Later tags still lie after pos and are found by the
						// next call.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
			else{
				pos++;
			}
		}
		// Recursion depth equals the number of entries found, and each level sees the shortened
		// NewToken. When no tag is left the grid is rebound with listfilm, so the adapter is set
		// once per pass and the binding after the image pass sees all three lists.
		if (NewToken.contains(START)) {
			_film(NewToken, _page, _text1, _text2, _b);
		}else{
			recyclerview1.setAdapter(new Recyclerview1Adapter(listfilm));
		}
	}
	
	
	/**
	 * Extracts one value after START in the same way as _film, but without recursion or list
	 * updates. The request then goes to targetUrl with fresh headers and the first-page listener,
	 * so its response is parsed as a listing page.
	 */
	public void _live11(final String _text, final double _page, final String _text1, final String _text2, final boolean _b) {
		neeeeew = _text;
		String TEXT = _text;
		String START = _text1;
		String END = _text2;
		poooos0 = TEXT.indexOf(START);
		poooos1 = TEXT.indexOf(START) + START.length();
		poooos = poooos1;
		for(int i = 0; i < TEXT.length(); i++){
			// A missing END makes substring throw out of this method before any request is sent.
			if(TEXT.substring((int)(poooos1), (int)(poooos + 1)).contains(END)){
				geeeeet = TEXT.substring((int)(poooos1),
				(int)(poooos));
				if (_page == 1) {
					targetUrl = geeeeet;
				}
				break;
			}
			else{
				poooos++;
			}
		}
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		requestHeaders.put("Referer", drama.getString("drama", ""));
		requestHeaders.put("Origin", drama.getString("drama", ""));
		requestNetwork.setHeaders(requestHeaders);
		requestNetwork.startRequestNetwork("GET", targetUrl, "", _requestNetwork_request_listener);
	}
	
	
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
	
	/**
	 * The item count comes from the list passed in, which is listfilm, while images and links are
	 * read at the same position from listimgg and urll.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType)  {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, then given match-width, wrap-height params so each card
			// fills its grid cell.
			View _v = _inflater.inflate(R.layout.spiner, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		
		@Override
		public void onBindViewHolder(ViewHolder holder, final int _position) {
			View _view = holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView avatar = _view.findViewById(R.id.avatar);
			final TextView name = _view.findViewById(R.id.name);
			
			// The title is set before the image lookup. If listimgg is shorter than listfilm, get
			// throws, the catch skips the image, and the title stays.
			try{
				_MarqueTextView(name, listfilm.get(_position).get("title").toString());
				url = listimgg.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			}catch (Exception e){}
			// Rounded outline with radius 30, a 10 px dark-grey stroke and a clear fill, rebuilt
			// on every bind.
			linear1.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int a, int b, int c, int d) {
							this.setCornerRadius(a);
							this.setStroke(b, c);
							this.setColor(d);
							return this;
						}
					}.getIns(30, 10 ,0xFF37474F, Color.TRANSPARENT));
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// The link extra joins the firat2 start marker with the extracted tail,
						// because extraction leaves the marker out: marker M and tail T give MT. A
						// missing list entry or ppllaayy value throws, and the catch skips the
						// launch.
						launchIntent.putExtra("movi", larozaData.get(0).get("firat2").toString().concat(urll.get(_position)));
						launchIntent.putExtra("title", listfilm.get(_position).get("title").toString());
						launchIntent.putExtra("rep1", ppllaayyData.get(0).get("rep1").toString());
						launchIntent.putExtra("rep2", ppllaayyData.get(0).get("rep2").toString());
						launchIntent.putExtra("img", listimgg.get(_position));
						launchIntent.setClass(getApplicationContext(), LarozaandbrestigespActivity.class);
						startActivity(launchIntent);
					}catch(Exception e){
					}
				}
			});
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
