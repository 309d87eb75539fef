/*
 * screen produces the launch activity's title on one line, then one line per visible view met in a
 * depth-first walk from the content view. Each line gives the view's simple class name in brackets
 * and its text. start only prints this string, and StartTest compares it with an expected one.
 */
package com.garberia.homecooking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, with Robolectric as its host: resolves this package's
 * MAIN/LAUNCHER activity from the manifest, starts it and prints the screen that it shows, its
 * title and the text or hint of each visible view. Run with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		System.out.println(screen());
	}

	static String screen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// With flags 0, if the manifest names no launcher activity, info is null and the next line
		// throws.
		ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
		Class<? extends Activity> main = Class.forName(info.activityInfo.name)
				.asSubclass(Activity.class);
		// setup takes the activity through create, start and resume, so the screen is read in its
		// resumed state.
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		StringBuilder screen = new StringBuilder(activity.getTitle()).append('\n');
		describe(activity.findViewById(android.R.id.content), screen);
		return screen.toString();
	}

	private static void describe(View view, StringBuilder screen) {
		// A view that isn't visible cuts off its whole subtree, children included.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		CharSequence text = view.getContentDescription();
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			// A TextView gives its text if it has any, else its hint; other views keep their
			// content description, and a view with none adds no line. For example, an empty
			// EditText prints its hint.
			text = textView.length() > 0 ? textView.getText() : textView.getHint();
		}
		if (text != null) {
			screen.append("[").append(view.getClass().getSimpleName()).append("] ")
					.append(text).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Children are visited in index order, so the lines follow layout order.
			for (int i = 0; i < group.getChildCount(); i++) {
				describe(group.getChildAt(i), screen);
			}
		}
	}
}
