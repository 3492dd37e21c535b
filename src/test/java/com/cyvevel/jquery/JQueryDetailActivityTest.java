/*
 * Drives the detail screen through Robolectric with the extras the home screen sends, and checks
 * its title, tab pages, loaded asset pages, tab colour, state after recreation and the Up button.
 */
package com.cyvevel.jquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyvevel.jquery.utils.TypefaceSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class JQueryDetailActivityTest {

	/**
	 * Asking the adapter for the current position returns the fragment already placed there, whose
	 * WebView holds the last URL loaded.
	 */
	private static String loadedUrl(ViewPager pager) {
		Object page = ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager,
				pager.getCurrentItem());
		// The support library wraps the fragment's own view, the WebView, in a frame.
		ViewGroup frame = (ViewGroup) ((Fragment) page).getView();
		WebView webView = (WebView) frame.getChildAt(0);
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void showsCategoryTabsAndPagesAndKeepsThemOnRotation() {
		// Sub position 1 should open the pager on the second page, Set, rather than the first.
		Intent intent = new Intent().putExtra("item", "Html").putExtra("itemPosition", 8)
				.putExtra("itemSubPosition", 1);
		ActivityController<JQueryDetailActivity> controller = Robolectric
				.buildActivity(JQueryDetailActivity.class, intent).setup();
		JQueryDetailActivity detail = controller.get();
		CharSequence title = detail.getActionBar().getTitle();
		assertEquals("Html", title.toString());
		// The title carries exactly one TypefaceSpan over its four characters.
		assertEquals(1, ((Spanned) title).getSpans(0, 4, TypefaceSpan.class).length);
		ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("Get", pager.getAdapter().getPageTitle(0));
		assertEquals(1, pager.getCurrentItem());
		assertEquals("file:///android_asset/Data/Html/02Set.html", loadedUrl(pager));
		View tabs = detail.findViewById(R.id.tabs);
		int colour = detail.getResources().getColor(R.color.color_three);
		assertEquals(colour, ((ColorDrawable) tabs.getBackground()).getColor());

		pager.setCurrentItem(0);
		assertEquals("file:///android_asset/Data/Html/01Get.html", loadedUrl(pager));

		// recreate tears the activity down and rebuilds it as a configuration change would; the
		// page chosen afterwards (0), not the one from the intent (1), must survive.
		detail = controller.recreate().get();
		pager = (ViewPager) detail.findViewById(R.id.viewpager);
		assertEquals("Html", detail.getActionBar().getTitle().toString());
		assertEquals(0, pager.getCurrentItem());
		assertEquals(colour, ((ColorDrawable) detail.findViewById(R.id.tabs).getBackground()).getColor());

		// Tapping the home (Up) item is consumed and finishes the screen.
		assertTrue(detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(detail.isFinishing());
	}
}
