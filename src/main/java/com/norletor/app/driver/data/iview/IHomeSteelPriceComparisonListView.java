/*
 * The comparison list arrives as a HomeSteelPriceComparisonBean with an isPull flag on success, or
 * as a string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;

public interface IHomeSteelPriceComparisonListView extends BaseView{
    /**
     * 首页钢材价格对比数据返回成功
     * @param bean
     */
    void getHomeSteelPriceComparisonListSucceed(boolean isPull,HomeSteelPriceComparisonBean bean);

    void getHomeSteelPriceComparisonListError(String str);
}
