/*
 * isNetworkConnected wraps isNetworkAvailable and adds a log line when offline. Neither method
 * throws on a null context or a missing ConnectivityManager; both return false instead.
 */
package com.bribero.networklib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state from the ConnectivityManager.
 */
public class NetUtil {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is active but still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * Logs when a request starts without a connection.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = isNetworkAvailable(context);
        if (!connected) NetLog.e("no network connection");
        return connected;
    }
}
