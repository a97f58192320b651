/*
 * The success callback gets a boxed Boolean, which may be null; the error callback carries no
 * arguments.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IQueueNotifyView extends BaseView {

    //通知卸货队列成功
    void queueNotifySuccess(Boolean response);

    //通知卸货队列失败
    void queueNotifyError();
}
