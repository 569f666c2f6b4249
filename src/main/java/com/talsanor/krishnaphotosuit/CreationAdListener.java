/*
 * Native ad listener for the creations screen: a finished load is handed to the activity for
 * display, while errors, clicks, impressions and media downloads are ignored.
 */
package com.talsanor.krishnaphotosuit;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class CreationAdListener implements NativeAdListener {
    final Activity_Creation creationActivity;

    CreationAdListener(Activity_Creation out) {
        this.creationActivity = out;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The view is filled only if the loaded ad is still the one the activity holds, so a
        // callback for a replaced ad is dropped.
        if (this.creationActivity.nativeAd != null && this.creationActivity.nativeAd == ad) {
            this.creationActivity.populateNativeAd(this.creationActivity.nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
