/*
 * Success passes a message with an untyped Object; the failure callback receives a logisticsId
 * string instead of a message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IQueueRelineView extends BaseView {

    //重新排队成功
    void processRelineSuccess(String msg,Object data);

    //重新排队失败
    void processRelineError(String logisticsId);
}
