/*
 * Queries rows of a report table filtered by a column, a keyword and start and end bounds, and
 * hands the ErpFormDetailResponse to an IQueryTableView.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IQueryTableView;
import com.norletor.app.driver.model.ErpFormDetailResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class QueryTablePresenter extends BasePresenter<IQueryTableView> {
    public QueryTablePresenter(IQueryTableView viewCallback) {
        super(viewCallback);
    }

    /**
     * All five strings are passed by position to User.ReadTable with no validation or trimming
     * here, so the argument order must match that constructor. Success forwards the parsed
     * response, failure forwards only the tip, and both are skipped when viewCallback is null.
     */
    public void queryTable(String reportId, String columName, String keyword, String start, String end){
        executeRequest(8,getHttpApi().queryTableData(new User.ReadTable(reportId, columName, keyword, start, end  ))).
                subscribe(new BaseNetObserver<ErpFormDetailResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ErpFormDetailResponse data) {
                        if (viewCallback != null){
                            viewCallback.queryTableSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null){
                            viewCallback.queryTableError(tips);
                        }
                    }
                });
    }
}
