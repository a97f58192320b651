/*
 * Callbacks through which a view receives the outcome of creating perfect user info: a parsed
 * CreatePerfectUserInfoResponse on success, or an error message on failure.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.CreatePerfectUserInfoResponse;

public interface ICreatePerfectUserInfoView extends BaseView {

    void createPerfectUserInfoSucceed(CreatePerfectUserInfoResponse response);

    void createPerfectUserInfoFailed(String errorMsg);
}
