/*
 * Sends thumb-clean requests and forwards each result to an ICleanThumbView. Two overloads hit
 * different endpoints. Both report success through cleanThumbSucceed, and both report failure
 * through cleanThumbError with only the message.
 */
package com.norletor.app.driver.tradecircle.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.tradecircle.iview.ICleanThumbView;
import com.bribero.networklib.entity.BaseNetObserver;

public class CleanThumbPresenter extends BasePresenter<ICleanThumbView> {

    public CleanThumbPresenter(ICleanThumbView iView) {
        super(iView);
    }

    /**
     * Posts a User.AddThumb body built from the id to the cleanThumb endpoint. The caller's
     * position is returned unchanged on success.
     */
    public void cleanThumb(final int position, String id) {
        executeRequest(10, getHttpApi().cleanThumb(new User.AddThumb(id)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int apiId, String data) {
                        // Results are dropped when viewCallback is null, and the same rule applies
                        // to every callback below.
                        if (viewCallback != null) {
                            viewCallback.cleanThumbSucceed(position, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int apiId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.cleanThumbError(msg);
                        }
                    }
                });
    }

    /**
     * Posts User.InformationThumb to informationCleanThumb. No position is tracked, so success
     * always reports position 0.
     */
    public void cleanThumb(String id) {
        executeRequest(10, getHttpApi().informationCleanThumb(new User.InformationThumb(id)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int apiId, String data) {
                        if (viewCallback != null) {
                            viewCallback.cleanThumbSucceed(0, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int apiId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.cleanThumbError(msg);
                        }
                    }
                });
    }

}
