/*
 * Callbacks for loading banks, delivering a list of BankEntity on success or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.BankEntity;

import java.util.List;

/**
 * 获取银行列表
 */
public interface IGetBankView extends BaseView {

    void getBankSucceed(List<BankEntity> data);
    void getBankError(String msg);
}
