/*
 * Immutable pair of the time label under a saved image and that image's file path.
 */
package com.talsanor.krishnaphotosuit;

class SavedImageItem {
    final String time;
    final String path;

    SavedImageItem(String time, String path) {
        this.time = time;
        this.path = path;
    }
}
