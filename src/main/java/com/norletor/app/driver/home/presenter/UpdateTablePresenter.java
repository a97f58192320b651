/*
 * Sends a map of field values to the table update endpoint and reports the outcome to the view.
 * The map is passed straight to the API call with request code 10. The observer forwards the
 * BaseResponse or the error message.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IUpdateTableView;
import com.norletor.app.driver.model.BaseResponse;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.Map;

public class UpdateTablePresenter extends BasePresenter<IUpdateTableView> {

    public UpdateTablePresenter(IUpdateTableView view) {
        super(view);
    }

    /**
     * The keys and values the caller puts in the map reach the API call unchanged; a null or empty
     * map is not rejected here.
     */
    public void updateTable(Map<String, Object> map) {
        executeRequest(10, getHttpApi().updateTableData(map)).subscribe(new BaseNetObserver<BaseResponse>() {
            @Override
            public void onRequestDataReady(int requestCode, BaseResponse response) {
                if (null != viewCallback) {
                    viewCallback.updateTabelSucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String err) {
                if (null != viewCallback) {
                    viewCallback.updateTabelError(err);
                }
            }
        });
    }
}
