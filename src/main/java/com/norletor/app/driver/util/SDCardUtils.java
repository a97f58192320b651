package com.norletor.app.driver.util;

import android.content.Context;
import android.os.Environment;

import com.norletor.app.driver.base.MyApplication;

import java.io.File;

/**
 * Where the app keeps downloaded files (e.g. the update apk).
 */
public class SDCardUtils {

    /**
     * The app's folder on external storage when it is mounted, else its internal files folder.
     * Both need no storage permission and are shared through the FileProvider.
     */
    public static String getSDCardBaseDir() {
        Context context = MyApplication.instance.getApplication();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
