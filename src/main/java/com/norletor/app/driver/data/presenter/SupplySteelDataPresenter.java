/*
 * Requests supply-steel data, optionally filtered by a time range and a list of steel types, and
 * reports the result to an ISupplySteelDataView. Four overloads differ only in which arguments
 * they pass to the User.SupplySteelData constructor. All of them use the same request number and
 * the same two view callbacks, so a result does not show which overload produced it. Calls made
 * one after another each subscribe a separate observer, and nothing here orders or cancels them.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.SupplySteelDataBean;
import com.norletor.app.driver.data.iview.ISupplySteelDataView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class SupplySteelDataPresenter extends BasePresenter<ISupplySteelDataView> {
    public SupplySteelDataPresenter(ISupplySteelDataView viewCallback) {
        super(viewCallback);
    }

    /**
     * This is the most specific form: it sends both bounds and the type list. The times are boxed
     * Longs, so null can be passed through to the bean.
     */
    public void getSupplySteelData(Long startTime, Long endTime, List<String> steelTypes) {
        executeRequest(23, getHttpApi().supplySteelData(new User.SupplySteelData(startTime, endTime, steelTypes)))
                .subscribe(new BaseNetObserver<SupplySteelDataBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, SupplySteelDataBean responseObj) {
                        if (viewCallback != null) {
                            // Every overload reports success through this one callback with the
                            // same bean type.
                            viewCallback.getSupplySteelDataSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            viewCallback.getSupplySteelDataError(error_msg);
                        }
                    }
                });
    }

    /**
     * This overload sends the type list with no time bounds; which constructor fields stay unset
     * is decided by User.SupplySteelData.
     */
    public void getSupplySteelData(List<String> steelTypes) {
        executeRequest(23, getHttpApi().supplySteelData(new User.SupplySteelData(steelTypes)))
                .subscribe(new BaseNetObserver<SupplySteelDataBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, SupplySteelDataBean responseObj) {
                        if (viewCallback != null) {
                            // Success is handled the same way as in the other overloads.
                            viewCallback.getSupplySteelDataSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // Only the error message reaches the view, as in every overload.
                            viewCallback.getSupplySteelDataError(error_msg);
                        }
                    }
                });
    }

    /**
     * This overload filters by time range only and omits the steel types.
     */
    public void getSupplySteelData(Long startTime, Long endTime) {
        executeRequest(23, getHttpApi().supplySteelData(new User.SupplySteelData(startTime, endTime)))
                .subscribe(new BaseNetObserver<SupplySteelDataBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, SupplySteelDataBean responseObj) {
                        if (viewCallback != null) {
                            // If the view is null the response is ignored.
                            viewCallback.getSupplySteelDataSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // The error callback is shared with the other overloads, so the view
                            // cannot tell which filter set failed.
                            viewCallback.getSupplySteelDataError(error_msg);
                        }
                    }
                });
    }

    /**
     * This overload uses the no-argument SupplySteelData constructor and sends neither time nor
     * type filters.
     */
    public void getSupplySteelData() {
        executeRequest(23, getHttpApi().supplySteelData(new User.SupplySteelData()))
                .subscribe(new BaseNetObserver<SupplySteelDataBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, SupplySteelDataBean responseObj) {
                        if (viewCallback != null) {
                            // The parsed bean goes to the view unchanged.
                            viewCallback.getSupplySteelDataSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // As elsewhere, the numeric code is dropped and only the message is
                            // forwarded.
                            viewCallback.getSupplySteelDataError(error_msg);
                        }
                    }
                });
    }
}
