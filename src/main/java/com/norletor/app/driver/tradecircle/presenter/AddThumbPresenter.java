/*
 * Sends thumb-add requests and forwards each result to an IAddThumbView. Two overloads hit
 * different endpoints. Both report success through addThumbSucceed, and both report failure
 * through addThumbError with only the message.
 */
package com.norletor.app.driver.tradecircle.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.tradecircle.iview.IAddThumbView;
import com.bribero.networklib.entity.BaseNetObserver;

public class AddThumbPresenter extends BasePresenter<IAddThumbView> {

    public AddThumbPresenter(IAddThumbView iView) {
        super(iView);
    }

    /**
     * Posts User.AddThumb to the addThumb endpoint. The caller's position is handed back
     * unchanged, so the view can update the matching row.
     */
    public void addThumb(final int postion, String id) {
        executeRequest(10, getHttpApi().addThumb(new User.AddThumb(id)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int apiId, String data) {
                        // Results are dropped when viewCallback is null, and the same rule applies
                        // to every callback below.
                        if (viewCallback != null) {
                            viewCallback.addThumbSucceed(postion, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int apiId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.addThumbError(msg);
                        }
                    }
                });
    }

    /**
     * Posts User.InformationThumb to informationAddThumb. No position is tracked, so success
     * always reports position 0.
     */
    public void addThumb(String id) {
        executeRequest(10,getHttpApi().informationAddThumb(new User.InformationThumb(id)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int apiId, String data) {
                        if (viewCallback != null) {
                            viewCallback.addThumbSucceed(0, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int apiId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.addThumbError(msg);
                        }
                    }
                });
    }

}
