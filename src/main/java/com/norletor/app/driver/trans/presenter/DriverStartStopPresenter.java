/*
 * Switches freight service online or stops it, with one request path for both. onStart and onStop
 * each pick an HTTP call and pass it to onRequest with a flag, true for start and false for stop.
 * onRequest hands that flag back through onSuccess, so one view callback serves both actions.
 */
package com.norletor.app.driver.trans.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.trans.iview.IDriverStartStopView;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.Response;

/**
 * 运输开启停摆
 */
public class DriverStartStopPresenter extends BasePresenter<IDriverStartStopView> {
    public DriverStartStopPresenter(IDriverStartStopView viewCallback) {
        super(viewCallback);
    }

    // 上线
    public void onStart(Map<String, Object> map) {
        // The map goes to the API unchanged; its keys are not checked here.
        onRequest(true, getHttpApi().freightStart(map));
    }

    // 停摆
    public void onStop(Map<String, Object> map) {
        onRequest(false, getHttpApi().freightStop(map));
    }

    /**
     * Both actions use request code 101, so requestCode in the observer cannot tell start from
     * stop; only the captured self flag does.
     */
    private void onRequest(final boolean self, Observable<Response<Boolean>> o) {
        executeRequest(101, o)
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean response) {
                        if (null != viewCallback) {
                            viewCallback.onSuccess(self);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                        if (null != viewCallback) {
                            viewCallback.onFailed();
                        }
                    }
                });
    }
}
