/*
 * Loads the current user's profile, caches it for the whole app and passes it to an IPersonView.
 * getUserInfos sends an empty User.UserInfo request with request code 456. On success it copies
 * fields into their alias names, stores the entity in the UserInfoUtil singleton and then notifies
 * the view. On failure only the message is forwarded.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IPersonView;
import com.norletor.app.driver.util.UserInfoUtil;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 获取用户信息
 */
public class UserInfoPresenter extends BasePresenter<IPersonView> {

    public UserInfoPresenter(IPersonView viewCallback){
        super(viewCallback);
    }

    /**
     * 获取用户信息
     */

    public void getUserInfos(){
        executeRequest(456,getHttpApi().getUserInfoNew(new User.UserInfo()))
                .subscribe(new BaseNetObserver<UserInfoEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, UserInfoEntity userInfoEntity) {
                        // Copies id, realName and mobile into userId, userName and mobileNumber,
                        // so code that reads the alias fields sees the server values.
                        userInfoEntity.userId=userInfoEntity.id;
                        userInfoEntity.userName=userInfoEntity.realName;
                        userInfoEntity.mobileNumber=userInfoEntity.mobile;
                        // The entity is stored before the view is told, so a view that reads
                        // UserInfoUtil in its callback sees the new data. The cache is updated
                        // even when viewCallback is null.
                        UserInfoUtil.getInstants().setUserInfo(userInfoEntity);
                        if (viewCallback != null) {
                            viewCallback.getPersonInfoSucceed(userInfoEntity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // A failed request leaves the cached user info as it was.
                        if (viewCallback != null) {
                            viewCallback.getPersonInfoError(msg);
                        }
                    }
                });
    }
}
