/*
 * Reports a supply action back to a BaseView screen with a SupplyMaterialBean on success, or with
 * a string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.SupplyMaterialBean;

public interface ISupplyMaterialView extends BaseView{
    /**
     * 供货返回成功
     * @param supplyMaterialNewBean
     */
    public void supplyMaterialSucceed(SupplyMaterialBean supplyMaterialNewBean);

    /**
     * 供货返回失败
     * @param str
     */
    public void supplyMaterialError(String str);
}
