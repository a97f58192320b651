/*
 * Submits supply-material data held in a caller-built map and reports the parsed
 * SupplyMaterialBean or the error message to an ISupplyMaterialView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.SupplyMaterialBean;
import com.norletor.app.driver.data.iview.ISupplyMaterialView;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.Map;

public class SupplyMaterialPresenter extends BasePresenter<ISupplyMaterialView> {
    public SupplyMaterialPresenter(ISupplyMaterialView viewCallback) {
        super(viewCallback);
    }

    /**
     * The map is handed straight to the API call with no checks on its keys or values, so the
     * caller decides the request content.
     */
    public void supplyMaterial(Map<String, Object> map) {
        executeRequest(22, getHttpApi().supplyMaterial(map))
                .subscribe(new BaseNetObserver<SupplyMaterialBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, SupplyMaterialBean responseObj) {
                        if (viewCallback != null) {
                            // Success forwards the bean only when a view is set at the time of the
                            // response.
                            viewCallback.supplyMaterialSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // Only the message string is reported; the numeric code is dropped.
                            viewCallback.supplyMaterialError(error_msg);
                        }
                    }
                });
    }
}
