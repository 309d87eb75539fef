/*
 * Drives ActivityMain under Robolectric by clicking its views, then checks the next intent it
 * started or the latest toast. JUnit builds a new instance for each test, so the field initializer
 * gives every test a fresh activity and intents don't carry over.
 */
package com.garberia.homecooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
	private final ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);

	/**
	 * Takes the next started intent off the shadow's queue and fails unless it targets screen;
	 * each call uses up that intent.
	 */
	private Intent started(Class<?> screen) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private void search(String word) {
		((EditText) activity.findViewById(R.id.searchword)).setText(word);
		activity.findViewById(R.id.search).performClick();
	}

	@Test
	public void categoryButtonsOpenTheirCategory() {
		int[] buttons = { R.id.Ibtn1, R.id.Ibtn2, R.id.Ibtn3, R.id.Ibtn4 };
		// Button n, counted from 1, must send id n, so Ibtn3 sends 3.
		for (int n = 1; n <= 4; n++) {
			activity.findViewById(buttons[n - 1]).performClick();
			assertEquals(n, started(ShowList.class).getIntExtra("id", 0));
		}
	}

	@Test
	public void searchSendsTheTrimmedWord() {
		search("  鸡  ");
		Intent intent = started(ShowList.class);
		// A search uses id 5, after the four category ids, and the word arrives with its
		// surrounding spaces trimmed.
		assertEquals(5, intent.getIntExtra("id", 0));
		assertEquals("鸡", intent.getStringExtra("word"));
	}

	@Test
	public void blankOrQuotedSearchOnlyShowsAToast() {
		search("   ");
		assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());
		search("鸡'");
		assertEquals("请输入正确格式的关键字", ShadowToast.getTextOfLatestToast());
		// Neither rejected search may have started a screen, so the queue is still empty.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutButtonShowsItsPressedImageAndOpensAbout() {
		ImageButton about = activity.findViewById(R.id.IbtnAbout);
		touch(about, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.about_clicked, shadowOf(about.getBackground()).getCreatedFromResId());
		touch(about, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.about, shadowOf(about.getBackground()).getCreatedFromResId());
		// Runs the main looper's pending tasks before expecting the about screen to have been
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		started(WebAbout.class);
	}

	private static void touch(ImageButton button, int action) {
		long now = SystemClock.uptimeMillis();
		// One event at point (1, 1) with down time and event time both now and meta state 0.
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}
}
