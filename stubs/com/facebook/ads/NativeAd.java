// Stand-in for the native ad service's native ad: it loads at once and shows plain labels.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
	private final String placementId;
	private NativeAdListener listener;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		// Reports success at once within loadAd; the real service fetches over the network and
		// calls back later.
		listener.onAdLoaded(this);
	}

	public void unregisterView() {
	}

	public String getAdvertiserName() {
		return "Ad " + placementId;
	}

	public String getAdBodyText() {
		return "Ad body";
	}

	public String getAdSocialContext() {
		return "Ad social context";
	}

	public String getAdCallToAction() {
		return "Open";
	}

	public String getSponsoredTranslation() {
		return "Sponsored";
	}

	public boolean hasCallToAction() {
		return true;
	}

	public void registerViewForInteraction(View view, MediaView media, AdIconView icon,
			List<View> clickableViews) {
	}
}
