// Stand-in for the native ad service's ad listener.
package com.facebook.ads;

public interface NativeAdListener {
	void onAdLoaded(Ad ad);

	void onError(Ad ad, AdError error);

	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);

	void onMediaDownloaded(Ad ad);
}
