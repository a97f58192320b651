/*
 * Receives Umeng push callbacks. Custom messages go to PushUtil.checkMessage, and each SDK-built
 * notification also triggers PushUtil.checkSpeech on a new thread. The returned notification and
 * its defaults are left to the SDK.
 */
package com.norletor.app.driver.push;

import android.app.Notification;
import android.content.Context;

import com.norletor.app.driver.util.LogUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class CustomMessageHandler extends UmengMessageHandler {


    /**
     * 处理自定义消息
     */
    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        LogUtils.e("dealWithCustomMessage");
        PushUtil.checkMessage(context, msg);
    }

    /**
     * 创建通知栏
     */
    @Override
    public Notification getNotification(Context context, UMessage msg) {
        LogUtils.e("getNotification");

        // checkSpeech parses the message, posts events and may play audio, so it runs off this
        // callback's thread.
        new Thread(() -> PushUtil.checkSpeech(context, msg)).start();

        return super.getNotification(context, msg);
    }

    /**
     * 通知默认效果
     */
    @Override
    public int getNotificationDefaults(Context context, UMessage msg) {
        LogUtils.e("getNotificationDefaults");
        return super.getNotificationDefaults(context, msg);
    }

}
