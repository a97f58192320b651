/*
 * Sends a ship registration and hands the server's string reply to the view. addShip wraps its
 * four arguments into one User.AddShip, and the observer routes the outcome to addShipSucceed or
 * addShipError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IAddShipView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Registers a ship: its number, name and the uploaded certificate and ship photo ids.
 */
public class AddShipPresenter extends BasePresenter<IAddShipView> {
    public AddShipPresenter(IAddShipView viewCallback) {
        super(viewCallback);
    }

    /**
     * The string reply is passed to addShipSucceed without a null check, so the view must cope
     * with an empty result. Only viewCallback itself is guarded.
     */
    public void addShip(String shipNumber, String shipName, String[] shipStandardId, String[] shipPhotoId) {
        executeRequest(23, getHttpApi().addShipInfo(new User.AddShip(shipNumber, shipName, shipStandardId, shipPhotoId)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String data) {
                        if (viewCallback != null) {
                            viewCallback.addShipSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.addShipError(msg);
                        }
                    }
                });
    }
}
