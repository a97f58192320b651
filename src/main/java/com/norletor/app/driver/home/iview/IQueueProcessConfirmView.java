/*
 * Success reports a message plus a boolean outcome flag, so implementers must check isSucess
 * rather than assume success.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IQueueProcessConfirmView extends BaseView {

    //确认监装成功
    void processConfirmSuccess(String msg,boolean isSucess);

    //确认监装失败
    void processConfirmError(String msg);
}
