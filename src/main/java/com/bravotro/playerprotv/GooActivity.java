/*
 * Shows a list of live entries cut out of a web page whose address comes in the intent extra
 * "link", using marker strings read from the Firebase node live360. When a child of live360
 * arrives, the first row's values are copied into the edit texts, which every later step reads as
 * markers, and only then is the page fetched with browser-like headers. The response is trimmed
 * between markers and passed to _GetData three times, filling a title list, a status list and a
 * link list that Recyclerview1Adapter reads by position. Binding a row cuts team names, images, a
 * time and an address out of those texts. Tapping a row loads the address in a WebView to store
 * its cookies and opens PlayliveActivity with it.
 */
package com.bravotro.playerprotv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GooActivity extends BaseActivity {
	
	private Timer _timer = new Timer();
	private TimerTask refreshTask;
	

	
	private LinearLayout linear28;
	private LinearLayout linear55;
	private EditText edittext24;
	private RecyclerView recyclerview1;
	private EditText edittext2;
	private EditText edittext3;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext7;
	private EditText edittext8;
	private EditText edittext17;
	private EditText edittext9;
	private EditText edittext10;
	private EditText edittext18;
	private EditText edittext11;
	private EditText edittext12;
	private EditText edittext13;
	private EditText edittext14;
	private EditText edittext15;
	private EditText edittext16;
	private EditText edittext19;
	private EditText edittext20;
	private EditText edittext21;
	private EditText edittext22;
	private EditText edittext23;
	private ImageView imageview2;
	private TextView nome;
	
	/**
	 * Carries the headers that _OnCreat sets before any request is started.
	 */
	private RequestNetwork network;
	private RequestNetwork.RequestListener _network_request_listener;
	private ChildEventListener _live360_child_listener;
	/**
	 * linkPrefs keeps the page address under "go"; cookiePrefs keeps the WebView cookie string
	 * under "cookie".
	 */
	private SharedPreferences linkPrefs;
	private SharedPreferences cookiePrefs;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	

	
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	
	/**
	 * Working text shared by the response handler and _GetData: each _GetData call overwrites it
	 * with what is left after its matches, and the next call in the handler starts from that.
	 */
	private String NewToken = "";
	/**
	 * Character positions kept as doubles and cast to int wherever substring uses them; in
	 * _GetData pos0 is the start marker, pos1 is just after it and pos is the scan cursor.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	/**
	 * Last value cut out by _GetData, before it is added to one of the three lists.
	 */
	private String GetResultGeting = "";
	private String responseSlice = "";
	private String url = "";
	private String Cookie = "";
	private String newContent = "";
	private double poooos0 = 0;
	private double poooos1 = 0;
	private double poooos = 0;
	/**
	 * Counts network error retries; it is not reset in this class.
	 */
	private double retries = 0;
	private String geeeeet = "";
	private String queryC = "";
	private String queryD = "";
	private String queryE = "";
	private String queryF = "";
	private String queryG = "";
	private HashMap<String, Object> extraParams = new HashMap<>();
	private String queryA = "";
	private String queryB = "";
	private boolean flag = false;
	/**
	 * Titles as maps under the key "title"; statusTexts and linkTexts are matched to them by
	 * index. All three are only appended to, so a further response adds rows after the earlier
	 * ones.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> title2 = new ArrayList<>();
	/**
	 * Rebuilt on each live360 read; only index 0 is used, as the marker set for parsing and
	 * binding.
	 */
	private ArrayList<HashMap<String, Object>> dataRows = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> link = new ArrayList<>();
	private ArrayList<String> linkTexts = new ArrayList<>();
	private ArrayList<String> statusTexts = new ArrayList<>();
	/**
	 * One intent reused for every tap, so "link4" is overwritten each time.
	 */
	private Intent playIntent = new Intent();
	private DatabaseReference live360 = _firebase.getReference("live360");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.goo);
		// Binds the views and attaches the live360 listener; it must run before initializeLogic,
		// whose _OnCreat uses recyclerview1, network and linkPrefs set up here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Ad requests from a device whose id is in this list are served as test ads.
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		
		
		initializeLogic();
	}
	
	
	private void initialize(Bundle _savedInstanceState) {
		linear28 = findViewById(R.id.linear28);
		linear55 = findViewById(R.id.linear55);
		edittext24 = findViewById(R.id.edittext24);
		recyclerview1 = findViewById(R.id.recyclerview1);
		edittext2 = findViewById(R.id.edittext2);
		edittext3 = findViewById(R.id.edittext3);
		edittext4 = findViewById(R.id.edittext4);
		edittext5 = findViewById(R.id.edittext5);
		edittext6 = findViewById(R.id.edittext6);
		edittext7 = findViewById(R.id.edittext7);
		edittext8 = findViewById(R.id.edittext8);
		edittext17 = findViewById(R.id.edittext17);
		edittext9 = findViewById(R.id.edittext9);
		edittext10 = findViewById(R.id.edittext10);
		edittext18 = findViewById(R.id.edittext18);
		edittext11 = findViewById(R.id.edittext11);
		edittext12 = findViewById(R.id.edittext12);
		edittext13 = findViewById(R.id.edittext13);
		edittext14 = findViewById(R.id.edittext14);
		edittext15 = findViewById(R.id.edittext15);
		edittext16 = findViewById(R.id.edittext16);
		edittext19 = findViewById(R.id.edittext19);
		edittext20 = findViewById(R.id.edittext20);
		edittext21 = findViewById(R.id.edittext21);
		edittext22 = findViewById(R.id.edittext22);
		edittext23 = findViewById(R.id.edittext23);
		imageview2 = findViewById(R.id.imageview2);
		nome = findViewById(R.id.nome);
		network = new RequestNetwork(this);
		linkPrefs = getSharedPreferences("go", Activity.MODE_PRIVATE);
		cookiePrefs =getSharedPreferences("goo", Activity.MODE_PRIVATE);
		recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView _recyclerView, int _newState) {
				super.onScrollStateChanged(_recyclerView, _newState);
				
			}
			@Override
			public void onScrolled(RecyclerView _recyclerView, int _dx, int _dy) {
				super.onScrolled(_recyclerView, _dx, _dy);
				
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Keeps the text from the first start marker (edittext2) up to, but not
					// including, the first end marker (edittext3); if either is missing, indexOf
					// gives -1, substring throws and the catch drops the response with nothing
					// shown.
					responseSlice = _response.substring(_response.indexOf(edittext2.getText().toString()), _response.indexOf(edittext3.getText().toString()));
					// pos is where the last "last" marker (edittext4) starts within that slice.
					pos = responseSlice.lastIndexOf(edittext4.getText().toString());
					NewToken = responseSlice;
					// Deletes every occurrence of the text before pos, so NewToken normally begins
					// at that last marker. Example: slice "aXbXc" with marker "X" gives pos 3,
					// prefix "aXb" and result "Xc".
					NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
					// Each call renames its start marker to a fixed tag that _GetData searches
					// for. The second and third arguments are computed from NewToken after the
					// previous call has rewritten it, so the three calls must stay in this order.
					_GetData(NewToken.replace(edittext19.getText().toString(), "(GetData)"), 0, "(GetData)", edittext5.getText().toString(), false);
					_GetData(NewToken.replace(edittext6.getText().toString(), "(GetUata)"), 1, "(GetUata)", edittext7.getText().toString(), false);
					// The link pass uses the img2 and team2 values as its start and end markers
					// and fills linkTexts.
					_GetData(NewToken.replace(edittext22.getText().toString(), "(GetUrl)"), 2, "(GetUrl)", edittext23.getText().toString(), false);
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A network error runs _OnCreat again and reissues the same request, up to three
				// times; after that the error is shown.
				if (retries < 3) {
					retries++;
					// Rerunning _OnCreat overwrites the same header keys before the request goes
					// out again.
					_OnCreat();
					network.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _network_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Firebase calls onChildAdded once for each existing child when the listener is attached,
		// and again for each child added later; each call rereads all of live360 and starts its
		// own page request.
		_live360_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Reads the whole node once, whichever child triggered the callback.
				live360.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						dataRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								dataRows.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Only the first child's values are used; the edit texts are where
						// onResponse and _GetData read these markers from.
						edittext2.setText(dataRows.get(0).get("start").toString());
						edittext3.setText(dataRows.get(0).get("end").toString());
						edittext4.setText(dataRows.get(0).get("last").toString());
						edittext19.setText(dataRows.get(0).get("first").toString());
						edittext5.setText(dataRows.get(0).get("second").toString());
						edittext6.setText(dataRows.get(0).get("third").toString());
						edittext7.setText(dataRows.get(0).get("four").toString());
						edittext9.setText(dataRows.get(0).get("endteam").toString());
						edittext11.setText(dataRows.get(0).get("endimg").toString());
						edittext14.setText(dataRows.get(0).get("time").toString());
						edittext15.setText(dataRows.get(0).get("endtime").toString());
						edittext16.setText(dataRows.get(0).get("link").toString());
						edittext20.setText(dataRows.get(0).get("linkend").toString());
						edittext12.setText(dataRows.get(0).get("result").toString());
						edittext13.setText(dataRows.get(0).get("endres").toString());
						edittext10.setText(dataRows.get(0).get("img1").toString());
						edittext8.setText(dataRows.get(0).get("team1").toString());
						edittext22.setText(dataRows.get(0).get("img2").toString());
						edittext23.setText(dataRows.get(0).get("team2").toString());
						// The first page is requested only once the markers are in: a page answered
						// before them would be dropped.
						network.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _network_request_listener);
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
		// Attached here and removed in onDestroy, so no child callbacks arrive after the activity
		// is gone.
		live360.addChildEventListener(_live360_child_listener);
	}
	
	private void initializeLogic() {
		
		_OnCreat();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		live360.removeEventListener(_live360_child_listener);
	}
	
	
	public void _OnCreat() {
		// A grid with one column, so the entries show as a single vertical list.
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		requestHeaders.put("Referer", getIntent().getStringExtra("link"));
		requestHeaders.put("Origin", getIntent().getStringExtra("link"));
		network.setHeaders(requestHeaders);
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		// commit writes synchronously, so the address is stored before this method returns.
		linkPrefs.edit().putString("go", getIntent().getStringExtra("link")).commit();
	}
	
	
	// Collects the text between each _start marker and the following _end marker, recursing until no marker is left.
	public void _GetData(final String _text, final double _Num, final String _start, final String _end, final boolean _skipError) {
		NewToken = _text;
		pos0 = _text.indexOf(_start);
		// pos1 is the first character after the start marker; the scan for the end marker begins
		// there.
		pos1 = _text.indexOf(_start) + _start.length();
		pos = pos1;
		// Grows a window from pos1 to pos inclusive until it holds _end; the value is the window
		// minus its last character. Example: _text "(GetData)abc<" with _end "<" gives pos1 9, the
		// window reaches "abc<" at pos 12, and the value is substring(9,12) "abc". With a longer
		// end marker, the value keeps all but that marker's last character. When _end does not
		// follow, pos+1 passes the text's length, substring throws, and the chain ends in the
		// response handler's catch.
		for(int _repeat61 = 0; _repeat61 < _text.length(); _repeat61++) {
			if (_text.substring((int)(pos1), (int)(pos + 1)).contains(_end)) {
				GetResultGeting = _text.substring((int)(pos1), (int)(pos));
				if (_Num == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					MainShowData.add(_item);
					// Swaps the consumed tag and value for "(Got)" so the next call finds the
					// following tag. Only this first copy is swapped, so an identical later entry
					// is added in its own place.
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_text.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				else {
					if (_Num == 1) {
						statusTexts.add(GetResultGeting);
						NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_text.substring((int)(pos0), (int)(pos))), "(Got)");
					}
					else {
						linkTexts.add(GetResultGeting);
						// The link pass does not tag; it drops everything before pos, and the
						// remainder still holds any later tags.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				// One value per call; further values are taken by the recursive call below.
				break;
			}
			else {
				pos = pos + 1;
			}
		}
		// Nests one call per value found, so a page with many entries recurses that deep.
		if (NewToken.contains(_start)) {
			_GetData(NewToken, _Num, _start, _end, _skipError);
		}
		else {
			// Runs at the end of all three passes, so the adapter is replaced again after the
			// status and link lists have grown.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Position relative to the window, not the screen; index 0 is x and index 1 is y.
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
		// Both bounds are inclusive: min 1 and max 6 give nextInt(6)+1, a value from 1 to 6. If
		// max is below min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Only positions whose checked flag is true are returned, in the array's key order.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the screen density: 16 on a density of 2.0 gives 32.0.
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
	 * Holds the same list object as MainShowData; each row reads statusTexts and linkTexts at its
	 * own position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// Inflated without a parent, so the row's layout params are set explicitly to full
			// width and wrapped height.
			View _v = getLayoutInflater().inflate(R.layout.grid8, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear6 = _view.findViewById(R.id.linear6);
			final LinearLayout linear33 = _view.findViewById(R.id.linear33);
			final LinearLayout linear7 = _view.findViewById(R.id.linear7);
			final LinearLayout linear17 = _view.findViewById(R.id.linear17);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final LinearLayout linear16 = _view.findViewById(R.id.linear16);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final ImageView banner = _view.findViewById(R.id.banner);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final TextView text = _view.findViewById(R.id.text);
			final TextView timee = _view.findViewById(R.id.timee);
			final TextView result2 = _view.findViewById(R.id.result2);
			final TextView chanel = _view.findViewById(R.id.chanel);
			final TextView veiw = _view.findViewById(R.id.veiw);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final TextView penalty = _view.findViewById(R.id.penalty);
			final ImageView capa = _view.findViewById(R.id.capa);
			final TextView result1 = _view.findViewById(R.id.result1);
			final TextView team2 = _view.findViewById(R.id.team2);
			final LinearLayout linear9 = _view.findViewById(R.id.linear9);
			final TextView team1 = _view.findViewById(R.id.team1);
			final LinearLayout linear10 = _view.findViewById(R.id.linear10);
			final LinearLayout linear11 = _view.findViewById(R.id.linear11);
			// An EditText local named TextView; the WebView callback below writes the cookie
			// string into this row's field.
			final EditText TextView = _view.findViewById(R.id.TextView);
			final ScrollView vscroll1 = _view.findViewById(R.id.vscroll1);
			final WebView webView = _view.findViewById(R.id.WebView);
			
			// A recycled row starts empty, so a text or link this row lacks never shows or opens
			// the one of the row it held before. If statusTexts or linkTexts is shorter than the
			// title list, the catch skips the remaining setText calls for that row.
			veiw.setText("");
			penalty.setText("");
			team1.setText("");
			team2.setText("");
			timee.setText("");
			chanel.setText("");
			try {
				textview2.setText(MainShowData.get(_position).get("title").toString());
				veiw.setText(statusTexts.get(_position));
				penalty.setText(linkTexts.get(_position));
			} catch (Exception e) {

			}
			// Row card with a 30-pixel corner radius, an 8-pixel grey stroke and a white fill.
			linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 8, 0xFF546E7A, 0xFFFFFFFF));
			// Each bind loads the font from assets again for every styled text.
			timee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			team2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			team1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			penalty.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			result1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			try {
				// Each value is cut between a start marker and an end marker from live360's first
				// row; the substring keeps the start marker and replace then removes it. Example:
				// with team1 "<b>" and endteam "</b>", "x<b>Ali</b>" gives "<b>Ali" and then
				// "Ali". A missing marker makes indexOf give -1 and substring throw, which skips
				// the rest of this block for the row.
				team1.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(dataRows.get(0).get("team1").toString()), veiw.getText().toString().indexOf(dataRows.get(0).get("endteam").toString())).replace(dataRows.get(0).get("team1").toString(), ""));
				// The first image address is cut from the status text and has its double quotes
				// removed before parsing.
				Glide.with(getApplicationContext()).load(Uri.parse(veiw.getText().toString().substring(veiw.getText().toString().indexOf(dataRows.get(0).get("img1").toString()), veiw.getText().toString().indexOf(dataRows.get(0).get("endimg").toString())).replace("\"", "").replace(dataRows.get(0).get("img1").toString(), ""))).into(capa);
				// The second team name comes from the title text, using the same team1 and endteam
				// markers.
				team2.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(dataRows.get(0).get("team1").toString()), textview2.getText().toString().indexOf(dataRows.get(0).get("endteam").toString())).replace(dataRows.get(0).get("team1").toString(), ""));
				// The banner address also has its spaces removed before parsing.
				Glide.with(getApplicationContext()).load(Uri.parse(textview2.getText().toString().substring(textview2.getText().toString().indexOf(dataRows.get(0).get("img1").toString()), textview2.getText().toString().indexOf(dataRows.get(0).get("endimg").toString())).replace(" ", "").replace("\"", "").replace(dataRows.get(0).get("img1").toString(), ""))).into(banner);
				// The status text is checked after the title, so its time wins when both hold the
				// marker; "M" is appended to either.
				if (textview2.getText().toString().contains(dataRows.get(0).get("time").toString())) {
					timee.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(dataRows.get(0).get("time").toString()), textview2.getText().toString().indexOf(dataRows.get(0).get("endtime").toString())).replace(dataRows.get(0).get("time").toString(), "").concat("M"));
				}
				if (veiw.getText().toString().contains(dataRows.get(0).get("time").toString())) {
					timee.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(dataRows.get(0).get("time").toString()), veiw.getText().toString().indexOf(dataRows.get(0).get("endtime").toString())).replace(dataRows.get(0).get("time").toString(), "").concat("M"));
				}
				// The address cut from the link text is what a tap on the row opens.
				if (penalty.getText().toString().contains(dataRows.get(0).get("link").toString())) {
					chanel.setText(penalty.getText().toString().substring(penalty.getText().toString().indexOf(dataRows.get(0).get("link").toString()), penalty.getText().toString().indexOf(dataRows.get(0).get("linkend").toString())).replace(dataRows.get(0).get("link").toString(), ""));
				}
			} catch (Exception e) {

			}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Stored in the shared url field, which each tap overwrites.
					url = chanel.getText().toString();
					try {
						// Opens only when the status text lacks the literal below and the address
						// contains "https".
						if (!veiw.getText().toString().contains("نته") && chanel.getText().toString().contains("https")) {
							// findViewById here is the activity's method, so these views are
							// looked up in the activity's layout rather than in the row.
							final WebView webView = findViewById(R.id.WebView);
							final TextView cookieField = findViewById(R.id.TextView);
							webView.getSettings().setJavaScriptEnabled(true);
							webView.getSettings().setDomStorageEnabled(true);
							final android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
							cookieManager.setAcceptCookie(true);
							// PlayliveActivity is started right after loadUrl without waiting for
							// onPageFinished, so the cookie may be stored after it has opened.
							webView.loadUrl(url);
							webView.setWebViewClient(new WebViewClient() {
								@Override
								public void onPageFinished(WebView view, String url) {
									super.onPageFinished(view, url);
									String cookieString = cookieManager.getCookie(url);
									TextView.setText(cookieString);
									// Saved once the page has set it, for PlayliveActivity's requests.
									cookiePrefs.edit().putString("cookie", TextView.getText().toString()).commit();
								}
							});
							// The address goes to PlayliveActivity as "link4".
							playIntent.putExtra("link4", chanel.getText().toString());
							playIntent.setClass(getApplicationContext(), PlayliveActivity.class);
							startActivity(playIntent);
						}
						if (veiw.getText().toString().contains("نته")) {

						}
					} catch (Exception e) {

					}
				}
			});
			// Blanks a time that still holds a "<span" tag rather than showing the markup.
			if (timee.getText().toString().contains("<span")) {
				timee.setText("");
			}
			
		}
		
		@Override
		public int getItemCount() {
			// The count follows the title list alone; a row past the end of statusTexts or
			// linkTexts loses its texts in the bind's catch.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
