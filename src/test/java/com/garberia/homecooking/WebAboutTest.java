/*
 * Checks that WebAbout loads info.htm from the assets, and that this asset is present and contains
 * 家常菜, the home screen's title.
 */
package com.garberia.homecooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebAboutTest {
	@Test
	public void loadsTheShippedAboutPage() throws Exception {
		WebAbout activity = Robolectric.setupActivity(WebAbout.class);
		WebView page = activity.findViewById(R.id.wbabout);
		// Robolectric's WebView only records the URL it was asked to load, so the file itself is
		// read separately below.
		assertEquals("file:///android_asset/info.htm", shadowOf(page).getLastLoadedUrl());
		InputStream asset = activity.getAssets().open("info.htm");
		assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("家常菜"));
	}
}
