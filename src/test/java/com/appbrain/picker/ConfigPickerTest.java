/*
 * Tests how ConfigPicker loads its config once in the background, shares it with every waiting
 * listener, reloads it once it goes stale, and picks package indexes. AsyncTask work is queued in
 * a list rather than run, so each test decides when a load finishes, and the main looper is idled
 * to deliver results.
 */
package com.appbrain.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import cmn.ResultListener;

import com.appbrain.proto.config.ConfigData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigPickerTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ConfigPicker picker = new ConfigPicker();
	private final List<Runnable> background = new ArrayList<Runnable>();
	private final List<Object> results = new ArrayList<Object>();
	private final ResultListener<Object> listener = results::add;
	private final ConfigData first = new ConfigData(new String[] { "a" }, new int[] { 1 });
	private final ConfigData second = new ConfigData(new String[] { "b" }, new int[] { 1 });

	@Before
	public void holdBackgroundWork() {
		ShadowPausedAsyncTask.overrideExecutor(background::add);
	}

	@After
	public void stopServing() {
		// ConfigService is one shared instance; serving null makes fetch throw again, so one
		// test's config can't leak into the next.
		ConfigService.get(context).serve(null);
	}

	/** Runs the one queued background load, then its delivery on the main thread. */
	private void finishLoad() {
		// Exactly one load must be queued, so two requests made before it ends must not start a
		// second fetch.
		assertEquals(1, background.size());
		background.remove(0).run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listenersWaitForOneLoadThenGetTheConfigAtOnce() {
		ConfigService.get(context).serve(first);
		picker.requestConfig(context, listener);
		picker.requestConfig(context, listener);
		assertTrue(results.isEmpty());
		finishLoad();
		assertEquals(Arrays.asList(first, first), results);

		ConfigService.get(context).serve(second);
		picker.requestConfig(context, listener);
		// Once loaded, the config is handed back at once from memory: the newly served second is
		// not fetched and no load is queued.
		assertSame(first, results.get(2));
		assertTrue(background.isEmpty());
	}

	@Test
	public void failedLoadGivesWaitingListenersNull() {
		picker.requestConfig(context, listener);
		picker.requestConfig(context, listener);
		finishLoad();
		assertEquals(Arrays.asList(null, null), results);
	}

	@Test
	public void staleConfigIsReloadedInBackground() {
		ConfigService.get(context).serve(first);
		picker.requestConfig(context, listener);
		finishLoad();
		ConfigService.get(context).serve(second);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));

		picker.requestConfig(context, listener);
		// A stale config is still handed out at once while the reload runs; only the request after
		// the reload finishes gets second.
		assertSame(first, results.get(1));
		finishLoad();
		picker.requestConfig(context, listener);
		assertSame(second, results.get(2));
	}

	@Test
	public void failedReloadKeepsTheLoadedConfig() {
		ConfigService.get(context).serve(first);
		picker.requestConfig(context, listener);
		finishLoad();
		ConfigService.get(context).serve(null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));

		picker.requestConfig(context, listener);
		finishLoad();
		picker.requestConfig(context, listener);
		// Three firsts: the failed reload neither reaches the listener with null nor replaces the
		// held config.
		assertEquals(Arrays.asList(first, first, first), results);
	}

	@Test
	public void pickSkipsInstalledAndLastPickedAndWeightlessPackages() {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "installed";
		shadowOf(context.getPackageManager()).installPackage(installed);
		// Weights 5, 0, 1, 1: installed is skipped despite its weight and none has weight 0, so
		// only indexes 2 and 3 can be picked.
		ConfigData config = new ConfigData(new String[] { "installed", "none", "a", "b" },
				new int[] { 5, 0, 1, 1 });
		int last = picker.pickIndex(context, config);
		assertTrue(last == 2 || last == 3);
		for (int i = 0; i < 10; i++) {
			int next = picker.pickIndex(context, config);
			// A pick never repeats the previous one, so picks alternate; 5 - last maps 2 to 3 and
			// 3 to 2.
			assertEquals(5 - last, next);
			last = next;
		}
	}

	@Test
	public void pickGivesMinusOneWhenNothingIsLeft() {
		ConfigData config = new ConfigData(new String[] { "a" }, new int[] { 1 });
		// With a single candidate, the second pick finds nothing left once the last pick is
		// excluded.
		assertEquals(0, picker.pickIndex(context, config));
		assertEquals(-1, picker.pickIndex(context, config));
	}
}
