package com.bravotro.playerprotv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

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

public class PlayliveActivity extends BaseActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout linear32;
	private LinearLayout linear2;
	private LinearLayout linear28;
	private LinearLayout linear31;
	private LinearLayout linear30;
	private EditText edittext51;
	private EditText edittext52;
	private EditText edittext53;
	private EditText edittext54;
	private EditText edittext37;
	private EditText edittext38;
	private EditText edittext43;
	private EditText edittext41;
	private EditText edittext44;
	private EditText edittext42;
	private EditText edittext39;
	private EditText edittext40;
	private EditText edittext1;
	private EditText edittext2;
	private EditText edittext3;
	private EditText edittext4;
	private EditText edittext5;
	private EditText edittext6;
	private EditText edittext7;
	private EditText edittext8;
	private EditText edittext9;
	private EditText edittext10;
	private EditText edittext11;
	private EditText edittext48;
	private EditText edittext12;
	private EditText edittext25;
	private EditText edittext26;
	private EditText edittext27;
	private EditText edittext28;
	private EditText edittext29;
	private EditText edittext30;
	private EditText edittext31;
	private EditText edittext32;
	private EditText edittext33;
	private EditText edittext34;
	private EditText edittext35;
	private EditText edittext36;
	private EditText edittext46;
	private EditText edittext47;
	private EditText edittext13;
	private EditText edittext14;
	private EditText edittext15;
	private EditText edittext49;
	private EditText edittext16;
	private EditText edittext50;
	private EditText edittext17;
	private EditText edittext18;
	private EditText edittext19;
	private EditText edittext20;
	private EditText edittext21;
	private EditText edittext22;
	private EditText edittext23;
	private EditText edittext24;
	private EditText edittext45;
	
	private RequestNetwork r4;
	private AlertDialog.Builder dd;
	private SharedPreferences pp;
	private RequestNetwork r5;
	private RequestNetwork r6;
	private RequestNetwork r7;
	private RequestNetwork r8;
	private RequestNetwork r10;
	private RequestNetwork r12;
	private RequestNetwork r13;
	private RequestNetwork r14;
	private RequestNetwork r15;
	private SharedPreferences p;
	private RequestNetwork re;
	private SharedPreferences go;
	private SharedPreferences yalla;
	private SharedPreferences yalla2;
	private SharedPreferences shoot;
	private SharedPreferences goo;
	private RequestNetwork re2;
	
	private TimerTask t;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private double POS00 = 0;
	private double POS11 = 0;
	private double POSS = 0;
	private String story = "";
	private String qulity = "";
	private String a = "";
	private String d = "";
	private String syriaPlayerLink = "";
	private double possssssssssss0 = 0;
	private double posssssss = 0;
	private double pos11111 = 0;
	private String qq = "";
	private String neeeeew = "";
	private double poooos0 = 0;
	private double poooos1 = 0;
	private double poooos = 0;
	private String geeeeet = "";
	private String q3 = "";
	private String q5 = "";
	private String daa = "";
	private String o = "";
	private String sd = "";
	private String iuu = "";
	private String sds = "";
	private String url = "";
	private HashMap<String, Object> w = new HashMap<>();
	private HashMap<String, Object> r = new HashMap<>();
	private HashMap<String, Object> g = new HashMap<>();
	private HashMap<String, Object> q = new HashMap<>();
	private String q1 = "";
	private String qw = "";
	private String ww = "";
	private String bb = "";
	private ArrayList<HashMap<String, Object>> aaa = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> aa = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> aaaa = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> aaaaa = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ss = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> yallaliveplayRows = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> refererRows = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> live360playRows = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> live360Rows = new ArrayList<>();
	
	private Intent i = new Intent();
	private DatabaseReference yallashootplay = _firebase.getReference("yallashootplay");
	private ChildEventListener _yallashootplay_child_listener;
	private DatabaseReference yallaliveplay = _firebase.getReference("yallaliveplay");
	private ChildEventListener _yallaliveplay_child_listener;
	private DatabaseReference syrialiveplay = _firebase.getReference("syrialiveplay");
	private ChildEventListener _syrialiveplay_child_listener;
	private DatabaseReference referer = _firebase.getReference("referer");
	private ChildEventListener _referer_child_listener;
	private DatabaseReference live360play = _firebase.getReference("live360play");
	private ChildEventListener _live360play_child_listener;
	private DatabaseReference live360 = _firebase.getReference("live360");
	private ChildEventListener _live360_child_listener;
	private RequestNetwork.RequestListener _r4_request_listener;
	private RequestNetwork.RequestListener _r5_request_listener;
	private RequestNetwork.RequestListener _r6_request_listener;
	private RequestNetwork.RequestListener _r7_request_listener;
	private RequestNetwork.RequestListener _r8_request_listener;
	private RequestNetwork.RequestListener _r10_request_listener;
	private RequestNetwork.RequestListener _r12_request_listener;
	private RequestNetwork.RequestListener _r13_request_listener;
	private RequestNetwork.RequestListener _r14_request_listener;
	private RequestNetwork.RequestListener _r15_request_listener;
	private RequestNetwork.RequestListener _re_request_listener;
	private RequestNetwork.RequestListener _re2_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.playlive);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		String testDeviceID = "CA5FD9B7D5E2B2A7E1B2D654225CE376";
		List<String> testDeviceIds = Arrays.asList(testDeviceID);
		RequestConfiguration configuration =
			new RequestConfiguration.Builder()
				.setTestDeviceIds(testDeviceIds)
				.build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear32 = findViewById(R.id.linear32);
		linear2 = findViewById(R.id.linear2);
		linear28 = findViewById(R.id.linear28);
		linear31 = findViewById(R.id.linear31);
		linear30 = findViewById(R.id.linear30);
		edittext51 = findViewById(R.id.edittext51);
		edittext52 = findViewById(R.id.edittext52);
		edittext53 = findViewById(R.id.edittext53);
		edittext54 = findViewById(R.id.edittext54);
		edittext37 = findViewById(R.id.edittext37);
		edittext38 = findViewById(R.id.edittext38);
		edittext43 = findViewById(R.id.edittext43);
		edittext41 = findViewById(R.id.edittext41);
		edittext44 = findViewById(R.id.edittext44);
		edittext42 = findViewById(R.id.edittext42);
		edittext39 = findViewById(R.id.edittext39);
		edittext40 = findViewById(R.id.edittext40);
		edittext1 = findViewById(R.id.edittext1);
		edittext2 = findViewById(R.id.edittext2);
		edittext3 = findViewById(R.id.edittext3);
		edittext4 = findViewById(R.id.edittext4);
		edittext5 = findViewById(R.id.edittext5);
		edittext6 = findViewById(R.id.edittext6);
		edittext7 = findViewById(R.id.edittext7);
		edittext8 = findViewById(R.id.edittext8);
		edittext9 = findViewById(R.id.edittext9);
		edittext10 = findViewById(R.id.edittext10);
		edittext11 = findViewById(R.id.edittext11);
		edittext48 = findViewById(R.id.edittext48);
		edittext12 = findViewById(R.id.edittext12);
		edittext25 = findViewById(R.id.edittext25);
		edittext26 = findViewById(R.id.edittext26);
		edittext27 = findViewById(R.id.edittext27);
		edittext28 = findViewById(R.id.edittext28);
		edittext29 = findViewById(R.id.edittext29);
		edittext30 = findViewById(R.id.edittext30);
		edittext31 = findViewById(R.id.edittext31);
		edittext32 = findViewById(R.id.edittext32);
		edittext33 = findViewById(R.id.edittext33);
		edittext34 = findViewById(R.id.edittext34);
		edittext35 = findViewById(R.id.edittext35);
		edittext36 = findViewById(R.id.edittext36);
		edittext46 = findViewById(R.id.edittext46);
		edittext47 = findViewById(R.id.edittext47);
		edittext13 = findViewById(R.id.edittext13);
		edittext14 = findViewById(R.id.edittext14);
		edittext15 = findViewById(R.id.edittext15);
		edittext49 = findViewById(R.id.edittext49);
		edittext16 = findViewById(R.id.edittext16);
		edittext50 = findViewById(R.id.edittext50);
		edittext17 = findViewById(R.id.edittext17);
		edittext18 = findViewById(R.id.edittext18);
		edittext19 = findViewById(R.id.edittext19);
		edittext20 = findViewById(R.id.edittext20);
		edittext21 = findViewById(R.id.edittext21);
		edittext22 = findViewById(R.id.edittext22);
		edittext23 = findViewById(R.id.edittext23);
		edittext24 = findViewById(R.id.edittext24);
		edittext45 = findViewById(R.id.edittext45);
		r4 = new RequestNetwork(this);
		dd = new AlertDialog.Builder(this);
		pp = getSharedPreferences("pp", Activity.MODE_PRIVATE);
		r5 = new RequestNetwork(this);
		r6 = new RequestNetwork(this);
		r7 = new RequestNetwork(this);
		r8 = new RequestNetwork(this);
		r10 = new RequestNetwork(this);
		r12 = new RequestNetwork(this);
		r13 = new RequestNetwork(this);
		r14 = new RequestNetwork(this);
		r15 = new RequestNetwork(this);
		p = getSharedPreferences("p", Activity.MODE_PRIVATE);
		re = new RequestNetwork(this);
		go = getSharedPreferences("go", Activity.MODE_PRIVATE);
		yalla = getSharedPreferences("yalla", Activity.MODE_PRIVATE);
		yalla2 = getSharedPreferences("yalla2", Activity.MODE_PRIVATE);
		shoot = getSharedPreferences("shoot", Activity.MODE_PRIVATE);
		goo = getSharedPreferences("goo", Activity.MODE_PRIVATE);
		re2 = new RequestNetwork(this);
		
		_yallashootplay_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				yallashootplay.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						{
							aaa = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _param1.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									aaa.add(_map);
								}
							}
							catch (Exception _e) {
								_e.printStackTrace();
							}
						}
						edittext19.setText(aaa.get(0).get("firstyalla").toString());
						edittext20.setText(aaa.get(0).get("endyalla").toString());
						edittext21.setText(aaa.get(0).get("first2 yalla").toString());
						edittext22.setText(aaa.get(0).get("end2 yalla").toString());
						edittext23.setText(aaa.get(0).get("first3 yalla").toString());
						edittext24.setText(aaa.get(0).get("end3 yalla").toString());
						edittext41.setText(aaa.get(0).get("first4 yalla").toString());
						edittext42.setText(aaa.get(0).get("end4 yalla").toString());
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
		yallashootplay.addChildEventListener(_yallashootplay_child_listener);
		
		_yallaliveplay_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				yallaliveplay.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						{
							yallaliveplayRows = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _param1.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									yallaliveplayRows.add(_map);
								}
							}
							catch (Exception _e) {
								_e.printStackTrace();
							}
						}
						edittext25.setText(yallaliveplayRows.get(0).get("firstyallalive").toString());
						edittext26.setText(yallaliveplayRows.get(0).get("endyallalive").toString());
						edittext27.setText(yallaliveplayRows.get(0).get("first2 yallalive").toString());
						edittext28.setText(yallaliveplayRows.get(0).get("end2 yallalive").toString());
						edittext29.setText(yallaliveplayRows.get(0).get("first3 yallalive").toString());
						edittext30.setText(yallaliveplayRows.get(0).get("end3 yallalive").toString());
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
		yallaliveplay.addChildEventListener(_yallaliveplay_child_listener);
		
		_syrialiveplay_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				syrialiveplay.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						{
							ss = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _param1.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									ss.add(_map);
								}
							}
							catch (Exception _e) {
								_e.printStackTrace();
							}
						}
						edittext32.setText(ss.get(0).get("firstsyria").toString());
						edittext33.setText(ss.get(0).get("endsyria").toString());
						edittext34.setText(ss.get(0).get("first2 syria").toString());
						edittext35.setText(ss.get(0).get("end2 syria").toString());
						edittext36.setText(ss.get(0).get("first3 syria").toString());
						edittext37.setText(ss.get(0).get("end3 syria").toString());
						// The match page is requested only once the markers are in: a page answered
						// before them would be dropped.
						r4.startRequestNetwork("GET", getIntent().getStringExtra("link"), "", _r4_request_listener);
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
		syrialiveplay.addChildEventListener(_syrialiveplay_child_listener);
		
		_referer_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				referer.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						{
							refererRows = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _param1.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									refererRows.add(_map);
								}
							}
							catch (Exception _e) {
								_e.printStackTrace();
							}
						}
						edittext39.setText(refererRows.get(0).get("ref1").toString());
						edittext40.setText(refererRows.get(0).get("ref2").toString());
						edittext45.setText(refererRows.get(0).get("ref3").toString());
						// The yalla pages are requested once their markers and this Referer are in,
						// the last of them to load: a page answered before them would be dropped.
						r7.startRequestNetwork("GET", getIntent().getStringExtra("link2"), "", _r7_request_listener);
						r10.startRequestNetwork("GET", getIntent().getStringExtra("link3"), "", _r10_request_listener);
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
		referer.addChildEventListener(_referer_child_listener);
		
		_live360play_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				live360play.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						{
							live360playRows = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _param1.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									live360playRows.add(_map);
								}
							}
							catch (Exception _e) {
								_e.printStackTrace();
							}
						}
						edittext46.setText(live360playRows.get(0).get("first360").toString());
						edittext47.setText(live360playRows.get(0).get("end360").toString());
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
		live360play.addChildEventListener(_live360play_child_listener);
		
		_live360_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				live360.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						{
							live360Rows = new ArrayList<>();
							try {
								GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
								for (DataSnapshot _data : _param1.getChildren()) {
									HashMap<String, Object> _map = _data.getValue(_ind);
									live360Rows.add(_map);
								}
							}
							catch (Exception _e) {
								_e.printStackTrace();
							}
						}
						edittext49.setText(live360Rows.get(0).get("result").toString());
						edittext50.setText(live360Rows.get(0).get("endres").toString());
						// The live360 page is requested once these markers, the last to load, are in:
						// a page answered before them would be dropped.
						re2.startRequestNetwork("GET", getIntent().getStringExtra("link4"), "", _re2_request_listener);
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
		live360.addChildEventListener(_live360_child_listener);
		
		_r4_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_syriaMatchPage(_response, 1, ss.get(0).get("firstsyria").toString(), ss.get(0).get("endsyria").toString(), true);
				}
				catch (Exception e) {
					dd.setTitle("تنويه ");
					dd.setMessage("لا يوجد بث مباشر لهذه المباراة يرجي المحاولة لاحقا");
					dd.setPositiveButton("ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							onBackPressed();
						}
					});
					dd.create().show();
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r5_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// One reading per page, the first that matches in this order, so one page
					// opens one screen.
					if (_response.contains(ss.get(0).get("first2 syria").toString())) {
						_playerPage(_response, 1, ss.get(0).get("first2 syria").toString(), ss.get(0).get("end2 syria").toString(), true);
					}
					else if (_response.contains("scrolling=\"no\" src=\"")) {
						_playerPage(_response, 1, "scrolling=\"no\" src=\"", "\"", true);
					}
					else if (_response.contains("m3u8")) {
						_playerPage(_response, 1, "source: \"", "\"", true);
					}
					if (_response.contains("<title>Page Not Found - كورة لايف | Kora Live | بث مباشر مباريات اليوم | Koora Live</title>")) {
						dd.setTitle("لا يوجد بث مباشر يرجى المحاولة لاحقا");
						dd.setPositiveButton("ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								onBackPressed();
							}
						});
						dd.create().show();
					}
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r6_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains(ss.get(0).get("first3 syria").toString())) {
						_vkOkPage(_response, 1, ss.get(0).get("first3 syria").toString(), aaa.get(0).get("end3 yalla").toString(), true);
					}
					if (_response.contains("hls_live\":\"")) {
						_vkOkPage(_response, 1, "hls_live\":\"", "\"", true);
					}
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r7_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains(aaa.get(0).get("firstyalla").toString())) {
						_yallaliveMatchPage(_response, 1, aaa.get(0).get("firstyalla").toString(), aaa.get(0).get("endyalla").toString(), true);
					}
					if (_response.contains(aaa.get(0).get("first3 yalla").toString())) {
						_yallaliveMatchPage(_response, 1, aaa.get(0).get("first3 yalla").toString(), aaa.get(0).get("end5 yalla").toString(), true);
					}
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r8_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// A page is read once, by the first of these readings that it holds.
					if (_response.contains("https://s1.iyallashoot.com/radian.html?live=live&channel=")) {
						_yallalivePlayerPage(_response, 1, aaa.get(0).get("first5 yalla").toString(), aaa.get(0).get("end5 yalla").toString(), true);
					}
					else if (_response.contains("m3u8")) {
						_yallalivePlayerPage(_response, 1, yallaliveplayRows.get(0).get("first3 yallalive").toString(), yallaliveplayRows.get(0).get("end3 yallalive").toString(), true);
					}
					else if (!_response.contains("youtube.com")) {
						_yallalivePlayerPage(_response, 1, aaa.get(0).get("first2 yalla").toString(), aaa.get(0).get("end2 yalla").toString(), true);
					}
					else if (_response.contains("youtube.com/embed/")) {
						_yallalivePlayerPage(_response, 1, "youtube.com", "\"", true);
					}
					else {
						_yallalivePlayerPage(_response, 1, "youtube.com", "'", true);
					}
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r10_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_yallashootMatchPage(_response, 1, yallaliveplayRows.get(0).get("firstyallalive").toString(), yallaliveplayRows.get(0).get("endyallalive").toString(), true);
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r12_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (_response.contains("m3u8")) {
						_youtubeLivePage(_response, 1, "hlsManifestUrl\":\"", "\"", true);
					}
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r13_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_live11(_response, 1, yallaliveplayRows.get(0).get("first2 yallalive").toString(), yallaliveplayRows.get(0).get("end2 yallalive").toString(), true);
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r14_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_live12(_response, 1, aaa.get(0).get("first3 yalla").toString(), aaa.get(0).get("end5 yalla").toString(), true);
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_r15_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_r16(_response, 1, aaa.get(0).get("first4 yalla").toString(), aaa.get(0).get("end4 yalla").toString(), true);
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_re_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					if (!_response.contains("youtube.com/embed/")) {
						_live360PlayerPage(_response, 1, live360playRows.get(0).get("first360").toString(), live360playRows.get(0).get("end360").toString(), true);
					}
					if (_response.contains("youtube.com/embed/")) {
						_live360PlayerPage(_response, 1, "youtube.com/", "\"", true);
					}
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_re2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					_qul(_response, 1, edittext49.getText().toString(), edittext50.getText().toString(), true);
				}
				catch (Exception e) {
					
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	private void initializeLogic() {
		w = new HashMap<>();
		w.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		w.put("Referer", shoot.getString("shoot", ""));
		w.put("Origin", shoot.getString("shoot", ""));
		r4.setHeaders(w);
		g = new HashMap<>();
		g.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		g.put("Referer", yalla2.getString("yalla2", ""));
		g.put("Origin", yalla2.getString("yalla2", ""));
		r7.setHeaders(g);
		r = new HashMap<>();
		r.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		r.put("Referer", yalla.getString("yalla", ""));
		r.put("Origin", yalla.getString("yalla", ""));
		r10.setHeaders(r);
		q = new HashMap<>();
		q.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
		q.put("Referer", go.getString("go", ""));
		q.put("Origin", go.getString("go", ""));
		q.put("Cookie", goo.getString("cookie", ""));
		re2.setHeaders(q);
		edittext51.setText(getIntent().getStringExtra("link"));
		edittext52.setText(getIntent().getStringExtra("link2"));
		edittext53.setText(getIntent().getStringExtra("link3"));
		edittext54.setText(getIntent().getStringExtra("link4"));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		yallashootplay.removeEventListener(_yallashootplay_child_listener);
		yallaliveplay.removeEventListener(_yallaliveplay_child_listener);
		syrialiveplay.removeEventListener(_syrialiveplay_child_listener);
		referer.removeEventListener(_referer_child_listener);
		live360play.removeEventListener(_live360play_child_listener);
		live360.removeEventListener(_live360_child_listener);
	}
	
	public void _syriaMatchPage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat37 = 0; _repeat37 < _getitlech.length(); _repeat37++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					syriaPlayerLink = geeeeet;
				}
				break;
			}
			poooos++;
		}
		edittext2.setText(ss.get(0).get("firstsyria").toString().concat(syriaPlayerLink.concat(ss.get(0).get("end3 syria").toString())).replace(ss.get(0).get("firstsyria").toString(), ""));
		r5.startRequestNetwork("GET", ss.get(0).get("firstsyria").toString().concat(syriaPlayerLink.concat(ss.get(0).get("end3 syria").toString())).replace(ss.get(0).get("firstsyria").toString(), ""), "", _r5_request_listener);
	}
	
	
	public void _playerPage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					o = geeeeet;
				}
				break;
			}
			poooos++;
		}
		try {
			edittext4.setText(o);
			if (o.contains("youtube.com/embed/")) {
				r12.startRequestNetwork("GET", o.replace("embed", "live"), "", _r12_request_listener);
			}
			if (o.contains("vk.com/") || o.contains("ok.ru/")) {
				r6.startRequestNetwork("GET", o, "", _r6_request_listener);
			}
			if (o.contains("m3u8")) {
				i.putExtra("link1", o.replace("hls':'", ""));
				i.putExtra("ser1", "server1");
				i.setClass(getApplicationContext(), PlayActivity.class);
				startActivity(i);
				finish();
			}
			if (!(o.contains("youtube.com/embed/") || o.contains("ok.ru/") || o.contains("m3u8") || o.contains("client=ca-pub") || o.contains("vk.com/") || o.contains("pagead"))) {
				i.putExtra("link", edittext2.getText().toString());
				i.setClass(getApplicationContext(), WebActivity.class);
				startActivity(i);
				finish();
			}
		}
		catch (Exception e) {
			
		}
	}
	
	
	public void _vkOkPage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					q5 = geeeeet;
				}
				break;
			}
			poooos++;
		}
		try {
			edittext4.setText(q5);
			if (q5.contains("m3u8")) {
				i.putExtra("link1", q5.replace("\\", ""));
				i.putExtra("ser1", "MULTI");
				i.setClass(getApplicationContext(), PlayActivity.class);
				startActivity(i);
				finish();
			}
		}
		catch (Exception e) {
			
		}
	}
	
	
	public void _yallaliveMatchPage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					daa = geeeeet;
				}
				break;
			}
			poooos++;
		}
		edittext4.setText(daa);
		if (daa.contains("m3u8")) {
			i.putExtra("link1", daa);
			i.putExtra("refere", edittext39.getText().toString());
			i.putExtra("ser1", "720P");
			i.setClass(getApplicationContext(), PlayActivity.class);
			startActivity(i);
			finish();
		}
		r8.startRequestNetwork("GET", daa.substring(daa.indexOf("http"), daa.indexOf("html")).concat("html"), "", _r8_request_listener);
	}
	
	
	public void _yallalivePlayerPage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					a = geeeeet;
				}
				break;
			}
			poooos++;
		}
		try {
			edittext5.setText((aaa.get(0).get("first5 yalla").toString().substring(aaa.get(0).get("first5 yalla").toString().indexOf("http"), aaa.get(0).get("first5 yalla").toString().indexOf("com/"))).concat("com/live/".concat(a.concat(".m3u8"))));
			edittext9.setText((aaa.get(0).get("first5 yalla").toString().substring(aaa.get(0).get("first5 yalla").toString().indexOf("http"), aaa.get(0).get("first5 yalla").toString().indexOf("com/"))).concat("com/live/https"));
			edittext10.setText(a);
			t = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!edittext5.getText().toString().contains("/live/f")) {
								edittext2.setText(a);
								r5.startRequestNetwork("GET", a, "", _r5_request_listener);
							}
						}
					});
				}
			};
			_timer.schedule(t, 100);
			if (!edittext5.getText().toString().contains((aaa.get(0).get("first5 yalla").toString().substring(aaa.get(0).get("first5 yalla").toString().indexOf("http"), aaa.get(0).get("first5 yalla").toString().indexOf("com/"))).concat("com/live/https")) && edittext5.getText().toString().contains("/live/f")) {
				i.putExtra("link1", edittext5.getText().toString());
				i.putExtra("refere", edittext39.getText().toString());
				i.putExtra("ser1", "720P");
				i.setClass(getApplicationContext(), PlayActivity.class);
				startActivity(i);
				finish();
			}
			if (a.contains("m3u8")) {
				i.putExtra("link1", a);
				i.putExtra("refere", edittext39.getText().toString());
				i.putExtra("ser1", "720P");
				i.setClass(getApplicationContext(), PlayActivity.class);
				startActivity(i);
				finish();
			}
			if (a.contains("/embed/")) {
				r12.startRequestNetwork("GET", "https://www.youtube.com".concat(a.replace("embed", "live")), "", _r12_request_listener);
			}
		}
		catch (Exception e) {
			
		}
	}
	
	
	public void _yallashootMatchPage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					d = geeeeet;
				}
				break;
			}
			poooos++;
		}
		edittext6.setText(d);
		try {
			r13.startRequestNetwork("GET", d.concat(ss.get(0).get("end3 syria").toString()), "", _r13_request_listener);
			if (d.contains("m3u8")) {
				i.putExtra("link1", d);
				i.putExtra("refere", edittext40.getText().toString());
				i.putExtra("ser1", "480P");
				i.setClass(getApplicationContext(), PlayActivity.class);
				startActivity(i);
				finish();
			}
		}
		catch (Exception e) {
			
		}
	}
	
	
	public void _youtubeLivePage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					sd = geeeeet;
				}
				break;
			}
			poooos++;
		}
		if (sd.contains("m3u8")) {
			i.putExtra("link1", sd);
			i.putExtra("ser1", "MULTI");
			i.setClass(getApplicationContext(), PlayActivity.class);
			startActivity(i);
			finish();
		}
	}
	
	
	public void _live11(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					story = geeeeet;
				}
				break;
			}
			poooos++;
		}
		r14.startRequestNetwork("GET", story, "", _r14_request_listener);
		if (story.contains("m3u8")) {
			i.putExtra("link1", story);
			i.putExtra("refere", edittext40.getText().toString());
			i.putExtra("ser1", "480P");
			i.setClass(getApplicationContext(), PlayActivity.class);
			startActivity(i);
			finish();
		}
		edittext7.setText(story);
	}
	
	
	public void _live12(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					qulity = geeeeet;
				}
				break;
			}
			poooos++;
		}
		r15.startRequestNetwork("GET", qulity, "", _r15_request_listener);
		edittext8.setText(qulity);
	}
	
	
	public void _r16(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					iuu = geeeeet;
				}
				break;
			}
			poooos++;
		}
		edittext9.setText(iuu);
		try {
			if (iuu.contains("m3u8")) {
				i.putExtra("link1", iuu);
				i.putExtra("refere", edittext40.getText().toString());
				i.putExtra("ser1", "480P");
				i.setClass(getApplicationContext(), PlayActivity.class);
				startActivity(i);
				finish();
			}
		}
		catch (Exception e) {
			
		}
	}
	
	
	public void _live360PlayerPage(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					sds = geeeeet;
				}
				break;
			}
			poooos++;
		}
		edittext48.setText(sds);
		try {
			if (sds.contains("m3u8")) {
				if (sds.contains("index")) {
					i.putExtra("link1", sds);
					i.putExtra("link2", sds.replace("/index.m3u8", "hd./index.m3u8"));
					i.putExtra("link3", sds.replace("/index.m3u8", "_360/index.m3u8"));
					i.putExtra("link4", sds.replace("/index.m3u8", "_240/index.m3u8"));
					i.putExtra("refere", edittext45.getText().toString());
					i.putExtra("refere1", edittext45.getText().toString());
					i.putExtra("refere2", edittext45.getText().toString());
					i.putExtra("refere3", edittext45.getText().toString());
					i.putExtra("ser4", "240P");
					i.putExtra("ser3", "360P");
					i.putExtra("ser2", "720P");
					i.putExtra("ser1", "480P");
					i.setClass(getApplicationContext(), PlayActivity.class);
					startActivity(i);
					finish();
				}
				if (!sds.contains("index")) {
					i.putExtra("link1", sds);
					i.putExtra("link2", sds.replace(".m3u8", "hd.m3u8"));
					i.putExtra("link3", sds.replace(".m3u8", "_360.m3u8"));
					i.putExtra("link4", sds.replace(".m3u8", "_240.m3u8"));
					i.putExtra("refere", edittext45.getText().toString());
					i.putExtra("refere1", edittext45.getText().toString());
					i.putExtra("refere2", edittext45.getText().toString());
					i.putExtra("refere3", edittext45.getText().toString());
					i.putExtra("ser4", "240P");
					i.putExtra("ser3", "360P");
					i.putExtra("ser2", "720P");
					i.putExtra("ser1", "480P");
					i.setClass(getApplicationContext(), PlayActivity.class);
					startActivity(i);
					finish();
				}
			}
			if (sds.contains("PUBLIC")) {
				dd.setTitle("لا يوجد بث مباشر");
				dd.setMessage("ربما تكون المباراة انتهت او لم تبدأ يرجي المحاولة بعد قليل");
				dd.setPositiveButton("ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						onBackPressed();
					}
				});
				dd.create().show();
			}
			if (sds.contains("html>")) {
				dd.setTitle("لا يوجد بث مباشر");
				dd.setPositiveButton("ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						onBackPressed();
					}
				});
				dd.create().show();
			}
			if (sds.contains("embed")) {
				r12.startRequestNetwork("GET", "https://www.youtube.com/".concat(sds.replace("embed", "live")), "", _r12_request_listener);
			}
		}
		catch (Exception e) {
			
		}
	}
	
	
	public void _qul(final String _getitlech, final double _possssss, final String _first, final String _end, final boolean _pos) {
		neeeeew = _getitlech;
		poooos0 = _getitlech.indexOf(_first);
		poooos1 = _getitlech.indexOf(_first) + _first.length();
		poooos = poooos1;
		for(int _repeat124 = 0; _repeat124 < _getitlech.length(); _repeat124++) {
			if (_getitlech.substring((int)(poooos1), (int)(poooos + 1)).contains(_end)) {
				geeeeet = _getitlech.substring((int)(poooos1), (int)(poooos));
				if (_possssss == 1) {
					bb = geeeeet;
				}
				break;
			}
			poooos++;
		}
		try {
			if (bb.contains("http")) {
				q.put("user-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
				q.put("Referer", go.getString("go", ""));
				q.put("Origin", go.getString("go", ""));
				q.put("Cookie", goo.getString("cookie", ""));
				re.setHeaders(q);
				re.startRequestNetwork("GET", bb, "", _re_request_listener);
			}
			if (!bb.contains("http")) {
				dd.setTitle("لا يوجد بث مباشر");
				dd.setPositiveButton("ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						onBackPressed();
					}
				});
				dd.create().show();
			}
		}
		catch (Exception e) {
			
		}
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
	public float getDip(int _input){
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
