/*
 * Sends a new nickname to the server and tells an IUpdateNamePersionActivityDialogView whether the
 * update worked, passing the server's message on failure.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IUpdateNamePersionActivityDialogView;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

public class UpdateNamePersionActivityDialogPresenter extends BasePresenter<IUpdateNamePersionActivityDialogView> {
    
    public UpdateNamePersionActivityDialogPresenter(IUpdateNamePersionActivityDialogView callback) {
        super(callback);
    }

    public void updateName(String name) {
        // Fixed request code 11. The name is wrapped in User.UpdateNickName with no check here, so
        // empty or null names reach the request as given.
        executeRequest(11, getHttpApi().updateNickName(new User.UpdateNickName(name)))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int responseCode, BaseEntity baseEntity) {
                        // The response body is ignored; reaching this callback alone counts as
                        // success.
                        if (viewCallback != null)
                            viewCallback.updateNameSucceed();
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // The server message is forwarded unchanged.
                        if (viewCallback != null)
                            viewCallback.updateNameError(msg);
                    }
                });
    }
}
