/*
 * Success passes a HomeSteelPriceComparisonBean, from the data.bean package rather than model,
 * alongside an isLoadMore flag; failure passes only a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;

public interface ISearchSteelPriceComparisionView extends BaseView {

    //查询钢厂比价结果成功
    void searchSteelPriceComparisionSucceed(boolean isLoadMore,HomeSteelPriceComparisonBean bean);

    //查询钢厂比价结果失败
    void searchSteelPriceComparisionError(String msg);
}
