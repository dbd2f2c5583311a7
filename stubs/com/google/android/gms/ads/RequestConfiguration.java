/* Stand-in for the Google Mobile Ads client: a request configuration (test device ids are ignored). */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

	private RequestConfiguration() {
	}

	public static class Builder {

		public Builder() {
		}

		public Builder setTestDeviceIds(List<String> testDeviceIds) {
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration();
		}
	}
}
