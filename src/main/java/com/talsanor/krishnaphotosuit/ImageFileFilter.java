/*
 * Accepts only regular files whose lower-cased name ends in .png, .jpg or .jpeg; for example
 * PHOTO.JPG passes, while notes.txt and folders do not.
 */
package com.talsanor.krishnaphotosuit;

import java.io.File;
import java.io.FileFilter;

class ImageFileFilter implements FileFilter {
    final Activity_Creation creationActivity;

    ImageFileFilter(Activity_Creation out) {
        this.creationActivity = out;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile()
                && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
