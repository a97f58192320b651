/*
 * Extends BaseView with callbacks that deliver either a SteelAddressListResponse on success or a
 * message string on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteelAddressListResponse;

public interface ISteelAddressView extends BaseView {

    //钢厂地址成功
    void getSteelAddressSucceed(SteelAddressListResponse response);

    //钢厂地址失败
    void getSteelAddressError(String msg);
}
