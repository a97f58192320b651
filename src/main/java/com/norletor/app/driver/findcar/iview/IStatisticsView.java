/*
 * Receives statistics data as a StatisticsBean on success, or the error message when loading
 * fails.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.StatisticsBean;

public interface IStatisticsView extends BaseView {

    void getStatisticsSucceed(StatisticsBean statisticsBean);

    void getStatisticsError(String errorMessage);

}
