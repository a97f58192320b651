/*
 * Extends BaseView with a success callback that receives a PingAnTranInfoEntity and a failure
 * callback that receives a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.PingAnTranInfoEntity;

public interface IPingAnConfirmView extends BaseView {

    //转账确认成功
    void transConfirmSucceed(PingAnTranInfoEntity entity);

    //转账确认失败
    void transConfirmError(String msg);
}
