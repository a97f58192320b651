/*
 * Loads one page of cargo-owner settlement records. The page number and size travel in a
 * User.UnStartList body, while the refresh flag stays on the client and is handed back with the
 * result to ICargoOwnerSettleView.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.CargoOwnerSettleBean;
import com.norletor.app.driver.findcar.iview.ICargoOwnerSettleView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class CargoOwnerSettlePresenter extends BasePresenter<ICargoOwnerSettleView> {

    public CargoOwnerSettlePresenter(ICargoOwnerSettleView viewCallback) {
        super(viewCallback);
    }

    public void getCargoOwnerSettle(boolean refresh, int pageNum, int pageSize) {
        executeRequest(22,
                getHttpApi().cargoOwnerSettle(new User.UnStartList(pageNum, pageSize))).subscribe(new BaseNetObserver<CargoOwnerSettleBean>() {
            @Override
            public void onRequestDataReady(int type, CargoOwnerSettleBean data) {
                // refresh is captured from the method argument and returned unchanged, letting the
                // view match this page to the call that asked for it.
                if (viewCallback != null)
                    viewCallback.getCargoOwnerSettleSucceed(refresh, data);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                if (viewCallback != null)
                    viewCallback.getCargoOwnerSettleError(errMsg);
            }
        });
    }
}
