/*
 * Fetches settlement details for a freight source and hands them to an ISettlementView.
 * settlementConfirm wraps the id in a User.CloseFreightSource request and sends it through the
 * settlement API call. Its observer passes on the parsed SettlementBean on success, or the error
 * message on failure.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.SettlementBean;
import com.norletor.app.driver.findcar.iview.ISettlementView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SettlementPresenter extends BasePresenter<ISettlementView> {
    public SettlementPresenter(ISettlementView view) {
        super(view);
    }

    public void settlementConfirm(String freightSourceInfoFreightSourceId) {
        executeRequest(25, getHttpApi().settlement(new User.CloseFreightSource(freightSourceInfoFreightSourceId)))
                .subscribe(new BaseNetObserver<SettlementBean>() {
            @Override
            public void onRequestDataReady(int i, SettlementBean data) {
                // Nothing is delivered when viewCallback is null, and on error only msg reaches
                // the view.
                if (viewCallback != null) {
                    viewCallback.getSettlementSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String msg) {
                if (viewCallback != null) {
                    viewCallback.getSettlementError(msg);
                }
            }
        });
    }
}
