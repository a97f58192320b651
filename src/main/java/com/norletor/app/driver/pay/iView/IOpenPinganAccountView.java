/*
 * Callbacks for opening a Pingan account; success delivers a single string, failure an error
 * message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;

public interface IOpenPinganAccountView extends BaseView {

    void openPinganAccountSucceed(String data);

    void openPinganAccountFailed(String errorMsg);
}
