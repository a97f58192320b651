/*
 * Loads one page of prepay records and reports it to IPrepayView with the caller's refresh flag,
 * or the error message on failure; paging values go in a User.UnStartList body.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.PrepayBean;
import com.norletor.app.driver.findcar.iview.IPrepayView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class PrepayPresenter extends BasePresenter<IPrepayView> {

    public PrepayPresenter(IPrepayView viewCallback) {
        super(viewCallback);
    }

    public void getPrepay(boolean refresh, int pageNum, int pageSize) {
        executeRequest(26,
                getHttpApi().prepay(new User.UnStartList(pageNum, pageSize))).subscribe(new BaseNetObserver<PrepayBean>() {
            @Override
            public void onRequestDataReady(int type, PrepayBean prepayBean) {
                // refresh comes from the caller, not the response, so the same flag that started
                // the request arrives with its page.
                if (viewCallback != null)
                    viewCallback.getPrepaySucceed(refresh, prepayBean);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                if (viewCallback != null)
                    viewCallback.getPrepayError(errMsg);
            }
        });
    }
}
