/*
 * Background service that takes upload requests through startUploadTask, which tags the start
 * intent with TYPE_UPLOAD; onStartCommand runs uploadTask only for that type and only when the
 * shared static isUploading flag is clear.
 */
package com.norletor.app.driver.widget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class TaskService extends Service {

    private static final String TASK_TYPE = "task_type";

    private static final int TYPE_INIT = 99;//启动

    private static final int TYPE_UPLOAD = 100;//上传

    private static final int TYPE_WIFI = 101;//监测wifi

    /**
     * Static, so it is shared by every start request rather than held per service instance.
     */
    private static boolean isUploading = false;

    public static void startUploadTask(Context context) {
        Intent intent = new Intent(context, TaskService.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TASK_TYPE, TYPE_UPLOAD);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt returns 0 when the key is missing, which matches no task type, so such
                // intents are ignored.
                int taskType = bundle.getInt(TASK_TYPE);
                if (taskType == TYPE_UPLOAD && !isUploading) {
                    isUploading = true;
                    uploadTask();
                    isUploading = false;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void uploadTask() {

    }
}
