/*
 * Success callback pairs a PingAnTranInfoEntity with a boolean isLoadMore flag; the failure
 * callback gets only a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.PingAnTranInfoEntity;

public interface IPingAnTranInfoView extends BaseView {

    //获取转账信息成功
    void getTransInfoSucceed(boolean isLoadMore,PingAnTranInfoEntity entity);

    //获取转账信息失败
    void getTransInfoError(String msg);
}
