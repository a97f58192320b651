/*
 * Extends BaseView with one success callback carrying a SteelSettleDetailResponse and one failure
 * callback carrying a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteelSettleDetailResponse;

public interface ISteelSettlementDetailView extends BaseView {

    //查询结算单详情列表成功
    void steelSettlementDetailSucceed(SteelSettleDetailResponse response);

    //查询结算单详情列表失败
    void steelSettlementDetailError(String msg);
}
