package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;

/**
 * 删除银行卡
 */
public interface IDeleteBankCardView extends BaseView{

    /**
     * 删除成功
     *
     * @param item    银行信息
     * @param success success
     */
    void deleteCardSuccessful(LaiyueBankResponse.DataBean item, Boolean success);

    /**
     * 删除失败
     *
     * @param message 错误信息
     */
    void deleteCardFailed(String message);

}
