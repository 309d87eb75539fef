/*
 * Stand-in for the ad SDK's AdView, which can't be had here. It shows a plain strip where the ad
 * would be and fetches nothing.
 */
package net.youmi.android;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private static final int HEIGHT = 48;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMinimumHeight(HEIGHT);
		setBackgroundColor(Color.GRAY);
	}

	public AdView(Context context, int backgroundColor, int textColor, int alpha) {
		super(context);
		setMinimumHeight(HEIGHT);
		setBackgroundColor((alpha << 24) | (backgroundColor & 0xFFFFFF));
	}

	public void onDestroy() {
	}
}
