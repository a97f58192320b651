/*
 * Deletes a ship-info record by id and reports the result to an IDeleteShipInfoView. deleteShip
 * wraps the id in User.DeleteShipInfo and hands request code 10 and the deleteShipInfo call to
 * executeRequest. Its observer forwards the String reply or the error message.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IDeleteShipInfoView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DeleteShipInfoPresenter extends BasePresenter<IDeleteShipInfoView> {
    public DeleteShipInfoPresenter(IDeleteShipInfoView viewCallback) {
        super(viewCallback);
    }

    public void deleteShip(String id){
        executeRequest(10,getHttpApi().deleteShipInfo(new User.DeleteShipInfo(id)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String data) {
                        if(viewCallback!=null){
                            viewCallback.deleteShipInfoSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // Only msg reaches the view; the numeric error code and the request code
                        // are discarded.
                        if(viewCallback!=null){
                            viewCallback.deleteShipInfoError(msg);
                        }
                    }
                });
    }
}
