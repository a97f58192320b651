package com.norletor.app.driver.baidumap;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Small helpers of the map and track code.
 */
public class CommonUtil {

    /**
     * Name of the process this code runs in (e.g. the package name for the main process, or
     * "com.baidu.track:remote" in the trace SDK's process). Null when it cannot be found.
     */
    public static String getCurProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * True for the 0,0 point a location fix reports when it has no position, i.e. both
     * coordinates within 0.000001 of zero.
     */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return Math.abs(latitude) < 0.000001 && Math.abs(longitude) < 0.000001;
    }
}
