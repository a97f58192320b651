/*
 * Logs the outcome of device registration with the Umeng push service: the device token on
 * success, or both failure strings otherwise.
 */
package com.norletor.app.driver.push;

import com.norletor.app.driver.util.LogUtils;
import com.umeng.message.IUmengRegisterCallback;

/**
 * deviceToken推送注册回调
 */
public class CustomPushRegisterCallback implements IUmengRegisterCallback {
    @Override
    public void onSuccess(String deviceToken) {
        LogUtils.e("注册成功：deviceToken：-------->  " + deviceToken);
    }

    @Override
    public void onFailure(String s, String s1) {
        LogUtils.e("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
    }
}
