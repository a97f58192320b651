package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;

/**
 * 获取银行卡列表信息
 */
public interface IMyBankAllCardView extends BaseView {

    /**
     * 获取列表信息成功
     */
    void getMyBankCardSucceed(boolean isRefreshData, LaiyueBankResponse response);

    /**
     * 获取列表信息失败
     * @param message
     */
    void getMyBankCardError(String message);

}
