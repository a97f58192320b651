/* Stand-in for the Baidu Map SDK's SDKInitializer (the native map engine is not rebuilt): keeps the
 * application context the other stand-ins read resources and the Geocoder from, and the privacy,
 * coordinate type and HTTPS settings it is given. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;
    private static boolean httpsEnable = true;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
        remember(context);
    }

    public static void initialize(Context context) {
        remember(context);
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static void setHttpsEnable(boolean enable) {
        httpsEnable = enable;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    public static boolean isHttpsEnable() {
        return httpsEnable;
    }

    /** The application context given to initialize or setAgreePrivacy, or null before either. */
    public static Context getContext() {
        return appContext;
    }

    private static void remember(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
