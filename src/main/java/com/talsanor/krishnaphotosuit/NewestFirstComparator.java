/*
 * Orders files newest first by comparing the second file's modified time with the first's; for
 * example, times 1700 and 1000 put 1700 first.
 */
package com.talsanor.krishnaphotosuit;

import java.io.File;
import java.util.Comparator;

class NewestFirstComparator implements Comparator<File> {
    final Activity_Creation creationActivity;

    NewestFirstComparator(Activity_Creation out) {
        this.creationActivity = out;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
