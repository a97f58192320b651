/*
 * Entry point for WeChat payment, which only shows a "WeChat pay not open" toast and ignores both
 * of its arguments.
 */
package com.norletor.app.driver.pay;

import android.content.Context;

import com.norletor.app.driver.pay.response.RechargeResponse;
import com.norletor.app.driver.util.ToastUtil;

public class PayUtils {

    /**
     * 微信不开放
     * @param context
     * @param response
     */
    public static void startWechatPay(Context context, RechargeResponse response) {
        ToastUtil.showToast("微信支付未开放");
    }
}
