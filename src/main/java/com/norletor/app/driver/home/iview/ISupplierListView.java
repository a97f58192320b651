/*
 * Success passes a SupplierListEntity with an isLoadMore flag; failure passes a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SupplierListEntity;

public interface ISupplierListView extends BaseView {//接口

    //获取供应商列表
    void supplierListSuccee(boolean isLoadMore,SupplierListEntity supplierListEntity);
    /**
     * Failure counterpart of supplierListSuccee, receiving only a message string.
     */
    void supplierListError(String message);
}
