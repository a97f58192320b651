/*
 * Registers a device token for an account through the pushBindDevice call.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class PushPresenter extends BasePresenter<BaseView>{
    public PushPresenter(BaseView viewCallback) {
        super(viewCallback);
    }
    /**
     * Both observer callbacks are empty, so the response and any error are dropped and the
     * BaseView given to the constructor is never notified. Callers get no signal of whether
     * binding succeeded.
     */
    public void bindDevice(String account,String deviceToken){
        executeRequest(0,getHttpApi().pushBindDevice(new User.PushBindDevice(account,deviceToken)))
                .subscribe(new BaseNetObserver<Object>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Object data) {

                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {

                    }
                });
    }
}
