/*
 * Delivers the application list to a BaseView screen: a HomeSupplierDetailBean plus an isPull flag
 * on success, a string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;

public interface IApplicationListView extends BaseView {
    /**
     * 申请列表数据返回成功
     * @param bean
     */
    void getApplicationListSucceed(boolean isPull,HomeSupplierDetailBean bean);

    void getApplicationListError(String str);
}
