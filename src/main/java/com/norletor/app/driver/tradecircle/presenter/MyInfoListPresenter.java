/*
 * Loads a user info list and passes the MyUserInfoListResponse, or the error message, to
 * IMyInfoListView. The two methods differ only in the request body and the request number they
 * pass. Both report through the same two callbacks, so the view cannot tell which request a result
 * came from. Every callback is skipped when viewCallback is null.
 */
package com.norletor.app.driver.tradecircle.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.tradecircle.iview.IMyInfoListView;
import com.bribero.networklib.entity.BaseNetObserver;

public class MyInfoListPresenter extends BasePresenter<IMyInfoListView> {


    public MyInfoListPresenter(IMyInfoListView iView) {
        super(iView);
    }

    /**
     * Builds User.UserInfoList from id alone and sends it with request number 33.
     */
    public void getMyInfoList(String id) {
        executeRequest(33, getHttpApi().userInfoList(new User.UserInfoList(id)))
                .subscribe(new BaseNetObserver<MyUserInfoListResponse>() {
                    @Override
                    public void onRequestDataReady(int i, MyUserInfoListResponse myUserInfoListResponse) {
                        if (viewCallback != null) {
                            viewCallback.getMyInfoListSucceed(myUserInfoListResponse);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getMyInfoListError(msg);
                        }
                    }
                });
    }

    /**
     * Adds beUid to the request body and sends it with request number 10. The response type and
     * callbacks are the same as in getMyInfoList.
     */
    public void getOtherInfoList(String id, String beUid) {

        executeRequest(10, getHttpApi().userInfoList(new User.UserInfoList(id, beUid)))
                .subscribe(new BaseNetObserver<MyUserInfoListResponse>() {
                    @Override
                    public void onRequestDataReady(int i, MyUserInfoListResponse myUserInfoListResponse) {
                        if (viewCallback != null) {
                            viewCallback.getMyInfoListSucceed(myUserInfoListResponse);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getMyInfoListError(msg);
                        }
                    }
                });
    }

}
