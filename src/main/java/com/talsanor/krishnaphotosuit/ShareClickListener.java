/*
 * Share button on the delete screen: sets SharedState.shareFlag to 1, opens the share screen, then
 * asks the activity to show its interstitial.
 */
package com.talsanor.krishnaphotosuit;

import android.content.Intent;
import android.view.View;
import com.lib.common.SharedState;

class ShareClickListener implements View.OnClickListener {
    final Activity_Delete deleteActivity;

    ShareClickListener(Activity_Delete out) {
        this.deleteActivity = out;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed; if startActivity throws, shareFlag stays 1 and no
        // interstitial is shown.
        try {
            SharedState.shareFlag = 1;
            Intent intent = new Intent(this.deleteActivity, Activity_Share.class);
            this.deleteActivity.startActivity(intent);
            // The interstitial is requested only after the share screen has been asked to start.
            this.deleteActivity.showInterstitial();
        } catch (Exception e) {

        }
    }
}
