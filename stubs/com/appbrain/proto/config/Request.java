/*
 * Stand-in for the AppBrain SDK's config Request message, which carries no fields here.
 */
package com.appbrain.proto.config;

public final class Request {

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder {

		public Request build() {
			return new Request();
		}

	}

}
