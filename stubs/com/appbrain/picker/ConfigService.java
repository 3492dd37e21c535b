/*
 * Stand-in for AppBrain's config server: fetch() returns the config last handed to serve(), and
 * throws an IOException while none is served, as an unreachable server would.
 */
package com.appbrain.picker;

import android.content.Context;

import com.appbrain.proto.config.ConfigData;
import com.appbrain.proto.config.Request;

import java.io.IOException;

public final class ConfigService {

	private static final ConfigService instance = new ConfigService();
	private volatile ConfigData served;

	public static ConfigService get(Context context) {
		return instance;
	}

	public void serve(ConfigData config) {
		served = config;
	}

	public ConfigData fetch(Request request) throws IOException {
		ConfigData config = served;
		if (config == null) {
			throw new IOException("config server unreachable");
		}
		return config;
	}

}
