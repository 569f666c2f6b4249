/*
 * Suit thumbnail handler: stores its fixed index in currentIndex before calling showSuit, so the
 * current index and the shown suit agree; for example, the third thumbnail gives index 2 and
 * big_suit_3.
 */
package com.talsanor.krishnaphotosuit;

import android.view.View;

class SuitSelector implements View.OnClickListener {
    final Activity_Adjust_Face adjustActivity;
    final int index;

    SuitSelector(Activity_Adjust_Face out, int index) {
        this.adjustActivity = out;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.adjustActivity.currentIndex = this.index;
        this.adjustActivity.showSuit(this.index);
    }
}
