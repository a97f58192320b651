/*
 * Extends BaseView with callbacks that deliver either a HomeCargoResponse on success or a message
 * string on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.HomeCargoResponse;

public interface ISurroundingMarketView extends BaseView {


    //周边市场成功
    void getSurroundingMarketSucceed(HomeCargoResponse response);

    //周边市场失败
    void getSurroundingMarketError(String msg);
}
