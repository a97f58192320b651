/*
 * Submits a driver's verification details and tells an IVerifiedView whether the submission went
 * through. verfiedpost packs the name, ID number, phone and image strings into a User.AuthDriver
 * request and sends it with request code 11. Errors first go through resetLogin before the view
 * hears about them.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IVerifiedView;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 认证
 */
public class VerifiedPresenter extends BasePresenter<IVerifiedView> {

    public VerifiedPresenter(IVerifiedView viewCallback){
        super(viewCallback);
    }

    /**
     * 司机认证提交
     */
    public void verfiedpost(String realName, String mobile, String idNumber,String[] images){
        // Note the order: AuthDriver takes idNumber before mobile, which is the reverse of this
        // method's own parameters.
        executeRequest(11,getHttpApi().authDirver(new User.AuthDriver(realName,idNumber,mobile,images)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean postSuofok) {
                        if (viewCallback != null) {
                            viewCallback.verfiedSucceed();
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // When resetLogin(code) returns true, handling stops here and the view
                        // gets no error callback.
                        if (resetLogin(code))return;

                        if (viewCallback != null) {
                            viewCallback.verfiedErroe(msg);
                        }
                    }
                });
    }
}
