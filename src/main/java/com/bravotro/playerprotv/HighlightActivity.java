/*
 * Shows a paged list of items scraped from a web page whose address comes in the intent extra
 * "high". On start, a child listener on the Firebase node highhhh reads the node's first child,
 * whose marker strings drive all parsing. Only then is the page requested through r; the paging
 * buttons fetch further pages through r2. Each response is cut at its last "last" marker and
 * passed through _GetData three times, filling MainShowData, List_urls and List_images, which
 * Recyclerview1Adapter reads at the same position.
 */
package com.bravotro.playerprotv;

import android.app.AlertDialog;
import android.content.Intent;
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

public class HighlightActivity extends BaseActivity {

	
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear28;
	private RecyclerView recyclerview1;
	private ImageView imageview2;
	private Button button1;
	private TextView textview1;
	private Button button2;
	private EditText edittext7;
	private EditText edittext3;
	private EditText edittext22;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext8;
	private EditText edittext9;
	private EditText edittext23;
	private EditText edittext24;
	
	/**
	 * r loads the first page with no page parameter; r2 loads pages chosen with the buttons, and
	 * only r2's listener empties the lists before parsing.
	 */
	private RequestNetwork r;
	private RequestNetwork r2;
	private AlertDialog.Builder d;
	private TimerTask aa;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String NewToken = "";
	/**
	 * pos0, pos1 and pos are cursors shared by the response listeners and _GetData; they are
	 * doubles and are cast to int at each substring call.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private double BackPosition = 0;
	private String url = "";
	private double LimitPage = 0;
	private boolean statusLoad = false;
	/**
	 * Current page number, set to 1 in initializeLogic and moved by one per button press;
	 * textview1 shows it.
	 */
	private double PageLimit = 0;
	/**
	 * Retry count shared by both request listeners and never set back to zero, so at most three
	 * resends happen over the activity's life.
	 */
	private double retries = 0;
	private String produce = "";
	private String timee = "";
	private String story = "";
	private String urll = "";
	private String catee = "";
	private String qulity = "";
	private String yaer = "";
	private String clisifi = "";
	private String season = "";
	
	/**
	 * MainShowData, List_urls and List_images are parallel: entry n of each belongs to the nth
	 * item; the adapter holds MainShowData itself.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> urlll = new ArrayList<>();
	private ArrayList<Double> season_show = new ArrayList<>();
	/**
	 * Children of highhhh as maps; only element 0 is read, its keys last, first1, end1, firat2,
	 * end2, first3, end3 and link holding the markers and the link prefix.
	 */
	private ArrayList<HashMap<String, Object>> aaa = new ArrayList<>();
	
	/**
	 * One Intent is reused for every item click, so each click overwrites the "high" extra set by
	 * the one before.
	 */
	private Intent i = new Intent();
	private DatabaseReference highhhh = _firebase.getReference("highhhh");
	private ChildEventListener _highhhh_child_listener;
	private RequestNetwork.RequestListener _r_request_listener;
	private RequestNetwork.RequestListener _r2_request_listener;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.highlight);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		MobileAds.setRequestConfiguration(
				new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
						.build());
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear28 = findViewById(R.id.linear28);
		recyclerview1 = findViewById(R.id.recyclerview1);
		imageview2 = findViewById(R.id.imageview2);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		button2 = findViewById(R.id.button2);
		edittext7 = findViewById(R.id.edittext7);
		edittext3 = findViewById(R.id.edittext3);
		edittext22 = findViewById(R.id.edittext22);
		edittext4 = findViewById(R.id.edittext4);
		edittext5 = findViewById(R.id.edittext5);
		edittext6 = findViewById(R.id.edittext6);
		edittext8 = findViewById(R.id.edittext8);
		edittext9 = findViewById(R.id.edittext9);
		edittext23 = findViewById(R.id.edittext23);
		edittext24 = findViewById(R.id.edittext24);
		r = new RequestNetwork(this);
		r2 = new RequestNetwork(this);
		d = new AlertDialog.Builder(this);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The page number has no lower bound: from page 1 a press shows 0 and requests
				// "?p=0". The URL is the "high" extra plus "?p=" and the number, e.g. page 2 gives
				// "<high>?p=2"; a missing extra makes concat throw, and the empty catch swallows
				// it.
				PageLimit = PageLimit - 1;
				textview1.setText(String.valueOf((long)(PageLimit)));
				try{
					r2.startRequestNetwork("GET", getIntent().getStringExtra("high").concat("?p=".concat(String.valueOf((long)(PageLimit)))), "", _r2_request_listener);
				} catch(Exception e){ }
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same request as the previous button, one page further on.
				PageLimit = PageLimit + 1;
				textview1.setText(String.valueOf((long)(PageLimit)));
				try{
					r2.startRequestNetwork("GET", getIntent().getStringExtra("high").concat("?p=".concat(String.valueOf((long)(PageLimit)))), "", _r2_request_listener);
				} catch(Exception e){ }
			}
		});
		
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try{
					
					// Both branches parse identically; the fixed Arabic word only decides whether
					// the paging bar linear2 is shown. Unlike r2's listener, this one does not
					// clear the lists first.
					if (_param2.contains("التالى")){
						linear2.setVisibility(View.VISIBLE);
						
						
						// The replace below removes everything before the last "last" marker. If
						// the marker is absent, lastIndexOf gives -1, substring throws and the
						// empty catch drops the whole response.
						pos = _param2.lastIndexOf(aaa.get(0).get("last").toString());
						
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Each start marker is swapped for a fixed placeholder so _GetData
						// searches for one known string. Keep this order: _GetData rewrites the
						// NewToken field, so the second and third calls read the text left by the
						// previous pass, with consumed titles already turned into "(Got)".
						_GetData(NewToken.replace(aaa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aaa.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aaa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("first3").toString(), "(data)"), 2, "(data)", aaa.get(0).get("end3").toString(), false);
					}
					if (!_param2.contains("التالى")){
						
						
						pos = _param2.lastIndexOf(aaa.get(0).get("last").toString());
						
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_GetData(NewToken.replace(aaa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aaa.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aaa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("first3").toString(), "(data)"), 2, "(data)", aaa.get(0).get("end3").toString(), false);
					}
				} catch(Exception e){ }
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failed request is resent straight away with the same URL, up to three times;
				// then the error is shown.
				if (retries < 3) {
					retries++;
					r.startRequestNetwork("GET", getIntent().getStringExtra("high"), "", _r_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		_highhhh_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				// Fires for each existing child and each later addition; every run rereads the
				// whole node and sends a fresh first-page request.
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				highhhh.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// aaa is replaced rather than appended to, so marker sets from repeated
						// reads never mix; the get(0) calls below need at least one child.
						aaa = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _dataListIndicator = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _dataSnapshot : dataSnapshot.getChildren()) {
								HashMap<String, Object> _data = _dataSnapshot.getValue(_dataListIndicator);
								aaa.add(_data);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// The markers are copied into the edit texts for display only; parsing
						// reads them from aaa.
						edittext22.setText(aaa.get(0).get("link").toString());
						edittext3.setText(aaa.get(0).get("last").toString());
						edittext4.setText(aaa.get(0).get("first1").toString());
						edittext5.setText(aaa.get(0).get("end1").toString());
						edittext6.setText(aaa.get(0).get("firat2").toString());
						edittext7.setText(aaa.get(0).get("end2").toString());
						edittext8.setText(aaa.get(0).get("first3").toString());
						edittext9.setText(aaa.get(0).get("end3").toString());
						// The first page is requested only once the markers are in: a page answered
						// before them would be dropped.
						r.startRequestNetwork("GET", getIntent().getStringExtra("high"), "", _r_request_listener);
					}
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				// Changing state here is limited to local reads; marker edits reach the parser
				// only when a child is added.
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
		// Attaching this listener starts the whole load chain; onDestroy detaches it.
		highhhh.addChildEventListener(_highhhh_child_listener);
		
		_r2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try{
					
					// Emptying the lists first makes a new page replace the previous one; the
					// adapter set at the end of _GetData then shows only this page.
					MainShowData.clear();
					
					List_urls.clear();
					
					List_images.clear();
					
					if (_param2.contains("التالى")){
						linear2.setVisibility(View.VISIBLE);
						
						
						pos = _param2.lastIndexOf(aaa.get(0).get("last").toString());
						
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_GetData(NewToken.replace(aaa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aaa.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aaa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("first3").toString(), "(data)"), 2, "(data)", aaa.get(0).get("end3").toString(), false);
					}
					if (!_param2.contains("التالى")){
						
						
						pos = _param2.lastIndexOf(aaa.get(0).get("last").toString());
						
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_GetData(NewToken.replace(aaa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aaa.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aaa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aaa.get(0).get("first3").toString(), "(data)"), 2, "(data)", aaa.get(0).get("end3").toString(), false);
					}
				} catch(Exception e){ }
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Resends the same page number, drawing on the retry budget shared with r's
				// listener.
				if (retries < 3) {
					retries++;
					r2.startRequestNetwork("GET", getIntent().getStringExtra("high").concat("?p=".concat(String.valueOf((long)(PageLimit)))), "", _r2_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	private void initializeLogic() {
		// A grid with span 1 lays the items out as a single column.
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
		PageLimit = 1;
		// The paging bar stays hidden until a response contains the fixed Arabic word.
		linear2.setVisibility(View.GONE);
		// Style 1 is Typeface.BOLD.
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching stops further onChildAdded reloads once the activity is gone.
		highhhh.removeEventListener(_highhhh_child_listener);
	}
	
	// Extracts the text between the marker _start and the end string _end, then recurses on the remainder
	// until no marker is left; _type selects the target list (0 titles, 1 image urls, 2 links).
	public void _GetData(final String _text, final double _type, final String _start, final String _end, final boolean _uuuul) {
		// NewToken starts as the input and ends holding the text with this item consumed; the
		// caller's next call reads it.
		NewToken = _text;
		// pos0 is where the marker starts, pos1 the first character after it; "(GetData)" at index
		// 0 gives pos1 = 9.
		pos0 = _text.indexOf(_start);
		pos1 = _text.indexOf(_start) + _start.length();
		pos = pos1;
		// The window text[pos1, pos+1) grows by one character per step until it contains _end, and
		// the item is text[pos1, pos). With text (GetData)abc" and _end a double quote, pos1 is 9,
		// the window first holds the quote at pos 12, and the item is abc.
		for(int _repeat29 = 0; _repeat29 < _text.length(); _repeat29++) {
			// If _end never follows the marker, the window grows past the end of the string and
			// substring throws. The caller's empty catch swallows it, and the remaining _GetData
			// calls for that response are skipped.
			if (_text.substring((int)(pos1), (int)(pos + 1)).contains(_end)) {
				GetResultGeting = _text.substring((int)(pos1), (int)(pos));
				if (_type == 0) {
					{
						HashMap<String, Object> _item = new HashMap<>();
						_item.put("title", GetResultGeting);
						MainShowData.add(_item);
					}
					// String.replace swaps every copy of the consumed slice, marker included, for
					// "(Got)", so the next recursion finds the next marker.
					NewToken = NewToken.replace(_text.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else {
					if (_type == 1) {
						List_urls.add(GetResultGeting);
						NewToken = NewToken.replace(_text.substring((int)(pos0), (int)(pos)), "(Got)");
					}
					else {
						List_images.add(GetResultGeting);
						// Links cut off everything before pos instead, so the remainder starts at
						// the end string.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
			pos = pos + 1;
		}
		// Recursion goes one level per item; when no marker is left the adapter is rebuilt from
		// MainShowData, so a fully parsed response sets it three times.
		if (NewToken.contains(_start)) {
			_GetData(NewToken, _type, _start, _end, _uuuul);
		}
		else {
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	public void _MarqueTextView(final TextView _textview, final String _text) {
		// Scrolling needs single line, MARQUEE ellipsizing and the selected state together;
		// without setSelected the text stays still.
		_textview.setText(_text);
		_textview.setSingleLine(true);
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen.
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
		// Both bounds are inclusive: getRandom(1, 6) calls nextInt(6) and adds 1, giving 1 to 6; a
		// _max below _min makes nextInt throw.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold false entries for unchecked rows, so only true values are
		// kept; positions come back as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the screen density, e.g. 10 dp at density 2 gives 20 px.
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
	 * Rows follow MainShowData; each title is paired with the List_urls and List_images entries at
	 * the same position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the layout params are set here: full width, height
			// wrapping content.
			View _v1 = _inflater.inflate(R.layout.gridhigh, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView avatar = _view.findViewById(R.id.avatar);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView name = _view.findViewById(R.id.name);
			try {
				// If List_urls is shorter than MainShowData, get throws after the title is set,
				// and the empty catch leaves the row's image unloaded.
				_MarqueTextView(name, MainShowData.get(_position).get("title").toString());
				// url is an activity field, overwritten on every bind.
				url = List_urls.get(_position);
				Picasso.with(getApplicationContext())
			.load(url)
			
			.placeholder(com.bravotro.playerprotv.R.drawable.loading)
			
			.error(com.bravotro.playerprotv.R.drawable.error)
			
			.fit()
			
			.centerCrop()
			
			.transform(new RoundedCornersTransformation(10, 10))
			
			.into(avatar);
			} catch(Exception e){ }
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// The target link is the "link" prefix from aaa plus this item's
						// List_images entry; a missing entry makes the click do nothing, as the
						// catch swallows it.
						i.putExtra("high", aaa.get(0).get("link").toString().concat(List_images.get(_position)));
						i.setClass(getApplicationContext(), ChhanelActivity.class);
						startActivity(i);
					} catch(Exception e){ }
				}
			});
			// An anonymous GradientDrawable subclass lets the setters be chained: radius 30, a 10
			// px stroke in 0xff37474f, transparent fill.
			linear1.setBackground(new GradientDrawable() { 
				public GradientDrawable getIns(int a, int b, int c, int d) { 
					setCornerRadius(a); 
					setStroke(b, c); 
					setColor(d); 
					return this; } 
			}.getIns(30, 10, 0xff37474f, 0x00000000)); 
		}
		
		@Override
		public int getItemCount() {
			// _data is MainShowData itself, so clearing that list changes the count.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	

}
