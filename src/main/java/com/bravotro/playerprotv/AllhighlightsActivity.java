/*
 * Shows a screen of league and team cells, each with a logo loaded through Glide, and opens
 * HighlightActivity with that cell's page URL under the "high" extra. onCreate inflates the layout
 * and runs initialize, which binds views and registers the click listeners. It then sets up
 * Firebase and the ad SDK before initializeLogic applies fonts, loads logos and preloads the first
 * interstitial. Each tap stores its URL, then either shows the loaded interstitial and waits for
 * its dismissal to navigate, or navigates at once, and finally requests a new ad. mInterstitialAd
 * and isAdShowing are the state shared between taps, the ad loader and AdShownCallback.
 */
package com.bravotro.playerprotv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.TajMods.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class AllhighlightsActivity extends BaseActivity {

	/**
	 * One field per cell, each written by its own click handler just before use. The dismissal
	 * callback created later reads the same value the tap stored. The empty initial value is never
	 * sent, because the assignment comes before both the ad path and the direct path.
	 */
	private String allVideosUrl = "";
	private String championsLeagueUrl = "";
	private String cafChampionsLeagueUrl = "";
	private String cupOfNationsUrl = "";
	private String copaAmericaUrl = "";
	private String worldCupUrl = "";
	private String egyptianLeagueUrl = "";
	private String primeraLigaUrl = "";
	private String englishPremierLeagueUrl = "";
	/**
	 * Set to true right before show() and back to false only inside a handler's dismissal
	 * callback; while it is true, taps skip the ad and navigate directly.
	 */
	private boolean isAdShowing = false;
	private String serieAUrl = "";
	private String bundesligaUrl = "";
	private String ligue1Url = "";
	private String saudiProLeagueUrl = "";
	private String europaLeagueUrl = "";
	private String alAhlyUrl = "";
	private String zamalekUrl = "";
	private String barcelonaUrl = "";
	private String realMadridUrl = "";
	private String liverpoolUrl = "";
	private String psgUrl = "";
	private String manchesterUnitedUrl = "";
	private String manchesterCityUrl = "";
	private String juventusUrl = "";
	private String arsenalUrl = "";
	
	private Intent launchIntent = new Intent();
	
	/**
	 * View references filled by findViewById in initialize; they stay null until initialize runs,
	 * so nothing earlier in onCreate may touch them.
	 */
	private ScrollView vscroll1;
	private LinearLayout linear40;
	private LinearLayout linear55;
	private HorizontalScrollView hscroll2;
	private HorizontalScrollView hscroll11;
	private HorizontalScrollView hscroll15;
	private HorizontalScrollView hscroll12;
	private HorizontalScrollView hscroll14;
	private HorizontalScrollView hscroll13;
	private HorizontalScrollView hscroll16;
	private HorizontalScrollView hscroll22;
	private HorizontalScrollView hscroll21;
	private HorizontalScrollView hscroll20;
	private HorizontalScrollView hscroll19;
	private HorizontalScrollView hscroll18;
	private ImageView imageview2;
	private TextView nome;
	private LinearLayout linear8;
	private LinearLayout linear5;
	private LinearLayout linear104;
	private LinearLayout linear9;
	private ImageView imageview4;
	private TextView textview4;
	private ImageView imageview5;
	private TextView textview5;
	private LinearLayout linear65;
	private LinearLayout linear66;
	private LinearLayout linear103;
	private LinearLayout linear67;
	private ImageView imageview46;
	private TextView textview46;
	private ImageView imageview47;
	private TextView textview47;
	private LinearLayout linear77;
	private LinearLayout linear78;
	private LinearLayout linear102;
	private LinearLayout linear79;
	private ImageView imageview54;
	private TextView textview54;
	private ImageView imageview55;
	private TextView textview55;
	private LinearLayout linear68;
	private LinearLayout linear69;
	private LinearLayout linear101;
	private LinearLayout linear70;
	private ImageView imageview48;
	private TextView textview48;
	private ImageView imageview49;
	private TextView textview49;
	private LinearLayout linear74;
	private LinearLayout linear75;
	private LinearLayout linear105;
	private LinearLayout linear76;
	private ImageView imageview52;
	private TextView textview52;
	private ImageView imageview53;
	private TextView textview53;
	private LinearLayout linear71;
	private LinearLayout linear72;
	private LinearLayout linear106;
	private LinearLayout linear73;
	private ImageView imageview50;
	private TextView textview50;
	private ImageView imageview51;
	private TextView textview51;
	private LinearLayout linear80;
	private LinearLayout linear81;
	private LinearLayout linear107;
	private LinearLayout linear82;
	private ImageView imageview56;
	private TextView textview56;
	private ImageView imageview57;
	private TextView textview57;
	private LinearLayout linear98;
	private LinearLayout linear99;
	private LinearLayout linear108;
	private LinearLayout linear100;
	private ImageView imageview68;
	private TextView textview68;
	private ImageView imageview69;
	private TextView textview69;
	private LinearLayout linear95;
	private LinearLayout linear96;
	private LinearLayout linear109;
	private LinearLayout linear97;
	private ImageView imageview66;
	private TextView textview66;
	private ImageView imageview67;
	private TextView textview67;
	private LinearLayout linear92;
	private LinearLayout linear93;
	private LinearLayout linear110;
	private LinearLayout linear94;
	private ImageView imageview64;
	private TextView textview64;
	private ImageView imageview65;
	private TextView textview65;
	private LinearLayout linear89;
	private LinearLayout linear90;
	private LinearLayout linear111;
	private LinearLayout linear91;
	private ImageView imageview62;
	private TextView textview62;
	private ImageView imageview63;
	private TextView textview63;
	private LinearLayout linear86;
	private LinearLayout linear87;
	private LinearLayout linear112;
	private LinearLayout linear88;
	private ImageView imageview60;
	private TextView textview60;
	private ImageView imageview61;
	private TextView textview61;
	/**
	 * Package-private so AdShownCallback can clear it. Null means no ad is ready. It is set by
	 * onAdLoaded, and cleared by onAdFailedToLoad or when AdShownCallback sees the ad shown.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Preferences file whose "inter" key supplies the ad unit id passed to InterstitialAd.load in
	 * _interstitial_ads.
	 */
	private SharedPreferences inter;
	
	/**
	 * The order matters. The layout must be inflated before initialize looks views up. Ad SDK
	 * setup and the request configuration come before initializeLogic, whose _interstitial_ads
	 * call sends the first ad request.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.allhighlights);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Devices whose ids are in this list receive test ads. The configuration affects only
		// requests made after setRequestConfiguration, which is why it is set before
		// initializeLogic.
		List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
		RequestConfiguration configuration =
		new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		// Runs last because it uses the views bound by initialize and the preferences it opened,
		// and it starts the first ad load.
		initializeLogic();
	}
	
	/**
	 * Binds every view field, opens the preferences, and registers one click listener per cell.
	 * Each listener follows the same show-ad-then-navigate pattern and differs only in the URL
	 * field it sets.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		linear55 = (LinearLayout) findViewById(R.id.linear55);
		hscroll2 = (HorizontalScrollView) findViewById(R.id.hscroll2);
		hscroll11 = (HorizontalScrollView) findViewById(R.id.hscroll11);
		hscroll15 = (HorizontalScrollView) findViewById(R.id.hscroll15);
		hscroll12 = (HorizontalScrollView) findViewById(R.id.hscroll12);
		hscroll14 = (HorizontalScrollView) findViewById(R.id.hscroll14);
		hscroll13 = (HorizontalScrollView) findViewById(R.id.hscroll13);
		hscroll16 = (HorizontalScrollView) findViewById(R.id.hscroll16);
		hscroll22 = (HorizontalScrollView) findViewById(R.id.hscroll22);
		hscroll21 = (HorizontalScrollView) findViewById(R.id.hscroll21);
		hscroll20 = (HorizontalScrollView) findViewById(R.id.hscroll20);
		hscroll19 = (HorizontalScrollView) findViewById(R.id.hscroll19);
		hscroll18 = (HorizontalScrollView) findViewById(R.id.hscroll18);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		nome = (TextView) findViewById(R.id.nome);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear104 = (LinearLayout) findViewById(R.id.linear104);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview4 = (TextView) findViewById(R.id.textview4);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		textview5 = (TextView) findViewById(R.id.textview5);
		linear65 = (LinearLayout) findViewById(R.id.linear65);
		linear66 = (LinearLayout) findViewById(R.id.linear66);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		linear67 = (LinearLayout) findViewById(R.id.linear67);
		imageview46 = (ImageView) findViewById(R.id.imageview46);
		textview46 = (TextView) findViewById(R.id.textview46);
		imageview47 = (ImageView) findViewById(R.id.imageview47);
		textview47 = (TextView) findViewById(R.id.textview47);
		linear77 = (LinearLayout) findViewById(R.id.linear77);
		linear78 = (LinearLayout) findViewById(R.id.linear78);
		linear102 = (LinearLayout) findViewById(R.id.linear102);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		imageview54 = (ImageView) findViewById(R.id.imageview54);
		textview54 = (TextView) findViewById(R.id.textview54);
		imageview55 = (ImageView) findViewById(R.id.imageview55);
		textview55 = (TextView) findViewById(R.id.textview55);
		linear68 = (LinearLayout) findViewById(R.id.linear68);
		linear69 = (LinearLayout) findViewById(R.id.linear69);
		linear101 = (LinearLayout) findViewById(R.id.linear101);
		linear70 = (LinearLayout) findViewById(R.id.linear70);
		imageview48 = (ImageView) findViewById(R.id.imageview48);
		textview48 = (TextView) findViewById(R.id.textview48);
		imageview49 = (ImageView) findViewById(R.id.imageview49);
		textview49 = (TextView) findViewById(R.id.textview49);
		linear74 = (LinearLayout) findViewById(R.id.linear74);
		linear75 = (LinearLayout) findViewById(R.id.linear75);
		linear105 = (LinearLayout) findViewById(R.id.linear105);
		linear76 = (LinearLayout) findViewById(R.id.linear76);
		imageview52 = (ImageView) findViewById(R.id.imageview52);
		textview52 = (TextView) findViewById(R.id.textview52);
		imageview53 = (ImageView) findViewById(R.id.imageview53);
		textview53 = (TextView) findViewById(R.id.textview53);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		linear72 = (LinearLayout) findViewById(R.id.linear72);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		linear73 = (LinearLayout) findViewById(R.id.linear73);
		imageview50 = (ImageView) findViewById(R.id.imageview50);
		textview50 = (TextView) findViewById(R.id.textview50);
		imageview51 = (ImageView) findViewById(R.id.imageview51);
		textview51 = (TextView) findViewById(R.id.textview51);
		linear80 = (LinearLayout) findViewById(R.id.linear80);
		linear81 = (LinearLayout) findViewById(R.id.linear81);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		linear82 = (LinearLayout) findViewById(R.id.linear82);
		imageview56 = (ImageView) findViewById(R.id.imageview56);
		textview56 = (TextView) findViewById(R.id.textview56);
		imageview57 = (ImageView) findViewById(R.id.imageview57);
		textview57 = (TextView) findViewById(R.id.textview57);
		linear98 = (LinearLayout) findViewById(R.id.linear98);
		linear99 = (LinearLayout) findViewById(R.id.linear99);
		linear108 = (LinearLayout) findViewById(R.id.linear108);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		imageview68 = (ImageView) findViewById(R.id.imageview68);
		textview68 = (TextView) findViewById(R.id.textview68);
		imageview69 = (ImageView) findViewById(R.id.imageview69);
		textview69 = (TextView) findViewById(R.id.textview69);
		linear95 = (LinearLayout) findViewById(R.id.linear95);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		imageview66 = (ImageView) findViewById(R.id.imageview66);
		textview66 = (TextView) findViewById(R.id.textview66);
		imageview67 = (ImageView) findViewById(R.id.imageview67);
		textview67 = (TextView) findViewById(R.id.textview67);
		linear92 = (LinearLayout) findViewById(R.id.linear92);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		linear110 = (LinearLayout) findViewById(R.id.linear110);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		imageview64 = (ImageView) findViewById(R.id.imageview64);
		textview64 = (TextView) findViewById(R.id.textview64);
		imageview65 = (ImageView) findViewById(R.id.imageview65);
		textview65 = (TextView) findViewById(R.id.textview65);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		linear111 = (LinearLayout) findViewById(R.id.linear111);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		imageview62 = (ImageView) findViewById(R.id.imageview62);
		textview62 = (TextView) findViewById(R.id.textview62);
		imageview63 = (ImageView) findViewById(R.id.imageview63);
		textview63 = (TextView) findViewById(R.id.textview63);
		linear86 = (LinearLayout) findViewById(R.id.linear86);
		linear87 = (LinearLayout) findViewById(R.id.linear87);
		linear112 = (LinearLayout) findViewById(R.id.linear112);
		linear88 = (LinearLayout) findViewById(R.id.linear88);
		imageview60 = (ImageView) findViewById(R.id.imageview60);
		textview60 = (TextView) findViewById(R.id.textview60);
		imageview61 = (ImageView) findViewById(R.id.imageview61);
		textview61 = (TextView) findViewById(R.id.textview61);
		// MODE_PRIVATE limits the file to this app. It must be opened here, before initializeLogic
		// or any listener calls _interstitial_ads, which reads it.
		inter = getSharedPreferences("inter", Activity.MODE_PRIVATE);
		
		// Cell for the all-videos page; its handler is the template that the other 23 listeners
		// below repeat.
		linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// Stored in the field that both the direct path and the later dismissal callback
				// read, so both paths send the same URL.
				allVideosUrl = "https://www.btolat.com/video";
				
				// An ad is shown only when one has finished loading and none is on screen;
				// otherwise the tap navigates immediately. Example: on a tap before onAdLoaded has
				// run, mInterstitialAd is null and the else branch opens the page.
				if (mInterstitialAd != null && !isAdShowing) {
					// Raised before show(), so a second tap while the ad is opening takes the
					// direct path instead of showing the same ad again.
					isAdShowing = true;
					// show() returns at once; the highlights screen is started in the dismissal
					// callback below, not here.
					mInterstitialAd.show(AllhighlightsActivity.this);
					// Replaces the AdShownCallback attached in onAdLoaded for this ad, so when the
					// ad is dismissed, this callback clears the flag and then navigates.
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Cleared first, so that taps made after the user returns can show the
							// next loaded ad.
							isAdShowing = false;
							// HighlightActivity receives the page URL under the "high" key; every
							// handler uses this same key.
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", allVideosUrl);
							startActivity(intent);

						}
					});

				} else {
					// No ad is loaded, or one is already showing, so the highlights screen opens
					// without delay.
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", allVideosUrl);
					startActivity(intent);
				}
				
				// Requests the next ad on both paths. The result reaches mInterstitialAd only
				// through the load callbacks, so a tap shortly after this one may still find it
				// null.
				_interstitial_ads();
			}
		});

		
		// Cell for championsLeagueUrl. It uses the same two-path flow as the linear5 handler, so a
		// change to that pattern must be copied into every block.
		linear9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				championsLeagueUrl = "https://www.btolat.com/league/videos/1005/champleague";
				// isAdShowing stays true until some dismissal callback runs; until then, this test
				// sends every tap down the direct path.
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", championsLeagueUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", championsLeagueUrl);
					startActivity(intent);
				}
				
				// Every tap sends a new load, even when no ad was shown, so quick taps can leave
				// several loads running. Whichever load callback runs last decides
				// mInterstitialAd.
				_interstitial_ads();
			}
		});
		
		linear66.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {

				// Each handler writes only its own field, so this cell's dismissal callback cannot
				// pick up another cell's URL, even if a different cell is tapped meanwhile.
				cafChampionsLeagueUrl = "https://www.btolat.com/league/videos/1513/caf-champions-league";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					// A new callback object is built on every tap that shows an ad, and it reads
					// cafChampionsLeagueUrl only when dismissal fires.
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", cafChampionsLeagueUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", cafChampionsLeagueUrl);
					startActivity(intent);
				}
				// Called after the branch, so the new request goes out while the current ad may
				// still be on screen.
				_interstitial_ads();
			}
		});
		
		linear67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reassigned to the same constant on every tap, so from the first tap onward the
				// field always holds this value.
				cupOfNationsUrl = "https://www.btolat.com/league/videos/1059/cup-of-nations";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					// Inside this anonymous class, "this" is the callback, which is why the intent
					// takes AllhighlightsActivity.this as its context.
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", cupOfNationsUrl);
							startActivity(intent);
						}
					});

				} else {
					// Explicit intent naming HighlightActivity; it carries only the "high" extra.
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", cupOfNationsUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear78.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				copaAmericaUrl = "https://www.btolat.com/league/videos/1039/copa-america";
				// Worked case for copaAmericaUrl: the ad is loaded and isAdShowing is false, so
				// the flag is set, the ad is shown, and HighlightActivity opens only after the
				// user closes the ad.
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", copaAmericaUrl);
							startActivity(intent);

						}
					});

				} else {
					// Case where mInterstitialAd is null because nothing has loaded yet or the
					// last load failed: the screen opens at once and this tap shows no ad.
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", copaAmericaUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear79.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				worldCupUrl = "https://www.btolat.com/league/videos/1056/world-cup";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					// Attached after show(); like every handler's callback, it overrides only
					// onAdDismissedFullScreenContent and keeps the empty defaults for the other
					// events.
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// The flag is reset before startActivity, so a tap made on returning
							// can show whichever ad has loaded by then.
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", worldCupUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", worldCupUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// egyptianLeagueUrl and englishPremierLeagueUrl differ only in their number path
				// segment, so check that segment when editing either one.
				egyptianLeagueUrl = "https://www.btolat.com/league/videos/1193/premier-league";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", egyptianLeagueUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", egyptianLeagueUrl);
					startActivity(intent);
				}
				
				// The reload here does not depend on which branch ran above.
				_interstitial_ads();
			}
		});
		
		linear70.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				primeraLigaUrl = "https://www.btolat.com/league/videos/1399/primera";
				// For primeraLigaUrl, this test together with the flag set below keeps two
				// overlapping taps from both calling show() on the same ad.
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", primeraLigaUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", primeraLigaUrl);
					startActivity(intent);
				}
				_interstitial_ads();
			}
		});
		
		linear75.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The englishPremierLeagueUrl cell takes the same branch as the cells above.
				englishPremierLeagueUrl = "https://www.btolat.com/league/videos/1204/premier-league";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							// Navigation waits for dismissal, so HighlightActivity opens only
							// after the ad is closed.
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", englishPremierLeagueUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", englishPremierLeagueUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear76.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				serieAUrl = "https://www.btolat.com/league/videos/1269/serie-a";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					// show() takes this activity as the host that the full-screen ad is presented
					// from.
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", serieAUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", serieAUrl);
					startActivity(intent);
				}
			
				_interstitial_ads();
			}
		});
		
		linear72.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// bundesligaUrl is sent exactly as written; HighlightActivity receives whatever
				// string this field holds.
				bundesligaUrl = "https://www.btolat.com/league/videos/1229/playoffs12";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", bundesligaUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", bundesligaUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear73.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Cell for ligue1Url.
				ligue1Url = "https://www.btolat.com/league/videos/1221/ligue-1";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", ligue1Url);
							startActivity(intent);

						}
					});

				} else {
					// The direct path repeats the dismissal body but leaves isAdShowing untouched,
					// so a tap while an ad is on screen does not clear the flag.
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", ligue1Url);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear81.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				saudiProLeagueUrl = "https://www.btolat.com/league/videos/1368/saudi-professional-league";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					// The saudiProLeagueUrl cell: the ad is presented first, and its callback is
					// replaced only afterwards.
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", saudiProLeagueUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", saudiProLeagueUrl);
					startActivity(intent);
				}
				
				// Requests the ad that the next tap may show.
				_interstitial_ads();
			}
		});
		
		linear82.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// europaLeagueUrl is the last of the league/videos cells.
				europaLeagueUrl = "https://www.btolat.com/league/videos/1007/europaleague";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", europaLeagueUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", europaLeagueUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear99.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The team cells start here. Their URLs use the team/videos path, but they reach
				// HighlightActivity through the same "high" extra as the league URLs.
				alAhlyUrl = "https://www.btolat.com/team/videos/8883/al-ahly";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", alAhlyUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", alAhlyUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear100.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Cell for zamalekUrl; it uses the same guard, flag and dismissal navigation as
				// the cells above.
				zamalekUrl = "https://www.btolat.com/team/videos/8959/zamalek";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", zamalekUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", zamalekUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear96.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// barcelonaUrl: apart from the view it is registered on, this field is the only
				// thing that differs in this block.
				barcelonaUrl = "https://www.btolat.com/team/videos/15702/barcelona";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", barcelonaUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", barcelonaUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear97.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Cell for realMadridUrl.
				realMadridUrl = "https://www.btolat.com/team/videos/16110/real-madrid";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Like every dismissal body, this one runs once per shown ad, because
							// the callback object is created fresh for that ad.
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", realMadridUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", realMadridUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear93.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Cell for liverpoolUrl; the empty string set at declaration is replaced here
				// before any read.
				liverpoolUrl = "https://www.btolat.com/team/videos/9249/liverpool";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", liverpoolUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", liverpoolUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear94.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Cell for psgUrl.
				psgUrl = "https://www.btolat.com/team/videos/10061/psg";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", psgUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", psgUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear90.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Cell for manchesterUnitedUrl.
				manchesterUnitedUrl = "https://www.btolat.com/team/videos/9260/manchester-united";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", manchesterUnitedUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", manchesterUnitedUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear91.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// manchesterCityUrl is the one address on a mobile subdomain; it is passed on
				// unchanged like the rest.
				manchesterCityUrl = "https://mobile.btolat.com/team/videos/9259/manchester-city";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", manchesterCityUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", manchesterCityUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		linear87.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Cell for juventusUrl.
				juventusUrl = "https://www.btolat.com/team/videos/11922/juventus";
				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", juventusUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", juventusUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
		
		// This is the last cell. Adding a cell means binding its view in initialize, adding a URL
		// field, and copying this block with that field, including the _interstitial_ads call.
		linear88.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				arsenalUrl = "https://www.btolat.com/team/videos/9002/arsenal";

				if (mInterstitialAd != null && !isAdShowing) {
					isAdShowing = true;
					mInterstitialAd.show(AllhighlightsActivity.this);
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							isAdShowing = false;
							Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
							intent.putExtra("high", arsenalUrl);
							startActivity(intent);

						}
					});

				} else {
					Intent intent = new Intent(AllhighlightsActivity.this, HighlightActivity.class);
					intent.putExtra("high", arsenalUrl);
					startActivity(intent);
				}
				
				_interstitial_ads();
			}
		});
	}
	
	/**
	 * Applies the font asset to every label, starts the first interstitial load, then queues a
	 * logo download for each cell's image view.
	 */
	private void initializeLogic() {
		// Style 1 is Typeface.BOLD, so the labels use the asset font in bold. Each line builds its
		// own Typeface from the asset.
		textview52.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview53.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview50.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview51.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview56.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview57.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview68.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview69.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview66.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview46.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview47.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview54.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview55.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview48.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview49.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview67.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview64.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview65.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview62.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview63.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview60.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		textview61.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		// The header label gets the same font and style as the cell labels.
		nome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/asd.ttf"), 1);
		// This only sends an asynchronous request, so setup continues straight on to the image
		// loads without waiting for the ad.
		_interstitial_ads();
		// Glide fetches and decodes each image off the main thread and sets it into the view when
		// it is ready. Using the application context ties these requests to the app's lifecycle
		// rather than to this activity.
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.col/images?q=tbn:ANd9GcRrnCZQgAIeJJ2kT48sG6SfCp8eYLB45ZS_uupPCwVkG9klLou-g-DkRVdh&s=10")).into(imageview4);
		Glide.with(getApplicationContext()).load(Uri.parse("https://assets-us-01.kc-usercontent.com/31dbcbc6-da4c-0033-328a-d7621d0fa726/6184f53c-defe-4162-8914-fbea6ce26c37/UEFA_Champions_League_Logo.png?ver=28-06-2024?w=3840&q=75")).into(imageview5);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/d/d5/CAF_Champions_League.png")).into(imageview46);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/archive/c/cf/20231125142701%21Africa_Cup_of_Nation_official_logo.png")).into(imageview47);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.col/images?q=tbn:ANd9GcR5OIanGY0aQQtWxW3FbUfagxEfMoPw3x51zw&usqp=CAU")).into(imageview54);
		// Percent-encoded path segments are passed as they are; Uri.parse keeps the encoding.
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/a/a2/%D8%B4%D8%B9%D8%A7%D8%B1_%D9%83%D8%A3%D8%B3_%D8%A7%D9%84%D8%B9%D8%A7%D9%84%D9%85_%D9%82%D8%B7%D8%B1_2022.svg/1711px-%D8%B4%D8%B9%D8%A7%D8%B1_%D9%83%D8%A3%D8%B3_%D8%A7%D9%84%D8%B9%D8%A7%D9%84%D9%85_%D9%82%D8%B7%D8%B1_2022.svg.png")).into(imageview55);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/archive/1/12/20180719183055%21Egyptian_Premier_League_logo.png")).into(imageview48);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.col/images?q=tbn:ANd9GcQ157bazeHVrTqhMy5hl5HR2-_81U0PoQOnnw&usqp=CAU")).into(imageview49);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.col/images?q=tbn:ANd9GcQZsnknYmeNmcCsOyf_p72_xXKsZDTvO25sWw&usqp=CAU")).into(imageview52);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.col/images?q=tbn:ANd9GcSqAtWZIRdelozim1Aim-x6sOKUHvYEr7zFoA&s")).into(imageview53);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/b/b2/Bundesliga_logo_%282002%2C_3D%29.svg/268px-Bundesliga_logo_%282002%2C_3D%29.svg.png")).into(imageview50);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/d/dc/Ligue_1.png")).into(imageview51);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/5/56/MBS_League_logo.png")).into(imageview56);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.col/images?q=tbn:ANd9GcToM1frsBgpRIGOdwSd7HlSAexTI5HqigN4avT7Zq5HMaQ5MuLrF65jnF-U&s=10")).into(imageview57);
		// Logo loads for the team cells follow; they work like the league logos above.
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/2/21/Al_Ahly_SC_logo_23.svg/1200px-Al_Ahly_SC_logo_23.svg.png")).into(imageview68);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/4/4c/%D8%B4%D8%B9%D8%A7%D8%B1_%D9%86%D8%A7%D8%AF%D9%8A_%D8%A7%D9%84%D8%B2%D9%85%D8%A7%D9%84%D9%83_%D8%A7%D9%84%D9%85%D8%B5%D8%B1%D9%8A.png")).into(imageview69);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.col/images?q=tbn:ANd9GcS5k0643clmRwQwPYnUV6FITvNkPTryjlysbiepecfU76RdZQkZmyfu5xw&s=10")).into(imageview66);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/5/56/Real_Madrid_CF.svg/1524px-Real_Madrid_CF.svg.png")).into(imageview67);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/5/56/Real_Madrid_CF.svg/1524px-Real_Madrid_CF.svg.png")).into(imageview64);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/a/a7/Paris_Saint-Germain_F.C..svg/1200px-Paris_Saint-Germain_F.C..svg.png")).into(imageview65);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/e/e1/Manchester_United_FC.png")).into(imageview62);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/e/eb/Manchester_City_FC_badge.svg/180px-Manchester_City_FC_badge.svg.png")).into(imageview63);
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/b/b6/Juventus_Turin.png")).into(imageview60);
		// The last request is queued; after this the method returns without waiting for any image.
		Glide.with(getApplicationContext()).load(Uri.parse("https://upload.wikimedia.org/wikipedia/ar/thumb/5/53/Arsenal_FC.svg/1743px-Arsenal_FC.svg.png")).into(imageview61);
	}
	
	/**
	 * Starts an asynchronous interstitial load using the ad unit id stored under "inter", or an
	 * empty string when that key is unset. The result reaches mInterstitialAd only through the
	 * callbacks below, so callers must not expect it to be set when this returns. It is called
	 * once at startup and after every cell tap.
	 */
	public void _interstitial_ads() {
		// A default request with no extras; the test-device configuration from onCreate still
		// applies to it.
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(AllhighlightsActivity.this,
				inter.getString("inter", ""),
				adRequest,new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// A failed load leaves no ad, so taps navigate directly until a later load
				// succeeds.
				mInterstitialAd = null;
			}
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				// The loaded ad is held for the next tap; AdShownCallback drops it once shown.
				mInterstitialAd = interstitialAd;
				// Attached at load time; a tap handler swaps in its own callback right after
				// calling show().
				mInterstitialAd.setFullScreenContentCallback(new AdShownCallback(AllhighlightsActivity.this));
			}
		});
	}
	
	
	/**
	 * Shows a short toast using the application context rather than the activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * X of the view's top-left corner in window coordinates, taken from index 0 of the pair filled
	 * by getLocationInWindow.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX, but returns index 1, the Y coordinate in the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * The range is inclusive: the bound is _max - _min + 1, so getRandom(3, 5) calls nextInt(3),
	 * which gives 0..2, and returns 3..5. When _max is below _min, the bound is zero or less and
	 * nextInt throws IllegalArgumentException. A new Random is created on every call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions whose checked flag is true, as doubles, in key order; for example
	 * {1:true, 3:false, 4:true} gives [1.0, 4.0]. getCheckedItemPositions returns null when the
	 * list's choice mode is none, and then _arr.size() throws.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// valueAt and keyAt index the stored entries, not list positions, so positions that were
		// never stored simply do not appear.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current display density; for example, 16 at density 2.0
		// returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in pixels from the resources' display metrics for the current configuration.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height in pixels from the same display metrics as getDisplayWidthPixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
