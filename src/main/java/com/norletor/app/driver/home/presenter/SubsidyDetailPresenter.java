/*
 * Fetches one page of the user's subsidy detail records for a date range, newest first, and hands
 * them to the view. The method builds a fixed two-key sort order and wraps it with the paging and
 * date arguments in a MySubsidyDetail request. It logs that request and sends it with request code
 * 22. On success it forwards the entity with the caller's isRefresh flag.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISubsidyDetailView;
import com.norletor.app.driver.model.MySubsidyDetail;
import com.norletor.app.driver.model.SubsidyDetailEntity;
import com.norletor.app.driver.model.req.Page;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.ArrayList;
import java.util.List;

public class SubsidyDetailPresenter extends BasePresenter<ISubsidyDetailView> {
    public SubsidyDetailPresenter(ISubsidyDetailView viewCall) {
        super(viewCall);
    }

    public void getSubsidyDetailInfoList(final boolean isRefresh, int pageNumber, int pageSize, String startDate, String endDate) {


        // sort by creation date and time, newest first
        List<Page.Pager.Orders> arr = new ArrayList<>();
        // Two separate Orders objects are needed because each one carries a single column. Their
        // order in the list sets precedence: records are sorted by createDate descending, and
        // records with the same date by createTime descending.
        Page.Pager.Orders ord = new Page.Pager.Orders();
        Page.Pager.Orders ord1 = new Page.Pager.Orders();
        ord.column = "createDate";
        ord1.column = "createTime";
        ord.asc = false;
        ord1.asc = false;
        arr.add(ord);
        arr.add(ord1);
        MySubsidyDetail mySubsidyDetail = new MySubsidyDetail(pageNumber, pageSize, arr, startDate, endDate);
        // Logs the request's toString before it is sent, on every call.
        LogUtils.e("MySubsidyDetail=" + mySubsidyDetail.toString());
        executeRequest(22, getHttpApi().getMySubsidyDetail(mySubsidyDetail))
                .subscribe(new BaseNetObserver<SubsidyDetailEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, SubsidyDetailEntity entity) {
                        if (null != viewCallback) {
                            // isRefresh is captured from the final parameter and only echoed back
                            // with the entity; it is not part of the request.
                            viewCallback.subsidyDetailSucceed(isRefresh, entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String err) {
                        if (null != viewCallback) {
                            viewCallback.subsidyDetailError(err);
                        }
                    }
                });
    }
}
