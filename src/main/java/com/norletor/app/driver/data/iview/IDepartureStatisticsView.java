/*
 * Departure statistics arrive as one DataDataFirstBean object, not a list, on success, or as a
 * message string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataDataFirstBean;

public interface IDepartureStatisticsView extends BaseView {
    void getDepartureStatisticsSucceed(DataDataFirstBean dataDataFirstBeans);
    void getDepartureStatisticsError(String message);
}
