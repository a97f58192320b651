/*
 * Declares success and error callbacks that deliver a QrLoginResponse or a failure message to the
 * implementing view.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.QrLoginResponse;

public interface IQrLoginView extends BaseView {

    //扫码登录成功
    void qrLoginSuccess(QrLoginResponse response);

    //扫码登录失败
    void qrLoginError(String msg);
}
