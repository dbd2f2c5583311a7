/*
 * Shows a single-column list of matches cut out of a web page's HTML, using text markers read from
 * a Firebase node. Control runs from the child listener, which copies the first child's markers
 * into EditText fields and then fetches the page named by the "link" intent extra, to onResponse.
 * onResponse narrows the page and calls _GetData twice, once per item part. _GetData fills
 * MainShowData and title2 by repeated cutting, then installs the adapter. The adapter pairs entry
 * n of both lists and cuts team names, images, score, time and a link out of them with the markers
 * kept in aaa; tapping a row whose link holds "http" opens PlayliveActivity.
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

public class LiveActivity extends BaseActivity {
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Working copy of the page text. onResponse sets it and each _GetData pass rewrites it, so the
	 * second call in onResponse starts from what the first pass left.
	 */
	private String NewToken = "";
	private double startPos = 0;
	private double endPos = 0;
	/**
	 * Scan index shared by onResponse and _GetData, kept as a double and cast to int at each
	 * substring call.
	 */
	private double pos = 0;
	private String GetResultGeting = "";
	private double PageLimit = 0;
	private boolean statusLoad = false;
	private String pageText = "";
	private String url = "";
	private String newValue = "";
	private double index = 0;
	private String segment = "";
	
	private java.util.HashMap<String, Object> headers = new java.util.HashMap<>();
	/**
	 * One map per item, key "title", holding the first part of each row; its size is the adapter's
	 * item count.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	/**
	 * Second part of each item under key "title2", matched to MainShowData by position.
	 */
	private ArrayList<HashMap<String, Object>> title2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> live = new ArrayList<>();
	/**
	 * Maps of every child under yallaliive. Only entry 0 is read, as the marker set for both page
	 * cutting and row binding.
	 */
	private ArrayList<HashMap<String, Object>> aaa = new ArrayList<>();
	
	/**
	 * Reused for every row click; each tap overwrites its link2 extra and target class before
	 * starting it.
	 */
	private Intent intent = new Intent();
	/**
	 * Node holding the marker sets. Its child listener is attached at the end of initialize and
	 * removed in onDestroy.
	 */
	private DatabaseReference yallaliive = _firebase.getReference("yallaliive");
	private ChildEventListener _yallaliive_child_listener;

	
	private LinearLayout linear29;
	private LinearLayout linear55;
	private RecyclerView recyclerview1;
	private LinearLayout linear28;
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
	private Button button1;
	private ImageView imageview2;
	private TextView nome;
	
	private RequestNetwork r;
	private RequestNetwork.RequestListener _r_request_listener;
	private SharedPreferences yalla2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.live);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		 MobileAds.initialize(this);
        // Ad requests from the listed device id are served as test ads.
        List<String> testDevices = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
				.setTestDeviceIds(testDevices)
				.build());
		// Runs after initialize, so the views and r exist when _OnCreat sets the layout manager
		// and headers.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear29 = findViewById(R.id.linear29);
		linear55 = findViewById(R.id.linear55);
		recyclerview1 = findViewById(R.id.recyclerview1);
		linear28 = findViewById(R.id.linear28);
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
		button1 = findViewById(R.id.button1);
		imageview2 = findViewById(R.id.imageview2);
		nome = findViewById(R.id.nome);
		r = new RequestNetwork(this);
		yalla2 = getSharedPreferences("yalla2", Activity.MODE_PRIVATE);
		
		// Both callbacks only pass through to the base class; scrolling loads nothing more.
		recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView _recyclerView, int _scrollState) {
				super.onScrollStateChanged(_recyclerView, _scrollState);
				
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
		
		// Handles the page body in _param2: keeps the span between the start and end markers,
		// drops what comes before the last "last" marker in it, then tags each item part with a
		// placeholder for _GetData to scan.
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// If a marker is absent, indexOf gives -1 and substring throws; the empty
					// catch then drops the page with no message.
					segment = _response.substring(_response.indexOf(edittext2.getText().toString()), _response.indexOf(edittext3.getText().toString()));
					// Example: body "xx<S>a<L>b<E>" with start <S>, end <E> and last <L> gives
					// segment "<S>a<L>b", pos 4 and NewToken "<L>b".
					pos = segment.lastIndexOf(edittext4.getText().toString());
					NewToken = segment;
					NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
					// Replacing the "first" marker with (GetData) makes each item's first part a
					// span from (GetData) to the "second" marker, cut in mode 0.
					_GetData(NewToken.replace(edittext19.getText().toString(), "(GetData)"), 0, "(GetData)", edittext5.getText().toString(), false);
					// Runs on NewToken as the first pass left it, with each consumed (GetData)
					// span already turned into (Got). Here the "third" marker becomes (GetUata)
					// and "four" ends each span.
					_GetData(NewToken.replace(edittext6.getText().toString(), "(GetUata)"), 1, "(GetUata)", edittext7.getText().toString(), false);
				}
				catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_yallaliive_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				// Each added child, including each one present when the listener is attached,
				// triggers a full single read of the node and then a page request.
				yallaliive.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// Rebuilt on every read, so only the node's current children are kept, in
						// the snapshot's order.
						aaa = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								aaa.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						
						// Requires at least one child holding every key read here; entry 0 alone
						// supplies the markers.
						edittext2.setText(aaa.get(0).get("start").toString());
						edittext3.setText(aaa.get(0).get("end").toString());
						edittext4.setText(aaa.get(0).get("last").toString());
						edittext19.setText(aaa.get(0).get("first").toString());
						edittext5.setText(aaa.get(0).get("second").toString());
						edittext6.setText(aaa.get(0).get("third").toString());
						edittext7.setText(aaa.get(0).get("four").toString());
						// The markers are copied into the fields that onResponse and
						// onBindViewHolder read.
						edittext8.setText(aaa.get(0).get("team1").toString());
						edittext9.setText(aaa.get(0).get("endteam").toString());
						edittext10.setText(aaa.get(0).get("img1").toString());
						edittext11.setText(aaa.get(0).get("endimg").toString());
						edittext12.setText(aaa.get(0).get("result").toString());
						edittext13.setText(aaa.get(0).get("endres").toString());
						edittext14.setText(aaa.get(0).get("time").toString());
						edittext15.setText(aaa.get(0).get("endtime").toString());
						edittext16.setText(aaa.get(0).get("link").toString());
						edittext20.setText(aaa.get(0).get("linkend").toString());
						// The first page is requested only once the markers are in: a page answered
						// before them would be dropped.
						r.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _r_request_listener);
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				// Changes and removals are read but not applied, so the markers already copied
				// stay as they were.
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
		yallaliive.addChildEventListener(_yallaliive_child_listener);
	}
	
	private void initializeLogic() {
		_OnCreat();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the listener so later node events do not call back into this finished
		// activity's views.
		yallaliive.removeEventListener(_yallaliive_child_listener);
	}
	
	public void _OnCreat() {
		// Span count 1 makes the grid a single-column list.
		recyclerview1.setLayoutManager(new GridLayoutManager(LiveActivity.this,  1));
		// The page is fetched with a desktop browser agent, and with Referer and Origin both set
		// to the page link itself. These headers are in place before the first request, which
		// starts only from the Firebase callback.
		headers.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		headers.put("Referer", getIntent().getStringExtra("link"));
		headers.put("Origin", getIntent().getStringExtra("link"));
		r.setHeaders(headers);
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
	}
	
	
	/**
	 * Cuts one item out of _line: the text between the first _star placeholder and the next _end
	 * marker. Mode 0 appends it to MainShowData under "title", any other mode to title2 under
	 * "title2". The consumed span becomes (Got), and the method recurses while _star remains, so
	 * recursion depth equals the item count. If _end never follows, the window runs past the end
	 * of _line, substring throws, and the caller's catch absorbs it.
	 */
	public void _GetData(final String _line, final double _mode, final String _star, final String _end, final boolean _last) {
		NewToken = _line;
		startPos = _line.indexOf(_star);
		// endPos is the first index after the placeholder, where the item text begins.
		endPos = _line.indexOf(_star) + _star.length();
		pos = endPos;
		for (int _repeat27 = 0; _repeat27 < _line.length(); _repeat27++) {
			// Checks the window [endPos, pos] inclusive, so a match is seen once the last
			// character of _end sits at pos. Example: _line "(GetData)abc>x" with _end ">" gives
			// endPos 9, and the window first holds ">" at pos 12.
			if (_line.substring((int)(endPos), (int)(pos + 1)).contains(_end)) {
				// Stops before pos, the character that completed the match; the example above
				// yields "abc".
				GetResultGeting = _line.substring((int)(endPos), (int)(pos));
				if (_mode == 0) {
					HashMap<String, Object> _vv = new HashMap<>();
					_vv.put("title", GetResultGeting);
					MainShowData.add(_vv);
					// Swaps only this first copy of the consumed span, so an identical later item
					// is added in its own place. Each pass shrinks the count of _star, which is
					// what stops the recursion.
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_line.substring((int)(startPos), (int)(pos))), "(Got)");
				}
				else {
					HashMap<String, Object> _vv = new HashMap<>();
					_vv.put("title2", GetResultGeting);
					title2.add(_vv);
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_line.substring((int)(startPos), (int)(pos))), "(Got)");
				}
				break;
			}
			else {
				pos++;
			}
		}
		// NewToken, not _line, is tested, so the next pass starts with every span already swapped
		// out.
		if (NewToken.contains(_star)) {
			_GetData(NewToken, _mode, _star, _end, _last);
		}
		else {
			// Both passes end here. The mode 1 pass installs a fresh adapter over MainShowData
			// again, so rows rebind with title2 filled in.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Window coordinates: x at index 0, y at index 1.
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
		// Bounds are inclusive: min 3 and max 5 give nextInt(3), so 0 to 2, plus 3, which is 3 to
		// 5. A max below min makes the bound non-positive, and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Returns only the positions whose checked flag is true, each as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density; for example, 10 dp at density 2.0 is 20
		// px.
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
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		/**
		 * Holds a reference to the passed list, so getItemCount reads its current size.
		 */
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the layout params are set by hand to fill the width.
			View _v1 = _inflater.inflate(R.layout.grid3, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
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
			final ImageView team1Image = _view.findViewById(R.id.banner);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final TextView timeText = _view.findViewById(R.id.timee);
			final TextView statusText = _view.findViewById(R.id.text);
			final TextView result2Text = _view.findViewById(R.id.result2);
			final TextView sourceText = _view.findViewById(R.id.veiw);
			final TextView chanel = _view.findViewById(R.id.chanel);
			final TextView titleText = _view.findViewById(R.id.textview2);
			final ImageView capaImage = _view.findViewById(R.id.capa);
			final LinearLayout linear10 = _view.findViewById(R.id.linear10);
			final TextView team2Text = _view.findViewById(R.id.team2);
			final LinearLayout linear14 = _view.findViewById(R.id.linear14);
			final TextView team1Text = _view.findViewById(R.id.team1);
			final LinearLayout linear11 = _view.findViewById(R.id.linear11);
			final TextView penaltyText = _view.findViewById(R.id.penalty);
			final TextView result1Text = _view.findViewById(R.id.result1);
			final LinearLayout linear34 = _view.findViewById(R.id.linear34);
			final TextView textView3 = _view.findViewById(R.id.textview3);
			final TextView textView4 = _view.findViewById(R.id.textview4);
			final TextView textView5 = _view.findViewById(R.id.textview5);
			
			// White fill, 30 px corner radius and an 8 px stroke, rebuilt on every bind.
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns(30, 8, 0xFF546E7A, 0xFFFFFFFF));
			titleText.setText(MainShowData.get(_position).get("title").toString());
			// A row past the end of title2 (its second part was not found) shows that part empty.
			sourceText.setText(_position < title2.size() ? title2.get(_position).get("title2").toString() : "");
			// A recycled row starts empty, so a text or link this row lacks never shows or opens
			// the one of the row it held before.
			team2Text.setText("");
			team1Text.setText("");
			result1Text.setText("");
			chanel.setText("");
			timeText.setText("");
			// One try covers every cut, so the first marker missing from a row leaves that field
			// and all later ones as cleared above. Each cut takes the text from the start marker
			// up to the end marker, then strips the start marker.
			try {
				// team2Text comes from the second part (sourceText) and team1Text from the first
				// part. team1Image gets the second part's image and capaImage the first part's.
				team2Text.setText(sourceText.getText().toString().substring(sourceText.getText().toString().indexOf(aaa.get(0).get("team1").toString()), sourceText.getText().toString().indexOf(aaa.get(0).get("endteam").toString())).replace(aaa.get(0).get("team1").toString(), ""));
				Glide.with(getApplicationContext()).load(Uri.parse(sourceText.getText().toString().substring(sourceText.getText().toString().indexOf(aaa.get(0).get("img1").toString()), sourceText.getText().toString().indexOf(aaa.get(0).get("endimg").toString())).replace(aaa.get(0).get("img1").toString(), ""))).into(team1Image);
				team1Text.setText(titleText.getText().toString().substring(titleText.getText().toString().indexOf(aaa.get(0).get("team1").toString()), titleText.getText().toString().indexOf(aaa.get(0).get("endteam").toString())).replace(aaa.get(0).get("team1").toString(), ""));
				Glide.with(getApplicationContext()).load(Uri.parse(titleText.getText().toString().substring(titleText.getText().toString().indexOf(aaa.get(0).get("img1").toString()), titleText.getText().toString().indexOf(aaa.get(0).get("endimg").toString())).replace(aaa.get(0).get("img1").toString(), ""))).into(capaImage);
				// Adjacent list items in the score become separate lines.
				result1Text.setText(sourceText.getText().toString().substring(sourceText.getText().toString().indexOf(aaa.get(0).get("result").toString()), sourceText.getText().toString().indexOf(aaa.get(0).get("endres").toString())).replace("</span></li><li><span>", "\n").replace(aaa.get(0).get("result").toString(), ""));
				// When both parts hold a link, the second part's wins because it is set last.
				if (titleText.getText().toString().contains("href")) {
					chanel.setText(titleText.getText().toString().substring(titleText.getText().toString().indexOf(aaa.get(0).get("link").toString()), titleText.getText().toString().indexOf(aaa.get(0).get("linkend").toString())).replace(aaa.get(0).get("link").toString(), ""));
				}
				if (sourceText.getText().toString().contains("href")) {
					chanel.setText(sourceText.getText().toString().substring(sourceText.getText().toString().indexOf(aaa.get(0).get("link").toString()), sourceText.getText().toString().indexOf(aaa.get(0).get("linkend").toString())).replace(aaa.get(0).get("link").toString(), ""));
				}
				// The time cut also drops any "</div><div" between the time markers.
				timeText.setText(titleText.getText().toString().substring(titleText.getText().toString().indexOf(aaa.get(0).get("time").toString()), titleText.getText().toString().indexOf(aaa.get(0).get("endtime").toString())).replace("</div><div", "").replace(aaa.get(0).get("time").toString(), ""));
			}
			catch (Exception e) {
				
			}
			// Each check overwrites statusText, so when several words match, the last matching
			// check sets the label.
			if (titleText.getText().toString().contains("تبدأ")) {
				statusText.setText("لم تبدأ بعد");
			}
			if (titleText.getText().toString().contains("جارية")) {
				statusText.setText("جارية الان");
			}
			if (titleText.getText().toString().contains("نتهت")) {
				statusText.setText("انتهت");
			}
			if (titleText.getText().toString().contains("قليل")) {
				statusText.setText("بعد قليل");
			}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// Only a link containing "http" opens the player; otherwise the tap does
						// nothing.
						if (chanel.getText().toString().contains("http")) {
							intent.putExtra("link2", chanel.getText().toString());
							intent.setClass(getApplicationContext(), PlayliveActivity.class);
							startActivity(intent);
						}
					}
					catch (Exception e) {
						
					}
				}
			});
			
			// The font is loaded from assets again for each view on every bind.
			timeText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
			team2Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
			team1Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
			penaltyText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
			result1Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
			statusText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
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
