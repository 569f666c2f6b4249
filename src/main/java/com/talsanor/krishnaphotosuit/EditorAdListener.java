/*
 * When a Google Mobile Ads ad is closed, calls the editor screen's handler; no other ad event is
 * overridden.
 */
package com.talsanor.krishnaphotosuit;

import com.google.android.gms.ads.AdListener;

class EditorAdListener extends AdListener {
    final Activity_Editor editorActivity;

    EditorAdListener(Activity_Editor out) {
        this.editorActivity = out;
    }

    @Override
    public void onAdClosed() {
        this.editorActivity.handleAdClosed();
    }
}
