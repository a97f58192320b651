// Stand-in for EasyProtector (com.lahm.library.VirtualApkCheckUtil): detects a second copy of the
// app (multi-open / app cloning). The first check binds an abstract local socket named after the
// app and keeps it for the life of the process: if another process already holds the name, a
// second copy is running. The memory map is also looked at for the code of known cloning apps,
// inside which a cloned app runs.
package com.lahm.library;

import android.net.LocalServerSocket;
import android.util.Log;

import java.io.IOException;

public final class VirtualApkCheckUtil {
    private static final String TAG = "VirtualApkCheckUtil";
    private static final String[] CLONING_APPS = {
            "com.lbe.parallel", "com.excelliance.dualaid", "com.lody.virtual", "com.qihoo.magic",
            "com.dual.space", "com.ludashi.dualspace", "com.bly.dkplat", "com.dkmodel",
            "com.doubleagent", "io.va.exposed", "com.polestar.clone", "com.parallel.space",
            "com.jiubang.commerce.gomultiple", "info.cloneapp.mochat.in.goast", "com.oasisfeng.island"};

    private static VirtualApkCheckUtil sInstance;

    private LocalServerSocket mSocket;
    private String mSocketName;

    private VirtualApkCheckUtil() {
    }

    public static synchronized VirtualApkCheckUtil getSingleInstance() {
        if (sInstance == null) sInstance = new VirtualApkCheckUtil();
        return sInstance;
    }

    /** True when another copy of the app is running, or the app runs inside a cloning app. */
    public synchronized boolean checkByCreateLocalServerSocket(String uniqueMsg, VirtualCheckCallback callback) {
        boolean suspect = false;
        if (mSocket == null || !uniqueMsg.equals(mSocketName)) {
            try {
                mSocket = new LocalServerSocket(uniqueMsg);
                mSocketName = uniqueMsg;
            } catch (IOException e) {
                // The name is bound already: by another process running this app.
                suspect = true;
            } catch (RuntimeException | LinkageError e) {
                // No local sockets here: only the memory map check below applies.
                Log.w(TAG, "local socket unavailable", e);
            }
        }
        if (!suspect) suspect = mapsShowCloningApp();
        if (suspect && callback != null) callback.findSuspect();
        return suspect;
    }

    private static boolean mapsShowCloningApp() {
        for (String line : EasyProtectorLib.readLines("/proc/self/maps")) {
            if (!line.contains("/data/")) continue;
            for (String pkg : CLONING_APPS) {
                if (line.contains("/" + pkg)) return true;
            }
        }
        return false;
    }
}
