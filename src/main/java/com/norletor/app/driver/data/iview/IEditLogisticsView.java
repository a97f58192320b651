/*
 * Passes a string back to a BaseView screen when editing a logistics inquiry succeeds or fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IEditLogisticsView extends BaseView{
    /**
     * 编辑物流询价返回成功
     * @param msg
     */
    void editLogisticsSucceed(String msg);

    /**
     * 编辑物流询价返回失败
     * @param str
     */
    void editLogisticsError(String str);
}
