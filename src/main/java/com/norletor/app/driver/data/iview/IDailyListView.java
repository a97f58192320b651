/*
 * Gives a BaseView screen the daily report as a DailyListBean, or a string when loading fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DailyListBean;

public interface IDailyListView extends BaseView {
    /**
     * 日报数据返回成功
     * @param bean
     */
    void getDailyListSucceed(DailyListBean bean);

    void getDailyListError(String str);
}
