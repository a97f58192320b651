/*
 * Extends BaseView with callbacks that deliver either a HomeSteelResponse on success or a message
 * string on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.HomeSteelResponse;

public interface IPurchasingSteelView extends BaseView {

    //获取采购订单成功
    void getPurchasingSteelSucceed(HomeSteelResponse response);

    //获取采购订单失败
    void getPurchasingSteelError(String msg);
}
