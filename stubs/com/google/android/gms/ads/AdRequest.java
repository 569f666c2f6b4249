// Stand-in for the interstitial ad service's request.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public Builder tagForChildDirectedTreatment(boolean tag) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
