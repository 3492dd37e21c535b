package com.appbrain.picker;

import android.content.Context;
import android.os.SystemClock;

import cmn.LoadTask;
import cmn.Packages;
import cmn.ResultListener;

import com.appbrain.proto.config.ConfigData;
import com.appbrain.proto.config.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class ConfigPicker {

	private static ConfigPicker instance;
	private ConfigData config;

	private final Random random = new Random();
	/**
	 * Long.MIN_VALUE marks "never loaded", so the first staleness check in requestConfig always
	 * triggers a load.
	 */
	private long lastLoadTime = Long.MIN_VALUE;
	private LoadTask loadTask;
	private String lastPicked;
	private final List<ResultListener> pendingCallbacks = new ArrayList<ResultListener>();

	public static ConfigPicker getInstance() {
		if (instance == null) {
			instance = new ConfigPicker();
		}
		return instance;
	}

	private void loadConfig(final Context context) {
		// At most one load runs at a time; calls made while loading only add their callbacks to
		// the pending list.
		if (loadTask == null) {
			loadTask = new LoadTask() {

				private ConfigData fetch() {
					try {
						return ConfigService.get(context).fetch(Request.newBuilder().build());
					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}
				}

				@Override
				protected final Object doInBackground() {
					return fetch();
				}

				@Override
				protected final void onPostExecute(Object result) {
					ConfigData c = (ConfigData) result;
					long now = SystemClock.elapsedRealtime();
					if (c == null) {
						// The load failed. We keep any earlier config and try again in 5 minutes.
						lastLoadTime = now - 900000L + 300000L;
					} else {
						config = c;
						lastLoadTime = now;
					}
					loadTask = null;
					// Waiting listeners receive null when the load failed.
					for (ResultListener cb : pendingCallbacks) {
						cb.onResult(c);
					}
					pendingCallbacks.clear();
				}
			}.execute();
		}
	}

	/**
	 * Pick a random package name based on weights where packages are in the
	 * given list, but only those which are not currently installed and not
	 * picked last time.
	 * 
	 * @return the index of the picked package from the original config. Returns
	 *         -1 if there is no package to pick.
	 */
	public final int pickIndex(Context context, ConfigData config) {
		Set<Integer> possiblePackages = new HashSet<Integer>();
		// Add those which are not currently installed
		for (int i = 0; i < config.size(); i++) {
			String packageName = config.getPackageName(i);
			// Only add if we have not picked it last and its not installed
			if (!packageName.equals(lastPicked)
					&& !Packages.isInstalled(context, packageName)) {
				possiblePackages.add(i);
			}
		}
		// If there is some possible, pick randomly
		if (!possiblePackages.isEmpty()) {
			int totalWeight = 0;
			for (int index : possiblePackages) {
				totalWeight += config.getWeight(index);
			}
			// nextInt throws if totalWeight is zero or negative, so the candidate weights must sum
			// to a positive value.
			int pick = random.nextInt(totalWeight);
			for (int index : possiblePackages) {
				int weight = config.getWeight(index);
				// Each weight takes its share of the range, e.g. weights 2 and 3 give picks 0 to 1
				// for the first and 2 to 4 for the second.
				pick -= weight;
				if (pick < 0) {
					lastPicked = config.getPackageName(index);
					return index;
				}
			}
		}
		// Nothing to pick, return -1
		return -1;
	}

	/**
	 * Requests config data. The listener gets the current config right away
	 * if one is loaded, otherwise once the background load finishes. A stale
	 * config triggers a reload in the background.
	 */
	public final void requestConfig(Context context, ResultListener cb) {
		if (config == null) {
			if (cb != null) {
				pendingCallbacks.add(cb);
			}
			// No config is loaded yet, the listener waits for the load
			loadConfig(context);
		} else {
			// A config older than 15 minutes is reloaded, but the listener still gets the current
			// one immediately.
			if (lastLoadTime < SystemClock.elapsedRealtime() - 900000L) {
				// Trigger loading in background
				loadConfig(context);
			}
			if (cb != null) {
				cb.onResult(config);
			}
		}
	}

}
