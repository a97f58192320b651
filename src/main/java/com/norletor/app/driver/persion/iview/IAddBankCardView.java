package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 添加银行卡
 */
public interface IAddBankCardView extends BaseView {

    /**
     * 添加银行卡成功
     *
     * @param entitys
     */
    void addBankCardSucceed(String entitys);

    /**
     * 添加银行卡失败
     *
     * @param message
     */
    void addBankCardError(String message);
}
