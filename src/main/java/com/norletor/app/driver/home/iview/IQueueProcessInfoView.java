/*
 * Adds to BaseView a success callback carrying a QueueProcessInfo and an error callback that
 * receives no details at all.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.QueueProcessInfo;

public interface IQueueProcessInfoView extends BaseView {

    //获取流程信息成功
    void getInfoSuccess(QueueProcessInfo queueProcessInfo);

    //获取流程信息失败
    void getInfoError();
}
