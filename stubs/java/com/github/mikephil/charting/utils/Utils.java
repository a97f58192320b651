// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.utils.Utils): dp conversion.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;

public final class Utils {
    /**
     * Works before init here; the library returns values unconverted until init is called.
     */
    private static float sDensity = Resources.getSystem().getDisplayMetrics().density;

    private Utils() {
    }

    public static void init(Context context) {
        sDensity = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * sDensity;
    }

    public static float convertPixelsToDp(float px) {
        return px / sDensity;
    }
}
