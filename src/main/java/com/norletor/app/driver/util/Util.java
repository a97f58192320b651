package com.norletor.app.driver.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.norletor.app.driver.base.MyApplication;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: number formatting, plate-number and mock-location checks,
 * screen sizes, keyboard, clipboard and a few system look-ups.
 */
public class Util {

    /**
     * Mainland plate: province abbreviation, a letter (no I/O), then 5 letters/digits (ordinary)
     * or 6 (new energy). The last character may also be 挂/学/警/港/澳.
     */
    private static final Pattern PLATE_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]"
                    + "[A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    private static final Pattern NUMERIC = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");
    private static final Pattern TWO_DECIMALS = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private static Context appContext() {
        return MyApplication.instance.getApplication();
    }

    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        if (MyApplication.screenWidth > 0) {
            return MyApplication.screenWidth;
        }
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Groups the integer part of a number in thousands, keeping the sign and the decimals as
     * given: "1234567.5" gives "1,234,567.5", "-1000" gives "-1,000", "1.0E7" gives "10,000,000".
     * A null or empty value gives "0"; text that is not a number is returned unchanged.
     */
    public static String addComma(String number) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(number.trim())) {
            return "0";
        }
        String value = number.trim();
        if (!NUMERIC.matcher(value).matches()) {
            try {
                // Scientific notation as produced by Double.toString
                value = new BigDecimal(value).toPlainString();
            } catch (NumberFormatException e) {
                return number;
            }
        }
        String sign = "";
        if (value.startsWith("-") || value.startsWith("+")) {
            sign = value.startsWith("-") ? "-" : "";
            value = value.substring(1);
        }
        String integer = value;
        String fraction = "";
        int dot = value.indexOf('.');
        if (dot >= 0) {
            integer = value.substring(0, dot);
            fraction = value.substring(dot);
        }
        StringBuilder grouped = new StringBuilder();
        int count = 0;
        for (int i = integer.length() - 1; i >= 0; i--) {
            grouped.append(integer.charAt(i));
            if (++count % 3 == 0 && i > 0) {
                grouped.append(',');
            }
        }
        return sign + grouped.reverse() + fraction;
    }

    /**
     * Plate-number format check (see PLATE_NUMBER): "粤B12345" and "粤BD12345" pass; lower-case
     * letters, I/O, a missing province or a wrong length fail. Null fails.
     */
    public static boolean checkPlateNumberFormat(String plateNumber) {
        return plateNumber != null && PLATE_NUMBER.matcher(plateNumber).matches();
    }

    /**
     * A plain number with an optional sign and decimals: "3650", "3650.8", "-2". Null, empty,
     * "1e3", "1,000" and "12a" are not.
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str.trim()).matches();
    }

    /**
     * A non-negative amount with at most two decimals: "10", "10.5", "10.55" pass; "10.555",
     * "-1", ".5", "10." and null fail.
     */
    public static boolean isDouble(String str) {
        return str != null && TWO_DECIMALS.matcher(str.trim()).matches();
    }

    public static boolean isNetUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * True for a repeated tap within 1 s of the last accepted one, which the callers drop; any
     * other tap is accepted and returns false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * "省-市-区 街道" as the address pickers build it gives "市区", e.g. "广东省-深圳市-南山区 科技园"
     * gives "深圳市南山区"; an address without "-" is returned up to its first space. Null gives "".
     */
    public static String getCityAndDis(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String[] parts = address.split("-");
        if (parts.length >= 3) {
            return parts[1].trim() + firstWord(parts[2]);
        }
        if (parts.length == 2) {
            return firstWord(parts[1]);
        }
        return firstWord(address);
    }

    private static String firstWord(String text) {
        String trimmed = text.trim();
        int space = trimmed.indexOf(' ');
        return space > 0 ? trimmed.substring(0, space) : trimmed;
    }

    /**
     * Colours every run of digits in text (e.g. the remaining time "剩余1时20分") with color.
     */
    public static CharSequence setNumColor(String text, int color) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Pie-chart slices ordered by value, largest first; the "其他" (others) slice, if any, stays
     * last. Null values count as 0.
     */
    public static Map<String, Double> sortMap(Map<String, Double> map) {
        Map<String, Double> sorted = new LinkedHashMap<>();
        if (map == null) {
            return sorted;
        }
        List<Map.Entry<String, Double>> entries = new ArrayList<>(map.entrySet());
        Collections.sort(entries, (a, b) -> Double.compare(value(b.getValue()), value(a.getValue())));
        Double others = null;
        for (Map.Entry<String, Double> entry : entries) {
            if ("其他".equals(entry.getKey())) {
                others = entry.getValue();
            } else {
                sorted.put(entry.getKey(), entry.getValue());
            }
        }
        if (map.containsKey("其他")) {
            sorted.put("其他", others);
        }
        return sorted;
    }

    private static double value(Double d) {
        return d == null ? 0 : d;
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Short horizontal shake to point the user at a view (e.g. the unchecked agreement box).
     */
    public static void warningAnim(View view) {
        if (view == null) {
            return;
        }
        TranslateAnimation shake = new TranslateAnimation(0, dip2px(8), 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(3));
        view.startAnimation(shake);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.showToast("复制成功");
        }
    }

    /**
     * Opens the dialer with the customer-service number filled in (the user still presses call).
     */
    public static void contactCustomer(FragmentActivity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("无法拨打电话：" + phone);
        }
    }

    /**
     * Lets every app that can handle the (crop) intent read and write both URIs.
     */
    public static void addurlPram(Activity activity, Intent intent, Uri inputUri, Uri outputUri) {
        List<ResolveInfo> handlers = activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        for (ResolveInfo info : handlers) {
            String packageName = info.activityInfo.packageName;
            if (inputUri != null) {
                activity.grantUriPermission(packageName, inputUri, flags);
            }
            if (outputUri != null) {
                activity.grantUriPermission(packageName, outputUri, flags);
            }
        }
    }

    /**
     * The image behind uri, or null when it cannot be read.
     */
    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Enlarges the touch area of view by the given pixels, inside its parent.
     */
    public static void expandViewTouchArea(View parent, View view, int top, int bottom, int left, int right) {
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.top -= top;
            bounds.bottom += bottom;
            bounds.left -= left;
            bounds.right += right;
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    /**
     * Where to show contentView beside anchor (screen x, y): below the anchor when it fits above
     * the bottom of the screen, otherwise above it; right-aligned with the anchor.
     */
    public static int[] calculatePopWindowPos(View anchor, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchor.getHeight();
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int screenWidth = getScreenWidth();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight;
        windowPos[0] = screenWidth - windowWidth;
        windowPos[1] = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return windowPos;
    }

    /**
     * Bottom of the activity's content area in screen coordinates (the screen height minus the
     * navigation bar, when shown).
     */
    public static int getContentHeight(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null && content.getHeight() > 0) {
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            return location[1] + content.getHeight();
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.bottom > 0 ? frame.bottom : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) info.getLongVersionCode();
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Root folder for the navigation SDK's files: the app's external files folder when storage is
     * mounted, else its internal files folder.
     */
    public static String getSdcardDir() {
        Context context = appContext();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Folder for crash reports ("crash" under getSdcardDir()), created if missing.
     */
    public static String getCrashLogPath() {
        File dir = new File(getSdcardDir(), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Whether location services are on (GPS or network provider enabled).
     */
    public static boolean isLocationOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Mock-location check. True when the last known fix of any enabled provider is marked as coming
     * from a mock provider, or (before Android 6) when "allow mock locations" is on in the developer
     * settings. Providers the app may not read (no permission) are skipped.
     */
    public static boolean isMock(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String allow = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
            if (allow != null && !"0".equals(allow)) {
                return true;
            }
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        List<String> providers = manager.getProviders(true);
        if (providers == null) {
            return false;
        }
        for (String provider : providers) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && isMockLocation(location)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether one fix comes from a mock (test) provider.
     */
    private static boolean isMockLocation(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return location.isMock();
        }
        return location.isFromMockProvider();
    }

    /**
     * Whether this app's process is in the foreground (a screen of it is visible).
     */
    public static boolean isRunForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a service of this app with the given class name is running.
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || TextUtils.isEmpty(className)) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            if (service.service != null && className.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
