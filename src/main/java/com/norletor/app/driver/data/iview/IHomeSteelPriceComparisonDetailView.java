/*
 * Delivers the home-page steel price comparison detail as a HomeSteelPriceComparisonDetailBean, or
 * a string when loading fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonDetailBean;

public interface IHomeSteelPriceComparisonDetailView extends BaseView {
    /**
     * 首页钢材价格对比详情数据返回成功
     * @param bean
     */
    void getHomeSteelPriceComparisonDetailSucceed(HomeSteelPriceComparisonDetailBean bean);

    void getHomeSteelPriceComparisonDetailError(String str);
}
