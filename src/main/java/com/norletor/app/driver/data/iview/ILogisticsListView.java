/*
 * Supplier logistics arrive as a HomeMyLogisticBean plus an isPull flag, or as a string on
 * failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeMyLogisticBean;

public interface ILogisticsListView extends BaseView{

    /**
     * 供应商物流列表数据返回成功
     * @param bean
     */
    void getLogisticsListSucceed(boolean isPull,HomeMyLogisticBean bean);

    void getLogisticsListError(String str);
}
