/*
 * Builds the home screen, reads every row's text, checks a header's colour, and checks that
 * tapping a header starts nothing while tapping a page opens the detail screen.
 */
package com.cyvevel.jquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JQueryHomeActivityTest {

	@Test
	public void listsSectionsAndOpensOnlyPages() {
		JQueryHomeActivity home = Robolectric.buildActivity(JQueryHomeActivity.class).setup().get();
		ListView list = (ListView) home.findViewById(R.id.list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			rows.add(list.getItemAtPosition(i).toString());
		}
		assertEquals(Arrays.asList("Tutorial", "Selectors", "Events", "Effects", "Hide", "Fade",
				"Html", "Get", "Set", "Traversing", "Ancestors", "Descendants", "Ajax", "Load",
				"Post", "Misc", "NoConflict", "Each"), rows);

		// The adapter's view for row 3 is built directly to read the header's background colour.
		View header = list.getAdapter().getView(3, null, list);
		assertEquals(home.getResources().getColor(R.color.color_two),
				((ColorDrawable) header.getBackground()).getColor());

		// Row 3, Effects, is a header, so the click starts no activity.
		list.performItemClick(null, 3, 3);
		assertNull(shadowOf(home).getNextStartedActivity());

		// Row 5, Fade, is a page of the Effects section: the extras carry the section's name, its
		// index 1 and the row's position 1 within it, not the row text.
		list.performItemClick(null, 5, 5);
		Intent detail = shadowOf(home).getNextStartedActivity();
		assertEquals(JQueryDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("Effects", detail.getStringExtra("item"));
		assertEquals(1, detail.getIntExtra("itemPosition", -1));
		assertEquals(1, detail.getIntExtra("itemSubPosition", -1));
	}
}
