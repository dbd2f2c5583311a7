/*
 * Shows a paged, three-column grid of titles and posters scraped from a web listing page, with a
 * search dialog and previous/next page buttons. The text markers that locate each title, link and
 * image come from the "akoam" node of Firebase Realtime Database. When a child arrives, the whole
 * node is read, its first entry is kept in aa and copied into edit texts, and only then is the
 * page at the intent's "link" fetched with r. Every page response is cut at the "last" marker and
 * passed three times to _GetData, which fills the parallel lists MainShowData, List_urls and
 * List_images and sets the grid adapter. Paging builds the address from edittext1, edittext26 and
 * PageLimit and fetches it with r2, and tapping a cell opens AkoamplayActivity with that cell's
 * link, title and image.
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
import java.util.Random;
import java.util.regex.Pattern;

import com.squareup.picasso.Picasso;

public class AkoamActivity extends BaseActivity {
	
	
	private LinearLayout linear1;
	private EditText text;
	private EditText edittext1;
	private LinearLayout linear28;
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
	
	/**
	 * Fetches the first page, whose address is the intent's "link" extra; r2 fetches the numbered
	 * pages.
	 */
	private RequestNetwork r;
	private AlertDialog.Builder ds;
	private SharedPreferences akoamm;
	private RequestNetwork r2;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Working copy of the page text: the listeners cut it, and _GetData consumes it item by item.
	 */
	private String NewToken = "";
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private String url = "";
	/**
	 * Current page number, kept as a double and cast to long wherever it is shown or put into an
	 * address.
	 */
	private double PageLimit = 0;
	/**
	 * Shared by both request listeners and never reset, so the three retries are spent across the
	 * whole life of the screen.
	 */
	private double retries = 0;
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	/**
	 * Titles, links and image addresses are three parallel lists: the item at index i in each one
	 * belongs to the same grid cell.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	/**
	 * Entries of the "akoam" database node. Only index 0 is read, for its marker fields.
	 */
	private ArrayList<HashMap<String, Object>> aa = new ArrayList<>();
	
	/**
	 * A single Intent is reused for every launch, so extras put for one launch stay on it for the
	 * next.
	 */
	private Intent intent = new Intent();
	private DatabaseReference akoam = _firebase.getReference("akoam");
	private ChildEventListener _akoam_child_listener;
	private RequestNetwork.RequestListener _r_request_listener;
	private RequestNetwork.RequestListener _r2_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.akoam);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		
		// Registers one device id as an ad test device for the ad requests made after this call.
		RequestConfiguration configuration =
		        new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8")).build();
		        MobileAds.setRequestConfiguration(configuration);
		
		initializeLogic();
	}
	
	/**
	 * Binds views and creates the request clients, dialog builder and preferences. The Firebase
	 * child listener registered near the end is what starts the first page load.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		text = (EditText) findViewById(R.id.text);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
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
		edittext25 = (EditText) findViewById(R.id.edittext25);
		edittext26 = (EditText) findViewById(R.id.edittext26);
		edittext23 = (EditText) findViewById(R.id.edittext23);
		edittext24 = (EditText) findViewById(R.id.edittext24);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		button1 = (Button) findViewById(R.id.button1);
		textview1 = (TextView) findViewById(R.id.textview1);
		button2 = (Button) findViewById(R.id.button2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		r = new RequestNetwork(this);
		ds = new AlertDialog.Builder(this);
		// Key "akoam" holds the site base address, used as the Referer and Origin headers and as
		// the search prefix. It reads as an empty string when nothing was stored.
		akoamm = getSharedPreferences("akoamm", Activity.MODE_PRIVATE);
		r2 = new RequestNetwork(this);
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// Asks for search words and opens AaaActivity with the query and the search address.
		linear9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ds.setTitle("ضع كلمات البحث");
				final EditText ps = new EditText(AkoamActivity.this);
				ps.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				ds.setView(ps);
				ds.setPositiveButton("بحث", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
						// Trimmed input that is empty shows a message and launches nothing.
						if (ps.getText().toString().trim().equals("")) {
							SketchwareUtil.showMessage(getApplicationContext(), "نص فارغ");
						}
						else {
							intent.putExtra("query", ps.getText().toString().trim());
							// The search address is the stored base followed by the database
							// "search" field; base "B" and search "S" give "BS".
							intent.putExtra("link", akoamm.getString("akoam", "").concat(edittext25.getText().toString()));
							intent.setClass(getApplicationContext(), AaaActivity.class);
							startActivity(intent);
						}
					}
				});
				ds.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				ds.create().show();
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Previous page: the number is shown first, then that page is requested with fresh
				// headers.
				PageLimit = (PageLimit - 1);
				textview1.setText(String.valueOf((long)(PageLimit)));
				try {
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", akoamm.getString("akoam", ""));
					requestHeaders.put("Origin", akoamm.getString("akoam", ""));
					r2.setHeaders(requestHeaders);
					// The address joins the base link, the database "page" suffix and the page
					// number. For link "L", suffix "P" and page 2 this gives "LP2"; the long cast
					// keeps it from reading "2.0".
					r2.startRequestNetwork("GET",edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))),"",_r2_request_listener);
				} catch (Exception e) {
					
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Next page, built the same way as the previous-page button.
				PageLimit = (PageLimit + 1);
				textview1.setText(String.valueOf((long)(PageLimit)));
				try {
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", akoamm.getString("akoam", ""));
					requestHeaders.put("Origin", akoamm.getString("akoam", ""));
					r2.setHeaders(requestHeaders);
					r2.startRequestNetwork("GET",edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))),"",_r2_request_listener);
				} catch (Exception e) {
					
				}
			}
		});
		
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// A page counts as usable only if it contains this markup; any other response
					// opens the server-down dialog instead.
					if (_param2.contains("class=\"text-white\">")) {
						// aa holds the database config here: this first page is requested once it is in.
						pos = _param2.indexOf(aa.get(0).get("last").toString());
						NewToken = _param2;
						// Drops the text before the first occurrence of the "last" marker, so
						// parsing starts at the listing.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Each call turns one start marker into a tag that _GetData searches for.
						// Titles are parsed first, so the adapter set after this call has no
						// images yet; the image call sets it again with all three lists.
						_GetData(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					// The OK button leaves the screen through onBackPressed.
					if (!_param2.contains("class=\"text-white\">")) {
						ds.setTitle("السيرفر معطل الان حاول بعد قليل ");
						ds.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								onBackPressed();
							}
						});
						ds.create().show();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failure re-sends the same request with the same headers, up to three times in
				// all for this screen; after that the error is shown and nothing more is sent.
				if (retries < 3) {
					retries++;
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", akoamm.getString("akoam", ""));
					requestHeaders.put("Origin", akoamm.getString("akoam", ""));
					r.setHeaders(requestHeaders);
					r.startRequestNetwork("GET",getIntent().getStringExtra("link"),"",_r_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		// Each added child triggers a full read of the node, not just of that child.
		_akoam_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				akoam.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// aa is rebuilt from scratch on each read, so stale entries from an
						// earlier read never remain.
						aa = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							// Children arrive in key order, so aa.get(0) is the entry with the
							// lowest key.
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								aa.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// The markers are copied into edit texts; edittext26 and edittext25 are
						// read later for paging and search.
						edittext22.setText(aa.get(0).get("link").toString());
						edittext3.setText(aa.get(0).get("last").toString());
						edittext4.setText(aa.get(0).get("first1").toString());
						edittext5.setText(aa.get(0).get("end1").toString());
						edittext6.setText(aa.get(0).get("firat2").toString());
						edittext7.setText(aa.get(0).get("end2").toString());
						edittext8.setText(aa.get(0).get("first3").toString());
						edittext9.setText(aa.get(0).get("end3").toString());
						edittext25.setText(aa.get(0).get("search").toString());
						edittext26.setText(aa.get(0).get("page").toString());
						// The first page is requested only once the markers are in: a page answered
						// before them would be dropped.
						r.startRequestNetwork("GET",getIntent().getStringExtra("link"),"",_r_request_listener);
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Changes and removals in the node are read here but not applied, so aa keeps the
			// values from the last full read.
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
		// Firebase then reports every existing child, so a node with three children is read three
		// times and the first page is requested three times.
		akoam.addChildEventListener(_akoam_child_listener);
		
		_r2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// Clearing first makes a new page replace the grid instead of adding to it.
					MainShowData.clear();
					List_urls.clear();
					List_images.clear();
					if (_param2.contains("class=\"text-white\">")) {
						// Same parsing as for the first page, applied to the numbered page.
						pos = _param2.indexOf(aa.get(0).get("last").toString());
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_GetData(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					if (!_param2.contains("class=\"text-white\">")) {
						ds.setTitle("السيرفر معطل الان حاول بعد قليل ");
						ds.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								onBackPressed();
							}
						});
						ds.create().show();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Uses the same counter as the first-page listener, so retries spent there leave
				// fewer for paging.
				if (retries < 3) {
					retries++;
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", akoamm.getString("akoam", ""));
					requestHeaders.put("Origin", akoamm.getString("akoam", ""));
					r2.setHeaders(requestHeaders);
					r2.startRequestNetwork("GET",edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))),"",_r2_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	/**
	 * Runs right after initialize. The Firebase callbacks that send the first request come later,
	 * so the headers set here are already in place for it.
	 */
	private void initializeLogic() {
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		requestHeaders.put("Referer", akoamm.getString("akoam", ""));
		requestHeaders.put("Origin", akoamm.getString("akoam", ""));
		r.setHeaders(requestHeaders);
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		// The first page comes from the bare link, so the buttons move from 1 to 0 or 2.
		PageLimit = 1;
		// edittext1 keeps the incoming link as the base of every page address.
		edittext1.setText(getIntent().getStringExtra("link"));
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops child events after the screen is gone; the one-shot reads need no removal.
		akoam.removeEventListener(_akoam_child_listener);
	}
	
	/**
	 * Collects every value that lies between the tag _li and the end marker _l in _Data and adds
	 * it to the list chosen by _Li (0 titles, 1 links, otherwise images). It takes one item per
	 * call and recurses on the rest. For "x(GetData)Film A\"y" with end marker a double quote, the
	 * tag ends at 10, the quote sits at 16, and "Film A" is added.
	 */
	public void _GetData(final String _Data, final double _Li, final String _li, final String _l, final boolean _Comp) {
		NewToken = _Data;
		pos0 = _Data.indexOf(_li);
		pos1 = (_Data.indexOf(_li) + _li.length());
		pos = pos1;
		// A window from the end of the tag grows by one character per step until it contains the
		// end marker. The value stops before the marker's last character, which is the whole value
		// for a one-character marker.
		for(int _repeat6 = 0; _repeat6 < _Data.length(); _repeat6++) {
			if (_Data.substring((int)(pos1), (int)(pos + 1)).contains(_l)) {
				GetResultGeting = _Data.substring((int)(pos1), (int)(pos));
				if (_Li == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					MainShowData.add(_item);
					// Replaces the tag and the text just read with "(Got)", so the next search
					// finds the following item. Quoting matters because the tag's parentheses
					// would otherwise be read as regex syntax.
					NewToken = NewToken.replaceFirst(Pattern.quote(_Data.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				else {
					if (_Li == 1) {
						List_urls.add(GetResultGeting);
						NewToken = NewToken.replaceFirst(Pattern.quote(_Data.substring((int)(pos0), (int)(pos))), "(Got)");
					}
					else {
						List_images.add(GetResultGeting);
						// Images are consumed by cutting the text at the end of the value, rather
						// than by replacement.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
			else {
				pos = (pos + 1);
			}
		}
		// One nested call per item found; once no tag is left, the grid is given MainShowData.
		if (NewToken.contains(_li)) {
			_GetData(NewToken, _Li, _li, _l, _Comp);
		}
		else {
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	/**
	 * A marquee scrolls only on a single line and only while the view is selected, so all three
	 * settings are needed.
	 */
	public void _MarqueTextView(final TextView _textview, final String _text) {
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
	 * Titles come from the list passed in, but images and links come from the activity's
	 * List_images and List_urls at the same position, so those lists must stay aligned with it.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			// The layout is inflated without a parent, so the params set just after are its only
			// layout params.
			View _v1 = _inflater.inflate(R.layout.spiner, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView avatar = (ImageView) _view.findViewById(R.id.avatar);
			final TextView name = (TextView) _view.findViewById(R.id.name);
			
			// A missing image at this position throws and is caught, leaving the cell with a title
			// only, as happens before the image pass.
			try {
				_MarqueTextView(name, _data.get(_position).get("title").toString());
				// The activity's url field holds the image address for the cell being bound.
				url = List_images.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
				
			} catch (Exception e) {
				
			}
			
			// Gives the cell a 30 px corner radius and a 10 px outline with a transparent fill.
			linear1.setBackground(new GradientDrawable() { 
				public GradientDrawable getIns(int a, int b, int c, int d) { 
					this.setCornerRadius(a); 
					this.setStroke(b, c); 
					this.setColor(d); 
					return this; 
				} 
			}.getIns(30, 10, 0xFF37474F, 0x00000000));
			
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// An index missing from any list throws here, and the click then opens
					// nothing.
					try {
						intent.putExtra("movi", List_urls.get(_position));
						intent.putExtra("title", _data.get(_position).get("title").toString());
						intent.putExtra("img", List_images.get(_position));
						intent.setClass(getApplicationContext(), AkoamplayActivity.class);
						startActivity(intent);
					} catch (Exception e) {
						
					}
				}
			});
			
			// The font file is loaded from assets again on every bind.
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
