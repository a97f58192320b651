/*
 * Hands a BaseView screen the full steel-factory list as an AllSteelFactoryBean when the request
 * succeeds, or a message string when it fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.AllSteelFactoryBean;

public interface IAllSteelFactoryView extends BaseView{
    /**
     * 所有钢厂数据返回成功
     * @param allSteelFactoryBean
     */
    void getAllSteelFactoryListSucceed(AllSteelFactoryBean allSteelFactoryBean);

    /**
     * 所有钢厂数据返回失败
     * @param message
     */
    void getAllSteelFactoryListError(String message);
}
