/*
 * Adds to BaseView a success callback carrying a SteelSettlementMoneyResponse and a failure
 * callback carrying a message string for display.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteelSettlementMoneyResponse;

public interface ISteelSettlementMoneyView extends BaseView {

    //查询结算金列表成功
    void steelSettlementMoneySucceed(SteelSettlementMoneyResponse response);

    //查询结算金列表失败
    void steelSettlementMoneyError(String msg);
}
