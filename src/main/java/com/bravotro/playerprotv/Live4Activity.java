/*
 * Loads a set of text markers from a Firebase database node, downloads the page whose URL arrives
 * in the "link" intent extra, cuts item strings out of it between those markers, and lists them in
 * one column. The chain runs from the child listener, to a single read that copies the markers
 * into EditTexts, to the GET request, to onResponse. onResponse trims the page and runs _GetData
 * twice: the first pass fills MainShowData and the second fills title2. The adapter pairs both
 * lists by position and cuts teams, score, time, images and a link out of each pair. Tapping a row
 * whose link contains "http" opens PlayliveActivity with that link as "link3".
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

/**
 * The EditText fields below also store the parse markers read from the database. onResponse reads
 * several of them back with getText, so their contents, not their place in the layout, drive how
 * the page is cut.
 */
public class Live4Activity extends BaseActivity {
	
	private Timer _timer = new Timer();
	private TimerTask as;
	
	private LinearLayout linear28;
	private LinearLayout linear55;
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
	private ImageView imageview2;
	private TextView nome;
	
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private SharedPreferences yalla;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Working copy of the page block. _GetData rewrites it on every pass, and the second pass in
	 * onResponse starts from whatever the first pass left here, with each collected span already
	 * turned into "(Got)".
	 */
	private String NewToken = "";
	/**
	 * Scan positions shared by _GetData: pos0 is where an item's opening token starts, pos1 is
	 * just past it and pos is the moving end. onResponse also reuses pos for the offset of the
	 * last marker.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	/**
	 * Counts failed requests and is never reset, so over the activity's life at most three retries
	 * follow the first attempt.
	 */
	private double retries = 0;
	private String GetResultGeting = "";
	private String WW = "";
	private String ww = "";
	private String aaa = "";
	private HashMap<String, Object> headers = new HashMap<>();
	/**
	 * One "title" row per item from the first pass. title2 holds the second pass's "title2" rows
	 * and is read at the same index. Both lists are only appended to here; nothing in this class
	 * clears them.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> title2 = new ArrayList<>();
	/**
	 * Every child of the database node, read as a map. Only the first row is used, as the source
	 * of all marker pairs.
	 */
	private ArrayList<HashMap<String, Object>> dataRows = new ArrayList<>();
	/**
	 * A single Intent reused for every row tap; each tap overwrites its "link3" extra before
	 * starting.
	 */
	private Intent intent = new Intent();
	
	private DatabaseReference yallashoot = _firebase.getReference("yallashoot");
	private ChildEventListener _yallashoot_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.live4);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		// The listed ID is registered as an ad test device in the app-wide request configuration.
		java.util.List<String> mTestList = Arrays.asList(
         "CA85D0172764CDDE83A252AC972A790A"
        );

		final RequestConfiguration mConf = new RequestConfiguration.Builder()
         .setTestDeviceIds(mTestList)
         .build();
    MobileAds.setRequestConfiguration(mConf);;
		// initialize has already attached the database listener, but its callbacks are delivered
		// on the main thread only after onCreate returns. So the headers set here are in place
		// before the first request goes out.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear28 = findViewById(R.id.linear28);
		linear55 = findViewById(R.id.linear55);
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
		imageview2 = findViewById(R.id.imageview2);
		nome = findViewById(R.id.nome);
		requestNetwork = new RequestNetwork(this);
		yalla = getSharedPreferences("yalla", Activity.MODE_PRIVATE);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _responseBody = _param2;
				try {
					// Keeps the page from the first "start" marker up to the first "end" marker.
					// If either marker is missing, or "end" comes first, substring throws and the
					// empty catch drops this response with no retry.
					aaa = _responseBody.substring(_responseBody.indexOf(edittext2.getText().toString()), _responseBody.indexOf(edittext3.getText().toString()));
					// pos is the last occurrence of the "last" marker, and the text before it is
					// removed, so parsing begins at that final marker. For block "xLyLz" with
					// marker "L", pos is 3 and "xLy" is replaced, leaving "Lz". If the marker is
					// absent, pos is -1 and substring throws.
					pos = aaa.lastIndexOf(edittext4.getText().toString());
					NewToken = aaa;
					NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
					// Every "first" marker becomes the fixed token "(GetData)" so _GetData can
					// find item starts. Each item runs up to the "second" marker and goes into
					// MainShowData.
					_GetData(NewToken.replace(edittext19.getText().toString(), "(GetData)"), (double)(0), "(GetData)", edittext5.getText().toString(), false);
					// Starts from the field NewToken as the first pass left it, marks each "third"
					// marker as "(GetUata)" and collects text up to "four" into title2. If the
					// first pass threw, this line is not reached.
					_GetData(NewToken.replace(edittext6.getText().toString(), "(GetUata)"), (double)(1), "(GetUata)", edittext7.getText().toString(), false);
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The first three failures each reapply the headers through _OnCreat and repeat
				// the same GET. The fourth failure shows the error text as a message instead.
				if (retries < 3) {
					retries++;
					_OnCreat();
					requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// onChildAdded fires for every existing child when the listener is attached, and for each
		// child added later. Each call reads the whole node and starts a fresh page request, so a
		// node with several children starts that many requests.
		_yallashoot_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				yallashoot.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// dataRows is rebuilt on each read. A child that cannot be read as a map
						// ends the loop and prints the stack trace, and the rows read before it
						// are kept.
						dataRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _data = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data_snapshot : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _item = _data_snapshot.getValue(_data);
								dataRows.add(_item);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						// Copies the first row's markers into the EditTexts. onResponse reads
						// edittext2 to edittext7 and edittext19 back, while the adapter reads the
						// same keys from dataRows directly. A missing key yields null, so toString
						// fails here before the request below is sent.
						edittext2.setText(dataRows.get(0).get("start").toString());
						edittext3.setText(dataRows.get(0).get("end").toString());
						edittext4.setText(dataRows.get(0).get("last").toString());
						edittext19.setText(dataRows.get(0).get("first").toString());
						edittext5.setText(dataRows.get(0).get("second").toString());
						edittext6.setText(dataRows.get(0).get("third").toString());
						edittext7.setText(dataRows.get(0).get("four").toString());
						edittext8.setText(dataRows.get(0).get("team1").toString());
						edittext9.setText(dataRows.get(0).get("endteam").toString());
						edittext10.setText(dataRows.get(0).get("img1").toString());
						edittext11.setText(dataRows.get(0).get("endimg").toString());
						edittext12.setText(dataRows.get(0).get("result").toString());
						edittext13.setText(dataRows.get(0).get("endres").toString());
						edittext14.setText(dataRows.get(0).get("time").toString());
						edittext15.setText(dataRows.get(0).get("endtime").toString());
						edittext16.setText(dataRows.get(0).get("link").toString());
						edittext20.setText(dataRows.get(0).get("linkend").toString());
						// The first page is requested only once the markers are in: a page answered
						// before them would be dropped.
						requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Changes, moves and removals are read but not acted on; markers reload only through
			// onChildAdded.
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
		// Attaching the listener starts the whole load chain; onDestroy detaches it again.
		yallashoot.addChildEventListener(_yallashoot_child_listener);
	}
	
	private void initializeLogic() {
		_OnCreat();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		yallashoot.removeEventListener(_yallashoot_child_listener);
	}
	
	
	/**
	 * Collects one item per call, then calls itself for the next. It finds the first _first token
	 * and widens a window from just past it, one character at a time, until the window holds
	 * _second. The text before that point is stored: as a "title" row in MainShowData when _number
	 * is 0, otherwise as a "title2" row in title2.
	 */
	public void _GetData(final String _token, final double _number, final String _first, final String _second, final boolean _test) {
		NewToken = _token;
		// For "(GetData)ab<", pos0 is 0 and pos1 and pos are both 9.
		pos0 = _token.indexOf(_first);
		pos1 = _token.indexOf(_first) + _first.length();
		pos = pos1;
		// The window is NewToken from pos1 to pos+1. NewToken still equals _token here, because it
		// changes only after a match. With _second "<", the window grows "a", "ab", "ab<" and
		// matches at pos 11, so "ab" is taken. With "<x" the match comes at its last character, so
		// "(GetData)ab<x" yields "ab<". If no match occurs before the string ends, substring
		// throws and the exception reaches onResponse's catch.
		for(int _repeat14 = 0; _repeat14 < _token.length(); _repeat14++) {
			if (NewToken.substring((int)(pos1), (int)(pos + 1)).contains(_second)) {
				GetResultGeting = _token.substring((int)(pos1), (int)(pos));
				if (_number == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					MainShowData.add(_item);
					// Replaces the first copy of the consumed span, so the next indexOf(_first)
					// lands on a later item. An identical later item is collected in its own
					// place.
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_token.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				else {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title2", GetResultGeting);
					title2.add(_item);
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_token.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				break;
			}
			else {
				pos = pos + 1;
			}
		}
		// Recursion goes one level per item while any _first token remains, so the depth grows
		// with the item count. When no token is left, the list is shown.
		if (NewToken.contains(_first)) {
			_GetData(NewToken, _number, _first, _second, _test);
		}
		else {
			// Both passes end here, so each response sets the adapter twice. The second time,
			// title2 is complete for the rows' second parts.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	/**
	 * Sets the headers of the "link" request: a desktop browser User-Agent, and Referer and Origin
	 * set to that same URL. It runs from onCreate and again on every error, so it must stay
	 * repeatable: headers are overwritten by key and the layout manager is replaced each time.
	 */
	public void _OnCreat() {
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
		headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		headers.put("Referer", getIntent().getStringExtra("link"));
		headers.put("Origin", getIntent().getStringExtra("link"));
		requestNetwork.setHeaders(headers);
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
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
		// Inclusive at both ends: getRandom(1, 3) asks nextInt(3) for 0 to 2 and adds 1, giving 1
		// to 3.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose checked flag is true are returned, each as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels by the display density; at density 2.0, getDip(8) returns 16.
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
	 * Counts rows from the list it is given, which is MainShowData, while binding reads
	 * MainShowData and title2 directly by position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The row is inflated without a parent, so its root layout params are set here to full
			// width and wrapped height.
			View _v = _inflater.inflate(R.layout.grid3, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear7 = _view.findViewById(R.id.linear7);
			final LinearLayout linear9 = _view.findViewById(R.id.linear9);
			final LinearLayout linear17 = _view.findViewById(R.id.linear17);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final LinearLayout linear16 = _view.findViewById(R.id.linear16);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final ImageView banner = _view.findViewById(R.id.banner);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final TextView timee = _view.findViewById(R.id.timee);
			final TextView text = _view.findViewById(R.id.text);
			final TextView result2 = _view.findViewById(R.id.result2);
			final TextView veiw = _view.findViewById(R.id.veiw);
			final TextView chanel = _view.findViewById(R.id.chanel);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final ImageView capa = _view.findViewById(R.id.capa);
			final LinearLayout linear10 = _view.findViewById(R.id.linear10);
			final TextView team2 = _view.findViewById(R.id.team2);
			final LinearLayout linear14 = _view.findViewById(R.id.linear14);
			final TextView team1 = _view.findViewById(R.id.team1);
			final LinearLayout linear11 = _view.findViewById(R.id.linear11);
			final TextView penalty = _view.findViewById(R.id.penalty);
			final TextView result1 = _view.findViewById(R.id.result1);
			final LinearLayout linear34 = _view.findViewById(R.id.linear34);
			final TextView textview3 = _view.findViewById(R.id.textview3);
			final TextView textview4 = _view.findViewById(R.id.textview4);
			final TextView textview5 = _view.findViewById(R.id.textview5);
			
			// Arguments are corner radius, stroke width, stroke colour and fill colour, in that
			// order.
			var GG = new GradientDrawable(){
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			};
			linear1.setBackground(GG.getIns(30, 8, 0xFF546E7A, 0xFFFFFFFF));
			textview2.setText(MainShowData.get(_position).get("title").toString());
			// Uses the same index into title2; a row past its end (its second part was not found)
			// shows that part empty.
			veiw.setText(_position < title2.size() ? title2.get(_position).get("title2").toString() : "");
			// A recycled row starts empty, so a text or link this row lacks never shows or opens
			// the one of the row it held before.
			result1.setText("");
			team2.setText("");
			team1.setText("");
			timee.setText("");
			chanel.setText("");
			try{
				// Each field is cut between a marker pair, then its leading marker is removed. For
				// "<b>2-1</b>" with markers "<b>" and "</b>", substring(0, 6) gives "<b>2-1" and
				// the replace leaves "2-1". List boundaries in the score become line breaks.
				// Score, second team and banner come from the second part; first team, badge and
				// time come from the first. A marker that is not found throws and skips every
				// later step here, so those views stay cleared.
				result1.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(dataRows.get(0).get("result").toString()), veiw.getText().toString().indexOf(dataRows.get(0).get("endres").toString())).replace("</span></li><li><span>", "\n").replace(dataRows.get(0).get("result").toString(), ""));
				team2.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(dataRows.get(0).get("team1").toString()), veiw.getText().toString().indexOf(dataRows.get(0).get("endteam").toString())).replace(dataRows.get(0).get("team1").toString(), ""));
				Glide.with(getApplicationContext()).load(Uri.parse(veiw.getText().toString().substring(veiw.getText().toString().indexOf(dataRows.get(0).get("img1").toString()), veiw.getText().toString().indexOf(dataRows.get(0).get("endimg").toString())).replace(dataRows.get(0).get("img1").toString(), ""))).into(banner);
				team1.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(dataRows.get(0).get("team1").toString()), textview2.getText().toString().indexOf(dataRows.get(0).get("endteam").toString())).replace(dataRows.get(0).get("team1").toString(), ""));
				Glide.with(getApplicationContext()).load(Uri.parse(textview2.getText().toString().substring(textview2.getText().toString().indexOf(dataRows.get(0).get("img1").toString()), textview2.getText().toString().indexOf(dataRows.get(0).get("endimg").toString())).replace(dataRows.get(0).get("img1").toString(), ""))).into(capa);
				timee.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(dataRows.get(0).get("time").toString()), textview2.getText().toString().indexOf(dataRows.get(0).get("endtime").toString())).replace(dataRows.get(0).get("time").toString(), ""));
				// When both parts hold a link, the one from the second part wins, because it is
				// set last.
				if (textview2.getText().toString().contains("href")) {
					chanel.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(dataRows.get(0).get("link").toString()), textview2.getText().toString().indexOf(dataRows.get(0).get("linkend").toString())).replace(dataRows.get(0).get("link").toString(), ""));
				}
				if (veiw.getText().toString().contains("href")) {
					chanel.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(dataRows.get(0).get("link").toString()), veiw.getText().toString().indexOf(dataRows.get(0).get("linkend").toString())).replace(dataRows.get(0).get("link").toString(), ""));
				}
			} catch (Exception e) {
				
			}
			// Swaps one icon for another in each label's current text, so running it again on a
			// recycled row changes nothing further.
			textview3.setText(textview3.getText().toString().replace("🎙️", "📺"));
			textview4.setText(textview4.getText().toString().replace("📺", "🎙️"));
			// The status comes from four fixed phrases looked for in the first part. When several
			// match, the last check wins; when none match, text is left as it was.
			if (textview2.getText().toString().contains("تبدأ")) {
				text.setText("لم تبدأ بعد");
			}
			if (textview2.getText().toString().contains("جارية")) {
				text.setText("جارية الان");
			}
			if (textview2.getText().toString().contains("نتهت")) {
				text.setText("انتهت");
			}
			if (textview2.getText().toString().contains("قليل")) {
				text.setText("بعد قليل");
			}
			// Each bind loads the asset font again for each of these six views.
			timee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			team2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			team1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			penalty.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			result1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The link is read from chanel at tap time, so it matches this row's latest
					// bind. Text without "http" does nothing.
					if (chanel.getText().toString().contains("http")) {
						intent.putExtra("link3", chanel.getText().toString());
						intent.setClass(getApplicationContext(), PlayliveActivity.class);
						startActivity(intent);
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
