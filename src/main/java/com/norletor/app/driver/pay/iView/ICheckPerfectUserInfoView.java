/*
 * Callbacks through which a view receives the perfect-user-info check result as a raw string, or
 * its error message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;

public interface ICheckPerfectUserInfoView extends BaseView {

    void checkPerfectUserInfoSucceed(String response);

    void checkPerfectUserInfoFailed(String errorMsg);
}
