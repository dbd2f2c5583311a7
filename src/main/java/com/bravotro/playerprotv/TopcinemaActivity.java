/*
 * Shows a three-column grid of titles and poster images scraped from the page URL passed in the
 * "link" extra, and opens a detail screen for the tapped item. Start and end markers for the
 * scrape are read from the first child of the Firebase "top" node; once they load, the page is
 * fetched and the response handler cuts the HTML into three parallel lists (titles, links, images)
 * through the recursive _GetData. The list base URL lives in edittext3, so the two tab labels and
 * the previous/next page buttons rebuild request URLs from it and from PageLimit. A search dialog
 * hands a query and a search URL to another screen.
 */
package com.bravotro.playerprotv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import java.util.Timer;
import java.util.TimerTask;

import com.squareup.picasso.Picasso;

public class TopcinemaActivity extends BaseActivity {
	
	/**
	 * One Timer thread; the tab handlers use it to send their reload 100 ms after a tap.
	 */
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Working copy of the page text, rewritten by the response handlers and by every level of the
	 * _GetData recursion, so it is only valid during one parse.
	 */
	private String NewToken = "";
	/**
	 * Scan indexes shared with _GetData: pos0 is where the current tag starts, pos1 is just after
	 * it, and pos walks forward to the end marker.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private String url = "";
	/**
	 * Read only as the scroll target after a list is built.
	 */
	private double BackPosition = 0;
	/**
	 * Current page number; it is appended to the page URL by both page buttons and by the paged
	 * retry.
	 */
	private double PageLimit = 0;
	/**
	 * One retry counter shared by both request clients; each error below the limit adds one.
	 */
	private double retries = 0;
	
	/**
	 * Header map reused for every request: a desktop browser User-Agent, plus Referer and Origin
	 * taken from the saved "top" preference.
	 */
	private HashMap<String, Object> headers = new HashMap<>();
	private ArrayList<HashMap<String, Object>> engseriies = new ArrayList<>();
	private ArrayList<String> engurlseriess = new ArrayList<>();
	private ArrayList<String> engimggseries = new ArrayList<>();
	/**
	 * Titles, parallel by index to List_urls and List_images; the adapter binds position i of all
	 * three together.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	/**
	 * Each child of the "top" node as a map; only element 0 is ever read.
	 */
	private ArrayList<HashMap<String, Object>> topData = new ArrayList<>();
	
	/**
	 * One Intent object reused for both the search screen and the detail screen, so extras put for
	 * one launch stay on it for the next.
	 */
	private Intent intent = new Intent();
	private DatabaseReference top = _firebase.getReference("top");
	private ChildEventListener _top_child_listener;
	
	private LinearLayout linear1;
	private EditText text;
	private EditText edittext1;
	private EditText edittext3;
	private LinearLayout linear28;
	private LinearLayout linear2;
	private LinearLayout linear29;
	private RecyclerView recyclerview1;
	private EditText edittext7;
	private EditText edittext4;
	private EditText edittext22;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext8;
	private EditText edittext9;
	private EditText edittext10;
	private EditText edittext25;
	private EditText edittext26;
	private EditText edittext23;
	private EditText edittext24;
	private ImageView imageview3;
	private LinearLayout linear9;
	private Button button1;
	private TextView textview1;
	private Button button2;
	private ImageView imageview2;
	private LinearLayout linear10;
	private LinearLayout linear6;
	private TextView textview5;
	private TextView textview2;
	
	private RequestNetwork requestNetwork;
	private AlertDialog.Builder dialogBuilder;
	private SharedPreferences topp;
	private RequestNetwork requestNetwork2;
	private TimerTask timerTask;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private RequestNetwork.RequestListener _requestNetwork2_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// initialize runs before initializeLogic, but the first request is sent from a Firebase
		// callback, which is delivered on the main thread after onCreate returns, so the headers
		// set in initializeLogic are in place by then.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.topcinema);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration =
		    new RequestConfiguration.Builder()
		        // Devices with these hashed IDs receive test ads.
		        .setTestDeviceIds(testDeviceIds)
		        .build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	/**
	 * Binds the views, creates the two request clients and prefs, wires every click and response
	 * listener, and registers the Firebase child listener that starts loading.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		text = findViewById(R.id.text);
		edittext1 = findViewById(R.id.edittext1);
		edittext3 = findViewById(R.id.edittext3);
		linear28 = findViewById(R.id.linear28);
		linear2 = findViewById(R.id.linear2);
		linear29 = findViewById(R.id.linear29);
		recyclerview1 = findViewById(R.id.recyclerview1);
		edittext7 = findViewById(R.id.edittext7);
		edittext4 = findViewById(R.id.edittext4);
		edittext22 = findViewById(R.id.edittext22);
		edittext5 = findViewById(R.id.edittext5);
		edittext6 = findViewById(R.id.edittext6);
		edittext8 = findViewById(R.id.edittext8);
		edittext9 = findViewById(R.id.edittext9);
		edittext10 = findViewById(R.id.edittext10);
		edittext25 = findViewById(R.id.edittext25);
		edittext26 = findViewById(R.id.edittext26);
		edittext23 = findViewById(R.id.edittext23);
		edittext24 = findViewById(R.id.edittext24);
		imageview3 = findViewById(R.id.imageview3);
		linear9 = findViewById(R.id.linear9);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		button2 = findViewById(R.id.button2);
		imageview2 = findViewById(R.id.imageview2);
		linear10 = findViewById(R.id.linear10);
		linear6 = findViewById(R.id.linear6);
		textview5 = findViewById(R.id.textview5);
		textview2 = findViewById(R.id.textview2);
		requestNetwork = new RequestNetwork(this);
		dialogBuilder = new AlertDialog.Builder(this);
		// Saved site address under the key "top"; it defaults to an empty string, which would
		// leave Referer, Origin and the search URL without a base.
		topp = getSharedPreferences("topp", Activity.MODE_PRIVATE);
		requestNetwork2 = new RequestNetwork(this);
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// The shared dialogBuilder is filled again on each tap, so the title, view and buttons set
		// here replace those left by any earlier dialog.
		linear9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setTitle("\u0636\u0639 \u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0628\u062d\u062b");
				final EditText ps = new EditText(TopcinemaActivity.this);
				ps.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT));
				dialogBuilder.setView(ps);
				dialogBuilder.setPositiveButton("\u0628\u062d\u062b", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// A query that is empty after trimming only shows a message and opens
						// nothing.
						if (ps.getText().toString().trim().equals("")) {
							SketchwareUtil.showMessage(getApplicationContext(), "\u0646\u0635 \u0641\u0627\u0631\u063a");
						}
						else {
							intent.putExtra("query", ps.getText().toString().trim());
							// The search URL is the saved site address followed by the search
							// fragment loaded into edittext25 from the "top" data.
							intent.putExtra("link", topp.getString("top", "").concat(edittext25.getText().toString()));
							intent.setClass(getApplicationContext(), CccActivity.class);
							startActivity(intent);
						}
					}
				});
				dialogBuilder.setNegativeButton("\u0627\u0644\u063a\u0627\u0621", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		// Previous page: PageLimit has no lower bound here, so from page 1 a tap moves to 0 and
		// page 0 is requested.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PageLimit--;
				textview1.setText(String.valueOf((long)(PageLimit)));
				try {
					headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					headers.put("Referer", topp.getString("top", ""));
					headers.put("Origin", topp.getString("top", ""));
					requestNetwork2.setHeaders(headers);
					// The URL is the list base, then the page fragment from edittext26, then the
					// page number as a whole number: base L and fragment F on page 2 give L + F +
					// "2".
					requestNetwork2.startRequestNetwork("GET", edittext3.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", _requestNetwork2_request_listener);
				} catch (Exception e) {
					
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Next page: same URL build as the previous button, one page higher; the response
				// goes to the second client's listener, which replaces the list.
				PageLimit++;
				textview1.setText(String.valueOf((long)(PageLimit)));
				try {
					headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					headers.put("Referer", topp.getString("top", ""));
					headers.put("Origin", topp.getString("top", ""));
					requestNetwork2.setHeaders(headers);
					requestNetwork2.startRequestNetwork("GET", edittext3.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", _requestNetwork2_request_listener);
				} catch (Exception e) {
					
				}
			}
		});
		
		textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The lists are emptied before the reload so the new parse does not append to the
				// old titles, links and images.
				MainShowData.clear();
				List_urls.clear();
				List_images.clear();
				// Timer tasks run on the Timer's own thread, so the request is posted back to the
				// UI thread through runOnUiThread.
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				// Stores the base URL for this tab so the page buttons then page through it.
				edittext3.setText(getIntent().getStringExtra("link"));
				textview2.setTextColor(0xFF000000);
				textview5.setTextColor(0xFFFFFFFF);
				linear6.setBackground(new GradientDrawable() 
				{public GradientDrawable getIns(int a, int b, int c, int d) 
					{this.setCornerRadius(a);this.setStroke(b, c);this.setColor(d);return this;}}
				.getIns(30, 8, 0x00000000, 0xFFFFFFFF));linear10.setBackground(new GradientDrawable() 
				{public GradientDrawable getIns(int a, int b, int c, int d) 
					{this.setCornerRadius(a);this.setStroke(b, c);this.setColor(d);return this;}}
				.getIns(30, 8, 0x00000000, 0x00000000));
				linear2.setVisibility(View.VISIBLE);
				// The tab's list starts again at page 1, in the counter and in PageLimit.
				PageLimit = 1;
				textview1.setText("1");
			}
		});
		
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MainShowData.clear();
				List_urls.clear();
				List_images.clear();
				// Same flow as the other tab, but it loads the link with the query "?key=episodes"
				// appended and makes that the paging base.
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link").concat("?key=episodes"), "", _requestNetwork_request_listener);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				edittext3.setText(getIntent().getStringExtra("link").concat("?key=episodes"));
				textview2.setTextColor(0xFF000000);
				textview5.setTextColor(0xFFFFFFFF);
				linear6.setBackground(new GradientDrawable() 
				{public GradientDrawable getIns(int a, int b, int c, int d) 
					{this.setCornerRadius(a);this.setStroke(b, c);this.setColor(d);return this;}}
				.getIns(30, 8, 0x00000000, 0xFFFFFFFF));linear10.setBackground(new GradientDrawable() 
				{public GradientDrawable getIns(int a, int b, int c, int d) 
					{this.setCornerRadius(a);this.setStroke(b, c);this.setColor(d);return this;}}
				.getIns(30, 8, 0x00000000, 0x00000000));
				PageLimit = 1;
				textview1.setText("1");
			}
		});
		
		// Handles the first page and the tab reloads; the parsing markers come from topData, so
		// this must not run before the "top" node has loaded.
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// The page is tested for one fixed marker string; when present, the two tabs
					// and their bar are shown and labelled.
					if (_response.contains("\u0645\u0648\u0633\u0645")) {
						linear29.setVisibility(View.VISIBLE);
						textview2.setVisibility(View.VISIBLE);
						textview5.setVisibility(View.VISIBLE);
						textview2.setText("\u0623\u062d\u062f\u062b \u0627\u0644\u062d\u0644\u0642\u0627\u062a");
						textview5.setText("\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0633\u0644\u0633\u0644\u0627\u062a");
					}
					if (_response.contains("\u0645\u0648\u0633\u0645")) {
						// Parsing needs topData loaded from the "top" node, which is in before
						// this request is sent.
						pos = _response.indexOf(topData.get(0).get("last").toString());
						NewToken = _response;
						// Drops everything before the chosen anchor; String.replace removes every
						// occurrence of that prefix, not only the leading one, and when the anchor
						// is at index 0 the prefix is empty and nothing changes.
						NewToken = NewToken.replace(NewToken.substring(0, (int)pos), "");
						// Each start marker is first replaced by a placeholder tag that _GetData
						// searches for. The three chains run in order (titles, links, images); the
						// second and third read NewToken as the previous chain left it, and only
						// the image chain builds the adapter.
						_GetData(NewToken.replace(topData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", topData.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", topData.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", topData.get(0).get("end3").toString(), false);
					}
					if (!_response.contains("\u0645\u0648\u0633\u0645")) {
						pos = _response.indexOf(topData.get(0).get("last2").toString());
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)pos), "");
						_GetData(NewToken.replace(topData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", topData.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", topData.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", topData.get(0).get("end3").toString(), false);
					}
					if (!_response.contains(topData.get(0).get("last").toString()) && !_response.contains(topData.get(0).get("last2").toString())) {
						dialogBuilder.setTitle("\u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0645\u0639\u0637\u0644 \u0627\u0644\u0627\u0646 \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644 ");
						dialogBuilder.setPositiveButton("\u062d\u0633\u0646\u0627", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								onBackPressed();
							}
						});
						dialogBuilder.create().show();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Up to three errors in total, counted with the other client's errors, re-send the
				// original link with fresh headers; after that, the error text is shown as a
				// message.
				if (retries < 3) {
					retries++;
					headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					headers.put("Referer", topp.getString("top", ""));
					headers.put("Origin", topp.getString("top", ""));
					requestNetwork.setHeaders(headers);
					// An error re-sends the same request, up to three times; then the error is
					// shown.
					requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// onChildAdded fires once for each existing child of "top" and again for each later
		// addition, and each time the whole node is read again and the first page re-requested.
		_top_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// One read of the whole "top" node, so topData gets every child and not only the
				// child just added.
				top.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list replaces the old one, so repeated loads do not pile up
						// duplicate marker sets.
						topData = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								topData.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Copies the markers into edit texts; edittext25 (search fragment) and
						// edittext26 (page fragment) are read later by the search dialog and the
						// page buttons.
						edittext22.setText(topData.get(0).get("link").toString());
						edittext1.setText(topData.get(0).get("last").toString());
						edittext4.setText(topData.get(0).get("first1").toString());
						edittext5.setText(topData.get(0).get("end1").toString());
						edittext6.setText(topData.get(0).get("firat2").toString());
						edittext7.setText(topData.get(0).get("end2").toString());
						edittext8.setText(topData.get(0).get("first3").toString());
						edittext9.setText(topData.get(0).get("end3").toString());
						edittext23.setText(topData.get(0).get("last2").toString());
						edittext25.setText(topData.get(0).get("search").toString());
						edittext26.setText(topData.get(0).get("page").toString());
						// The first page is requested only once the markers are in: a page answered
						// before them would be dropped.
						requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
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
		// Registered here and removed in onDestroy, so a destroyed screen gets no more callbacks
		// or requests.
		top.addChildEventListener(_top_child_listener);
		
		// Handles page-button results; it clears all three lists first because a new page replaces
		// the list rather than adding to it.
		_requestNetwork2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					MainShowData.clear();
					List_urls.clear();
					List_images.clear();
					if (_response.contains("\u0645\u0648\u0633\u0645")) {
						linear29.setVisibility(View.VISIBLE);
						textview2.setVisibility(View.VISIBLE);
						textview5.setVisibility(View.VISIBLE);
						textview2.setText("\u0623\u062d\u062f\u062b \u0627\u0644\u062d\u0644\u0642\u0627\u062a");
						textview5.setText("\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0633\u0644\u0633\u0644\u0627\u062a");
					}
					if (_response.contains("\u0645\u0648\u0633\u0645")) {
						pos = _response.indexOf(topData.get(0).get("last").toString());
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_GetData(NewToken.replace(topData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", topData.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", topData.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", topData.get(0).get("end3").toString(), false);
					}
					if (!_response.contains("\u0645\u0648\u0633\u0645")) {
						pos = _response.indexOf(topData.get(0).get("last2").toString());
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_GetData(NewToken.replace(topData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", topData.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", topData.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(topData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", topData.get(0).get("end3").toString(), false);
					}
					if (!_response.contains(topData.get(0).get("last").toString()) && !_response.contains(topData.get(0).get("last2").toString())) {
						dialogBuilder.setTitle("\u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0645\u0639\u0637\u0644 \u0627\u0644\u0627\u0646 \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644 ");
						dialogBuilder.setPositiveButton("\u062d\u0633\u0646\u0627", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								onBackPressed();
							}
						});
						dialogBuilder.create().show();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The retry repeats the paged URL built from the current base and PageLimit, with
				// the same shared limit of three.
				if (retries < 3) {
					retries++;
					headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					headers.put("Referer", topp.getString("top", ""));
					headers.put("Origin", topp.getString("top", ""));
					requestNetwork2.setHeaders(headers);
					requestNetwork2.startRequestNetwork("GET", edittext3.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", _requestNetwork2_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	private void initializeLogic() {
		// Headers must be set before the first request (sent by the top listener), because
		// setHeaders applies to later calls on this RequestNetwork.
		headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		headers.put("Referer", topp.getString("top", ""));
		headers.put("Origin", topp.getString("top", ""));
		requestNetwork.setHeaders(headers);
		// Three columns; GridLayoutManager extends LinearLayoutManager, which the scroll call in
		// _GetData relies on when it casts.
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		// The first paging base is the incoming link itself.
		edittext3.setText(getIntent().getStringExtra("link"));
		// Both tabs stay hidden until the response handler shows them, with linear29, when the
		// page has the season marker.
		textview2.setVisibility(View.GONE);
		textview5.setVisibility(View.GONE);
		PageLimit = 1;
		// Style 1 is Typeface.BOLD, applied over the bundled font.
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		// Rounded white background with a transparent stroke marks the default selected tab.
		linear10.setBackground(new GradientDrawable() 
		{public GradientDrawable getIns(int a, int b, int c, int d) 
			{this.setCornerRadius(a);this.setStroke(b, c);this.setColor(d);return this;}}
		.getIns(30, 8, 0x00000000, 0xFFFFFFFF));
		textview2.setTextColor(0xFFFFFFFF);
		textview5.setTextColor(0xFF000000);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the child listener so Firebase stops calling into this finished screen.
		top.removeEventListener(_top_child_listener);
	}
	
	
	/**
	 * Marquee scrolling runs only while the view is selected, so setSelected(true) is needed for
	 * long titles to move.
	 */
	public void _MarqueTextView(final TextView _tview, final String _text) {
		_tview.setText(_text);
		_tview.setSingleLine(true);
		_tview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_tview.setSelected(true);
	}
	
	
	// Extracts every value between _GetName and _EndGet; 0 = titles, 1 = links, 2 = images (then shows the list)
	public void _GetData(final String _input, final double _GetPosition, final String _GetName, final String _EndGet, final boolean _TakePosition) {
		// Each call takes the next tag in _input, stores one value, then recurses on NewToken with
		// that occurrence consumed, so the recursion is as deep as the number of items found.
		NewToken = _input;
		pos0 = _input.indexOf(_GetName);
		pos1 = _input.indexOf(_GetName) + _GetName.length();
		pos = pos1;
		// The loop can move pos to at most one step per input character, which bounds the search
		// for the end marker.
		for(int _repeat = 0; _repeat < _input.length(); _repeat++) {
			// Tests the whole span from pos1 through pos. For "(GetData)Foo\"" with end "\"", the
			// match comes at pos 12 and the value is substring(9, 12) = "Foo". With a
			// multi-character end marker, the value stops where that marker begins.
			if (_input.substring((int)pos1, (int)((pos) + 1)).contains(_EndGet)) {
				GetResultGeting = _input.substring((int)pos1, (int)(pos + 1 - _EndGet.length()));
				if (_GetPosition == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					MainShowData.add(_item);
					// Every occurrence of the consumed span (from the tag up to pos) becomes
					// "(Got)", so the next call finds the following tag; identical spans are
					// consumed together and give one entry.
					NewToken = NewToken.replace(_input.substring((int)pos0, (int)pos), "(Got)");
				}
				else {
					if (_GetPosition == 1) {
						List_urls.add(GetResultGeting);
						NewToken = NewToken.replace(_input.substring((int)pos0, (int)pos), "(Got)");
					}
					else {
						List_images.add(GetResultGeting);
						// For images the text is cut at pos instead, dropping the consumed tag and
						// all earlier text.
						NewToken = NewToken.substring((int)pos, NewToken.length());
					}
				}
				break;
			}
			else {
				pos = pos + 1;
			}
		}
		// Recursion continues while another placeholder tag is left; with none left the chain
		// ends.
		if (NewToken.contains(_GetName)) {
			_GetData(NewToken, _GetPosition, _GetName, _EndGet, _TakePosition);
		}
		else {
			if (_GetPosition == 2) {
				// Before display the last title entry is removed, so the grid shows one fewer item
				// than titles gathered.
				MainShowData.remove(MainShowData.size() - 1);
				// The adapter is built only after the image chain, when titles, links and images
				// have all been gathered.
				recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
				((LinearLayoutManager)recyclerview1.getLayoutManager()).scrollToPositionWithOffset((int)BackPosition - 11, (int)(BackPosition));
			}
		}
	}
	
	/**
	 * Binds grid cells by position from MainShowData, List_images and List_urls, and opens the
	 * detail screen on tap.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		/**
		 * Used only for the item count; binding reads the activity lists directly.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Each cell inflates the spiner layout and is set to full width and wrapped height.
			View _v = _inflater.inflate(R.layout.spiner, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView avatar = _view.findViewById(R.id.avatar);
			final TextView name = _view.findViewById(R.id.name);
			
			try {
				// If List_images is shorter than the titles, get throws and the catch leaves that
				// cell without a picture.
				_MarqueTextView(name, MainShowData.get(_position).get("title").toString());
				url = List_images.get(_position);
				// Picasso loads the image into the cell's avatar asynchronously, using its older
				// with(Context) entry point.
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			} catch (Exception e) {
				
			}
			linear1.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b, int c, int d) 
				{this.setCornerRadius(a);this.setStroke(b, c);this.setColor(d);return this;}}
			.getIns(30, 10, 0xFF37474F, 0x00000000));
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// The same link goes out under both "movi" and "movii", together with the
						// image and title of this position.
						intent.putExtra("movi", List_urls.get(_position));
						intent.putExtra("img", List_images.get(_position));
						intent.putExtra("movii", List_urls.get(_position));
						intent.putExtra("title", MainShowData.get(_position).get("title").toString());
						intent.setClass(getApplicationContext(), TopepsActivity.class);
						startActivity(intent);
					} catch (Exception e) {
						
					}
				}
			});
			// The font is loaded from assets on every bind, not cached.
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// The count comes from the list given to the constructor, which here is the same
			// MainShowData list the cells read.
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
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen; index 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Index 1 of the window location is y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Inclusive on both ends: min 1 and max 6 give nextInt(6) + 1, a value from 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can also hold unchecked positions with false values, so only true entries are
		// added, as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels with the current display density.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in pixels of the current display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height in pixels of the current display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
