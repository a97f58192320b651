/*
 * Loads the details of one freight source: the id is wrapped in User.FreightInfo, sent through
 * executeRequest, and the observer delivers the FreightInfoBean or the error message to
 * IFreightInfoView.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.FreightInfoBean;
import com.norletor.app.driver.findcar.iview.IFreightInfoView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class FreightInfoPresenter extends BasePresenter<IFreightInfoView> {

    public FreightInfoPresenter(IFreightInfoView viewCallback) {
        super(viewCallback);
    }

    public void getFreightInfo(String id) {
        User.FreightInfo freightInfo = new User.FreightInfo(id);
        executeRequest(22,
                getHttpApi().freightInfo(freightInfo)).subscribe(new BaseNetObserver<FreightInfoBean>() {
            @Override
            public void onRequestDataReady(int type, FreightInfoBean data) {
                // Checking the view before each callback keeps a late response from calling into a
                // missing view.
                if (viewCallback != null) {
                    viewCallback.getFreightInfoSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                if (viewCallback != null) {
                    // The failure path forwards errMsg only, not the numeric code.
                    viewCallback.getFreightInfoError(errMsg);
                }
            }
        });
    }
}
