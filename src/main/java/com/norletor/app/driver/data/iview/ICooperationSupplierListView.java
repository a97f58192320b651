/*
 * Delivers the cooperating-supplier list as a HomeSupplierBean plus an isPull flag on success, or
 * a string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeSupplierBean;

public interface ICooperationSupplierListView extends BaseView {
    /**
     * 关系供应商数据返回成功
     * @param bean
     */
    void getCooperationSupplierListSucceed(boolean isPull,HomeSupplierBean bean);

    void getCooperationSupplierListError(String str);
}
