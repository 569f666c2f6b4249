package com.talsanor.krishnaphotosuit;

import com.facebook.ads.a_2;
import com.facebook.ads.as;
import com.facebook.ads.h;

class NativeAdListener implements as {
    final Activity_Creation creationActivity;

    NativeAdListener(Activity_Creation out) {
        this.creationActivity = out;
    }

    @Override
    public void a(a_2 ad) {
        if (this.creationActivity.nativeAd != null && this.creationActivity.nativeAd == ad) {
            this.creationActivity.populateNativeAd(this.creationActivity.nativeAd);
        }
    }

    @Override
    public void a(a_2 ad, h error) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
