/*
 * Success hands over a SteelMillPriceListResponse with an isLoadMore flag; failure hands over only
 * a message string to display.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteelMillPriceListResponse;

public interface ISteelMillPriceView extends BaseView {

    //钢厂价格成功
    void getSteelMillPriceSucceed(boolean isLoadMore,SteelMillPriceListResponse response);

    //钢厂价格失败
    void getSteelMillPriceError(String msg);
}
