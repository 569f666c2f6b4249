/*
 * Opens the delete screen for the tapped saved image and passes its path in the imgPath extra,
 * which that screen reads to load the file.
 */
package com.talsanor.krishnaphotosuit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SavedItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Creation creationActivity;

    SavedItemClickListener(Activity_Creation out) {
        this.creationActivity = out;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the grid's adapter holding SavedImageItem entries.
        SavedImageItem item = (SavedImageItem) parent.getItemAtPosition(position);
        Intent intent = new Intent(this.creationActivity, Activity_Delete.class);
        intent.putExtra("imgPath", item.path);
        this.creationActivity.startActivity(intent);
    }
}
