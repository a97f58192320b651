/*
 * Fetches a list of BankEntity for an IGetBankView. getBankPost sends a new Base through
 * getBankList with request code 24. The observer forwards the list to getBankSucceed or the
 * message to getBankError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IGetBankView;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class GetSupportBankPresenter extends BasePresenter<IGetBankView> {
    public GetSupportBankPresenter(IGetBankView viewCallback) {
        super(viewCallback);
    }

    public void getBankPost(){
        executeRequest(24,getHttpApi().getBankList(new Base()))
                .subscribe(new BaseNetObserver<List<BankEntity>>() {
                    // The list is passed on as received; nothing here checks it for null or empty,
                    // so that handling is left to the view.
                    @Override
                    public void onRequestDataReady(int requestCode, List<BankEntity> bankEntity) {
                        if(viewCallback!=null){
                            viewCallback.getBankSucceed(bankEntity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if(viewCallback!=null){
                            viewCallback.getBankError(msg);
                        }
                    }
                });
    }
}
