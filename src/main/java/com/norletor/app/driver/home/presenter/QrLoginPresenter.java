/*
 * Sends a QR login payload string to the server's qrLogin call and reports the QrLoginResponse or
 * an error tip to an IQrLoginView.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IQrLoginView;
import com.norletor.app.driver.model.QrLoginResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class QrLoginPresenter extends BasePresenter<IQrLoginView> {
    public QrLoginPresenter(IQrLoginView viewCallback) {
        super(viewCallback);
    }

    /**
     * The string is wrapped in User.QrLogin without checks. The callback parameter also named data
     * shadows this argument, so inside onRequestDataReady, data means the response.
     */
    public void login(String data) {
        executeRequest(16, getHttpApi().qrLogin(new User.QrLogin(data)))
                .subscribe(new BaseNetObserver<QrLoginResponse>() {

                    @Override
                    public void onRequestDataReady(int requestCode, QrLoginResponse data) {
                        if (viewCallback != null) {
                            viewCallback.qrLoginSuccess(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null) {
                            viewCallback.qrLoginError(tips);
                        }
                    }
                });
    }


}
