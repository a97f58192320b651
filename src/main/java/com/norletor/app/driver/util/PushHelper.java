package com.norletor.app.driver.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.norletor.app.driver.push.CustomMessageHandler;
import com.norletor.app.driver.push.CustomNotificationClickHandler;
import com.norletor.app.driver.push.CustomPushRegisterCallback;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * Registers the device with Umeng push and hands incoming messages and notification taps to the
 * app's push package (CustomMessageHandler, CustomNotificationClickHandler).
 * <p>
 * The Umeng app key, message secret and channel are read from the manifest meta-data
 * UMENG_APPKEY, UMENG_MESSAGE_SECRET and UMENG_CHANNEL; without an app key push stays off.
 */
public class PushHelper {

    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        Bundle meta = metaData(app);
        String appKey = meta == null ? null : meta.getString("UMENG_APPKEY");
        if (TextUtils.isEmpty(appKey)) {
            LogUtils.e("Umeng push: no UMENG_APPKEY in the manifest, push is off");
            return;
        }
        String secret = meta.getString("UMENG_MESSAGE_SECRET");
        String channel = meta.getString("UMENG_CHANNEL", "default");
        try {
            UMConfigure.init(app, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, secret);
            PushAgent pushAgent = PushAgent.getInstance(app);
            pushAgent.setMessageHandler(new CustomMessageHandler());
            pushAgent.setNotificationClickHandler(new CustomNotificationClickHandler());
            pushAgent.register(new CustomPushRegisterCallback());
            initialized = true;
        } catch (RuntimeException | LinkageError e) {
            // The push SDK needs its native services; where they are missing the app runs without
            // push rather than failing at start.
            LogUtils.e("Umeng push init failed: " + e);
        }
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
