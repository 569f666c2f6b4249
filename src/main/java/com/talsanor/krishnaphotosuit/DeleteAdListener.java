/*
 * Hands a loaded native ad to the delete screen for display; every other callback does nothing.
 */
package com.talsanor.krishnaphotosuit;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class DeleteAdListener implements NativeAdListener {
    final Activity_Delete deleteActivity;

    DeleteAdListener(Activity_Delete out) {
        this.deleteActivity = out;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Identity check drops callbacks for any ad other than the one the screen now holds,
        // including after that field is cleared to null.
        if (this.deleteActivity.nativeAd != null && this.deleteActivity.nativeAd == ad) {
            this.deleteActivity.populateNativeAd(this.deleteActivity.nativeAd);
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
