/*
 * Opens ShowList with the extras ActivityMain sends: id 1 to 4 for a category, or id 5 with a word
 * for a search. It then reads the rows the adapter builds. rows calls getView with no view to
 * reuse, so every row is freshly inflated. assertLookupClosed reads the private cursor field by
 * reflection and expects both the cursor and its database closed once the list is shown.
 */
package com.garberia.homecooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteCursor;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShowListTest {
	private ShowList open(Intent intent) {
		return Robolectric.buildActivity(ShowList.class, intent).setup().get();
	}

	private static List<String> rows(ShowList activity) {
		ListAdapter adapter = activity.getListAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The cast assumes the row layout's root is the text view itself.
			TextView row = (TextView) adapter.getView(i, null, activity.getListView());
			rows.add(row.getText().toString());
		}
		return rows;
	}

	private static void assertLookupClosed(ShowList activity) {
		SQLiteCursor cursor = ReflectionHelpers.getField(activity, "cursor");
		assertTrue(cursor.isClosed());
		assertFalse(cursor.getDatabase().isOpen());
	}

	@Test
	public void categoryListsItsDishesAndOpensTheTappedOne() {
		ShowList activity = open(new Intent().putExtra("id", 1));
		// Category 1 gives the dishes whose Code starts with 01, in Code order.
		assertEquals(Arrays.asList("0101  红烧肉", "0102  宫保鸡丁"), rows(activity));
		assertLookupClosed(activity);
		shadowOf(activity.getListView()).performItemClick(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShowContent.class.getName(), intent.getComponent().getClassName());
		assertEquals("0102", intent.getStringExtra("code"));
		assertEquals("宫保鸡丁", intent.getStringExtra("title"));
	}

	@Test
	public void searchListsTheNamesThatContainTheWord() {
		// 鸡 may match anywhere in a name, so a dish from category 03 appears alongside one from
		// 01.
		ShowList activity = open(new Intent().putExtra("id", 5).putExtra("word", "鸡"));
		assertEquals(Arrays.asList("0102  宫保鸡丁", "0301  西红柿鸡蛋汤"), rows(activity));
	}

	@Test
	public void searchWithNoMatchShowsAToastAndAnEmptyList() {
		ShowList activity = open(new Intent().putExtra("id", 5).putExtra("word", "披萨"));
		assertEquals("没有搜索到您要找的家常菜,请再次输入家常菜名或关键词", ShadowToast.getTextOfLatestToast());
		// Even with no match the list gets an adapter, only an empty one, and the lookup is still
		// closed.
		assertEquals(0, activity.getListAdapter().getCount());
		assertLookupClosed(activity);
	}
}
