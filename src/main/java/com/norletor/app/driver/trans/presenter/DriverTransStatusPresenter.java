/*
 * Loads one page of the driver's freight orders for a chosen status tab. getTransStatus maps
 * drStatus to an API call and a request code and runs it through executeRequest. It then passes
 * the result or a failure to the view, with isRefresh echoed on success.
 */
package com.norletor.app.driver.trans.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.Page;
import com.norletor.app.driver.trans.bean.DriverFreightResponse;
import com.norletor.app.driver.trans.iview.IDriverTransStatusView;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * 运输状态
 */
public class DriverTransStatusPresenter extends BasePresenter<IDriverTransStatusView> {

    public DriverTransStatusPresenter(IDriverTransStatusView viewCallback) {
        super(viewCallback);
    }

    public void getTransStatus(final boolean isRefresh, int drStatus, Page page) {
        Observable<Response<DriverFreightResponse>> o;
        int transType;
        // Mapping: 1 gives running orders with code 101, 2 posted orders with 102, and 3 ended
        // orders with 103. 0 and any other value fall to pre-settle with code 100, so drStatus 7
        // loads the same list as 0.
        switch (drStatus) {
            case 1:
                // 已接单
                o = getHttpApi().freightDriverRunning(page);
                transType = 101;
                break;
            case 2:
                // 已挂单
                o = getHttpApi().freightDriverOffer(page);
                transType = 102;
                break;
            case 3:
                // 已结单
                o = getHttpApi().freightEndOffer(page);
                transType = 103;
                break;
            case 0:
            default:
                // 可结算
                o = getHttpApi().freightPreSettle(page);
                transType = 100;
                break;
        }
        // transType is used as the request code, so each status gets its own code, while the
        // observer handles all four the same way.
        executeRequest(transType, o)
                .subscribe(new BaseNetObserver<DriverFreightResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DriverFreightResponse response) {
                        if (null != viewCallback) {
                            viewCallback.onGetTransStatusSuccess(isRefresh, response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                        if (null != viewCallback) {
                            // Unlike success, the failure callback carries no isRefresh, so the
                            // view must track which kind of load failed itself.
                            viewCallback.onGetTransStatusFailed();
                        }
                    }
                });
    }
}
