/*
 * Sends a settlement confirmation for one order and reports the outcome to an
 * ISettlementConfirmView. settlementConfirm packs its four arguments into a User.SettlementConfirm
 * request and passes the call to executeRequest. It then subscribes an observer that forwards
 * either the response string or the error message to viewCallback.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.ReductionBean;
import com.norletor.app.driver.findcar.iview.ISettlementConfirmView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class SettlementConfirmPresenter extends BasePresenter<ISettlementConfirmView> {

    public SettlementConfirmPresenter(ISettlementConfirmView view) {
        super(view);
    }

    /**
     * The reduction list goes to the request constructor as given; this method neither checks nor
     * filters it.
     */
    public void settlementConfirm(String orderId, String remark, String freightSourceInfoFreightSourceId, List<ReductionBean> reduction) {
        executeRequest(22, getHttpApi().settlementConfirm(new User.SettlementConfirm(orderId, remark, freightSourceInfoFreightSourceId, reduction)))
                .subscribe(new BaseNetObserver<String>() {

            @Override
            public void onRequestDataReady(int i, String s) {
                // Each callback checks viewCallback for null first, so a reply arriving with no
                // view set is dropped silently.
                if (viewCallback != null) {
                    viewCallback.getSettlementConfirmSucceed(s);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String msg) {
                // Only the message reaches the view; errorCode is discarded.
                if (viewCallback != null) {
                    viewCallback.getSettlementConfirmError(msg);
                }
            }
        });
    }

}
