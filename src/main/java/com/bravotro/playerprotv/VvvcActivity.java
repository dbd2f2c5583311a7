/*
 * Shows a paged, three-column grid of channels scraped from a listing web page, and opens the
 * stream of a tapped channel. The first page comes from the "link" intent extra. The two buttons
 * step a page number and fetch the matching listing page, whose listener clears the grid first.
 * Each listing is cut to its content section and passed through _GetData twice, first for link
 * targets and then for image paths, filling two lists that the adapter pairs by position. A tapped
 * cell fetches the channel page, and _openStream pulls the player source from it and starts
 * PlayActivity for .ts or .m3u8 links and WebActivity for anything else.
 */
package com.bravotro.playerprotv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TajMods.BaseActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class VvvcActivity extends BaseActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout linear2;
	private LinearLayout linear3;
	private ImageView imageview3;
	private Button button1;
	private TextView textview1;
	private Button button2;
	private RecyclerView recyclerview1;
	
	private TimerTask t;
	/**
	 * r loads the first listing page from the intent link, r2 loads pages chosen with the buttons,
	 * and channelRequest loads a tapped channel's page.
	 */
	private RequestNetwork r;
	private RequestNetwork channelRequest;
	private TimerTask z;
	private AlertDialog.Builder d;
	private RequestNetwork r2;
	
	/**
	 * Holds the text still to be scanned by _GetData; the listeners also use it to hold the
	 * trimmed section before the first pass.
	 */
	private String NewToken = "";
	/**
	 * pos0 is where the current start marker begins, pos1 where its value begins, and pos the
	 * cursor that ends on the finish marker; they are doubles cast to int for substring.
	 */
	private double pos0 = 0;
	private double pos1 = 0;
	private double pos = 0;
	private String GetResultGeting = "";
	private String neeeeew = "";
	/**
	 * The same three cursors for _openStream, kept apart from those of _GetData.
	 */
	private double poooos0 = 0;
	private double poooos1 = 0;
	private double poooos = 0;
	private String geeeeet = "";
	private String streamLink = "";
	private String yy = "";
	private String yyy = "";
	/**
	 * Current listing page number, set to 1 in initializeLogic; page 1 maps to the listing folder
	 * URL, and every other value maps to a numbered page file.
	 */
	private double PageLimit = 0;
	/**
	 * One counter shared by both retry paths and never reset in this class, so three failed
	 * requests in total, on either listener, use up every retry.
	 */
	private double retries = 0;
	
	/**
	 * MainShowData and List_images are parallel lists: entry i of each belongs to grid cell i, so
	 * both must be filled in the same document order.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	private ArrayList<String> List_urls = new ArrayList<>();
	private ArrayList<String> List_images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ss = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> img = new ArrayList<>();
	
	/**
	 * A single Intent reused for every launch, so extras put for one launch stay on it for the
	 * next.
	 */
	private Intent i = new Intent();
	private RequestNetwork.RequestListener _r_request_listener;
	private RequestNetwork.RequestListener _channelRequest_request_listener;
	private RequestNetwork.RequestListener _r2_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.vvvc);
		initialize(_savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		// Mobile Ads treats the listed ID as a test device, so ad requests from that device return
		// test ads.
		java.util.List<String> testDevices = java.util.Arrays.asList("CAC2B74140554B086CED7D7BBA0311C8");
					com.google.android.gms.ads.RequestConfiguration requestConfiguration =
						new com.google.android.gms.ads.RequestConfiguration.Builder()
						    .setTestDeviceIds(testDevices)
						    .build();
	 	com.google.android.gms.ads.MobileAds.setRequestConfiguration(requestConfiguration);
		
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		button1 = (Button) findViewById(R.id.button1);
		textview1 = (TextView) findViewById(R.id.textview1);
		button2 = (Button) findViewById(R.id.button2);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		r = new RequestNetwork(this);
		channelRequest = new RequestNetwork(this);
		d = new AlertDialog.Builder(this);
		r2 = new RequestNetwork(this);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PageLimit--;
				textview1.setText(String.valueOf((long)(PageLimit)));
				// Page 1 has no numbered file and is fetched from the folder itself: stepping from
				// 2 to 1 requests the folder URL, while 3 requests the _3 page.
				try {
					if (!String.valueOf((long)(PageLimit)).equals("1")) {
						r2.startRequestNetwork("GET", "https://azrotv.com/iphone/arabic/mobi_arabic_".concat(String.valueOf((long)(PageLimit)).concat(".php")), "", _r2_request_listener);
					}
					if (String.valueOf((long)(PageLimit)).equals("1")) {
						r2.startRequestNetwork("GET", "https://azrotv.com/iphone/arabic/", "", _r2_request_listener);
					}
				} catch (Exception e) {
					
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Mirrors button1 with the page count stepped up; the response goes to
				// _r2_request_listener, which replaces the grid.
				PageLimit++;
				textview1.setText(String.valueOf((long)(PageLimit)));
				try {
					if (!String.valueOf((long)(PageLimit)).equals("1")) {
						r2.startRequestNetwork("GET", "https://azrotv.com/iphone/arabic/mobi_arabic_".concat(String.valueOf((long)(PageLimit)).concat(".php")), "", _r2_request_listener);
					}
					if (String.valueOf((long)(PageLimit)).equals("1")) {
						r2.startRequestNetwork("GET", "https://azrotv.com/iphone/arabic/", "", _r2_request_listener);
					}
				} catch (Exception e) {
					
				}
			}
		});
		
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
		
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Only a page with at least one channel cell is parsed; any other page leaves
					// the grid unchanged.
					if (_response.contains("class=\"oui9Channel\"")) {
						// Keeps the text between the content container and the end of the section;
						// if either marker is missing, indexOf gives -1, substring throws and the
						// catch below drops the response.
						yyy = _response.substring(_response.indexOf("id=\"content\">"), _response.indexOf("</div></section>"));
						pos = yyy.indexOf("class=\"oui9Channel\"");
						NewToken = yyy;
						// Drops everything before the first channel cell; replace removes every
						// occurrence of that leading text, not only the first one.
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// The link pass must run first: it leaves NewToken as the section with
						// each link swapped for "(Got)", and the image pass below reads that text,
						// whose image paths are untouched.
						_GetData(NewToken.replace("<a href=\"", "(GetUrl)"), 0, "(GetUrl)", "\"", false);
						// Each "/images/" becomes the marker, so the captured value is the file
						// name after that folder, up to the closing quote.
						_GetData(NewToken.replace("/images/", "(GetImg)"), 1, "(GetImg)", "\"", false);
						// The pager row stays hidden until a page carries a link to page 2.
						if (_response.contains("mobi_arabic_2")) {
							linear2.setVisibility(View.VISIBLE);
						}
					}
					// A 404 page shows a dialog whose OK button only closes it.
					if (_response.contains("<title>404 Error</title>")) {
						d.setTitle("لا توجد قنوات آخري");
						d.setPositiveButton("ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								
							}
						});
						d.create().show();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failure re-requests the same intent link, up to three times; after that the
				// error is shown.
				if (retries < 3) {
					retries++;
					r.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _r_request_listener);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
		
		_channelRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Channel pages embed the player either through a relative "/pyr/?id=" source
					// or through a 450px-high frame, and the first form is checked first. A page
					// with neither opens nothing.
					if (_response.contains("src=\"/pyr/?id=")) {
						// Because the marker ends at "?id=", only the id is taken:
						// src="/pyr/?id=abc" yields abc, which has no stream extension and so goes
						// to WebActivity.
						_openStream(_response, 1, "src=\"/pyr/?id=", "\"", false);
					}
					if (!_response.contains("src=\"/pyr/?id=") && _response.contains("height=\"450px\" src=\"")) {
						_openStream(_response, 1, "height=\"450px\" src=\"", "\"", false);
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_r2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Page responses replace the previous grid, so all parallel lists are emptied
					// together before parsing, and the grid is told so.
					MainShowData.clear();
					List_urls.clear();
					List_images.clear();
					recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
					if (_response.contains("class=\"oui9Channel\"")) {
						yyy = _response.substring(_response.indexOf("id=\"content\">"), _response.indexOf("</div></section>"));
						pos = yyy.indexOf("class=\"oui9Channel\"");
						NewToken = yyy;
						NewToken = NewToken.replace(NewToken.substring(0, (int)(pos)), "");
						// The same two-pass parse as the first-page listener, run in the same
						// order for the same reason.
						_GetData(NewToken.replace("<a href=\"", "(GetUrl)"), 0, "(GetUrl)", "\"", false);
						_GetData(NewToken.replace("/images/", "(GetImg)"), 1, "(GetImg)", "\"", false);
						if (_response.contains("mobi_arabic_2")) {
							linear2.setVisibility(View.VISIBLE);
						}
					}
					if (_response.contains("<title>404 Error</title>")) {
						d.setTitle("لا توجد قنوات آخري");
						d.setPositiveButton("ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								
							}
						});
						d.create().show();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Retries the page currently shown, up to three times, using the same page-1 versus
				// numbered URL rule as the buttons; after that the error is shown.
				if (retries < 3) {
					retries++;
					if (!String.valueOf((long)(PageLimit)).equals("1")) {
						r2.startRequestNetwork("GET", "https://azrotv.com/iphone/arabic/mobi_arabic_".concat(String.valueOf((long)(PageLimit)).concat(".php")), "", _r2_request_listener);
					}
					if (String.valueOf((long)(PageLimit)).equals("1")) {
						r2.startRequestNetwork("GET", "https://azrotv.com/iphone/arabic/", "", _r2_request_listener);
					}
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
		};
	}
	
	private void initializeLogic() {
		// The first page comes from the intent link through _r_request_listener, which, unlike the
		// page listener, does not clear the lists first.
		r.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _r_request_listener);
		recyclerview1.setLayoutManager(new GridLayoutManager(VvvcActivity.this, 3));
		linear2.setVisibility(View.GONE);
		// From here the first press of button2 asks for page 2, and a press of button1 asks for
		// page 0.
		PageLimit = 1;
	}
	
	// Collects every text between the start and finish markers, recursing until no start marker is left
	public void _GetData(final String _text, final double _type, final String _start_text, final String _finish_text, final boolean _bb) {
		// Each call works from its own _text argument; NewToken becomes the copy it edits and
		// hands to the next call.
		NewToken = _text;
		pos0 = _text.indexOf(_start_text);
		pos1 = _text.indexOf(_start_text) + _start_text.length();
		pos = pos1;
		// pos walks forward from the value start until the text up to pos holds the finish marker,
		// so it stops on the first finish character. For x(GetUrl)a.php"…, pos0 is 1, pos1 is 9
		// and pos stops at 14, giving a.php. If no finish marker follows, substring runs past the
		// end and throws to the caller's catch.
		for(int _repeat48 = 0; _repeat48 < _text.length(); _repeat48++) {
			if (_text.substring((int)(pos1), (int)(pos + 1)).contains(_finish_text)) {
				GetResultGeting = _text.substring((int)(pos1), (int)(pos));
				if (_type == 0) {
					{
						HashMap<String, Object> _item = new HashMap<>();
						// Each link becomes one grid item under the key "title", which the adapter
						// and the click handler read.
						_item.put("title", GetResultGeting);
						MainShowData.add(_item);
					}
					// Only this first copy is swapped, so a later link that starts with this one
					// keeps its place.
					NewToken = NewToken.replaceFirst(java.util.regex.Pattern.quote(_text.substring((int)(pos0), (int)(pos))), "(Got)");
				}
				else {
					// The image pass cuts NewToken just before the closing quote instead, so the
					// next search starts after this value.
					List_images.add(GetResultGeting);
					NewToken = NewToken.substring((int)(pos), NewToken.length());
				}
				break;
			}
			else {
				pos = pos + 1;
			}
		}
		// The recursion goes one level deeper per item found, so a page with n cells nests n
		// calls; the innermost call sets the adapter, once after each pass.
		if (NewToken.contains(_start_text)) {
			_GetData(NewToken, _type, _start_text, _finish_text, _bb);
		}
		else {
			recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
		}
	}
	
	// Extracts the stream link and opens it in the player or the web view
	public void _openStream(final String _text, final double _type, final String _start_text, final String _finish_text, final boolean _bb) {
		// Takes only the first occurrence of the start marker, using the same cursor walk as
		// _GetData.
		neeeeew = _text;
		poooos0 = _text.indexOf(_start_text);
		poooos1 = _text.indexOf(_start_text) + _start_text.length();
		poooos = poooos1;
		for(int _repeat28 = 0; _repeat28 < _text.length(); _repeat28++) {
			if (_text.substring((int)(poooos1), (int)(poooos + 1)).contains(_finish_text)) {
				geeeeet = _text.substring((int)(poooos1), (int)(poooos));
				if (_type == 1) {
					// streamLink is set only on a match, so a page with no match reuses the previous
					// channel's link.
					streamLink = geeeeet;
				}
				break;
			}
			else {
				poooos = poooos + 1;
			}
		}
		try {
			// A link containing .ts or .m3u8 anywhere goes to PlayActivity under "link1"; any
			// other link goes to WebActivity under "link". The two tests are exact opposites, so
			// one activity starts per call.
			if (streamLink.contains(".ts") || streamLink.contains(".m3u8")) {
				i.putExtra("link1", streamLink);
				i.putExtra("ser1", "server1");
				i.setClass(getApplicationContext(), PlayActivity.class);
				startActivity(i);
			}
			if (!streamLink.contains(".ts") && !streamLink.contains(".m3u8")) {
				i.putExtra("link", streamLink);
				i.putExtra("ser1", "server1");
				i.setClass(getApplicationContext(), WebActivity.class);
				startActivity(i);
			}
		} catch (Exception e) {
			
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The position is relative to the window, not the screen.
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
		// Both bounds are inclusive: for 1 and 3, nextInt(3) gives 0 to 2, and adding 1 gives 1 to
		// 3.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only keys whose value is true are kept, so items that were checked and then unchecked
		// are left out.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the display density: 10 dp at a density of 2 gives 20 px.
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
	 * Adapter for the channel grid. It counts from the list it was given but binds from
	 * MainShowData and List_images; these match because every construction here passes
	 * MainShowData.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// With no parent, the inflated root loses its own layout params, so full-width,
			// wrap-height params are set here.
			View _v = _inflater.inflate(R.layout.grid, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _v.findViewById(R.id.linear1);
			final ImageView avatar = (ImageView) _v.findViewById(R.id.avatar);
			final TextView name = (TextView) _v.findViewById(R.id.name);
			final TextView textview1 = (TextView) _v.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _v.findViewById(R.id.textview2);
			
			try {
				// The label joins the site root with the link value, and the icon path comes from
				// List_images at the same position; a missing image entry throws after the label
				// is set, leaving the icon empty.
				name.setText("http://azrotv.com/".concat(MainShowData.get(_position).get("title").toString()));
				Glide.with(getApplicationContext()).load(Uri.parse("https://azrotv.com/iphone/images/".concat(List_images.get(_position)))).into(avatar);
			} catch (Exception e) {
				
			}
			
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// Absolute links under the site's local path are requested as they are;
						// any other value is treated as relative and prefixed with the site root.
						// The response goes to _channelRequest_request_listener.
						if (MainShowData.get(_position).get("title").toString().contains("https://azrotv.com/local/")) {
							channelRequest.startRequestNetwork("GET", MainShowData.get(_position).get("title").toString(), "", _channelRequest_request_listener);
						}
						if (!MainShowData.get(_position).get("title").toString().contains("https://azrotv.com/local/")) {
							channelRequest.startRequestNetwork("GET", "https://azrotv.com/".concat(MainShowData.get(_position).get("title").toString()), "", _channelRequest_request_listener);
						}
					} catch (Exception e) {
						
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
