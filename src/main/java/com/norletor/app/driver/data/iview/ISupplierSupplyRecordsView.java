/*
 * Supply records arrive as a SupplierSupplyRecordsBean plus an isPull flag on success, or as a
 * string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.SupplierSupplyRecordsBean;

public interface ISupplierSupplyRecordsView extends BaseView{
    /**
     * 供货记录数据返回成功
     * @param bean
     */
    void getSupplierSupplyRecordsSucceed(boolean isPull,SupplierSupplyRecordsBean bean);

    void getSupplierSupplyRecordsError(String str);
}
