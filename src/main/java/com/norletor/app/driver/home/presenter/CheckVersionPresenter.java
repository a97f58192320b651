/*
 * Asks for the latest version info and forwards it to the view. checkVersion sends a new Base
 * request with no arguments, and the observer calls checkVersionSucceed or checkVersionError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ICheckVersionView;
import com.norletor.app.driver.model.VersionEntity;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Asks the server for the newest driver app version; the view compares its versionCode.
 */
public class CheckVersionPresenter extends BasePresenter<ICheckVersionView> {
    public CheckVersionPresenter(ICheckVersionView viewCallback) {
        super(viewCallback);
    }

    public void checkVersion() {
        executeRequest(30, getHttpApi().checkVersion(new Base()))
                .subscribe(new BaseNetObserver<VersionEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, VersionEntity data) {
                        // A null body produces no callback at all, neither success nor error, so
                        // the view hears nothing and whatever it is waiting on stays as it was.
                        if (viewCallback != null && data != null) {
                            viewCallback.checkVersionSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.checkVersionError(msg);
                        }
                    }
                });
    }
}
