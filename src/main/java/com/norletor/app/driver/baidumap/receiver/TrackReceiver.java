package com.norletor.app.driver.baidumap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.norletor.app.driver.util.LogUtils;

/**
 * Keeps track recording alive while the screen is off. Registered by MyApplication once the
 * trace service has started, for screen off/on, unlock and the trace SDK's GPS status broadcast.
 * Screen off takes the partial wake lock it is given, so the CPU keeps gathering and uploading
 * points; screen on or unlock gives it back.
 */
public class TrackReceiver extends BroadcastReceiver {

    private static final String ACTION_GPS_STATUS = "com.baidu.trace.action.GPS_STATUS";

    private final PowerManager.WakeLock wakeLock;

    public TrackReceiver(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_SCREEN_OFF:
                if (wakeLock != null && !wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
                break;
            case Intent.ACTION_SCREEN_ON:
            case Intent.ACTION_USER_PRESENT:
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
                break;
            case ACTION_GPS_STATUS:
                LogUtils.e("trace GPS status: " + intent.getExtras());
                break;
            default:
                break;
        }
    }
}
