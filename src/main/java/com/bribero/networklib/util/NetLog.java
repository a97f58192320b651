package com.bribero.networklib.util;

import android.util.Log;

/**
 * The network library's log, written only in debug builds.
 */
public class NetLog {
    private static boolean debug;
    private static String tag = "NetLog";

    public static void init(boolean isDebug, String logTag) {
        debug = isDebug;
        tag = logTag;
    }

    public static void e(String msg) {
        if (debug) Log.e(tag, msg);
    }
}
