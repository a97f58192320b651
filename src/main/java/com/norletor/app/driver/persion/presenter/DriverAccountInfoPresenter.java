/*
 * Loads the driver's account info and passes it to an IDriverAccountInfoView. On failure it shows
 * a toast before telling the view. The failure callback receives no message, so the toast is the
 * only place the error text appears.
 */
package com.norletor.app.driver.persion.presenter;

import android.text.TextUtils;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.DriverAccountInfo;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IDriverAccountInfoView;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

public class DriverAccountInfoPresenter extends BasePresenter<IDriverAccountInfoView> {
    public DriverAccountInfoPresenter(IDriverAccountInfoView callback) {
        super(callback);
    }

    public void getAccountInfo() {
        // Fixed request code 109, with a User.UserInfo body built with no arguments.
        executeRequest(109, getHttpApi().driverAccountInfo(new User.UserInfo()))
                .subscribe(new BaseNetObserver<DriverAccountInfo>() {
                    @Override
                    public void onRequestDataReady(int responseCode, DriverAccountInfo driverAccountInfo) {
                        if (viewCallback != null)
                            viewCallback.getDriverAccountInfoSuccess(driverAccountInfo);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // The isEmpty check keeps contains from running on a null msg. A message
                        // containing "权限不足" (insufficient permission) is replaced by a fixed
                        // account-info failure text. Any other message, an empty one included, is
                        // toasted as it is.
                        if (!TextUtils.isEmpty(msg) && msg.contains("权限不足")) {
                            ToastUtil.showToast("司机账户信息获取失败");
                        } else {
                            ToastUtil.showToast(msg);
                        }
                        // The toast runs even when viewCallback is null; only the view call is
                        // guarded.
                        if (viewCallback != null)
                            viewCallback.getDriverAccountInfoFailed();
                    }
                });
    }
}
