/*
 * Success passes a SupplyCompanyListEntity with an isLoadMore flag; failure passes a message
 * string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SupplyCompanyListEntity;

public interface ISupplyCompanyListView extends BaseView {

    //获取供货单位列表
    void supplyCompanyeSucceed(boolean isLoadMore,SupplyCompanyListEntity supplyCompanyListEntity);
    /**
     * Failure counterpart of supplyCompanyeSucceed, receiving only a message string.
     */
    void supplyCompanyeError(String message);
}
