/*
 * Requests the current user's permissions and forwards the result to an IUserPermissonView.
 * getUserPermission sends a plain Base request under request code 20. A BaseNetObserver then
 * passes either the UserPermissionEntity or the error message to the view, and skips the view when
 * viewCallback is null.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.UserPermissionEntity;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.persion.iview.IUserPermissonView;
import com.bribero.networklib.entity.BaseNetObserver;

public class UserPermissionPresenter extends BasePresenter<IUserPermissonView> {

    public UserPermissionPresenter(IUserPermissonView viewCallback){
        super(viewCallback);
    }

    /**
     * 获取用户权限
     */
    public void getUserPermission(){
        // Nothing is cached, so every call sends a new request and the view gets a new callback.
        executeRequest(20,getHttpApi().getUserPermission(new Base()))
                .subscribe(new BaseNetObserver<UserPermissionEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, UserPermissionEntity userPermissionEntity) {
                        if (viewCallback != null) {
                            viewCallback.getUserPermissionSucceed(userPermissionEntity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // The numeric error code is discarded; the view sees only the message
                        // text.
                        if (viewCallback != null) {
                            viewCallback.getUserPermissionError(msg);
                        }
                    }
                });
    }
}
