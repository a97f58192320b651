/*
 * Extends BaseView with callbacks that deliver either a SteelSettleSupplierListResponse on success
 * or a message string on failure, exactly one per outcome.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteelSettleSupplierListResponse;

public interface ISteelSettlementSupplierListView extends BaseView {

    //查询结算单位列表列表成功
    void steelSettlementSupplierListSucceed(SteelSettleSupplierListResponse response);

    //查询结算单位列表列表失败
    void steelSettlementSupplierListError(String msg);
}
