/*
 * Deletes a table entry and reports to an IDeleteTableView. deleteTable packs its four strings
 * into User.DeleteTable and sends them through deleteTableData with request code 10. The observer
 * forwards the BaseResponse to deleteSucceed or the message to deleteError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IDeleteTableView;
import com.norletor.app.driver.model.BaseResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DeleteTablePresenter extends BasePresenter<IDeleteTableView> {
    public DeleteTablePresenter(IDeleteTableView viewCallback) {
        super(viewCallback);
    }


    /**
     * The arguments go into User.DeleteTable in the order type, appOverMemo, id, url. All four are
     * Strings, so swapping two at a call site compiles but sends the wrong fields.
     */
    public void deleteTable(String type, String appOverMemo, String id,String url) {
        executeRequest(10, getHttpApi().deleteTableData(new User.DeleteTable(type, appOverMemo, id,url)))
                .subscribe(new BaseNetObserver<BaseResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, BaseResponse data) {
                        if (viewCallback != null) {
                            viewCallback.deleteSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.deleteError(msg);
                        }
                    }
                });
    }
}
