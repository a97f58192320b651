/*
 * Fetches table data and hands it to the read-table view. readTableList sends the caller's
 * parameter map unchanged through getTableDataList under task code 9. The observer returns the
 * ErpTableResponse together with the refresh flag, or passes on the error text.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IReadTableView;
import com.norletor.app.driver.model.ErpTableResponse;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.HashMap;

public class ReadTablePresenter extends BasePresenter<IReadTableView> {

    public ReadTablePresenter(IReadTableView viewCallback) {
        super(viewCallback);
    }

    public void readTableList(final boolean refresh, HashMap<String, Object> map) {
        executeRequest(9, getHttpApi().getTableDataList(map))
                .subscribe(new BaseNetObserver<ErpTableResponse>() {
                    @Override
                    public void onRequestDataReady(int taskCode, ErpTableResponse r) {
                        if (viewCallback != null) {
                            viewCallback.readTableSucceed(refresh, r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {

                        if (viewCallback != null) {
                            viewCallback.readTableError(error);
                        }
                    }
                });
    }


}
