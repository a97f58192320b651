/*
 * Closes one freight source by id: the id is wrapped in User.CloseFreightSource and sent, and the
 * observer reports a BaseBean or the error message to ICloseFreightSourceView.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.BaseBean;
import com.norletor.app.driver.findcar.iview.ICloseFreightSourceView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class CloseFreightSourcePresenter extends BasePresenter<ICloseFreightSourceView> {

    public CloseFreightSourcePresenter(ICloseFreightSourceView viewCallback) {
        super(viewCallback);
    }

    public void closeFreightSource(String id) {
        executeRequest(22,
                getHttpApi().closeFreightSource(new User.CloseFreightSource(id))).subscribe(new BaseNetObserver<BaseBean>() {

            @Override
            public void onRequestDataReady(int type, BaseBean baseBean) {
                // The null check means a close that completes after the view is gone has no
                // visible effect.
                if (viewCallback != null) {
                    viewCallback.closeFreightSourceSucceed(baseBean);
                }
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                if (viewCallback != null) {
                    // The view gets only the message; type and errCode are not passed on.
                    viewCallback.closeFreightSourceError(errMsg);
                }
            }
        });
    }

}
