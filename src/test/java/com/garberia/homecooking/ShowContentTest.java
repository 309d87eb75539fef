/*
 * Opens ShowContent for dish 0101 and walks its four tabs, checking after each tap that the
 * heading and the body change together. Every body must begin with two tabs and hold no carriage
 * return. The last tap on tv1 checks that the first section can be shown again after the others.
 */
package com.garberia.homecooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowContentTest {
	private ShowContent activity;

	private void assertSection(String heading, String start) {
		assertEquals(heading, ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		String content = ((TextView) activity.findViewById(R.id.content)).getText().toString();
		// The content is passed as the failure message, so a mismatch prints the whole text.
		assertTrue(content, content.startsWith("\t\t" + start));
		assertFalse(content.contains("\r"));
	}

	private void tap(int tab, String heading, String start) {
		activity.findViewById(tab).performClick();
		assertSection(heading, start);
	}

	@Test
	public void tabsShowTheDishSections() {
		Intent intent = new Intent().putExtra("code", "0101").putExtra("title", "红烧肉");
		activity = Robolectric.buildActivity(ShowContent.class, intent).setup().get();
		assertEquals("红烧肉", activity.getTitle().toString());
		assertSection("【原料】", "五花肉500克");
		tap(R.id.tv2, "【制作方法】", "五花肉切块焯水，冰糖炒至枣红色后下肉翻炒上色。\n加姜葱");
		tap(R.id.tv3, "【风味特点】", "色泽红亮");
		tap(R.id.tv4, "【营养价值】", "富含蛋白质和脂肪。\n脂肪较多");
		tap(R.id.tv1, "【原料】", "五花肉500克");
	}
}
