/*
 * Callbacks for loading bank cards, delivering a list of PinganBankCardEntity items on success or
 * an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.PinganBankCardEntity;

import java.util.List;

public interface IGetPingAnBankCardView extends BaseView {

    void getBankCardSucceed(List<PinganBankCardEntity> data);
    void getBankCardError(String msg);
}
