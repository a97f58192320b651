/*
 * Loads one page of running cargo records and reports it to ICargoRunningView along with the
 * refresh flag the caller passed, or reports the error message if the request fails.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.CargoRunningBean;
import com.norletor.app.driver.findcar.iview.ICargoRunningView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class CargoRunningPresenter extends BasePresenter<ICargoRunningView> {

    public CargoRunningPresenter(ICargoRunningView viewCallback) {
        super(viewCallback);
    }

    public void getCargoRunning(boolean refresh, int pageNum, int pageSize) {
        // Paging reuses the User.UnStartList request type, the same body the settle and prepay
        // lists send.
        executeRequest(23,
                getHttpApi().cargoRunning(new User.UnStartList(pageNum, pageSize))).subscribe(new BaseNetObserver<CargoRunningBean>() {
            @Override
            public void onRequestDataReady(int type, CargoRunningBean cargoRunningBean) {
                // refresh never goes to the server; the observer closes over it and passes it back
                // so the view knows how to apply this page.
                if (viewCallback != null)
                    viewCallback.getCargoRunningSucceed(refresh, cargoRunningBean);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                if (viewCallback != null)
                    viewCallback.getCargoRunningError(errMsg);
            }
        });
    }
}
