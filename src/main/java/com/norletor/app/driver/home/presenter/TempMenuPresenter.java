/*
 * Fetches a menu for an order id and template code and hands the ErpTempMenuResponse to the view.
 * Both strings go into one request object sent with request code 291. The observer forwards the
 * reply to getTempMenuSucceed or the error message to getTempMenuError, and calls neither when
 * viewCallback is null.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IGetTempMenuView;
import com.norletor.app.driver.model.ErpTempMenuResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class TempMenuPresenter extends BasePresenter<IGetTempMenuView> {
    public TempMenuPresenter(IGetTempMenuView viewCall) {
        super(viewCall);
    }
    public void getTempMenu(String orderid, String tempcode) {
        // The request constructor takes orderid first and tempcode second, the same order as this
        // method's parameters.
        executeRequest(291, getHttpApi().getTempMenu(new User.TempMenu(orderid,tempcode)))
                .subscribe(new BaseNetObserver<ErpTempMenuResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ErpTempMenuResponse entity) {
                        if (null != viewCallback) {
                            viewCallback.getTempMenuSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String err) {
                        if (null != viewCallback) {
                            viewCallback.getTempMenuError(err);
                        }
                    }
                });
    }
}
