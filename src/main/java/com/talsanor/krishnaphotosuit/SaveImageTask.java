package com.talsanor.krishnaphotosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.lib.common.SharedState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Saves the face over the suit as a new PNG in DCIM/<app_name>/saved/, then opens the editor.
class SaveImageTask extends AsyncTask<Void, Void, String> {
    final Activity_Adjust_Face adjustActivity;
    private Bitmap image;

    SaveImageTask(Activity_Adjust_Face out) {
        this.adjustActivity = out;
    }

    @Override
    protected void onPreExecute() {
        // Views are drawn on the UI thread; only the file is written in the background.
        image = this.adjustActivity.captureView(this.adjustActivity.mainFrame);
    }

    @Override
    protected String doInBackground(Void... params) {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/"
                + this.adjustActivity.getString(R.string.app_name) + "/saved");
        folder.mkdirs();
        File file = new File(folder, "suit_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null) {
            SharedState.imagePath = path;
            this.adjustActivity.startActivity(new Intent(this.adjustActivity, Activity_Editor.class));
        }
    }
}
