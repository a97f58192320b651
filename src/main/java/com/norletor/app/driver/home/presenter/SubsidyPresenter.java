/*
 * Asks the server for the subsidy amount for a route of a given length and type, and returns it to
 * the view. The length and type go into one request object sent with request code 233. The reply
 * is a Double.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISubsidyView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SubsidyPresenter extends BasePresenter<ISubsidyView>{
    public SubsidyPresenter(ISubsidyView viewCall) {
        super(viewCall);
    }
    /**
     * wayLength is final so the observer can pass it back to getSubsidySucceed along with the
     * returned amount. Each request's closure captures its own value, so the view gets the length
     * that amount belongs to even when several requests overlap.
     */
    public void getSubsidy(final double wayLength, String wayType) {
        executeRequest(233, getHttpApi().getSubsidy(new User.Subsidy(wayLength, wayType)))
                .subscribe(new BaseNetObserver<Double>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Double entity) {
                        if (null != viewCallback) {
                            viewCallback.getSubsidySucceed(entity,wayLength);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String err) {
                        if (null != viewCallback) {
                            viewCallback.getSubsidyError(err);
                        }
                    }
                });
    }
}
