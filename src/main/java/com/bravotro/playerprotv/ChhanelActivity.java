package com.bravotro.playerprotv;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.TajMods.BaseActivity;

/**
 * Shows the video page in "high" (a highlight picked in HighlightActivity) in a WebView; links
 * followed inside it stay in the app.
 */
public class ChhanelActivity extends BaseActivity {
	
	private WebView webview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.chhanel);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setDomStorageEnabled(true);
		webview1.setWebViewClient(new WebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl(getIntent().getStringExtra("high"));
	}
	
}
