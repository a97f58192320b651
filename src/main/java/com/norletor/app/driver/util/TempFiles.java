package com.norletor.app.driver.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The compressed copies of pictures being uploaded. They are deleted once no upload that was
 * started is still running, so two uploads in flight keep both files until both have answered.
 */
public class TempFiles {
    private final List<File> files = new ArrayList<>();
    private int pending = 0;

    /** The upload of file starts. */
    public void add(File file) {
        files.add(file);
        pending++;
    }

    /** An upload has answered, with success or failure; after the last one the files are deleted. */
    public void done() {
        if (pending > 0) {
            pending--;
        }
        if (pending > 0) {
            return;
        }
        for (File f : files) {
            f.delete();
        }
        files.clear();
    }
}
