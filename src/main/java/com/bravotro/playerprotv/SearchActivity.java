/*
 * Shows search results in a three-column grid. Once the Firebase wecima node delivers its rows, it
 * fetches link + query, cuts titles, links and images out of the page between marker strings from
 * row 0, and binds them by position. The three lists filled by _film share one index, so item n
 * uses entry n of listfilm, urll and listimgg. A failed request is sent again with the same
 * headers up to three times, then the error message is shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TajMods.BaseActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import com.squareup.picasso.Picasso;

/**
 * The wecima search results: EnglishseriesActivity passes "query" and "link" (the "wecima" base
 * plus the "search" path). The page link + query is cut with the markers of the Firebase node
 * wecima, and an item opens EspActivity with movi, title and img as EnglishseriesActivity does.
 */
public class SearchActivity extends BaseActivity {
	
	private RecyclerView recyclerview1;
	private ImageView imageview2;
	private TextView nome;
	
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private SharedPreferences wecimaPreferences;
	private AlertDialog.Builder dialogBuilder;
	private ChildEventListener wecimaChildListener;
	
	private FirebaseDatabase firebase = FirebaseDatabase.getInstance();
	private String NewToken = "";
	/**
	 * pos0, pos1 and pos are shared character offsets into the text _film scans: where the start
	 * marker begins, just past it, and the moving scan end. They are held as doubles and cast to
	 * int at each use.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	/**
	 * retries is never reset, so the limit of three re-sends holds for the life of the activity.
	 */
	private double retries = 0;
	private String GetResultGeting = "";
	
	private String url = "";
	private HashMap<String, Object> requestHeaders = new HashMap<>();
	
	private ArrayList<HashMap<String, Object>> listfilm = new ArrayList<>();
	private ArrayList<String> urll = new ArrayList<>();
	/**
	 * urll and listimgg are filled in page order, alongside listfilm. The adapter pairs them only
	 * by position.
	 */
	private ArrayList<String> listimgg = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> wecimaRows = new ArrayList<>();
	
	private Intent intent = new Intent();
	private DatabaseReference wecimaRef = firebase.getReference("wecima");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.search);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		nome = (TextView) findViewById(R.id.nome);
		requestNetwork = new RequestNetwork(this);
		wecimaPreferences = getSharedPreferences("wecimaa", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// Row 0 of wecimaRows is loaded from Firebase before the request is sent. The
					// "firat2" text is the test that the page holds any results.
					if (_param2.contains(wecimaRows.get(0).get("firat2").toString())) {
						// Parsing starts at the "last" marker of the list, as in
						// EnglishseriesActivity.
						pos = _param2.indexOf(wecimaRows.get(0).get("last").toString());
						NewToken = _param2;
						// If the "last" marker is absent, pos is -1, substring throws, and the
						// empty catch drops the response without a message.
						NewToken = NewToken.replace(NewToken.substring(0, (int)pos), "");
						// Each marker is swapped for a fixed tag so _film can look for one known
						// start string. Because _film rewrites the NewToken field, the second and
						// third calls work on the text as the call before left it.
						_film(NewToken.replace(wecimaRows.get(0).get("first1").toString(), "(GetData)"), 0, "(GetData)", wecimaRows.get(0).get("end1").toString(), false);
						_film(NewToken.replace(wecimaRows.get(0).get("firat2").toString(), "(GetUrl)"), 1, "(GetUrl)", wecimaRows.get(0).get("end2").toString(), false);
						_film(NewToken.replace(wecimaRows.get(0).get("first3").toString(), "(GetImg)"), 2, "(GetImg)", wecimaRows.get(0).get("end3").toString(), false);
					}
					// This test is the exact negation of the first one, so exactly one branch
					// runs. The dialog's only button simply closes it.
					if (!_param2.contains(wecimaRows.get(0).get("firat2").toString())) {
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
				if (retries < 3) {
					retries++;
					requestNetwork.setHeaders(requestHeaders);
					// The same listener is passed again, so a retried answer goes through the same
					// parsing.
					requestNetwork.startRequestNetwork("GET", getIntent().getStringExtra("link").concat(getIntent().getStringExtra("query")), "", _requestNetwork_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		wecimaChildListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// onChildAdded fires for each existing child when the listener attaches. Each
				// time, this reads the whole node once and sends one page request.
				wecimaRef.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// The list is rebuilt rather than appended to, so row 0 is the first child
						// in the order the snapshot gives.
						wecimaRows = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								wecimaRows.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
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
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
			}
		};
		wecimaRef.addChildEventListener(wecimaChildListener);
	}
	
	private void initializeLogic() {
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		requestHeaders.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		// The Referer is the base address stored in the "wecimaa" preferences file, or the empty
		// default if none is stored.
		requestHeaders.put("Referer", wecimaPreferences.getString("wecima", ""));
		requestNetwork.setHeaders(requestHeaders);
		// "query" must be present, because a null extra makes concat throw NullPointerException.
		nome.setText("نتائج البحث عن : ".concat(getIntent().getStringExtra("query")));
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the listener stops Firebase from calling back into a destroyed activity.
		wecimaRef.removeEventListener(wecimaChildListener);
	}
	
	public void _MarqueTextView(final TextView _text, final String _string) {
		_text.setText(_string);
		_text.setSingleLine(true);
		// A marquee scrolls only while the view is selected, which is why setSelected(true) is
		// needed.
		_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_text.setSelected(true);
	}
	
	/**
	 * Pulls every piece of text that sits between _start and _end and files it by _type: 0 adds a
	 * title row to listfilm, 1 adds to urll, anything else adds to listimgg.
	 */
	public void _film(final String _token, final double _type, final String _start, final String _end, final boolean _removeSpecial) {
		NewToken = _token;
		pos0 = (_token.indexOf(_start));
		pos1 = ((_token.indexOf(_start) + _start.length()));
		pos = pos1;
		for(int i = 0; i<_token.length(); i++) {
			// The window from pos1 to pos+1 grows one character at a time until it holds _end. For
			// example, with token "x(GetData)Abc<y", start "(GetData)" and end "<", pos1 is 10 and
			// the match comes at pos 13, which yields "Abc". If _end never follows, pos+1 passes
			// the end of the token and substring throws, which the listener's catch absorbs.
			if (_token.substring((int)(pos1), (int)(pos + 1)).contains(_end)) {
				GetResultGeting = _token.substring((int)(pos1), (int)(pos));
				if (_type == 0) {
					HashMap<String, Object> item = new HashMap<>();
					item.put("title", GetResultGeting);
					listfilm.add(item);
					// The whole start-to-value span is replaced by "(Got)", so the next recursive
					// call finds the following start tag. In the example above, the token becomes
					// "x(Got)<y".
					NewToken = NewToken.replace(_token.substring((int)(pos0), (int)(pos)), "(Got)");
				}
				else {
					if (_type == 1) {
						urll.add(GetResultGeting);
						NewToken = NewToken.replace(_token.substring((int)(pos0), (int)(pos)), "(Got)");
					}
					else {
						listimgg.add(GetResultGeting);
						// Images cut the text at pos instead of replacing a span, so the next
						// search starts just after this value.
						NewToken = NewToken.substring((int)(pos), NewToken.length());
					}
				}
				break;
			}
			else {
				pos++;
			}
		}
		// Each call takes at most one value, so the recursion depth equals the number of matches
		// on the page.
		if (NewToken.contains(_start)) {
			_film(NewToken, _type, _start, _end, _removeSpecial);
		}
		else {
			// The adapter is set again each time a chain of calls ends. The grid size always comes
			// from listfilm.
			recyclerview1.setAdapter(new Recyclerview1Adapter(listfilm));
		}
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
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
			
			// Titles drop the "#038; " and "#8217;" fragments and the word "مشاهدة " before being
			// shown.
			_MarqueTextView(name, listfilm.get(_position).get("title").toString().replace("#038; ", "").replace("#8217;", "").replace("مشاهدة ", ""));
			try {
				// The image is the stored base plus the path from the last "wp-content/".
				url = wecimaPreferences.getString("wecima", "").concat(listimgg.get(_position).substring(listimgg.get(_position).lastIndexOf("wp-content/")));
				Picasso.with(getApplicationContext()).load(url).into(avatar);
			} catch(Exception e){}
			linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { 
				// This gives a 30 px corner radius, a 10 px stroke in 0xFF37474F and a transparent
				// fill.
				setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 10, 0xFF37474F, 0x00000000));
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// As in EnglishseriesActivity: a "watch/" or "series/" link is put on the
						// stored base from that point; other links are ignored.
						if (urll.get(_position).contains("watch/")) {
							intent.putExtra("movi", wecimaPreferences.getString("wecima", "").concat(urll.get(_position).substring(urll.get(_position).lastIndexOf("watch/"))));
						}
						else if (urll.get(_position).contains("series/")) {
							intent.putExtra("movi", wecimaPreferences.getString("wecima", "").concat(urll.get(_position).substring(urll.get(_position).lastIndexOf("series/"))));
						}
						else {
							// Returning here starts nothing, although the shared intent keeps any
							// extras set by an earlier tap.
							return;
						}
						intent.putExtra("title", listfilm.get(_position).get("title").toString().replace("#038; ", "").replace("#8217;", "").replace("مشاهدة ", ""));
						// If the image path has no "wp-content/", this line throws and the catch
						// skips the launch.
						intent.putExtra("img", wecimaPreferences.getString("wecima", "").concat(listimgg.get(_position).substring(listimgg.get(_position).lastIndexOf("wp-content/"))));
						intent.setClass(getApplicationContext(), EspActivity.class);
						startActivity(intent);
					} catch(Exception e){}
				}
			});
			
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		}
		
		@Override
		public int getItemCount() {
			// _data is listfilm, so the count comes from titles only. A shorter urll or listimgg
			// only makes the matching taps or images fail inside their catches.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
