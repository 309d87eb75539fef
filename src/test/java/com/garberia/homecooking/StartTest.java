/*
 * Compares the whole printed home screen with one expected string, so any change to its title,
 * labels, hints or their order fails the test.
 */
package com.garberia.homecooking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheHomeScreen() throws Exception {
		assertEquals("家常菜\n[Button] 荤菜\n[Button] 素菜\n[Button] 汤羹\n[Button] 主食\n"
				+ "[EditText] 请输入家常菜名或关键词\n[Button] 搜索\n[ImageButton] 关于\n", Start.screen());
	}
}
