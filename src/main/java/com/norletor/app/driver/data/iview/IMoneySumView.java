/*
 * The money sum arrives as one DataDataSecondBean object, or as a message string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataDataSecondBean;

public interface IMoneySumView extends BaseView {
    void getMoneySumSucceed(DataDataSecondBean dataDataSecondBeanList);
    void getMoneySumError(String message);
}
