/*
 * One object is both the delete button's listener and the dialog's Yes handler. The view click
 * builds and shows the dialog; the dialog click removes the file and finishes the screen.
 */
package com.talsanor.krishnaphotosuit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.lib.common.SharedState;

import java.io.File;

// Asks before deleting the image; Yes deletes it and closes the screen.
class DeleteClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final Activity_Delete deleteActivity;

    DeleteClickListener(Activity_Delete out) {
        this.deleteActivity = out;
    }

    @Override
    public void onClick(View v) {
        // A new builder is stored on the activity on every tap, replacing the previous one.
        this.deleteActivity.dialogBuilder = new AlertDialog.Builder(this.deleteActivity);
        // No gets a null listener, so it only dismisses the dialog.
        this.deleteActivity.dialogBuilder.setMessage("Delete this image?")
                .setPositiveButton("Yes", this).setNegativeButton("No", null).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the file at SharedState.imagePath; the result of delete is not checked, so the
        // screen finishes either way.
        new File(SharedState.imagePath).delete();
        this.deleteActivity.finish();
    }
}
