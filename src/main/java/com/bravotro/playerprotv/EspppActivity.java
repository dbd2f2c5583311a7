/*
 * Lists the numbered episodes of one title and opens AnimeepsActivity for the one tapped.
 * initializeLogic fills MainShowData with entries titled "1" to N from the N extra, and a
 * three-column grid shows them. Meanwhile a child listener on the Firebase node "anime" reloads
 * the whole node into aa whenever a child is reported. A tap reads the first entry of aa for the
 * episode path piece and for the esp and esp1 values, so a tap made before aa is filled throws
 * inside the click's try and does nothing.
 */
package com.bravotro.playerprotv;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

/**
 * The episodes of one anime, opened from AnimeepsActivity with N (the episode count), eps (the
 * anime's page), title and image. It lists episodes 1 to N; a tap opens AnimeepsActivity on that
 * episode, whose page is eps, then the "episode" string of the Firebase node "anime", then the
 * number.
 */
public class EspppActivity extends BaseActivity {
	
	private ImageView imageview2;
	private TextView nome;
	private RecyclerView recyclerview1;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * One entry per episode, each a map with a single "title" key that holds the episode number as
	 * text.
	 */
	private ArrayList<HashMap<String, Object>> MainShowData = new ArrayList<>();
	/**
	 * Every child of the "anime" node as a map, in snapshot order; only index 0 is ever read.
	 */
	private ArrayList<HashMap<String, Object>> aa = new ArrayList<>();
	
	/**
	 * Reused for every tap, so extras from an earlier tap stay on it and are overwritten key by
	 * key.
	 */
	private Intent i = new Intent();
	private DatabaseReference anime = _firebase.getReference("anime");
	private ChildEventListener _anime_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.esppp);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		imageview2 = findViewById(R.id.imageview2);
		nome = findViewById(R.id.nome);
		recyclerview1 = findViewById(R.id.recyclerview1);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		_anime_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// Each reported child triggers a full single read of the node, so a node with
				// three children is read three times; each read replaces aa with a new list.
				anime.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						aa = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								aa.add(_map);
							}
						}
						catch (Exception _e) {
							// A child that cannot be read as a map ends the loop, and aa keeps the
							// children read before it.
							_e.printStackTrace();
						}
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
		anime.addChildEventListener(_anime_child_listener);
	}
	
	private void initializeLogic() {
		nome.setText(getIntent().getStringExtra("title"));
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
		try {
			// A count that is not a number (the page may say it is unknown) lists nothing.
			for(int _repeat = 0; _repeat < (int)(Double.parseDouble(getIntent().getStringExtra("N").trim())); _repeat++) {
				HashMap<String, Object> _item = new HashMap<>();
				// Episode numbers are one-based: for N "12", or "12.0", which is parsed as a
				// double and truncated, the titles run "1" to "12".
				_item.put("title", String.valueOf((long)(_repeat + 1)));
				MainShowData.add(_item);
			}
		} catch (Exception e) {
			
		}
		// The adapter holds this same list object, so the grid shows whatever MainShowData
		// contains.
		recyclerview1.setAdapter(new Recyclerview1Adapter(MainShowData));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the listener on exit stops further reloads of aa once the screen is gone.
		anime.removeEventListener(_anime_child_listener);
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops the layout's own root parameters, which is why
			// match-parent width is set by hand next.
			View _v1 = _inflater.inflate(R.layout.grid4, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			textview1.setText("الحلقة ".concat(_data.get(_position).get("title").toString()));
			linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						i.putExtra("movi", getIntent().getStringExtra("eps"));
						// The second extra is eps, then the "episode" string of the first config
						// entry, then the episode number; for eps "P", episode "E" and the third
						// cell it is "PE3".
						i.putExtra("movii", getIntent().getStringExtra("eps").concat(aa.get(0).get("episode").toString()).concat(_data.get(_position).get("title").toString()));
						i.putExtra("title", getIntent().getStringExtra("title"));
						i.putExtra("image", getIntent().getStringExtra("image"));
						// esp and esp1 are passed through from the same first entry; a missing key
						// throws here and the catch drops the whole tap.
						i.putExtra("esp", aa.get(0).get("esp").toString());
						i.putExtra("esp1", aa.get(0).get("esp1").toString());
						i.setClass(getApplicationContext(), AnimeepsActivity.class);
						startActivity(i);
					} catch (Exception e) {
						
					}
				}
			});
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), Typeface.BOLD);
			// White background with 25-pixel rounded corners, set up through an anonymous subclass
			// so it can be configured in one expression.
			linear2.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
				}}.getIns(25, 0xFFFFFFFF));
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
