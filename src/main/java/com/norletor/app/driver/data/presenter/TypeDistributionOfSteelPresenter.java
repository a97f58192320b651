/*
 * Requests the distribution of steel types for a time range and reports the result to an
 * ITypeDistributionOfSteelView. Unlike most presenters here, the response is a list of
 * TypeDistributionOfStellBean rather than a single bean.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.TypeDistributionOfStellBean;
import com.norletor.app.driver.data.iview.ITypeDistributionOfSteelView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class TypeDistributionOfSteelPresenter extends BasePresenter<ITypeDistributionOfSteelView> {
    public TypeDistributionOfSteelPresenter(ITypeDistributionOfSteelView viewCallback) {
        super(viewCallback);
    }

    public void getTypeDistributionOfSteel(Long startTime, Long endTime) {
        // The start and end times are boxed Longs and are wrapped in User.TypeDistributionOfSteel
        // without a check on range or null.
        executeRequest(22, getHttpApi().typeDistributionOfSteel(new User.TypeDistributionOfSteel(startTime, endTime)))
                .subscribe(new BaseNetObserver<List<TypeDistributionOfStellBean>>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, List<TypeDistributionOfStellBean> responseObj) {
                        if (viewCallback != null) {
                            // The whole list goes to the view as received; any empty or null list
                            // is passed on without a check here.
                            viewCallback.getTypeDistributionOfSteelSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // On failure only the message text reaches the view.
                            viewCallback.getTypeDistributionOfSteelError(error_msg);
                        }
                    }
                });
    }
}
