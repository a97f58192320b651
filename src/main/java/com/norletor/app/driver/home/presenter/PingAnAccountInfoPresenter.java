/*
 * Loads payment account information with an empty Base request and hands the PayCenterEntity
 * result to an IPingAnAccountInfoView.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IPingAnAccountInfoView;
import com.norletor.app.driver.model.PayCenterEntity;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class PingAnAccountInfoPresenter extends BasePresenter<IPingAnAccountInfoView> {
    public PingAnAccountInfoPresenter(IPingAnAccountInfoView viewCallback) {
        super(viewCallback);
    }

    /**
     * Uses request code 22, the same code the transfer presenters in this package use. Each call
     * starts a new request. On failure only the tip string is forwarded, and both callbacks are
     * skipped when viewCallback is null.
     */
    public void getAccountInfo() {
        executeRequest(22, getHttpApi().getPinganAccountInfo(new Base()))
                .subscribe(new BaseNetObserver<PayCenterEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, PayCenterEntity data) {
                        if (viewCallback != null) {
                            viewCallback.getAccountInfoSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null) {
                            viewCallback.getAccountInfoError(tips);
                        }
                    }
                });
    }
}
