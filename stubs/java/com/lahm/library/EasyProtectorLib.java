// Stand-in for EasyProtector (com.lahm.library.EasyProtectorLib): device integrity checks that
// look at the device for real.
// - Root: a test-keys build, an su binary in a known location or on PATH, or a root manager app.
// - Xposed: the Xposed bridge class, Xposed/Substrate frames on the stack, or their libraries
//   mapped into this process.
// - Emulator: build fingerprint/model/brand/device/product/hardware of known emulators, the
//   ro.kernel.qemu property, or QEMU device files.
package com.lahm.library;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EasyProtectorLib {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/system/su", "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup",
            "/system/xbin/mu", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/cache/su", "/data/su", "/dev/su"};
    private static final String[] ROOT_APPS = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.kingroot.kinguser",
            "com.kingo.root", "com.zhiqupk.root.global", "com.yellowes.su"};
    private static final String[] XPOSED_CLASSES = {
            "de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers"};
    private static final String[] HOOK_MARKS = {
            "de.robv.android.xposed", "com.saurik.substrate", "XposedBridge", "libxposed",
            "libsubstrate", "lspd", "edxp"};
    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd",
            "/system/bin/nox-prop", "/system/bin/ldinit", "/system/bin/microvirtd"};

    private EasyProtectorLib() {
    }

    public static boolean checkIsRoot() {
        return checkIsRoot(null);
    }

    /** With a context, root manager apps installed on the device are looked for as well. */
    public static boolean checkIsRoot(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        String env = System.getenv("PATH");
        if (env != null) {
            for (String dir : env.split(":")) {
                if (!dir.isEmpty() && new File(dir, "su").exists()) return true;
            }
        }
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            for (String pkg : ROOT_APPS) {
                try {
                    pm.getPackageInfo(pkg, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    // Not installed.
                }
            }
        }
        return false;
    }

    public static boolean checkIsXposedExist() {
        for (String name : XPOSED_CLASSES) {
            try {
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                // Absent.
            }
            try {
                Class.forName(name, false, EasyProtectorLib.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                // Absent.
            }
        }
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String cls = e.getClassName();
            if (cls.startsWith("de.robv.android.xposed") || cls.startsWith("com.saurik.substrate")) {
                return true;
            }
        }
        for (String line : readLines("/proc/self/maps")) {
            for (String mark : HOOK_MARKS) {
                if (line.contains(mark)) return true;
            }
        }
        return false;
    }

    /** True on an emulator; the callback hears what was found (or the build looked at). */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        List<String> found = new ArrayList<>();
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String manufacturer = lower(Build.MANUFACTURER);
        String brand = lower(Build.BRAND);
        String device = lower(Build.DEVICE);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        String board = lower(Build.BOARD);

        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("vbox") || fingerprint.contains("/sdk_")
                || fingerprint.contains(":sdk/") || fingerprint.contains("emulator")) {
            found.add("fingerprint=" + Build.FINGERPRINT);
        }
        if (model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")
                || model.startsWith("sdk_gphone") || model.equals("sdk")) {
            found.add("model=" + Build.MODEL);
        }
        if (manufacturer.contains("genymotion")) found.add("manufacturer=" + Build.MANUFACTURER);
        if (brand.startsWith("generic") && device.startsWith("generic")) {
            found.add("brand/device=" + Build.BRAND + "/" + Build.DEVICE);
        }
        if (product.equals("sdk") || product.equals("google_sdk") || product.startsWith("sdk_")
                || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator")) {
            found.add("product=" + Build.PRODUCT);
        }
        if (hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox86")
                || hardware.contains("nox") || hardware.contains("ttvm")) {
            found.add("hardware=" + Build.HARDWARE);
        }
        if (board.contains("nox")) found.add("board=" + Build.BOARD);
        if ("1".equals(systemProperty("ro.kernel.qemu"))) found.add("ro.kernel.qemu=1");
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) found.add("file=" + path);
        }

        if (callback != null) {
            callback.findEmulator(found.isEmpty()
                    ? "fingerprint=" + Build.FINGERPRINT + ", model=" + Build.MODEL + ", hardware=" + Build.HARDWARE
                    : TextUtils.join(", ", found));
        }
        return !found.isEmpty();
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.US);
    }

    private static String systemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    static List<String> readLines(String path) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = r.readLine()) != null) lines.add(line);
        } catch (IOException e) {
            // Unreadable: nothing to look at.
        }
        return lines;
    }
}
