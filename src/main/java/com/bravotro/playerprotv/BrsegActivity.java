/*
 * Lists the entries of a scraped HTML page, whose address arrives as the "link" extra, in a
 * three-column grid. The begin and end markers for scraping come from the first entry under the
 * Firebase node "cimawbas", and the page is fetched only after that node has been read, with a
 * Referer header taken from SharedPreferences. The response is cut down, then passed through _film
 * three times. These passes fill the parallel lists listfilm, urll and listimgg, which the adapter
 * reads by one shared position. The response listeners and _film share the fields NewToken, pos,
 * pos0 and pos1, so their order of calls decides what each pass sees. Tapping an item opens
 * WecimaepsActivity with values from the "ppllaayy" node, and the search button opens
 * DdddActivity.
 */
package com.bravotro.playerprotv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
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
import java.util.Timer;
import java.util.TimerTask;

import com.squareup.picasso.Picasso;

public class BrsegActivity extends BaseActivity {

	
	
	private Timer _timer = new Timer();
	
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
	private EditText edittext23;
	private EditText edittext24;
	private EditText edittext28;
	private ImageView imageview3;
	private LinearLayout linear9;
	private LinearLayout linear29;
	private ImageView imageview2;
	
	private RequestNetwork requestNetwork;
	private SharedPreferences prefs;
	private AlertDialog.Builder dialogBuilder;
	private TimerTask timerTask;
	/**
	 * Under key "cimawbas" this holds a base address, sent as the Referer header and used as the
	 * prefix of search links.
	 */
	private SharedPreferences cimawbass;
	private RequestNetwork requestNetwork2;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Working text shared by the response listeners and _film, so each _film pass starts from
	 * whatever the previous pass left here.
	 */
	private String NewToken = "";
	/**
	 * Character indices used by _film: pos0 is where the begin tag starts, pos1 is just after it,
	 * and pos is the scan cursor. They are kept as doubles and cast to int at each use.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private String url = "";
	/**
	 * Page number appended to the page suffix when requestNetwork2 retries; initializeLogic sets
	 * it to 1.
	 */
	private double PageLimit = 0;
	/**
	 * One failure counter shared by both request listeners, so their retries together stop at
	 * three.
	 */
	private double retries = 0;
	private HashMap<String, Object> refererHeaders = new HashMap<>();
	private HashMap<String, Object> refererHeaders2 = new HashMap<>();
	private HashMap<String, Object> ddd = new HashMap<>();
	
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	/**
	 * listfilm, urll and listimgg are parallel lists, filled by _film and read by the adapter at
	 * the same position.
	 */
	private ArrayList<HashMap<String, Object>> listfilm = new ArrayList<>();
	private ArrayList<String> urll = new ArrayList<>();
	private ArrayList<String> listimgg = new ArrayList<>();
	/**
	 * Only entry 0 is read, through the keys last, first1, end1, firat2, end2, first3, end3,
	 * search and page.
	 */
	private ArrayList<HashMap<String, Object>> cimawbasData = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ppllaayyData = new ArrayList<>();
	
	/**
	 * One Intent instance is reused for every launch, so extras put for an earlier launch are
	 * still on it for the next.
	 */
	private Intent intent = new Intent();
	private DatabaseReference cimawbas = _firebase.getReference("cimawbas");
	private ChildEventListener _cimawbas_child_listener;
	private DatabaseReference ppllaayy = _firebase.getReference("ppllaayy");
	private ChildEventListener _ppllaayy_child_listener;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private RequestNetwork.RequestListener _requestNetwork2_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.brseg);
		// initialize registers the Firebase listeners that later start the first request, and
		// initializeLogic sets the Referer header that request uses.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		// Marks the listed device as an ads test device for every later ad request.
		List<String> testDeviceIds = Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
		RequestConfiguration configuration =
		new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		text = (EditText) findViewById(R.id.text);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		edittext25 = (EditText) findViewById(R.id.edittext25);
		edittext26 = (EditText) findViewById(R.id.edittext26);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		edittext7 = (EditText) findViewById(R.id.edittext7);
		edittext3 = (EditText) findViewById(R.id.edittext3);
		edittext22 = (EditText) findViewById(R.id.edittext22);
		edittext4 = (EditText) findViewById(R.id.edittext4);
		edittext5 = (EditText) findViewById(R.id.edittext5);
		edittext6 = (EditText) findViewById(R.id.edittext6);
		edittext8 = (EditText) findViewById(R.id.edittext8);
		edittext9 = (EditText) findViewById(R.id.edittext9);
		edittext27 = (EditText) findViewById(R.id.edittext27);
		edittext23 = (EditText) findViewById(R.id.edittext23);
		edittext24 = (EditText) findViewById(R.id.edittext24);
		edittext28 = (EditText) findViewById(R.id.edittext28);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		requestNetwork = new RequestNetwork(this);
		prefs = getSharedPreferences("s", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		cimawbass = getSharedPreferences("cimawbass", Activity.MODE_PRIVATE);
		requestNetwork2 = new RequestNetwork(this);
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		linear9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The builder is shared with the server-down dialog, so each use sets its own
				// title and buttons again.
				dialogBuilder.setTitle("ضع كلمات البحث");
				final EditText ps = new EditText(BrsegActivity.this);
				ps.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				dialogBuilder.setView(ps);
				dialogBuilder.setPositiveButton("بحث", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface _dialog, int _which) {
						// A query made only of whitespace trims to empty, so only a message is
						// shown and nothing is launched.
						if (ps.getText().toString().trim().equals("")) {
							SketchwareUtil.showMessage(getApplicationContext(), "نص فارغ");
						} else {
							intent.putExtra("query", ps.getText().toString().trim());
							// The search link is the stored base address followed by the "search"
							// path that the cimawbas listener wrote into edittext27.
							intent.putExtra("link", cimawbass.getString("cimawbas", "").concat(edittext27.getText().toString()));
							intent.setClass(getApplicationContext(), DdddActivity.class);
							startActivity(intent);
						}
					}
				});
				dialogBuilder.setNegativeButton("الغاء", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// cimawbasData holds its entries here: this request is sent once they are in.
					if (_response.contains(cimawbasData.get(0).get("last").toString())) {
						// Keeps the page from the last occurrence of the "last" marker onward,
						// removing the prefix before it.
						pos = _response.lastIndexOf(cimawbasData.get(0).get("last").toString());
						NewToken = _response;
						// If the marker is at index 0 the prefix is empty and the text stays as it
						// is. Because replace removes every copy of the prefix, a copy found
						// further on is dropped too.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Each pass swaps one kind of begin marker for its tag, so _film finds
						// only that kind. The order matters, because each pass works on the text
						// the previous one left in NewToken.
						_film(NewToken.replace(cimawbasData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", cimawbasData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(cimawbasData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", cimawbasData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(cimawbasData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", cimawbasData.get(0).get("end3").toString(), false);
					}
					if (!_response.contains(cimawbasData.get(0).get("last").toString())) {
						// Fallback cut at the last content container. If that string is absent,
						// lastIndexOf gives -1 and substring throws, and the catch below swallows
						// it: nothing is listed and no dialog is shown.
						pos = _response.lastIndexOf("id=\"content\">");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(cimawbasData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", cimawbasData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(cimawbasData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", cimawbasData.get(0).get("end2").toString(), false);
						_film(NewToken.replace(cimawbasData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", cimawbasData.get(0).get("end3").toString(), false);
					}
					// A page without the url marker gets the server-down dialog, whichever cut was
					// used above.
					if (!_response.contains(cimawbasData.get(0).get("firat2").toString())) {
						dialogBuilder.setTitle("السيرفر معطل الان حاول بعد قليل ");
						dialogBuilder.setPositiveButton("حسنا", new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface _dialog, int _which) {
								
							}
						});
						dialogBuilder.create().show();
					}
				} catch(Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Each failure increments the shared counter; on the fourth failure the error text
				// is shown instead.
				if (retries < 3) {
					retries++;
					refererHeaders.put("Referer", cimawbass.getString("cimawbas", ""));
					requestNetwork.setHeaders(refererHeaders);
					// Up to three retries: each failure sends the same GET again with the same Referer.
					requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _requestNetwork_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		_cimawbas_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				cimawbas.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// The list is rebuilt from scratch on each read, so entry 0 always
						// reflects the node's current first child.
						cimawbasData = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								cimawbasData.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// The marker fields are echoed into the edit texts; edittext27 and
						// edittext28 are read again later, to build search and page links.
						edittext3.setText(cimawbasData.get(0).get("last").toString());
						edittext4.setText(cimawbasData.get(0).get("first1").toString());
						edittext5.setText(cimawbasData.get(0).get("end1").toString());
						edittext6.setText(cimawbasData.get(0).get("firat2").toString());
						edittext7.setText(cimawbasData.get(0).get("end2").toString());
						edittext8.setText(cimawbasData.get(0).get("first3").toString());
						edittext9.setText(cimawbasData.get(0).get("end3").toString());
						edittext27.setText(cimawbasData.get(0).get("search").toString());
						edittext28.setText(cimawbasData.get(0).get("page").toString());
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
		// The listener stays attached until onDestroy removes it.
		cimawbas.addChildEventListener(_cimawbas_child_listener);
		
		_ppllaayy_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Reads the whole "ppllaayy" node once per child, as the cimawbas listener does;
				// only entry 0 is used.
				ppllaayy.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						ppllaayyData = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								ppllaayyData.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// rep3 and rep4 are passed on unchanged to the player screen when an item
						// is tapped.
						edittext23.setText(ppllaayyData.get(0).get("rep3").toString());
						edittext24.setText(ppllaayyData.get(0).get("rep4").toString());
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
		ppllaayy.addChildEventListener(_ppllaayy_child_listener);
		
		_requestNetwork2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// The three lists are cleared first, so a later page replaces the grid instead
					// of adding to it.
					urll.clear();
					listfilm.clear();
					listimgg.clear();
					if (_response.contains(cimawbasData.get(0).get("last").toString())) {
						pos = _response.lastIndexOf(cimawbasData.get(0).get("last").toString());
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(cimawbasData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", cimawbasData.get(0).get("end1").toString(), false);
						// Here the image pass runs before the url pass, so the url pass scans only
						// what the image pass left in NewToken.
						_film(NewToken.replace(cimawbasData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", cimawbasData.get(0).get("end3").toString(), false);
						_film(NewToken.replace(cimawbasData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", cimawbasData.get(0).get("end2").toString(), false);
					}
					if (!_response.contains(cimawbasData.get(0).get("last").toString())) {
						pos = _response.lastIndexOf("id=\"content\">");
						NewToken = _response;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_film(NewToken.replace(cimawbasData.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", cimawbasData.get(0).get("end1").toString(), false);
						_film(NewToken.replace(cimawbasData.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", cimawbasData.get(0).get("end3").toString(), false);
						_film(NewToken.replace(cimawbasData.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", cimawbasData.get(0).get("end2").toString(), false);
					}
					if (!_response.contains(cimawbasData.get(0).get("firat2").toString())) {
						dialogBuilder.setTitle("السيرفر معطل الان حاول بعد قليل ");
						dialogBuilder.setPositiveButton("حسنا", new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface _dialog, int _which) {
								
							}
						});
						dialogBuilder.create().show();
					}
				} catch(Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				if (retries < 3) {
					retries++;
					refererHeaders2.put("Referer", cimawbass.getString("cimawbas", ""));
					requestNetwork2.setHeaders(refererHeaders2);
					// Retries the page address: the link, then the "page" suffix, then PageLimit
					// as a whole number. With PageLimit 1 the address ends in the page suffix
					// followed by "1".
					requestNetwork2.startRequestNetwork("GET", edittext1.getText().toString().concat(edittext28.getText().toString().concat(String.valueOf((long)(PageLimit)))), "", _requestNetwork2_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	private void initializeLogic() {
		// Three columns; the row count follows from how many titles listfilm holds.
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		PageLimit = 1;
		// The Referer is set on the request before any response callback can start it.
		refererHeaders.put("Referer", cimawbass.getString("cimawbas", ""));
		requestNetwork.setHeaders(refererHeaders);
		// Keeps the incoming link in a field, so the page retry can build its address from it.
		edittext1.setText(getIntent().getStringExtra("link"));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the child listeners stops later node changes from calling into a destroyed
		// activity.
		cimawbas.removeEventListener(_cimawbas_child_listener);
		ppllaayy.removeEventListener(_ppllaayy_child_listener);
	}
	
	
	
	
	/**
	 * The marquee scrolls only while the view is single-line and selected, so all three settings
	 * are needed.
	 */
	public void _MarqueTextView(final TextView _textview, final String _text) {
		_textview.setText(_text);
		_textview.setSingleLine(true);
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	
	// Collects every value between _beginFlag and _closeFlag: type 0 into titles, 1 into urls, otherwise into images
	public void _film(final String _source, final double _html_type, final String _beginFlag, final String _closeFlag, final boolean _index) {
		// Scans _source for the first _beginFlag and takes the text up to _closeFlag, then
		// recurses on the rest. Recursion goes one level deeper for each value taken. The value
		// stops where _closeFlag begins, whatever its length. Example: "(GetData)Abc<x" with
		// close flag "<" gives pos0=0, pos1=9, and the value "Abc" at pos=12.
		NewToken = _source;
		// If _beginFlag is absent, pos0 is -1 and pos1 is the flag length minus one.
		pos0 = _source.indexOf(_beginFlag);
		pos1 = _source.indexOf(_beginFlag) + _beginFlag.length();
		pos = pos1;
		
		// The cursor moves one character at a time until the window from pos1 to pos contains
		// _closeFlag. If _closeFlag never follows, pos goes past the end, substring throws, and
		// the calling listener's catch ends the pass.
		for(int _repeat31 = 0; _repeat31 < _source.length(); _repeat31++){
			if (_source.substring((int)(pos1), (int)(pos + 1)).contains(_closeFlag)) {
				// Subtracting the close flag's length leaves only the value, for a close flag of
				// any length.
				GetResultGeting = _source.substring((int)(pos1), (int)(pos + 1 - _closeFlag.length()));
				if (_html_type == 0) {
					{
						HashMap<String, Object> _item = new HashMap<>();
						_item.put("title", GetResultGeting);
						listfilm.add(_item);
					}
					// Replaces the begin tag, the value and all but the last character of the
					// close flag with "(Got)". For example, "(GetData)Abc<x" becomes "(Got)<x".
					// Because replace hits every copy, a repeated entry is collected only once.
					NewToken = NewToken.replace(_source.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else {
					if (_html_type == 1) {
						urll.add(GetResultGeting);
						NewToken = NewToken.replace(_source.substring((int)(pos0), (int)(pos)), "(Got)");
					}
					else {
						listimgg.add(GetResultGeting);
						// Images cut the text past the match instead of replacing it, so repeated
						// images are kept; this differs from titles and urls.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
			else {
				pos += 1;
			}
		}
		// Recurses while a begin tag remains, so a page with many entries leads to an equally deep
		// call chain.
		if (NewToken.contains(_beginFlag)) {
			_film(NewToken, _html_type, _beginFlag, _closeFlag, _index);
		}
		else {
			// Runs at the end of each pass, so the grid gets a new adapter after every pass and
			// shows the last state of listfilm.
			recyclerview1.setAdapter(new Recyclerview1Adapter(listfilm));
		}
		
		
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		/**
		 * Holds the same listfilm instance, so clearing or filling that list changes what
		 * getItemCount reports.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v1, int _v2) {
			// The view is inflated with no parent, so the layout parameters are set by hand on the
			// next lines.
			View _view = getLayoutInflater().inflate(R.layout.spiner, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.avatar);
			final TextView textview1 = (TextView) _view.findViewById(R.id.name);
			
			try {
				_MarqueTextView(textview1, listfilm.get(_position).get("title").toString().replace("يوتيوب", ""));
				// The image comes from listimgg at the same position. If that list is shorter, the
				// title is still set and the catch skips the image load.
				url = listimgg.get(_position);
				Picasso.with(getApplicationContext()).
				load(url).
				into(imageview1);
			}catch(Exception e) {}
			
			// The anonymous subclass lets radius 30, a 10-pixel stroke and a transparent fill be
			// set in one expression.
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns(30, 10, 0xff37474f, 0x00000000));
			
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
						// Restores the url marker in front of the extracted fragment, because parsing
						// removed it. urll is indexed by the same position as listfilm; a title past
						// the end of urll has no link, and the catch leaves its tap without effect.
						android.content.ClipData clip = android.content.ClipData.newPlainText("clipboard",cimawbasData.get(0).get("firat2").toString().concat(urll.get(_position)));
						clipboard.setPrimaryClip(clip);
						// The player gets the same rebuilt link that was copied to the clipboard.
						intent.putExtra("movi", cimawbasData.get(0).get("firat2").toString().concat(urll.get(_position)));
						intent.putExtra("title", listfilm.get(_position).get("title").toString().replace("يوتيوب", ""));
						// An empty ppllaayyData makes get(0) throw here; the catch then stops the
						// launch, after the clipboard has already been set.
						intent.putExtra("rep3", ppllaayyData.get(0).get("rep3").toString());
						intent.putExtra("rep4", ppllaayyData.get(0).get("rep4").toString());
						intent.putExtra("img", listimgg.get(_position));
						intent.setClass(getApplicationContext(), WecimaepsActivity.class);
						startActivity(intent);
					}catch(Exception e) {}
				}
			});
			
			// Style 1 is bold; the font asset is loaded again on each bind.
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// The item count comes from listfilm only, so the other two lists may be shorter or
			// longer than the grid.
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
		// The coordinates are relative to the window, not to the screen; index 0 is x and index 1
		// is y.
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
		// Both bounds are inclusive: getRandom(1, 3) calls nextInt(3), which gives 0 to 2, and
		// then adds 1. If _max is below _min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Only positions whose checked value is true are copied, each as a double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels for the current density; for example, 16 at density 2.0 gives
		// 32.0.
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
