/*
 * Drops the activity's stored interstitial as soon as it appears, so a later tap cannot show that
 * ad again; dismissal and show failures are ignored.
 */
package com.bravotro.playerprotv;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdShownCallback extends FullScreenContentCallback {
	final  AllhighlightsActivity activity;
	AdShownCallback(AllhighlightsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdDismissedFullScreenContent() {
	}
	
	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}
	
	@Override
	public void onAdShowedFullScreenContent() {
		activity.mInterstitialAd = null;
	}
}
