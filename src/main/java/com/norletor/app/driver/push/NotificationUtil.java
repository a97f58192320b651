package com.norletor.app.driver.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.callback.Function;
import com.norletor.app.driver.widget.CommonDialog;

/**
 * Checks that the app may post notifications before a notification feature is switched on.
 */
public class NotificationUtil {

    /**
     * Runs onEnabled at once when notifications are allowed. Otherwise asks the user to allow them
     * in the system settings: "去设置" opens the app's notification settings, "取消" stays here;
     * both run onDisabled, because the feature cannot work until the user has allowed
     * notifications and switches it on again.
     */
    public static void checkAndToSet(Activity activity, Function onEnabled, Function onDisabled) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            if (onEnabled != null) {
                onEnabled.call();
            }
            return;
        }
        new CommonDialog.Builder(activity)
                .setDialogTitle("通知权限未开启")
                .setDialogContent("开启通知后才能收到消息提醒，是否前往设置开启？")
                .setPositiveButton("去设置", (dialog, which) -> {
                    openNotificationSettings(activity);
                    if (onDisabled != null) {
                        onDisabled.call();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (onDisabled != null) {
                        onDisabled.call();
                    }
                })
                .create();
    }

    private static void openNotificationSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Some systems have no notification settings page; fall back to the app details page.
            LogUtils.e("open notification settings failed", e);
            try {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            } catch (Exception ignored) {
            }
        }
    }
}
