/*
 * Steel supply data arrives as a SupplySteelDataBean on success, or as a string when the request
 * fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.SupplySteelDataBean;

public interface ISupplySteelDataView extends BaseView{
    /**
     * 供货钢材数据返回成功
     * @param supplySteelNewBean
     */
    void getSupplySteelDataSucceed(SupplySteelDataBean supplySteelNewBean);

    void getSupplySteelDataError(String str);
}
