/*
 * Success passes a queueName string rather than a response object; failure passes an error message
 * string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IStartCaroffView extends BaseView {

    //开启卸车流程成功
    void startOffCarSucceed(String queueName);

    //开启卸车流程失败
    void startoffError(String msg);
}
