/*
 * Front end for logging. Each level method derives a tag from the calling class, method and line,
 * and hands the tag and message to print. print always passes them to LogCacheHelper and runs the
 * deferred android.util.Log call only while isDebug is true.
 */
package com.norletor.app.driver.util;

import android.text.TextUtils;
import android.util.Log;

import com.bribero.networklib.util.LogCacheHelper;

public class LogUtils {

    private LogUtils() {
    }

    /**
     * 是否开启debug
     */
    private static boolean isDebug = true;

    /**
     * A null or empty prefix leaves the tag without a prefix.
     */
    public static String customTagPrefix = "ly_log";

    public static void isDebug(boolean flag) {
        isDebug = flag;
    }

    private static String generateTag() {
        // Frame 0 is generateTag and frame 1 the public level method, so frame 2 is its caller.
        // This holds only while generateTag is called directly from those methods.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(L:%d)";
        String callerClazzName = caller.getClassName();
        // Drops the package, so an anonymous class inside LocationUtil yields "LocationUtil$1" and
        // the tag becomes "ly_log:LocationUtil$1.onReceiveLocation(L:n)".
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":" + tag;
        return tag;
    }

    public static void d(String content) {
        String tag = generateTag();

        print(tag, content, () -> Log.d(tag, content));
    }

    public static void d(String content, Throwable tr) {
        String tag = generateTag();

        print(tag, content, () -> Log.d(tag, content, tr));
    }

    public static void e(String content) {
        String tag = generateTag();

        print(tag, content, () -> Log.e(tag, content));
    }

    public static void e(String content, Throwable tr) {
        String tag = generateTag();

        print(tag, content, () -> Log.e(tag, content, tr));
    }

    public static void i(String content) {
        String tag = generateTag();

        print(tag, content, () -> Log.i(tag, content));
    }

    public static void i(String content, Throwable tr) {
        String tag = generateTag();

        print(tag, content, () -> Log.i(tag, content, tr));
    }

    public static void v(String content) {
        String tag = generateTag();

        print(tag, content, () -> Log.v(tag, content));
    }

    public static void v(String content, Throwable tr) {
        String tag = generateTag();

        print(tag, content, () -> Log.v(tag, content, tr));
    }

    public static void w(String content) {
        String tag = generateTag();

        print(tag, content, () -> Log.w(tag, content));
    }

    public static void w(String content, Throwable tr) {
        String tag = generateTag();

        print(tag, content, () -> Log.w(tag, content, tr));
    }

    public static void w(Throwable tr) {
        String tag = generateTag();

        // With no message given, the cached content is tr.toString().
        print(tag, tr.toString(), () -> Log.w(tag, tr));
    }

    public static void wtf(String content) {
        String tag = generateTag();

        print(tag, content, () -> Log.wtf(tag, content));
    }

    public static void wtf(String content, Throwable tr) {
        String tag = generateTag();

        print(tag, content, () -> Log.wtf(tag, content, tr));
    }

    public static void wtf(Throwable tr) {
        String tag = generateTag();

        print(tag, tr.toString(), () -> Log.wtf(tag, tr));
    }

    private interface Callback {
        void call();
    }

    /**
     * Caching happens before the debug check, so the cache receives every message whatever isDebug
     * is.
     */
    private static void print(String tag, String content, Callback callback) {
        //输入到缓存
        LogCacheHelper.getInstance().log(tag, content);
        if (!isDebug) {
            return;
        }
        callback.call();
    }

}
