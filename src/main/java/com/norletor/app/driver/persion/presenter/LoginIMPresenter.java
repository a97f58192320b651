/*
 * Requests an IM user signature for an id and hands the data inside the response, or the error
 * message, to an ILoginIMView. The callback checks mean a null view simply gets nothing.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.IMUserSigResponse;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.ILoginIMView;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

public class LoginIMPresenter extends BasePresenter<ILoginIMView> {

    public LoginIMPresenter(ILoginIMView callback) {
        super(callback);
    }

    public void getLoginIMSig(String id) {
        // The id is logged at error level before each request.
        LogUtils.e("id = " + id);
        // Fixed request code 123; the id is wrapped in User.GetIMUserSig.
        executeRequest(123, getHttpApi().getIMUsersig(new User.GetIMUserSig(id)))
                .subscribe(new BaseNetObserver<IMUserSigResponse>() {
                    @Override
                    public void onRequestDataReady(int responseCode, IMUserSigResponse imUserSigResponse) {
                        // Only getData() of the response reaches the view, not the response
                        // wrapper itself.
                        if (viewCallback != null)
                            viewCallback.onLoginIMSuccess(imUserSigResponse.getData());
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        if (viewCallback != null)
                            viewCallback.onLoginIMError(msg);
                    }
                });
    }
}
