/*
 * Requests the ErpFormMutiEntity that initTableDataView returns for a dealerId, formId and
 * salemanId, and hands it to an IInitTableView. initTableView uses request code 7. The observer
 * forwards the entity to initTabelSucceed or the message to initTabelError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IInitTableView;
import com.norletor.app.driver.model.ErpFormMutiEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class InitTablePresenter extends BasePresenter<IInitTableView> {
    public InitTablePresenter(IInitTableView viewCallback) {
        super(viewCallback);
    }

    /**
     * The three ids go into User.InitTableView in the order dealerId, formId, salemanId. All are
     * Strings, so a swapped argument is not caught at compile time.
     */
    public void initTableView(String dealerId, String formId, String salemanId){
        executeRequest(7,getHttpApi().initTableDataView(new User.InitTableView(dealerId, formId, salemanId)))
                .subscribe(new BaseNetObserver<ErpFormMutiEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ErpFormMutiEntity data) {
                        if(viewCallback!=null){
                            viewCallback.initTabelSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if(viewCallback!=null){
                            viewCallback.initTabelError(msg);
                        }
                    }
                });
    }
}
