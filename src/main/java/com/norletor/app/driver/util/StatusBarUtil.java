package com.norletor.app.driver.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status- and navigation-bar colours, light (dark-icon) mode and drawing behind a transparent
 * status bar with a view pushed down by the bar's height.
 */
public class StatusBarUtil {

    /** Marks a view that already got the status-bar offset, so it is not added twice. */
    private static final int TAG_OFFSET = -123;

    /**
     * Status bar in color, darkened by alpha (0 = the colour as is, 255 = black).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
    }

    /**
     * Dark status-bar icons, for light backgrounds (Android 6 and later).
     */
    public static void setLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Transparent status bar with dark icons; needOffsetView is pushed below the bar.
     */
    public static void setLightModeAndOffset(Activity activity, View needOffsetView) {
        if (activity == null) {
            return;
        }
        transparentStatusBar(activity);
        setLightMode(activity);
        addMarginTop(needOffsetView);
    }

    public static void setNavigationBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    /**
     * Content (e.g. a header image) drawn behind a status bar shaded by alpha (0 = fully
     * transparent); needOffsetView, if any, is pushed below the bar.
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        if (activity == null) {
            return;
        }
        transparentStatusBar(activity);
        activity.getWindow().setStatusBarColor(Color.argb(clamp(alpha), 0, 0, 0));
        addMarginTop(needOffsetView);
    }

    /**
     * The same as setTranslucentForImageView, for screens whose header lives in a fragment or is
     * added later (a null view is allowed).
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View needOffsetView) {
        setTranslucentForImageView(activity, alpha, needOffsetView);
    }

    /**
     * Fully transparent status bar with the content laid out behind it.
     */
    public static void transparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void addMarginTop(View view) {
        if (view == null || Boolean.TRUE.equals(view.getTag(TAG_OFFSET))) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int offset = getStatusBarHeight(view.getContext());
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += offset;
            view.setLayoutParams(params);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + offset,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        view.setTag(TAG_OFFSET, true);
    }

    private static int darken(int color, int alpha) {
        if (alpha <= 0) {
            return color;
        }
        float keep = 1 - clamp(alpha) / 255f;
        int red = (int) (Color.red(color) * keep + 0.5);
        int green = (int) (Color.green(color) * keep + 0.5);
        int blue = (int) (Color.blue(color) * keep + 0.5);
        return Color.argb(255, red, green, blue);
    }

    private static int clamp(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
