/*
 * Loads pages of cargo types and returns them to the view. CargoTypeList sends one paged request,
 * and its observer calls cargoTypeSucceed or cargoTypeError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IChooseCarTypeView;
import com.norletor.app.driver.model.CargoTypeEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Pages through the cargo types of one steel mill (all types when steelId is null).
 */
public class ChooseCargoTypePresenter extends BasePresenter<IChooseCarTypeView> {
    public ChooseCargoTypePresenter(IChooseCarTypeView viewCallback) {
        super(viewCallback);
    }

    /**
     * isRefresh is captured and echoed to cargoTypeSucceed so the view can replace or append the
     * page. steelId goes into the request unchanged.
     */
    public void CargoTypeList(final boolean isRefresh, int pageNum, int pageSize, String steelId) {
        executeRequest(31, getHttpApi().getCargoTypeList(new User.CargoType(pageNum, pageSize, steelId)))
                .subscribe(new BaseNetObserver<CargoTypeEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, CargoTypeEntity data) {
                        if (viewCallback != null) {
                            // The entity is passed on as is, with no null check.
                            // CarManagerPresenter, by contrast, swaps an empty reply for an empty
                            // list.
                            viewCallback.cargoTypeSucceed(isRefresh, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.cargoTypeError(msg);
                        }
                    }
                });
    }
}
