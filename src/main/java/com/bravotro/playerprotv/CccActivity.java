/*
 * Searches a page for the query and shows each found title in a three-column grid with its image.
 * The Firebase listener reads the parsing markers from the top node and then sends the page
 * request. The listener for that request trims the answer and runs it through _film three times.
 * Each pass cuts the text between a start and an end marker into titles, links or image URLs, kept
 * in three parallel lists. The adapter reads those lists by position, and a tap opens
 * TopepsActivity for that entry.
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

public class CccActivity extends BaseActivity {
	
	private LinearLayout linear1;
	private EditText text;
	private EditText edittext1;
	private LinearLayout linear28;
	private LinearLayout linear55;
	private RecyclerView recyclerview1;
	private EditText edittext7;
	private EditText edittext3;
	private EditText edittext22;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext8;
	private EditText edittext9;
	private ImageView imageview2;
	private TextView nome;
	
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private SharedPreferences prefs;
	private SharedPreferences topp;
	private AlertDialog.Builder dialogBuilder;
    private ChildEventListener topChildListener;
	
	private FirebaseDatabase firebase = FirebaseDatabase.getInstance();
	/**
	 * Holds the text _film is working on. onResponse shares it, so each _film call there starts
	 * from what the previous call left behind.
	 */
	private String NewToken = "";
	/**
	 * These are character positions in the current token, kept as doubles and cast to int for
	 * substring. pos0 is where the start marker begins, pos1 is just after it, and pos is the scan
	 * cursor.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	/**
	 * Counts resends after failed requests, and only onErrorResponse changes it.
	 */
	private double retries = 0;
	private String GetResultGeting = "";
	
	private String url = "";
	private HashMap<String, Object> requestHeaders = new HashMap<>();

	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	/**
	 * _film fills these in parallel: listfilm gets one map per title under the key title, urll the
	 * links, listimgg the image URLs. The adapter reads index n of each as one entry.
	 */
	private ArrayList<HashMap<String, Object>> listfilm = new ArrayList<>();
	private ArrayList<String> urll = new ArrayList<>();
	private ArrayList<String> listimgg = new ArrayList<>();
	/**
	 * Holds the rows of the top node and is replaced on each read. Row 0 holds every marker the
	 * parser uses.
	 */
	private ArrayList<HashMap<String, Object>> topRows = new ArrayList<>();
	
	/**
	 * One Intent is reused for every tap; each tap overwrites the same four extras before
	 * starting.
	 */
	private Intent intent = new Intent();
	/**
	 * Every marker read below goes through this reference to the top node.
	 */
	private DatabaseReference top = firebase.getReference("top");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ccc);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Registers one test device id with the ads SDK before the screen logic runs.
		List<String> testDevices = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	/**
	 * Binds the views, creates the network helper and the two preference files, and attaches the
	 * Firebase listener. That attach at the end is what starts the marker read and, through it,
	 * the search request.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		text = (EditText) findViewById(R.id.text);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		linear55 = (LinearLayout) findViewById(R.id.linear55);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		edittext7 = (EditText) findViewById(R.id.edittext7);
		edittext3 = (EditText) findViewById(R.id.edittext3);
		edittext22 = (EditText) findViewById(R.id.edittext22);
		edittext4 = (EditText) findViewById(R.id.edittext4);
		edittext5 = (EditText) findViewById(R.id.edittext5);
		edittext6 = (EditText) findViewById(R.id.edittext6);
		edittext8 = (EditText) findViewById(R.id.edittext8);
		edittext9 = (EditText) findViewById(R.id.edittext9);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		nome = (TextView) findViewById(R.id.nome);
		requestNetwork = new RequestNetwork(this);
		prefs = getSharedPreferences("s", Activity.MODE_PRIVATE);
		topp = getSharedPreferences("topp", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// _param2 is handled as the page text.
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Any exception in the parsing below, such as a marker key missing from row 0, is
				// caught and dropped, so the grid stays as it was.
				try {
					// Row 0 of topRows is loaded from Firebase before this request is sent. The
					// "firat2" text acts as the test that the page holds any results.
					if (_param2.contains(topRows.get(0).get("firat2").toString())) {
						// Everything before the first "last2" marker (where the list screen starts
						// its film list) is cut off, so markers earlier in the page do not match.
						// Without it, indexOf gives -1, substring throws, and the response is
						// dropped.
						pos = _param2.indexOf(topRows.get(0).get("last2").toString());
						NewToken = _param2;
						// replace removes every occurrence of the leading text, not only the
						// prefix. Example: page "abcXYZ..." with last2 "XYZ" gives pos 3 and the
						// token "XYZ...". With pos 0 the leading text is empty and the page is
						// kept whole.
						NewToken = NewToken.replace(NewToken.substring(0, (int)pos), "");
						// Each pass renames its start marker to a fixed tag, so _film searches for
						// one known string. The passes run in the order titles, links, images and
						// share NewToken. The link pass therefore reads NewToken as the title pass
						// left it, with the spans already read turned into (Got).
						_film(NewToken.replace(topRows.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", topRows.get(0).get("end1").toString(), false);
						_film(NewToken.replace(topRows.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", topRows.get(0).get("end2").toString(), false);
						_film(NewToken.replace(topRows.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", topRows.get(0).get("end3").toString(), false);
					}
					// When the firat2 text is missing, nothing is parsed. Instead a dialog appears
					// whose only button just closes it.
					if (!_param2.contains(topRows.get(0).get("firat2").toString())) {
						dialogBuilder.setTitle("يرجي التأكد من كتابة الاسم ");
						dialogBuilder.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								
							}
						});
						dialogBuilder.create().show();
					}
				} catch (Exception _e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failed request is sent again at once with the same URL and Referer, up to three
				// times; then the error is shown.
				if (retries < 3) {
					retries++;
					// The same Referer is put back into the headers before each resend.
					requestHeaders.put("Referer", topp.getString("top", ""));
					requestNetwork.setHeaders(requestHeaders);
					requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link").concat(getIntent().getStringExtra("query")), "", _requestNetwork_request_listener);
				} else {
					// After the third resend fails, the error text from the helper is shown.
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		topChildListener = new ChildEventListener() {
			// Firebase calls this once for each child already under top and again for each child
			// added later. Each call does a full read of top and sends a new search request.
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				top.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A fresh list on each read keeps rows from an earlier read from piling
						// up.
						topRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								topRows.add(_map);
							}
						}
						catch (Exception _e) {
							// A row that fails to convert ends the loop, and the rows read before
							// it are kept.
							_e.printStackTrace();
						}
						// The marker fields show row 0's values on screen. link and last appear
						// here, but parsing uses last2, not last.
						edittext22.setText(topRows.get(0).get("link").toString());
						edittext3.setText(topRows.get(0).get("last").toString());
						edittext4.setText(topRows.get(0).get("first1").toString());
						edittext5.setText(topRows.get(0).get("end1").toString());
						edittext6.setText(topRows.get(0).get("firat2").toString());
						edittext7.setText(topRows.get(0).get("end2").toString());
						edittext8.setText(topRows.get(0).get("first3").toString());
						edittext9.setText(topRows.get(0).get("end3").toString());
						// The results are requested only once the markers are in: a page answered
						// before them would be dropped.
						requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link").concat(getIntent().getStringExtra("query")), "", _requestNetwork_request_listener);
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				// Changes and removals under top are read but not acted on; only onChildAdded
				// starts work.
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
		top.addChildEventListener(topChildListener);
		
	}
	
	private void initializeLogic() {
		// Three cells per row.
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		// The Referer comes from the "topp" preferences, or is empty when unset. The "link"
		// and "query" extras must both be present, because concat throws on null.
		requestHeaders.put("Referer", topp.getString("top", ""));
		requestNetwork.setHeaders(requestHeaders);
		nome.setText("نتائج البحث عن : ".concat(getIntent().getStringExtra("query")));
		// Style 1 is Typeface.BOLD.
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching stops further onChildAdded calls, which would otherwise keep reading top and
		// sending requests for a closed screen.
		top.removeEventListener(topChildListener);
	}
	
	/**
	 * Marquee scrolling needs single-line text and a selected view. setSelected(true) starts the
	 * scroll without focus.
	 */
	public void _MarqueTextView(final TextView _text, final String _string) {
		_text.setText(_string);
		_text.setSingleLine(true);
		_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_text.setSelected(true);
	}
	
	
	/**
	 * _type picks the list: 0 titles, 1 links, anything else images. _removeSpecial is only passed
	 * on to the recursive call.
	 */
	public void _film(final String _token, final double _type, final String _start, final String _end, final boolean _removeSpecial) {
		NewToken = _token;
		pos0 = (_token.indexOf(_start));
		pos1 = ((_token.indexOf(_start) + _start.length()));
		pos = pos1;
		// Scan forward from the start marker until the end marker is found
		for(int i = 0; i<_token.length(); i++) {
			// The window [pos1, pos] grows by one character per step, and the result stops where
			// _end begins. Example: token "a(GetUrl)x1\"…", start "(GetUrl)", end "\"": pos0=1,
			// pos1=9, the end is seen when pos=11, so the result is "x1".
			if (_token.substring((int)(pos1), (int)(pos + 1)).contains(_end)) {
				
				GetResultGeting = _token.substring((int)(pos1), (int)(pos + 1 - _end.length()));
				if (_type == 0) {
					
					HashMap<String, Object> item = new HashMap<>();
					item.put("title", GetResultGeting);
					listfilm.add(item);
					// For titles and links, the span from the start marker up to, but not
					// including, the last character of _end becomes (Got), so the next search
					// finds the following marker. String.replace changes every identical span, so
					// a title repeated with the same text is collected only once.
					NewToken = NewToken.replace(_token.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else {
					if (_type == 1) {
						urll.add(GetResultGeting);
						NewToken = NewToken.replace(_token.substring((int)(pos0), (int)(pos)), "(Got)");
					}
					else {
						listimgg.add(GetResultGeting);
						// The image pass instead drops everything before pos. This leaves the last
						// character of _end at the front of the token.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
			else {
				// Not found yet, so widen the window by one character.
				pos++;
			}
		}
		// Recurse while more start markers remain, otherwise show the results
		if (NewToken.contains(_start)) {
			// Each found entry adds one level of recursion, so the call depth grows with the
			// number of entries on the page.
			_film(NewToken, _type, _start, _end, _removeSpecial);
		}
		else {
			// The adapter is rebuilt at the end of each pass, so after the image pass the grid
			// binds titles together with their images. It always wraps listfilm.
			recyclerview1.setAdapter(new Recyclerview1Adapter(listfilm));
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Gives the coordinates from getLocationInWindow, relative to the window; index 0 is x and
	 * index 1 is y.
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are included. Example: min 2 and max 5 give nextInt(4) + 2, so 2 to 5. A max
		// below min makes nextInt throw.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Keeps only positions whose checked flag is true, as doubles, in the sparse array's key
	 * order.
	 */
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
	public float getDip(int _input){
		// Example: 16 dp on a screen of density 2.0 gives 32.0 pixels.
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
	 * Binds one cell per title in listfilm. Images and links are looked up in listimgg and urll at
	 * the same position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The cell is inflated without a parent, so the layout params are set here to fill the
			// width it is given.
			View _v = _inflater.inflate(R.layout.spiner, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView avatar = (ImageView) _view.findViewById(R.id.avatar);
			final TextView name = (TextView) _view.findViewById(R.id.name);
			
			_MarqueTextView(name, listfilm.get(_position).get("title").toString());
			try {
				// A missing image at this position throws and is caught, which leaves the cell
				// without an image.
				url = listimgg.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			} catch(Exception e){}
			// Draws a rounded border: radius 30, a 10 px stroke in 0xFF37474F, transparent fill.
			linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { 
				setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 10, 0xFF37474F, 0x00000000));
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// If urll or listimgg is shorter than listfilm at this position, the lookup
					// throws and is caught, so nothing opens.
					try {
						// The same extras as the list screen passes: the link goes into both "movi" and
						// "movii".
						intent.putExtra("movi", urll.get(_position));
						intent.putExtra("img", listimgg.get(_position));
						intent.putExtra("movii", urll.get(_position));
						intent.putExtra("title", listfilm.get(_position).get("title").toString());
						intent.setClass(getApplicationContext(), TopepsActivity.class);
						startActivity(intent);
					} catch(Exception e){}
				}
			});
			
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// Counts the list passed in, which is listfilm itself, so the count matches the title
			// lookups in onBindViewHolder.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
