/*
 * Works on the user's vehicle list on the server. Each of the four public methods sends one
 * request and maps its reply to a matching pair of view callbacks, and no state is kept between
 * calls. getCardManagerList reads the paged list, while SetDefaultCar, CancelDefaultCar and
 * deleteCarInfo each act on a single car id. None of them reloads the list, so the view sees a
 * change only after it asks for a new page.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.ArrayList;

/**
 * The user's cars: pages through them, sets or clears the default car and deletes one by id.
 */
public class CarManagerPresenter extends BasePresenter<ICarManagerView> {
    public CarManagerPresenter(ICarManagerView viewCallback) {
        super(viewCallback);
    }

    /**
     * isRefresh only travels back to the view with the page; an empty reply gives an empty list.
     */
    public void getCardManagerList(final boolean isRefresh, int pageNum, int pageSize) {
        // pageNum and pageSize are sent as given, with no range check, so the caller decides where
        // paging starts and how large a page is.
        executeRequest(26, getHttpApi().getCarManagerList(new User.CarManagerInfoList(pageNum, pageSize)))
                .subscribe(new BaseNetObserver<CarManagerEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, CarManagerEntity data) {
                        if (viewCallback != null) {
                            // isRefresh is captured at call time, so with two requests in flight
                            // each reply still carries the flag of the call that sent it. This
                            // lets the view tell a refresh from an appended page.
                            viewCallback.cardManagerListSucceed(isRefresh,
                                    data == null || data.data == null ? new ArrayList<>() : data.data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.cardManagerListError(msg);
                        }
                    }
                });
    }

    /**
     * Both default-car calls send the same User.DefaultCarManager body and differ only in the
     * endpoint. The returned entity is passed on untouched, even if it is null.
     */
    public void SetDefaultCar(String id) {
        executeRequest(27, getHttpApi().settingDefault(new User.DefaultCarManager(id)))
                .subscribe(new BaseNetObserver<DefaultCarManagerEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DefaultCarManagerEntity data) {
                        if (viewCallback != null) {
                            viewCallback.settingDefaultCarSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.settingDefaultCarError(msg);
                        }
                    }
                });
    }

    /**
     * Clears the default flag, mirroring SetDefaultCar, and the view gets the reply entity through
     * cancelDefaultCarSucceed.
     */
    public void CancelDefaultCar(String id) {
        executeRequest(28, getHttpApi().cancelDefault(new User.DefaultCarManager(id)))
                .subscribe(new BaseNetObserver<DefaultCarManagerEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DefaultCarManagerEntity data) {
                        if (viewCallback != null) {
                            viewCallback.cancelDefaultCarSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.cancelDefaultCarError(msg);
                        }
                    }
                });
    }

    public void deleteCarInfo(String id) {
        // The car is named only by its id. The reply body is not read, so any reply that reaches
        // onRequestDataReady counts as a deletion.
        executeRequest(29, getHttpApi().deleteCarInfo(new User.DeleteCar(id)))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, BaseEntity data) {
                        if (viewCallback != null) {
                            viewCallback.deleteCarSucceed();
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.deleteCarError(msg);
                        }
                    }
                });
    }
}
