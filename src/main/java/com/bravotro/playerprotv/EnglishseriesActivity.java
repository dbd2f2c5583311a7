/*
 * Shows a paged three-column grid of items scraped from HTML pages and opens a chosen item in
 * EspActivity. Parsing rules (start and end patterns, section markers, search and page paths) come
 * from the first child of the Firebase "wecima" node. Once those rules arrive, the first page is
 * requested. Each response is cut at a section marker, and _extractItems then fills three parallel
 * lists (titles, links, image paths) that Recyclerview1Adapter reads by position. The two tabs,
 * the paging buttons and the error handlers all build their URLs from the base kept in edittext1
 * and the page number in PageLimit, and they send the requests from one shared Timer.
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
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class EnglishseriesActivity extends BaseActivity {
	
	/**
	 * One Timer serves every delayed request in this class; each task waits 100 ms and then hops
	 * to the UI thread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout linear28;
	private LinearLayout linear2;
	private LinearLayout linear29;
	private EditText edittext1;
	private RecyclerView recyclerview1;
	private EditText edittext7;
	private EditText edittext3;
	private EditText edittext22;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext8;
	private EditText edittext9;
	private EditText edittext25;
	private EditText edittext23;
	private EditText edittext26;
	private EditText edittext24;
	private ImageView imageview3;
	private LinearLayout linear9;
	private Button button1;
	private TextView textview1;
	private Button button2;
	private ImageView imageview2;
	private LinearLayout linear6;
	private LinearLayout linear10;
	private TextView textview2;
	private TextView textview5;
	
	/**
	 * requestNetwork carries the first load, the tab switches and their retries; its responses go
	 * to _requestNetwork_request_listener, which appends to the lists without clearing them.
	 */
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private AlertDialog.Builder dialogBuilder;
	private SharedPreferences wecimaPreferences;
	/**
	 * pageRequest carries paging and its retries; its listener clears the lists before parsing, so
	 * each page replaces the grid.
	 */
	private RequestNetwork pageRequest;
	private RequestNetwork.RequestListener _pageRequest_request_listener;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private ChildEventListener wecimaChildListener;
	
	/**
	 * NewToken is the working text shared by both response listeners and _extractItems; after a
	 * pass it holds the text with that pass's matches replaced or cut off.
	 */
	private String NewToken = "";
	/**
	 * pos0, pos1 and pos are shared scan positions for _extractItems and the response listeners.
	 * They are kept as doubles and cast to int at every substring call.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	/**
	 * Holds the value most recently cut out by _extractItems before it is added to one of the
	 * three lists.
	 */
	private String GetResultGeting = "";
	private double BackPosition = 0;
	private String url = "";
	/**
	 * PageLimit is the current page number, kept as a double and cast to long when it goes into a
	 * URL, so 2.0 becomes "2".
	 */
	private double PageLimit = 0;
	/**
	 * retries is shared by both error handlers, so failures from either request count toward the
	 * same limit of three.
	 */
	private double retries = 0;
	
	/**
	 * The database reference whose first child supplies the parsing rules; wecimaChildListener is
	 * attached to it in initialize and removed in onDestroy.
	 */
	private DatabaseReference wecima = _firebase.getReference("wecima");
	private boolean statusLoad = false;
	
	/**
	 * aaa is one header map that is reused; each request path puts the same three headers into it
	 * again before calling setHeaders.
	 */
	private HashMap<String, Object> aaa = new HashMap<>();
	/**
	 * engseriies (title maps), engurlseriess (links) and engimggseries (image paths) are parallel:
	 * index i in each belongs to the same grid cell, which only holds if every pattern matches the
	 * same number of times.
	 */
	private ArrayList<HashMap<String, Object>> engseriies = new ArrayList<>();
	private ArrayList<String> engurlseriess = new ArrayList<>();
	private ArrayList<String> engimggseries = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> esp = new ArrayList<>();
	/**
	 * aa holds one map per child of the database node, and only aa.get(0) is read for rules.
	 */
	private ArrayList<HashMap<String, Object>> aa = new ArrayList<>();
	
	/**
	 * openIntent is reused for every launch, so a later putExtra overwrites the value stored under
	 * the same key by an earlier one.
	 */
	private Intent openIntent = new Intent();
	private TimerTask timerTask;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.englishseries);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this); List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID"); RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build(); MobileAds.setRequestConfiguration(configuration);
		
		// initialize has already attached the database listener, but its callback arrives later on
		// the main thread, so the headers that initializeLogic sets are in place before the first
		// page is requested.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear28 = findViewById(R.id.linear28);
		linear2 = findViewById(R.id.linear2);
		linear29 = findViewById(R.id.linear29);
		edittext1 = findViewById(R.id.edittext1);
		recyclerview1 = findViewById(R.id.recyclerview1);
		edittext7 = findViewById(R.id.edittext7);
		edittext3 = findViewById(R.id.edittext3);
		edittext22 = findViewById(R.id.edittext22);
		edittext4 = findViewById(R.id.edittext4);
		edittext5 = findViewById(R.id.edittext5);
		edittext6 = findViewById(R.id.edittext6);
		edittext8 = findViewById(R.id.edittext8);
		edittext9 = findViewById(R.id.edittext9);
		edittext25 = findViewById(R.id.edittext25);
		edittext23 = findViewById(R.id.edittext23);
		edittext26 = findViewById(R.id.edittext26);
		edittext24 = findViewById(R.id.edittext24);
		imageview3 = findViewById(R.id.imageview3);
		linear9 = findViewById(R.id.linear9);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		button2 = findViewById(R.id.button2);
		imageview2 = findViewById(R.id.imageview2);
		linear6 = findViewById(R.id.linear6);
		linear10 = findViewById(R.id.linear10);
		textview2 = findViewById(R.id.textview2);
		textview5 = findViewById(R.id.textview5);
		requestNetwork = new RequestNetwork(this);
		dialogBuilder = new AlertDialog.Builder(this);
		// Key "wecima" in this preferences file is the prefix joined to search, image and item
		// paths and is also sent as Referer; key "wecimaa" is sent as Origin. Both default to an
		// empty string.
		wecimaPreferences = getSharedPreferences("wecimaa", Activity.MODE_PRIVATE);
		pageRequest = new RequestNetwork(this);
		
		linear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		linear9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The builder is a field and is reused on every click; each click gives it a new
				// EditText, so the buttons set below read the text from this dialog's own field.
				dialogBuilder.setTitle("يرجى تحديد فيلم او مسلسل بجوار الاسم");
				final EditText ps = new EditText(EnglishseriesActivity.this);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				ps.setLayoutParams(lp);
				dialogBuilder.setView(ps); if(ps.getText().toString().contains("مسلسل") || ps.getText().toString().contains("فيلم")){ SketchwareUtil.showMessage(getApplicationContext(), "يرجي تحديد اذا كان فيلم او مسلسل"); };
				dialogBuilder.setPositiveButton("بحث", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// A blank or whitespace-only query shows a message and opens nothing.
						if (ps.getText().toString().trim().equals("")) {
							SketchwareUtil.showMessage(getApplicationContext(), "نص فارغ");
						}
						else {
							// The query is routed by which of the two Arabic keywords it contains;
							// if it contains both, both blocks run and SearchActivity is started
							// twice.
							if (ps.getText().toString().contains("فيلم")) {
								openIntent.putExtra("query", ps.getText().toString().trim());
								// The search link is the stored prefix followed by the search path
								// that the database rules put into edittext25.
								openIntent.putExtra("link", wecimaPreferences.getString("wecima", "").concat(edittext25.getText().toString()));
								openIntent.setClass(getApplicationContext(), SearchActivity.class);
								startActivity(openIntent);
							}
							if (ps.getText().toString().contains("مسلسل")) {
								// Series queries get "/list/series/" appended to the query text
								// itself before they are handed to SearchActivity.
								openIntent.putExtra("query", ps.getText().toString().trim().concat("/list/series/"));
								openIntent.putExtra("link", wecimaPreferences.getString("wecima", "").concat(edittext25.getText().toString()));
								openIntent.setClass(getApplicationContext(), SearchActivity.class);
								startActivity(openIntent);
							}
						}
					}
				});
				dialogBuilder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// PageLimit changes right away, but the request goes out 100 ms later and reads it
				// again then, so a second quick click before the task runs makes both tasks
				// request the newer page.
				PageLimit--;
				try {
					// A base containing "list" gets "/" plus the page number, and any other base
					// gets the page segment from edittext26 plus the number. For example, base B
					// with segment S and page 3 gives "B" + "S3".
					if (edittext1.getText().toString().contains("list")) {
						timerTask = new TimerTask() {
							@Override
							public void run() {
								// TimerTask runs on the Timer's background thread, and the request
								// and textview1 update are sent to the UI thread because views may
								// only be touched there.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
										aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
										aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
										pageRequest.setHeaders(aaa);
										pageRequest.startRequestNetwork("GET", edittext1.getText().toString().concat("/".concat(String.valueOf((long)(PageLimit)))), "", _pageRequest_request_listener);
										textview1.setText(String.valueOf((long)(PageLimit)));
									}
								});
							}
						};
						_timer.schedule(timerTask, 100);
					}
					if (!edittext1.getText().toString().contains("list")) {
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
										aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
										aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
										pageRequest.setHeaders(aaa);
										pageRequest.startRequestNetwork("GET", edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", _pageRequest_request_listener);
										textview1.setText(String.valueOf((long)(PageLimit)));
									}
								});
							}
						};
						_timer.schedule(timerTask, 100);
					}
				} catch(Exception e){ }
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The upper bound is not checked. The page is requested whether or not it exists,
				// and a failure is retried by the page error handler.
				PageLimit++;
				try {
					if (edittext1.getText().toString().contains("list")) {
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
										aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
										aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
										pageRequest.setHeaders(aaa);
										pageRequest.startRequestNetwork("GET", edittext1.getText().toString().concat("/".concat(String.valueOf((long)(PageLimit)))), "", _pageRequest_request_listener);
										textview1.setText(String.valueOf((long)(PageLimit)));
									}
								});
							}
						};
						_timer.schedule(timerTask, 100);
					}
					if (!edittext1.getText().toString().contains("list")) {
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
										aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
										aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
										pageRequest.setHeaders(aaa);
										pageRequest.startRequestNetwork("GET", edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", _pageRequest_request_listener);
										textview1.setText(String.valueOf((long)(PageLimit)));
									}
								});
							}
						};
						_timer.schedule(timerTask, 100);
					}
				} catch(Exception e){ }
			}
		});
		
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The lists are cleared before the tab's page loads so the first-load listener,
				// which adds without clearing, starts from empty; the grid is reset on them.
				engseriies.clear();
				engurlseriess.clear();
				engimggseries.clear();
				// Resetting the adapter on the empty list blanks the grid at once, before the new
				// tab's response arrives.
				recyclerview1.setAdapter(new Recyclerview1Adapter(engseriies));
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// This tab loads the intent's link with "/list/" appended, through
								// requestNetwork, so its items are added by the first-load
								// listener.
								requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link").concat("/list/"), "", _requestNetwork_request_listener);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				// edittext1 now holds this tab's base, so later paging and retries build their
				// URLs from it; it contains "list", so paging uses the "/" + number form.
				edittext1.setText(getIntent().getStringExtra("link").concat("/list/"));
				textview2.setTextColor(0xFF000000);
				textview5.setTextColor(0xFFFFFFFF);
				// The anonymous GradientDrawable sets radius, stroke width, stroke colour and
				// fill, then returns itself so it can be passed straight to setBackground. Here it
				// gives radius 30, stroke 8 in colour 0 and a white fill for the selected tab.
				linear6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b, int c, int d) {
						setCornerRadius(a);
						setStroke(b, c);
						setColor(d);
						return this;
					}
				}.getIns(30, 8, 0, 0xFFFFFFFF));
				linear10.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b, int c, int d) {
						setCornerRadius(a);
						setStroke(b, c);
						setColor(d);
						return this;
					}
				}.getIns(30, 8, 0, 0));
				// Switching tabs restarts paging at page 1, both in the counter and in its label.
				PageLimit = 1;
				textview1.setText("1");
			}
		});
		
		textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				engseriies.clear();
				engurlseriess.clear();
				engimggseries.clear();
				recyclerview1.setAdapter(new Recyclerview1Adapter(engseriies));
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// This tab loads the intent's link unchanged, which is the same
								// URL the first load uses.
								requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				edittext1.setText(getIntent().getStringExtra("link"));
				textview5.setTextColor(0xFF000000);
				textview2.setTextColor(0xFFFFFFFF);
				linear10.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b, int c, int d) {
						setCornerRadius(a);
						setStroke(b, c);
						setColor(d);
						return this;
					}
				}.getIns(30, 8, 0, 0xFFFFFFFF));
				linear6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b, int c, int d) {
						setCornerRadius(a);
						setStroke(b, c);
						setColor(d);
						return this;
					}
				}.getIns(30, 8, 0, 0));
				PageLimit = 1;
				textview1.setText("1");
			}
		});
		
		// Handles the first page and the tab pages. The parsing rules come from aa.get(0), which
		// is loaded before the first page is requested.
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// Each of the three section markers that appears in the page starts its own
					// set of passes, so a page containing two markers adds items twice, scanning
					// from each marker.
					if (_param2.contains(aa.get(0).get("last").toString())) {
						pos = _param2.indexOf(aa.get(0).get("last").toString());
						NewToken = _param2;
						// Removing the text before the marker makes the passes start at it. For
						// example, a marker at index 120 removes the first 120 characters, and any
						// later copy of that same prefix string is removed too.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// The title, link and image passes each need a fresh copy of NewToken. The
						// start pattern is replaced by a placeholder that _extractItems then looks
						// for.
						_extractItems(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						// By this point _extractItems has left NewToken holding the title pass's
						// output, with matched pieces replaced by "(Got)", so the link pass runs
						// its replace on that text.
						_extractItems(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					if (_param2.contains(aa.get(0).get("last2").toString())) {
						pos = _param2.indexOf(aa.get(0).get("last2").toString());
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_extractItems(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					if (_param2.contains(aa.get(0).get("last3").toString())) {
						pos = _param2.indexOf(aa.get(0).get("last3").toString());
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_extractItems(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
				}catch (Exception e) {}
				// The tab bar is shown and relabelled only when the page contains both tab labels;
				// the checks sit outside the try block, so they run even if parsing failed.
				if (_param2.contains("> عرض المسلسلات<") && _param2.contains("> آخر الحلقات<")) {
					linear29.setVisibility(View.VISIBLE);
					textview5.setText("آخر الحلقات");
					textview2.setText("عرض المسلسلات");
				}
				if (_param2.contains("تصفح البرامج") && _param2.contains("> آخر الحلقات<")) {
					linear29.setVisibility(View.VISIBLE);
					textview5.setText("آخر الحلقات");
					textview2.setText("تصفح البرامج");
				}
			}
			
			// A failure sends the page of the shown tab (edittext1) again, with no delay, up to
			// three times; then the error is shown.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				if (retries < 3) {
					retries++;
					aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
					aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
					requestNetwork.setHeaders(aaa);
					// The retry sets headers on requestNetwork again and sends edittext1's URL
					// without a page number, so it repeats the current tab's base page.
					requestNetwork.startRequestNetwork("GET", edittext1.getText().toString(), "", _requestNetwork_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		wecimaChildListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// This runs once for each child added under the node, and each time it reads the
				// whole node again, refills aa and requests the first page again.
				wecima.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _wecimaSnapshot) {
						// A new list replaces aa instead of being cleared, so listeners that read
						// aa later see the newest rules.
						aa = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _wecimaSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								aa.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Only the first child's map is used. If the node had no children, aa is
						// empty and get(0) throws here, so no page is ever requested.
						edittext22.setText(aa.get(0).get("link").toString());
						edittext3.setText(aa.get(0).get("last").toString());
						edittext4.setText(aa.get(0).get("first1").toString());
						edittext5.setText(aa.get(0).get("end1").toString());
						edittext6.setText(aa.get(0).get("firat2").toString());
						edittext7.setText(aa.get(0).get("end2").toString());
						edittext8.setText(aa.get(0).get("first3").toString());
						edittext9.setText(aa.get(0).get("end3").toString());
						edittext23.setText(aa.get(0).get("last2").toString());
						edittext24.setText(aa.get(0).get("last3").toString());
						// edittext25 holds the search path that the search dialog appends to the
						// stored prefix.
						edittext25.setText(aa.get(0).get("search").toString());
						// edittext26 holds the page segment that the paging buttons insert between
						// a non-list base and the page number.
						edittext26.setText(aa.get(0).get("page").toString());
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
		wecima.addChildEventListener(wecimaChildListener);
		
		// Handles page and tab navigation. Unlike the first-load listener, it clears all three
		// lists first and resets the grid on them, so a new page replaces the grid instead of
		// being added to it, and a page without items leaves no old rows.
		_pageRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					engseriies.clear();
					engurlseriess.clear();
					engimggseries.clear();
					recyclerview1.setAdapter(new Recyclerview1Adapter(engseriies));
					// The same marker-and-pass sequence as the first-load listener, applied to the
					// freshly cleared lists.
					if (_param2.contains(aa.get(0).get("last").toString())) {
						pos = _param2.indexOf(aa.get(0).get("last").toString());
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_extractItems(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					if (_param2.contains(aa.get(0).get("last2").toString())) {
						pos = _param2.indexOf(aa.get(0).get("last2").toString());
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_extractItems(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					if (_param2.contains(aa.get(0).get("last3").toString())) {
						pos = _param2.indexOf(aa.get(0).get("last3").toString());
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_extractItems(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_extractItems(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
				}catch (Exception e) {}
				if (_param2.contains("> عرض المسلسلات<") && _param2.contains("> آخر الحلقات<")) {
					linear29.setVisibility(View.VISIBLE);
					textview5.setText("آخر الحلقات");
					textview2.setText("عرض المسلسلات");
				}
				if (_param2.contains("تصفح البرامج") && _param2.contains("> آخر الحلقات<")) {
					linear29.setVisibility(View.VISIBLE);
					textview5.setText("آخر الحلقات");
					textview2.setText("تصفح البرامج");
				}
			}
			
			// On failure, the current page is requested again after 100 ms, up to three times;
			// then the error is shown. The URL is built the same way as in the paging buttons.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Unlike the first-load retry, this one goes through the Timer and pageRequest and
				// rebuilds the paged URL from PageLimit, so it requests the same page again.
				if (retries < 3) {
					retries++;
					if (edittext1.getText().toString().contains("list")) {
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
										aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
										aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
										pageRequest.setHeaders(aaa);
										pageRequest.startRequestNetwork("GET", edittext1.getText().toString().concat("/".concat(String.valueOf((long)(PageLimit)))), "", _pageRequest_request_listener);
										textview1.setText(String.valueOf((long)(PageLimit)));
									}
								});
							}
						};
						_timer.schedule(timerTask, 100);
					}
					if (!edittext1.getText().toString().contains("list")) {
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
										aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
										aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
										pageRequest.setHeaders(aaa);
										pageRequest.startRequestNetwork("GET", edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", _pageRequest_request_listener);
										textview1.setText(String.valueOf((long)(PageLimit)));
									}
								});
							}
						};
						_timer.schedule(timerTask, 100);
					}
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	/**
	 * The headers of the first load, which the wecima listener sends. PageLimit starts at 1, and
	 * the tab bar stays hidden until a page shows both tab labels.
	 */
	private void initializeLogic() {
		// Three columns; each cell is one item from the parallel lists.
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		PageLimit = 1;
		// At start the textview5 tab is styled as selected (white container, black text), which
		// matches the first load of the plain link.
		linear10.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(30, 8, 0, 0xFFFFFFFF));
		textview2.setTextColor(0xFFFFFFFF);
		textview5.setTextColor(0xFF000000);
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		// The tab bar stays hidden until a response contains both tab labels.
		linear29.setVisibility(View.GONE);
		// edittext1 starts as the plain link, which contains no "list" unless the link itself
		// does, so paging from here uses the edittext26 segment form.
		edittext1.setText(getIntent().getStringExtra("link"));
		aaa.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		aaa.put("Referer", wecimaPreferences.getString("wecima", ""));
		aaa.put("Origin", wecimaPreferences.getString("wecimaa", ""));
		// Only requestNetwork gets headers here; pageRequest gets its own each time a page request
		// is sent.
		requestNetwork.setHeaders(aaa);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching the listener stops later database events from starting page requests after
		// this activity is gone.
		wecima.removeEventListener(wecimaChildListener);
	}
	
	/**
	 * Cuts out the text after each placeholder up to the end pattern, stores it by _page (0 title,
	 * 1 link, other image), marks that spot as done and calls itself until no placeholder is left.
	 * Each call handles one item, so the recursion depth equals the number of items. _rec is
	 * passed along but never read.
	 */
	public void _extractItems(final String _url, final double _page, final String _txt, final String _txt2, final boolean _rec) {
		NewToken = _url;
		// pos0 is where the placeholder starts and pos1 is where the wanted value starts; pos then
		// moves forward from pos1.
		pos0 = _url.indexOf(_txt);
		pos1 = _url.indexOf(_txt) + _txt.length();
		pos = pos1;
		for(int i = 0; i < _url.length(); i++){
			// The window from pos1 to pos grows one character per step until it contains the end
			// pattern. For example, in "(GetUrl)abc\"x" with end "\"", pos1 is 8 and the window
			// first holds the quote at pos 11.
			if (_url.substring((int)(pos1), (int)(pos + 1)).contains(_txt2)) {
				// This cuts from pos1 to pos, which gives "abc" in that example. With an end
				// pattern of n characters, its first n−1 characters stay in the result, because
				// pos stops on the last one.
				GetResultGeting = _url.substring((int)(pos1), (int)(pos));
				if (_page == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					engseriies.add(_item);
					// Every copy of this placeholder-plus-value text becomes "(Got)", so the next
					// call's indexOf finds the next placeholder; identical items are all replaced
					// at once and added only once.
					NewToken = NewToken.replace(_url.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else if (_page == 1) {
					engurlseriess.add(GetResultGeting);
					NewToken = NewToken.replace(_url.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				//Image
				else {
					engimggseries.add(GetResultGeting);
					// The image pass cuts the text at pos instead of replacing it, so everything
					// before this item is dropped.
					NewToken = NewToken.substring((int)(pos), NewToken.length());
				}
				break;
			}
			else {
				pos++;
			}
		}
		// If no end pattern follows a placeholder, the loop never breaks and substring eventually
		// throws StringIndexOutOfBoundsException, which propagates to the response listener's try
		// block.
		if (NewToken.contains(_txt)) {
			_extractItems(NewToken, _page, _txt, _txt2, _rec);
		}
		else {
			// The grid is rebuilt after each pass, so it appears once the title pass ends. Images
			// bound before the image pass completes fail inside the adapter's try block, and the
			// rebuild after the final pass shows them.
			recyclerview1.setAdapter(new Recyclerview1Adapter(engseriies));
		}
	}
	
	
	/**
	 * Setting the view as selected is what makes a MARQUEE ellipsized single-line TextView
	 * actually scroll.
	 */
	public void _MarqueTextView(final TextView _text, final String _msg) {
		_text.setText(_msg);
		_text.setSingleLine(true);
		_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_text.setSelected(true);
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
		// nextInt(_max - _min + 1) makes the range inclusive at both ends; for example, _min 1 and
		// _max 6 gives 1 to 6.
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
		// Converts dp to pixels using the screen density; for example, 8 becomes 16 on a display
		// with density 2.0.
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
	 * The adapter holds the title list for its count, but binding reads engseriies, engimggseries
	 * and engurlseriess directly by position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			// The view is inflated without a parent, so layout params are set by hand to make each
			// cell fill its column width.
			View _v = _inflater.inflate(R.layout.spiner, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			LinearLayout linear1 = _view.findViewById(R.id.linear1);
			ImageView avatar = _view.findViewById(R.id.avatar);
			TextView name = _view.findViewById(R.id.name);
			
			// Titles drop the fragments "#038; " and "#8217;" and a fixed Arabic word followed by
			// a space before they are shown.
			_MarqueTextView(name, engseriies.get(_position).get("title").toString().replace("#038; ", "").replace("#8217;", "").replace("مشاهدة ", ""));
			try{
				// Only the part of the image path from its last "wp-content/" onward is kept and
				// joined to the stored prefix; for example, "x/wp-content/p.jpg" becomes the
				// prefix plus "wp-content/p.jpg".
				url = wecimaPreferences.getString("wecima", "").concat(engimggseries.get(_position).substring(engimggseries.get(_position).lastIndexOf("wp-content/")));
				Picasso.with(getApplicationContext()).load(url).placeholder(R.drawable.loading).error(R.drawable.error).fit().centerCrop().transform(new RoundedCornersTransformation(10, 10)).into(avatar);
			}catch (Exception e){}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try{
						// Links are routed by whether they contain "watch/" or "series/", and each
						// is rebuilt from its last such segment onward on the stored prefix; a
						// link containing both starts EspActivity twice.
						if (engurlseriess.get(_position).contains("watch/")) {
							openIntent.putExtra("movi", wecimaPreferences.getString("wecima", "").concat(engurlseriess.get(_position).substring(engurlseriess.get(_position).lastIndexOf("watch/"))));
							openIntent.putExtra("title", engseriies.get(_position).get("title").toString().replace("#038; ", "").replace("#8217;", "").replace("مشاهدة ", ""));
							openIntent.putExtra("img", wecimaPreferences.getString("wecima", "").concat(engimggseries.get(_position).substring(engimggseries.get(_position).lastIndexOf("wp-content/"))));
							openIntent.setClass(getApplicationContext(), EspActivity.class);
							startActivity(openIntent);
							// finish closes this grid, so going back from EspActivity does not
							// return to it.
							finish();
						}
						if (engurlseriess.get(_position).contains("series/")) {
							openIntent.putExtra("movi", wecimaPreferences.getString("wecima", "").concat(engurlseriess.get(_position).substring(engurlseriess.get(_position).lastIndexOf("series/"))));
							openIntent.putExtra("title", engseriies.get(_position).get("title").toString().replace("#038; ", "").replace("#8217;", "").replace("مشاهدة ", ""));
							openIntent.putExtra("img", wecimaPreferences.getString("wecima", "").concat(engimggseries.get(_position).substring(engimggseries.get(_position).lastIndexOf("wp-content/"))));
							openIntent.setClass(getApplicationContext(), EspActivity.class);
							startActivity(openIntent);
							finish();
						}
					}catch(Exception e){}
				}
			});
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns(30, 10, 0xFF37474F, 0));
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			
		}
		
		@Override
		public int getItemCount() {
			// _data is engseriies itself, so the count follows the title list as it grows.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
