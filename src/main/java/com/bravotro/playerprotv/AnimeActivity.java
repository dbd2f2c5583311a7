/*
 * Attaching the child listener to the Firebase "anime" node starts everything: each child event
 * reads the whole node into aa, puts its "page" string on screen and only then requests the first
 * page through r. Each response is cut down with the markers in aa[0] and run through _GetData
 * four times, which fill four lists kept in step by position. Those passes share the NewToken
 * field, so each one starts from the text the previous pass left behind. The previous and next
 * buttons move PageLimit and fetch through r2, whose listener clears the lists before parsing the
 * new page.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import com.squareup.picasso.Picasso;

/**
 * The anime site's list, written as AkoamActivity: the titles of the page in "link", cut with the
 * markers of the first child of the Firebase node "anime", with paging. Each card holds the
 * episode page and the anime's page; a tap opens AnimeepsActivity on them.
 */
public class AnimeActivity extends BaseActivity {
	
	
	private EditText edittext1;
	private RecyclerView recyclerview1;
	private EditText edittext26;
	private ImageView imageview3;
	private Button button1;
	private TextView textview1;
	private Button button2;
	
	/**
	 * r fetches the first page from the "link" extra; r2 fetches each later page built from
	 * edittext1, edittext26 and PageLimit.
	 */
	private RequestNetwork r;
	/**
	 * One builder is reused for every dialog; each use sets its title and button again before
	 * showing.
	 */
	private AlertDialog.Builder ds;
	/**
	 * The string stored here under "anime" is sent as both Referer and Origin on every request.
	 */
	private SharedPreferences animee;
	private RequestNetwork r2;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Working text shared by _GetData and the response listeners; every pass reads and rewrites
	 * it.
	 */
	private String NewToken = "";
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private String url = "";
	/**
	 * Current page number; set to 1 in initializeLogic and changed only by the two buttons.
	 */
	private double PageLimit = 0;
	/**
	 * One counter serves both listeners and is never reset, so the three resends cover the first
	 * load and every page turn together.
	 */
	private double retries = 0;
	/**
	 * A single header map is shared by r and r2; each request puts the same three keys again
	 * before setHeaders.
	 */
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	/**
	 * Episode-page links, read at the same position as titles, anime pages and images.
	 */
	private ArrayList<String> List_eps = new ArrayList<>();
	/**
	 * Rows of the "anime" node; only row 0 is read, for its markers, its "page" string and its
	 * "esp"/"esp1" values.
	 */
	private ArrayList<HashMap<String, Object>> aa = new ArrayList<>();
	
	private Intent intent = new Intent();
	private DatabaseReference anime = _firebase.getReference("anime");
	private ChildEventListener _anime_child_listener;
	private RequestNetwork.RequestListener _r_request_listener;
	private RequestNetwork.RequestListener _r2_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.anime);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		
		RequestConfiguration configuration =
		        new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8")).build();
		        MobileAds.setRequestConfiguration(configuration);
		
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		edittext1 = (EditText) findViewById(R.id.edittext1);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		edittext26 = (EditText) findViewById(R.id.edittext26);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		button1 = (Button) findViewById(R.id.button1);
		textview1 = (TextView) findViewById(R.id.textview1);
		button2 = (Button) findViewById(R.id.button2);
		r = new RequestNetwork(this);
		ds = new AlertDialog.Builder(this);
		animee = getSharedPreferences("animee", Activity.MODE_PRIVATE);
		r2 = new RequestNetwork(this);
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		// Nothing bounds the counter, so from page 1 a tap sends 0, and from 0 it sends -1.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PageLimit = (PageLimit - 1);
				textview1.setText(String.valueOf((long)(PageLimit)));
				// Any exception while building the request is dropped, and the number already
				// shown in textview1 stays changed.
				try {
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", animee.getString("anime", ""));
					requestHeaders.put("Origin", animee.getString("anime", ""));
					r2.setHeaders(requestHeaders);
					// The page URL is the link, then the "page" string from the config, then
					// PageLimit as a whole number.
					r2.startRequestNetwork("GET",edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))),"",_r2_request_listener);
				} catch (Exception e) {
					
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// From page 1 a tap asks for page 2: with link "A" and page string "B" the URL is
				// "AB2".
				PageLimit = (PageLimit + 1);
				textview1.setText(String.valueOf((long)(PageLimit)));
				try {
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", animee.getString("anime", ""));
					requestHeaders.put("Origin", animee.getString("anime", ""));
					r2.setHeaders(requestHeaders);
					r2.startRequestNetwork("GET",edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))),"",_r2_request_listener);
				} catch (Exception e) {
					
				}
			}
		});
		
		// Handles only the first page; its lists are not cleared first, so each call of this
		// listener adds to what is already there.
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// A page without the "last" marker of the config is taken as the site being
					// down.
					if (_param2.contains(aa.get(0).get("last").toString())) {
						// pos is where the first "last" marker starts, so everything before it is
						// removed.
						pos = _param2.indexOf(aa.get(0).get("last").toString());
						NewToken = _param2;
						// replace drops every copy of that leading text, not only the first; when
						// pos is 0 the prefix is empty and the text is kept whole.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// Titles, anime pages, episode pages, then images: the image pass cuts the
						// text as it goes, so it comes last.
						_GetData(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						// NewToken here is what the title pass left, with each title and its
						// marker replaced by "(Got)", so this pass searches that changed text.
						_GetData(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("first4").toString(), "(GetEps)"), 3, "(GetEps)", aa.get(0).get("end4").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					if (!_param2.contains(aa.get(0).get("last").toString())) {
						ds.setTitle("السيرفر معطل الان حاول بعد قليل ");
						ds.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								// Confirming the dialog closes the screen, because this page held
								// no results.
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
				if (retries < 3) {
					retries++;
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", animee.getString("anime", ""));
					requestHeaders.put("Origin", animee.getString("anime", ""));
					r.setHeaders(requestHeaders);
					// A resend always asks for the "link" page with no page number, the same URL
					// as the first request.
					r.startRequestNetwork("GET",getIntent().getStringExtra("link"),"",_r_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		_anime_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Each existing child fires onChildAdded once, and each firing reads the full node
				// again and sends its own first-page request.
				anime.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list replaces the old one, so any earlier rows are gone before the
						// new ones are added.
						aa = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								aa.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// This runs outside the try, so an empty node or a row without "page"
						// throws here and no request is sent.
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
		// Attaching the listener makes the database replay every child already stored, which
		// starts the first load.
		anime.addChildEventListener(_anime_child_listener);
		
		// Serves both paging buttons and its own resends.
		_r2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// A new page replaces the grid, so the lists are cleared before parsing.
					MainShowData.clear();
					List_urls.clear();
					List_images.clear();
					List_eps.clear();
					// The same four passes as the first page run again on the new text.
					if (_param2.contains(aa.get(0).get("last").toString())) {
						pos = _param2.indexOf(aa.get(0).get("last").toString());
						NewToken = _param2;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						_GetData(NewToken.replace(aa.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", aa.get(0).get("end1").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", aa.get(0).get("end2").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("first4").toString(), "(GetEps)"), 3, "(GetEps)", aa.get(0).get("end4").toString(), false);
						_GetData(NewToken.replace(aa.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", aa.get(0).get("end3").toString(), false);
					}
					if (!_param2.contains(aa.get(0).get("last").toString())) {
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
				if (retries < 3) {
					retries++;
					requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
					requestHeaders.put("Referer", animee.getString("anime", ""));
					requestHeaders.put("Origin", animee.getString("anime", ""));
					r2.setHeaders(requestHeaders);
					// A resend repeats the current PageLimit, so a failed page is asked for again
					// rather than the next one.
					r2.startRequestNetwork("GET",edittext1.getText().toString().concat(edittext26.getText().toString().concat(String.valueOf((long)(PageLimit)))),"",_r2_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	private void initializeLogic() {
		// These headers go only to r; r2 receives the same map when a button or resend calls
		// setHeaders.
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		requestHeaders.put("Referer", animee.getString("anime", ""));
		requestHeaders.put("Origin", animee.getString("anime", ""));
		r.setHeaders(requestHeaders);
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		PageLimit = 1;
		// edittext1 holds the base URL that each page request starts from.
		edittext1.setText(getIntent().getStringExtra("link"));
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the listener stops later child events from writing to views of this destroyed
		// screen.
		anime.removeEventListener(_anime_child_listener);
	}
	
	/**
	 * As in AkoamActivity: pulls every value between the marker _li and the end string _l, one per
	 * call. _Li picks the target: 0 titles, 1 List_urls (anime pages), 3 List_eps (episode pages),
	 * any other value List_images.
	 */
	public void _GetData(final String _Data, final double _Li, final String _li, final String _l, final boolean _Comp) {
		NewToken = _Data;
		// The first copy of the marker is used; recursion calls again only while NewToken still
		// holds it.
		pos0 = _Data.indexOf(_li);
		pos1 = (_Data.indexOf(_li) + _li.length());
		pos = pos1;
		// If _l never appears after the marker, pos+1 runs past the end and substring throws,
		// which the calling listener's catch drops.
		for(int _repeat6 = 0; _repeat6 < _Data.length(); _repeat6++) {
			// Example with marker "(GetEps)" (8 chars) in "x(GetEps)ab<" and end "<": pos0=1,
			// pos1=9, windows "a" and "ab" miss, "ab<" hits at pos=11, so the value is "ab".
			if (_Data.substring((int)(pos1), (int)(pos + 1)).contains(_l)) {
				GetResultGeting = _Data.substring((int)(pos1), (int)(pos));
				if (_Li == 0) {
					HashMap<String, Object> _item = new HashMap<>();
					_item.put("title", GetResultGeting);
					MainShowData.add(_item);
					// The marker and its value are cut out and "(Got)" is put in their place; for
					// the example, "x(GetEps)ab<" becomes "x(Got)<".
					NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
				}
				else {
					if (_Li == 1) {
						List_urls.add(GetResultGeting);
						NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
					}
					else {
						if (_Li == 3) {
							List_eps.add(GetResultGeting);
							NewToken = NewToken.substring(0, (int)(pos0)).concat("(Got)").concat(NewToken.substring((int)(pos), NewToken.length()));
						}
						else {
							List_images.add(GetResultGeting);
							// Cutting from pos leaves the following markers in place, so the next
							// call still finds them, while the earlier text is dropped.
							NewToken = NewToken.substring((int)(pos), NewToken.length());
						}
					}
				}
				break;
			}
			else {
				pos = (pos + 1);
			}
		}
		// One nested call is made per item found, so the call depth grows with the number of items
		// on the page.
		if (NewToken.contains(_li)) {
			_GetData(NewToken, _Li, _li, _l, _Comp);
		}
		else {
			// The adapter is set again at the end of each of the four passes, each time on the
			// same MainShowData list.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	public void _MarqueTextView(final TextView _textview, final String _text) {
		_textview.setText(_text);
		_textview.setSingleLine(true);
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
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
			
			try {
				// Titles come from _data; if they fail, the image is skipped too, and if only the
				// image index is missing the title still shows.
				_MarqueTextView(name, _data.get(_position).get("title").toString());
				url = List_images.get(_position);
				Picasso.with(getApplicationContext()).load(url).into(avatar);
				
			} catch (Exception e) {
				
			}
			
			// The same rounded, outlined transparent frame is used as on the other result screens.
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
					try {
						// Every list needs an entry at this position; a missing one throws and the
						// tap does nothing.
						intent.putExtra("movi", List_urls.get(_position));
						intent.putExtra("movii", List_eps.get(_position));
						intent.putExtra("title", _data.get(_position).get("title").toString());
						intent.putExtra("image", List_images.get(_position));
						// The episode counts of the two long-running titles that AnimeepsActivity
						// takes from here rather than from the page.
						intent.putExtra("esp", aa.get(0).get("esp").toString());
						intent.putExtra("esp1", aa.get(0).get("esp1").toString());
						// The one intent field is reused for every tap; each key is written again
						// before it is sent.
						intent.setClass(getApplicationContext(), AnimeepsActivity.class);
						startActivity(intent);
					} catch (Exception e) {
						
					}
				}
			});
			
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// The number of cards follows the titles list alone, whatever the lengths of the other
			// three lists.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
}
