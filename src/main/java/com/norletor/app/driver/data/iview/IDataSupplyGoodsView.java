/*
 * Delivers a DataSupplyGoodsResponse to a BaseView screen on success, or a message string on
 * failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataSupplyGoodsResponse;

public interface IDataSupplyGoodsView extends BaseView {
    void getDataSupplyGoodsSucceed(DataSupplyGoodsResponse dataSupplyGoodsResponse);
    void getDataSupplyGoodsError(String message);
}
