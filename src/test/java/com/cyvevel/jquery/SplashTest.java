/*
 * Checks the splash screen's styled title, that it opens the home screen and finishes only once
 * two seconds pass, and that pressing back during the wait finishes it without opening anything.
 */
package com.cyvevel.jquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as its launcher does: the splash, then after 2 s the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void showsTitleThenOpensHomeAfterTwoSeconds() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		TextView jquery = (TextView) splash.findViewById(R.id.jqueryText);
		assertEquals("Jquery", jquery.getText().toString());
		assertEquals("Tutorials", ((TextView) splash.findViewById(R.id.tutorialsText)).getText().toString());
		// The span covering the first character, J, must enlarge it by 1.5 times.
		RelativeSizeSpan[] spans = ((Spanned) jquery.getText()).getSpans(0, 1, RelativeSizeSpan.class);
		assertEquals(1.5f, spans[0].getSizeChange(), 0f);
		assertNotNull(jquery.getTypeface());

		// 1900 ms is just short of the delay and 200 ms more passes it, pinning the launch between
		// 1.9 s and 2.1 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(JQueryHomeActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Building home from the splash's own intent checks that the handoff yields the full
		// 18-row list.
		JQueryHomeActivity started = Robolectric.buildActivity(JQueryHomeActivity.class, home).setup().get();
		assertEquals(6 + 12, ((ListView) started.findViewById(R.id.list)).getCount());
	}

	@Test
	public void backDuringSplashFinishesAndOpensNothing() {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		// Back is pressed halfway through the two-second wait.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		// Destroying the activity and then letting more than the remaining delay pass shows the
		// pending launch is dropped, not merely late.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
