/*
 * Reports device details for the network layer: an identifier string, the app's version code, and
 * whether the brand is Meizu. getIMei depends on the "show_privacy_tip" preference in SPUtil.
 * While that preference reads true (the default), each call returns a fresh random 16-digit
 * string. Once it reads false, getIMei reads a hardware or Android ID and caches it in a static
 * field.
 */
package com.bribero.networklib.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class DeviceUtils {

    //主机账号类型,安卓永远是2
    public static final int C_TYPE_ANDROID = 2;
    //账号类型,安卓永远是0
    public static final int U_TYPE_FINANCER = 0;

    private static String iMei;

    /**
     * 获取设备的iMEI串号,未同意隐私提示时返回16位随机数
     */
    @SuppressLint("HardwareIds")
    public static String getIMei(Context context) {
        boolean isShowPrivacyTip = SPUtil.getBoolean("show_privacy_tip", true);
        if (isShowPrivacyTip){
            // Shorter results are right-padded with zeros to 16 digits, e.g. 1234 becomes
            // 1234000000000000.
            long vl = Math.round(Math.random()*Math.pow(10,16));
            StringBuilder sb = new StringBuilder(Long.toString(vl));
            while (sb.length() < 16) {
                sb.append("0");
            }
            return sb.toString();
        }
        String tmDevice = "";
        // The cached value is reused only when it is non-empty, so an empty read is retried on the
        // next call.
        if (TextUtils.isEmpty(iMei)){
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // Above API 28 the ANDROID_ID setting replaces getDeviceId; both branches run
                    // only when READ_PHONE_STATE is granted.
                    if (android.os.Build.VERSION.SDK_INT > 28){
                        tmDevice = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else {
                        tmDevice = telephonyManager.getDeviceId();
                    }
                    iMei = tmDevice;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // Runs even after an exception or a missing permission, falling back to
                // ANDROID_ID; this fallback is not cached.
                if (TextUtils.isEmpty(tmDevice)){
                    tmDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
        } else{
            tmDevice = iMei;
        }

        // A 14-character ID gains two zeros and any other ID gains one, e.g. 14 characters become
        // 16 and 16 become 17.
        if (tmDevice.length() == 14){
            tmDevice += "0";
        }

        tmDevice += "0";

        return tmDevice;
    }

    public static String getVersion(Context context) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            if (pi != null) {
                // Returns the integer versionCode as text, or an empty string if the lookup
                // throws.
                version = String.valueOf(pi.versionCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    public static void init(Context context) {

    }

    public static boolean isMeizu() {
        return "Meizu".equals(Build.BRAND);
    }

}
