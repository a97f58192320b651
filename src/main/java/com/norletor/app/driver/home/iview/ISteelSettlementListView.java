/*
 * Success delivers a SteelSettlementListResponse together with an isLoadMore flag; failure
 * delivers a message string, so list views implement both paths.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteelSettlementListResponse;

public interface ISteelSettlementListView extends BaseView {

    //查询结算单列表成功
    void steelSettlementListSucceed(boolean isLoadMore,SteelSettlementListResponse response);

    //查询结算单列表失败
    void steelSettlementListError(String msg);
}
