/*
 * Sends a caller-built map of table fields to the createTableData call and reports the result to
 * an ICreateTableView. createTable hands request code 10 and the API call to executeRequest. It
 * then subscribes a BaseNetObserver whose two callbacks pass either the BaseResponse or the error
 * message to viewCallback.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ICreateTableView;
import com.norletor.app.driver.model.BaseResponse;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.Map;

public class CreateTablePresenter extends BasePresenter<ICreateTableView> {
    public CreateTablePresenter(ICreateTableView viewCallback) {
        super(viewCallback);
    }

    /**
     * The map goes to createTableData unchanged; nothing here checks, adds or removes keys.
     */
    public void createTable(Map<String, String> request) {
        executeRequest(10, getHttpApi().createTableData(request))
                .subscribe(new BaseNetObserver<BaseResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, BaseResponse data) {
                        // If viewCallback is null when the reply arrives, the result is dropped
                        // with no other trace.
                        if (viewCallback != null) {
                            viewCallback.createTabelSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.createTabelError(msg);
                        }
                    }
                });
    }
}
