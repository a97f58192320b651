/*
 * Replaces the default uncaught-exception handler so that a crash shows a short toast, writes a
 * text crash log, and kills the process after one second. init must be called on the instance to
 * take effect. It saves the previous default handler, which runs only when handleException returns
 * false, that is, for a null throwable.
 */
package com.norletor.app.driver.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Toast;

import com.norletor.app.driver.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UnCrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "UnCeHandler";
    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    //CrashHandler实例
    private static UnCrashHandler INSTANCE;
    //程序的Context对象
    MyApplication application;

    public UnCrashHandler(MyApplication application) {
        this.application = application;
    }


    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static UnCrashHandler getInstance(MyApplication application) {
        // Not synchronized; the application from the first call is kept and later arguments are
        // ignored.
        if (INSTANCE == null) {
            INSTANCE = new UnCrashHandler(application);
        }
        return INSTANCE;
    }

    public void init() {
        // The previous handler is saved before this one is installed, so uncaughtException can
        // still hand off to it.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns true for any non-null throwable, so the saved handler runs only
        // for null.
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            //睡眠1秒后结束进程
            try {
                // The one-second sleep gives the toast thread time to show before the process is
                // killed.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 自定义错误处理,弹出Toast并保存错误日志
     *
     * @return true:处理了该异常信息; false:没有处理该异常消息
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Toast needs a Looper on its thread, so a new thread prepares one and loops until the
        // process is killed.
        new Thread() {
            public void run() {
                Looper.prepare();
                Toast.makeText(
                        application.getApplication().getApplicationContext(),
                        "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();
        //保存错误日志到文件
        saveCrashInfoToFile(ex);
        return true;
    }

    /**
     * 保存错误信息到文件中
     *
     * @return 文件路径，保存失败时为null
     */
    private String saveCrashInfoToFile(Throwable ex) {
        // These stay null when the package lookup fails and then print as "null" in the log and
        // the file name.
        String packageName = null;
        String versionName = null;
        String versionCode = null;
        String currentTime = null;
        try {
            PackageInfo packageInfo = application.getApplication().getApplicationContext().getPackageManager().getPackageInfo(application.getApplication().getApplicationContext().getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                packageName = packageInfo.packageName;
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode + "";
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        StringBuffer sb = new StringBuffer(">>>>>crash log start>>>>\n");
        sb.append(">>>>>packageName:" + packageName + "\n");
        sb.append(">>>>>versionName:" + versionName + "\n");
        sb.append(">>>>>versionCode:" + versionCode + "\n");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = System.currentTimeMillis();
        currentTime = sdf.format(new Date(timestamp));
        sb.append(">>>>>currentTime:" + currentTime + "\n");
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Appends the stack trace of each nested cause in turn until getCause returns null.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        sb.append(">>>>>crash log end>>>>>");
        try {
            // The name is currentTime, an underscore, versionName, then "_crash.txt". Any write
            // failure is swallowed and null is returned; handleException ignores the returned
            // path.
            File file = new File(Util.getCrashLogPath(), currentTime + "_" + versionName + "_crash.txt");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(sb.toString().getBytes());
            fos.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
        }
        return null;
    }


}
