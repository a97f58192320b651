/*
 * Fetches a list of bank cards for an IGetPingAnBankCardView. getBanckCardList sends a Base
 * request through getPinganCardList with request code 10. The observer forwards the list of
 * PinganBankCardEntity or the error message.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IGetPingAnBankCardView;
import com.norletor.app.driver.model.PinganBankCardEntity;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class GetPingAnBankCardPresenter extends BasePresenter<IGetPingAnBankCardView> {
    public GetPingAnBankCardPresenter(IGetPingAnBankCardView viewCallback) {
        super(viewCallback);
    }

    public void getBanckCardList(){
        // Takes no parameters and sends a newly constructed Base, so this method offers no way to
        // narrow the list.
        executeRequest(10, getHttpApi().getPinganCardList(new Base()))
                .subscribe(new BaseNetObserver<List<PinganBankCardEntity>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<PinganBankCardEntity> data) {
                        if(viewCallback!=null){
                            viewCallback.getBankCardSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // Only msg reaches the view; code and requestCode are dropped.
                        if(viewCallback!=null){
                            viewCallback.getBankCardError(msg);
                        }
                    }
                });

    }
}
