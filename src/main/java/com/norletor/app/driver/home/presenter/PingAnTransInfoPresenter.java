/*
 * Sends a caller-built transaction-info query and hands the PingAnTranInfoEntity result to an
 * IPingAnTranInfoView. The query object is logged with toString before the request goes out.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IPingAnTranInfoView;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

public class PingAnTransInfoPresenter extends BasePresenter<IPingAnTranInfoView> {
    public PingAnTransInfoPresenter(IPingAnTranInfoView viewCallback) {
        super(viewCallback);
    }

    /**
     * The caller fills in the User.PinganTransInfo. isRefresh is not sent; it is kept and passed
     * back with the data to getTransInfoSucceed, while getTransInfoError gets only the tip.
     */
    public void applyWithdraw(final boolean isRefresh, User.PinganTransInfo info) {
        LogUtils.i(info.toString());
        executeRequest(22, getHttpApi().pinganTransInfos(info))
                .subscribe(new BaseNetObserver<PingAnTranInfoEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, PingAnTranInfoEntity data) {
                        if (viewCallback != null) {
                            viewCallback.getTransInfoSucceed(isRefresh, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null) {
                            viewCallback.getTransInfoError(tips);
                        }
                    }
                });
    }

}
