/*
 * Handles custom notification click actions by letting the Umeng base class run first, then
 * parsing the message payload and routing it through PushUtil.checkAction.
 */
package com.norletor.app.driver.push;

import android.content.Context;

import com.norletor.app.driver.util.LogUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 点击通知消息
 */
public class CustomNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);
        LogUtils.e("dealWithCustomAction");

        PushUtil.checkAction(context, PushUtil.getPushData(msg));
    }

}
