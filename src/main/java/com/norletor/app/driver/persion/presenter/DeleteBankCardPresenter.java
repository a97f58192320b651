/*
 * Removes a bank card for an IDeleteBankCardView. removeBankCard sends the card's id to the
 * removeBankCard endpoint. On success it returns the original DataBean together with the server's
 * Boolean, so the view knows which card the answer belongs to; a failure passes only the message.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.BankCardEntity;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.persion.iview.IDeleteBankCardView;
import com.bribero.networklib.entity.BaseNetObserver;

public class DeleteBankCardPresenter extends BasePresenter<IDeleteBankCardView> {

    public DeleteBankCardPresenter(IDeleteBankCardView viewCallback) {
        super(viewCallback);
    }

    /**
     * 删除银行卡
     */
    public void removeBankCard(LaiyueBankResponse.DataBean dataBean) {
        // dataBean must not be null, since getId() is called on it before the request is built;
        // the observer keeps the same reference and hands it to the success callback.
        executeRequest(22, getHttpApi().removeBankCard(new BankCardEntity.RemoveCardEntity(dataBean.getId())))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int reCode, Boolean success) {
                        if (viewCallback != null) {
                            viewCallback.deleteCardSuccessful(dataBean, success);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.deleteCardFailed(msg);
                        }
                    }
                });

    }
}
