/*
 * Adds to BaseView a success callback taking a SteelAndSupplierResponse and a failure callback
 * taking a message string for the view.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteelAndSupplierResponse;

public interface ISteelAndSupplierView extends BaseView {

    //钢厂和调度单位（货主）获取成功
    void getSteelAndSupplierSucceed(SteelAndSupplierResponse response);

    //钢厂和调度单位（货主）获取失败
    void getSteelAndSupplierError(String msg);
}
