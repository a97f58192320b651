/*
 * Adds to BaseView a callback for a successful retry, carrying a PingAnTranInfoEntity, and one
 * carrying a failure message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.PingAnTranInfoEntity;

public interface IPingAnRetryView extends BaseView {

    //转账重试成功
    void transRetrySucceed(PingAnTranInfoEntity entity);

    //转账重试失败
    void transRetryError(String msg);
}
