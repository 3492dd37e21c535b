/*
 * Stand-in for the AppBrain SDK's ConfigData message: package names, each with its weight.
 */
package com.appbrain.proto.config;

public final class ConfigData {

	private final String[] packageNames;
	private final int[] weights;

	public ConfigData(String[] packageNames, int[] weights) {
		this.packageNames = packageNames;
		this.weights = weights;
	}

	public int size() {
		return packageNames.length;
	}

	public String getPackageName(int index) {
		return packageNames[index];
	}

	public int getWeight(int index) {
		return weights[index];
	}

}
