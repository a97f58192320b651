/*
 * Sends an add-bank-card request and reports the outcome to an IAddBankCardView. addBankCardInfo
 * packs its arguments into a request object and runs it through executeRequest. A subscribed
 * BaseNetObserver then forwards either the server's string payload or the error message to
 * viewCallback.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.BankCardEntity;
import com.norletor.app.driver.persion.iview.IAddBankCardView;
import com.bribero.networklib.entity.BaseNetObserver;

public class AddBankCardPresenter extends BasePresenter<IAddBankCardView> {

    public AddBankCardPresenter(IAddBankCardView viewCallback) {
        super(viewCallback);
    }

    /**
     * 添加银行卡
     *
     * @param cardNumber
     * @param bankName
     * @param ownerName
     * @param subbranch
     * @param cityCode
     */
    public void addBankCardInfo(String cardNumber, String bankName, String ownerName, String subbranch, String cityCode) {
        // Arguments reach BankCardEntity.AddBankCard by position in the order they arrive, so
        // reordering parameters here changes which field the server receives each value in.
        executeRequest(22, getHttpApi().addBankCard(new BankCardEntity.AddBankCard(cardNumber, bankName, ownerName, subbranch, cityCode)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int reCode, String entity) {
                        // A null viewCallback drops the result silently instead of throwing; the
                        // error callback below does the same.
                        if (viewCallback != null) {
                            viewCallback.addBankCardSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.addBankCardError(msg);
                        }
                    }
                });

    }
}
