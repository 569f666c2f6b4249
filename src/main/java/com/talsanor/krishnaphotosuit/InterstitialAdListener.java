/*
 * When the delete screen's interstitial is closed, asks the activity to load the next one so a
 * fresh ad is ready.
 */
package com.talsanor.krishnaphotosuit;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Activity_Delete deleteActivity;

    InterstitialAdListener(Activity_Delete out) {
        this.deleteActivity = out;
    }

    @Override
    public void onAdClosed() {
        this.deleteActivity.loadInterstitial();
    }
}
