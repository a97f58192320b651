/*
 * Writes tagged log lines to a new timestamp-named file under the app's files directory at
 * log/lyzs, one file per initialization. init opens a shared static FileWriter, log appends each
 * line on its own thread, and exit closes the writer and clears the init flag. A call to log with
 * no open writer re-runs init with the context saved earlier and drops that message.
 */
package com.bribero.networklib.util;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;


public class LogCacheHelper {

    private static volatile LogCacheHelper instance;
    private static FileWriter fileWriter;
    private static boolean isInit = false;
    private static Context context;
    public static String currentFileName;

    public static LogCacheHelper getInstance(){
        if (null == instance){
            synchronized (LogCacheHelper.class){
                if (null == instance){
                    instance = new LogCacheHelper();
                }
            }
        }

        return instance;
    }

    public static void init(Context mContext){
        if (isInit){
            return;
        }

        if (null == mContext){
            return;
        }

        // isInit is set before the file work, so even if mkdirs or opening the file fails,
        // re-entry stays blocked until log resets the flag.
        isInit = true;
        context = mContext;

        String appHome = mContext.getFilesDir().getAbsolutePath()+"/log/lyzs";

        File file = new File(appHome);
        if (!file.exists()){
            file.mkdirs();
        }

        // Millisecond timestamp names make each init write a fresh file rather than append to an
        // old one.
        currentFileName = System.currentTimeMillis()+".log";
        File file1 = new File(appHome+ File.separator+currentFileName);
        if (!file1.exists()){
            try {
                file1.createNewFile();
            }catch (IOException ex){
                ex.printStackTrace();
            }
        }

        if (file1.exists()){
            try {
                fileWriter = new FileWriter(file1);
                fileWriter.write("lyzs_driver log:\n");
                fileWriter.flush();
            }catch (IOException ex){
                ex.printStackTrace();
            }
        }
    }

    public void initAgain(){
        init(context);
    }

    public void log(String tag,String msg){
        if (null == fileWriter){
            // 写入器不可用时重新初始化,本条日志丢弃
            isInit = false;
            initAgain();
            return;
        }
        // Capturing the writer keeps the thread on this writer even if exit nulls the field
        // meanwhile; the write order across threads is not fixed.
        final FileWriter writer = fileWriter;
        new Thread(() -> {
            try {
                writer.append(String.format("%s : %s\n",tag,msg));
                writer.flush();
            }catch (IOException ex){
                ex.printStackTrace();
            }
        }).start();
    }

    public void exit(){
        if (null != fileWriter){
            isInit = false;
            try {
                fileWriter.close();
            }catch (IOException e){
                e.printStackTrace();
            }
            fileWriter = null;
        }
    }

}
