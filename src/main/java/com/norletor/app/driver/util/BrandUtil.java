package com.norletor.app.driver.util;

import android.os.Build;
import android.view.Window;

/**
 * Work-arounds for phone makers' display settings.
 */
public class BrandUtil {

    /**
     * Keeps the system's dark mode (and brands' "colour inversion" of apps) from inverting the
     * app's light screens: force-dark is switched off for the window (Android 10 and later).
     */
    public static void resetNegative(Window window) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.getDecorView().setForceDarkAllowed(false);
        }
    }
}
