/*
 * Shows the about page by loading the bundled info.htm asset into a WebView with JavaScript
 * enabled; a failed load is only printed as a stack trace.
 */
package com.garberia.homecooking;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebAbout extends Activity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webabout);
		webView = (WebView) findViewById(R.id.wbabout);
		webView.getSettings().setJavaScriptEnabled(true);
		localHtml();
	}

	private void localHtml() {
		try {
			webView.loadUrl("file:///android_asset/info.htm");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
