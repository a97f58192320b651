/*
 * Callbacks for updating perfect user info: success gives the raw response string, failure an
 * error message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;

public interface IUpdatePerfectUserInfoView extends BaseView {

    void updatePerfectUserInfoSucceed(String response);

    void updatePerfectUserInfoFailed(String errorMsg);
}
