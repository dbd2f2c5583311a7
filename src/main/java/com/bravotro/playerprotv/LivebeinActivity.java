/*
 * Shows a list of matches scraped from a web page, using extraction markers stored under the
 * Firebase node "syria". When a child is added under that node, the whole node is read, and the
 * markers of its first child are copied into the activity's EditText fields. The page named by the
 * intent's "link" extra is then fetched. The response is cut down to one section and split by two
 * passes of _GetData into the lists MainShowData and title2, and Recyclerview1Adapter pairs these
 * lists by index to build each row. Clicking a row whose extracted channel text holds "http" opens
 * PlayliveActivity with that link.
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

/**
 * The EditText fields double as storage: onDataChange writes marker strings into them, and the
 * response parser reads them back with getText.
 */
public class LivebeinActivity extends  BaseActivity  {
	
	
	private EditText edittext1;
	private LinearLayout linear28;
	private EditText edittext20;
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
	private ImageView imageview2;
	private TextView nome;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private RequestNetwork r;
	private RequestNetwork.RequestListener _r_request_listener;
	private String NewToken = "";
	/**
	 * These are character indices held as doubles and cast to int at each substring; onResponse
	 * and every _GetData call share them.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private String rawText = "";
	private SharedPreferences shoot2;
	private String pageHtml = "";
	private String matchSection = "";
	private HashMap<String, Object> dataMap = new HashMap<>();
	
	/**
	 * MainShowData gets one map per first-pass span under "title", title2 one per second-pass span
	 * under "title2"; a row shows entries of the same index from both. Neither list is cleared, so
	 * each response appends to them.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> urls = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> live = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> title2 = new ArrayList<>();
	/**
	 * Holds every child of "syria" as a map; the adapter reads the markers of entry 0 again on
	 * each bind.
	 */
	private ArrayList<HashMap<String, Object>> aa = new ArrayList<>();
	/**
	 * A single Intent shared by all row clicks; its "link" extra is overwritten on each click.
	 */
	private Intent launchIntent = new Intent();
	private DatabaseReference syria = _firebase.getReference("syria");
	private ChildEventListener _syria_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.livebein);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
		RequestConfiguration configuration =
		    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		edittext1 = (EditText) findViewById(R.id.edittext1);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		edittext20 = (EditText) findViewById(R.id.edittext20);
		linear55 = (LinearLayout) findViewById(R.id.linear55);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		edittext3 = (EditText) findViewById(R.id.edittext3);
		edittext4 = (EditText) findViewById(R.id.edittext4);
		edittext5 = (EditText) findViewById(R.id.edittext5);
		edittext6 = (EditText) findViewById(R.id.edittext6);
		edittext7 = (EditText) findViewById(R.id.edittext7);
		edittext8 = (EditText) findViewById(R.id.edittext8);
		edittext17 = (EditText) findViewById(R.id.edittext17);
		edittext9 = (EditText) findViewById(R.id.edittext9);
		edittext10 = (EditText) findViewById(R.id.edittext10);
		edittext18 = (EditText) findViewById(R.id.edittext18);
		edittext11 = (EditText) findViewById(R.id.edittext11);
		edittext12 = (EditText) findViewById(R.id.edittext12);
		edittext13 = (EditText) findViewById(R.id.edittext13);
		edittext14 = (EditText) findViewById(R.id.edittext14);
		edittext15 = (EditText) findViewById(R.id.edittext15);
		edittext16 = (EditText) findViewById(R.id.edittext16);
		edittext19 = (EditText) findViewById(R.id.edittext19);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		nome = (TextView) findViewById(R.id.nome);
		r = new RequestNetwork(this);
		shoot2 = getSharedPreferences("shoot2", Activity.MODE_PRIVATE);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				try {
					
					// The row text runs from the first occurrence of the start marker up to the
					// first occurrence of the end marker. Both markers come from the fields filled
					// by the Firebase read, which sends this request. If either marker is absent
					// or out of order, substring throws and the catch below leaves the list empty.
					matchSection = _response.substring(_response.indexOf(edittext2.getText().toString()), _response.indexOf(edittext3.getText().toString()));
					// Marks the last place the edittext4 marker appears in the section; if it is
					// absent this is -1, so substring(0, -1) throws and the catch ends the parse.
					pos = matchSection.lastIndexOf(edittext4.getText().toString());
					NewToken = matchSection;
					// Drops the text before that last marker; replace removes every copy of that
					// prefix text, not only the leading one.
					NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
					// First pass: each edittext19 marker is rewritten to the fixed token
					// "(GetData)", so _GetData always searches the same start, and each span ends
					// at the edittext5 text; type 0 fills "title".
					_GetData(NewToken.replace(edittext19.getText().toString(), "(GetData)"), 0, "(GetData)", edittext5.getText().toString(), false);
					// This argument is built only after the first pass returns, so it uses
					// NewToken as that pass left it, with its spans already replaced by "(Got)";
					// type 1 fills "title2".
					_GetData(NewToken.replace(edittext6.getText().toString(), "(GetUata)"), 1, "(GetUata)", edittext7.getText().toString(), false);
				} catch (Exception e) {
					
					
				}
			}
			
			// Failed requests are ignored and the list stays as it was.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_syria_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				syria.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// Replaced rather than appended to, so aa mirrors the node's children as
						// of this read.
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
						// Needs at least one child that has every key read here; an empty aa or a
						// missing key throws at this point, before any request is sent.
						edittext2.setText(aa.get(0).get("start").toString());
						edittext3.setText(aa.get(0).get("end").toString());
						edittext4.setText(aa.get(0).get("last").toString());
						edittext19.setText(aa.get(0).get("first").toString());
						edittext5.setText(aa.get(0).get("second").toString());
						edittext6.setText(aa.get(0).get("third").toString());
						edittext7.setText(aa.get(0).get("four").toString());
						edittext8.setText(aa.get(0).get("team1").toString());
						edittext9.setText(aa.get(0).get("endteam").toString());
						edittext10.setText(aa.get(0).get("img1").toString());
						edittext11.setText(aa.get(0).get("endimg").toString());
						edittext12.setText(aa.get(0).get("result").toString());
						edittext13.setText(aa.get(0).get("endres").toString());
						edittext14.setText(aa.get(0).get("time").toString());
						edittext15.setText(aa.get(0).get("endtime").toString());
						edittext16.setText(aa.get(0).get("link").toString());
						edittext20.setText(aa.get(0).get("linkend").toString());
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
				// Changes and removals are read but not acted on, so the markers stay as first
				// loaded.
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
		syria.addChildEventListener(_syria_child_listener);
	}
	
	private void initializeLogic() {
		// One span per row, so the grid acts as a vertical list.
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
		// Style 1 is Typeface.BOLD, applied to a font loaded from the app's assets.
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching stops further child events from running reads and requests after the activity
		// is gone.
		syria.removeEventListener(_syria_child_listener);
	}
	
	// Collects each text between the start marker and the end marker, then repeats on the rest
	public void _GetData(final String _input, final double _type, final String _start, final String _end, final boolean _mode) {
		// NewToken restarts from this input; span replacements build up on it, and the recursion
		// continues from it.
		NewToken = _input;
		// pos0 is where the start marker begins and pos1 is just past it, where the captured text
		// begins.
		pos0 = _input.indexOf(_start);
		pos1 = _input.indexOf(_start) + _start.length();
		pos = pos1;
		// The window [pos1, pos+1) grows by one character per step until it contains the end
		// marker. If the marker never appears, the window runs past the string's end and substring
		// throws, which the catch in onResponse absorbs.
		for(int _repeat16 = 0; _repeat16 < _input.length(); _repeat16++) {
			if (!_input.substring((int)(pos1), (int)(pos + 1)).contains(_end)) {
				pos++;
			}
			else {
				// The capture stops before the window's last character. With input "(GetData)AB|"
				// and end "|", pos1 is 9, the windows are "A", "AB", "AB|", and the result is
				// substring(9, 11) = "AB".
				GetResultGeting = _input.substring((int)(pos1), (int)(pos));
				if (_type == 0) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("title", GetResultGeting);
					MainShowData.add(map);
					// Replacing the consumed span with "(Got)" hides this start marker, so the
					// next call finds the next one. Only this first copy is replaced, so an
					// identical later span is collected in its own place.
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_input.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				else {
					HashMap<String, Object> map = new HashMap<>();
					map.put("title2", GetResultGeting);
					title2.add(map);
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_input.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				break;
			}
		}
		// Recursion goes one level deeper per span, and each level finds the next start marker not
		// yet replaced.
		if (NewToken.contains(_start)) {
			_GetData(NewToken, _type, _start, _end, _mode);
		}
		else {
			// Both passes end here, so the adapter is replaced after each; by the second, title2
			// is filled too.
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		/**
		 * Only the row count comes from _data; binding reads MainShowData and title2 directly.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the row's layout params are set by hand to fill the
			// width.
			View _v = _inflater.inflate(R.layout.grid3, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
			final LinearLayout linear17 = (LinearLayout) _view.findViewById(R.id.linear17);
			final LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			final LinearLayout linear16 = (LinearLayout) _view.findViewById(R.id.linear16);
			final LinearLayout linear20 = (LinearLayout) _view.findViewById(R.id.linear20);
			final ImageView banner = (ImageView) _view.findViewById(R.id.banner);
			final LinearLayout linear24 = (LinearLayout) _view.findViewById(R.id.linear24);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final TextView timee = (TextView) _view.findViewById(R.id.timee);
			final TextView text = (TextView) _view.findViewById(R.id.text);
			final TextView result2 = (TextView) _view.findViewById(R.id.result2);
			final TextView veiw = (TextView) _view.findViewById(R.id.veiw);
			final TextView chanel = (TextView) _view.findViewById(R.id.chanel);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final ImageView capa = (ImageView) _view.findViewById(R.id.capa);
			final LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
			final TextView team2 = (TextView) _view.findViewById(R.id.team2);
			final LinearLayout linear14 = (LinearLayout) _view.findViewById(R.id.linear14);
			final TextView team1 = (TextView) _view.findViewById(R.id.team1);
			final LinearLayout linear11 = (LinearLayout) _view.findViewById(R.id.linear11);
			final TextView penalty = (TextView) _view.findViewById(R.id.penalty);
			final TextView result1 = (TextView) _view.findViewById(R.id.result1);
			final LinearLayout linear34 = (LinearLayout) _view.findViewById(R.id.linear34);
			final TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
			
			// An anonymous GradientDrawable subclass whose helper sets corner radius 30, stroke
			// width 8 and its color, then the fill color, and returns itself for setBackground.
			linear1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b ,int c, int d){
				setCornerRadius(a);setStroke(b, c);setColor(d);return this;}}.getIns(30, 8, 0xFF546E7A, 0xFFFFFFFF));
			textview2.setText(MainShowData.get(_position).get("title").toString());
			// A row past the end of title2 (its second part was not found) shows that part empty.
			veiw.setText(_position < title2.size() ? title2.get(_position).get("title2").toString() : "");
			// A recycled row starts empty, so a text or link this row lacks never shows or opens
			// the one of the row it held before.
			team2.setText("");
			team1.setText("");
			result1.setText("");
			penalty.setText("");
			timee.setText("");
			chanel.setText("");
			try {
				
				// Each field takes the substring from its start marker to its end marker, then
				// deletes the start marker. For "<b>X</b>" with team1 "<b>" and endteam "</b>",
				// this gives "<b>X" and then "X". A missing marker gives -1 and throws; fields set
				// before that keep their text, and later ones stay empty.
				team2.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(aa.get(0).get("team1").toString()), veiw.getText().toString().indexOf(aa.get(0).get("endteam").toString())).replace(aa.get(0).get("team1").toString(), ""));
				// Glide loads the extracted address into the banner in the background.
				Glide.with(getApplicationContext()).load(Uri.parse(veiw.getText().toString().substring(veiw.getText().toString().indexOf(aa.get(0).get("img1").toString()), veiw.getText().toString().indexOf(aa.get(0).get("endimg").toString())).replace(aa.get(0).get("img1").toString(), ""))).into(banner);
				team1.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(aa.get(0).get("team1").toString()), textview2.getText().toString().indexOf(aa.get(0).get("endteam").toString())).replace(aa.get(0).get("team1").toString(), ""));
				Glide.with(getApplicationContext()).load(Uri.parse(textview2.getText().toString().substring(textview2.getText().toString().indexOf(aa.get(0).get("img1").toString()), textview2.getText().toString().indexOf(aa.get(0).get("endimg").toString())).replace(aa.get(0).get("img1").toString(), ""))).into(capa);
				// Removes two fixed whitespace runs and the closing list tags, then turns each
				// opening list tag into a newline, so list items become separate lines.
				result1.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(aa.get(0).get("result").toString()), veiw.getText().toString().indexOf(aa.get(0).get("endres").toString())).replace("\n         ", "").replace("\n            ", "").replace("</span></li>", "").replace("<li><span>", "\n").replace(aa.get(0).get("result").toString(), ""));
				// Uses the keys "team2" and "img2" straight from aa; these never pass through the
				// EditText fields.
				penalty.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(aa.get(0).get("team2").toString()), veiw.getText().toString().indexOf(aa.get(0).get("img2").toString())).replace(aa.get(0).get("team2").toString(), ""));
				timee.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(aa.get(0).get("time").toString()), textview2.getText().toString().indexOf(aa.get(0).get("endtime").toString())).replace("<div", "").replace("</div>", "").replace(aa.get(0).get("time").toString(), ""));
				// When both texts hold "href", the link from veiw is set last and so wins.
				if (textview2.getText().toString().contains("href")) {
					chanel.setText(textview2.getText().toString().substring(textview2.getText().toString().indexOf(aa.get(0).get("link").toString()), textview2.getText().toString().indexOf(aa.get(0).get("linkend").toString())).replace(aa.get(0).get("link").toString(), ""));
				}
				if (veiw.getText().toString().contains("href")) {
					chanel.setText(veiw.getText().toString().substring(veiw.getText().toString().indexOf(aa.get(0).get("link").toString()), veiw.getText().toString().indexOf(aa.get(0).get("linkend").toString())).replace(aa.get(0).get("link").toString(), ""));
				}
			} catch (Exception e) {
				
			}
			// On every bind, each label's text has one symbol swapped for another, with the two
			// lines swapping in opposite directions.
			textview3.setText(textview3.getText().toString().replace("\ud83c\udf99\ufe0f", "\ud83d\udcfa"));
			textview4.setText(textview4.getText().toString().replace("\ud83d\udcfa", "\ud83c\udf99\ufe0f"));
			// The font asset is loaded again for each view on every bind.
			timee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			team1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			team2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			result1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			penalty.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
			// These checks run in order, and a later match overwrites an earlier one, so text
			// holding words for several states shows the last state.
			if (veiw.getText().toString().contains("تبدأ")) {
				text.setText("لم تبدأ بعد");
			}
			if (veiw.getText().toString().contains("جارية")) {
				text.setText("جارية الان");
			}
			if (veiw.getText().toString().contains("نتهت")) {
				text.setText("انتهت");
			}
			if (veiw.getText().toString().contains("قليل")) {
				text.setText("بعد قليل");
			}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Rows without an "http" channel text ignore the click.
					if (chanel.getText().toString().contains("http")) {
						launchIntent.putExtra("link", chanel.getText().toString());
						launchIntent.setClass(getApplicationContext(), PlayliveActivity.class);
						startActivity(launchIntent);
					}
				}
			});
		}
		
		@Override
		public int getItemCount() {
			// Item count follows MainShowData; a row past the end of title2 shows its second
			// part empty.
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
		// getLocationInWindow fills x then y relative to the window, and index 0 is x.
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
		// The range includes both ends: with min 1 and max 6, nextInt(6) + 1 gives 1 to 6. If max
		// < min, the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose value is true are kept, as doubles in key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the current display density.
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
	
}
