/*
 * Success passes a WithdrawRecordEntity with an isLoadMore flag; failure passes a message string,
 * so the view handles both outcomes.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.WithdrawRecordEntity;

public interface IWithdrawRecordView extends BaseView {

    //获取提现记录成功
    void getWithdrawRecordSucceed(boolean isLoadMore,WithdrawRecordEntity entity);

    //获取提现记录失败
    void getWithdrawRecordError(String msg);
}
