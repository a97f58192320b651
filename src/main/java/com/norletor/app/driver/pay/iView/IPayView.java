/*
 * Three pairs of success and failure callbacks, one pair per payment channel: WeChat, Laiyue and
 * Pingan. Each success receives that channel's own response type, while every failure receives
 * only an error message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.LaiYuePayResponse;
import com.norletor.app.driver.pay.response.PinganPayResponse;
import com.norletor.app.driver.pay.response.RechargeResponse;

public interface IPayView extends BaseView {

    void wechatPaySucceed(RechargeResponse response);

    void wechatPayFailed(String errorMsg);

    void laiyuePaySucceed(LaiYuePayResponse response);

    void laiyuePayFailed(String errorMsg);

    void pinganPaySucceed(PinganPayResponse response);

    void pinganPayFailed(String errorMsg);
}
