/*
 * Callbacks through which a view learns whether a Laiyue withdrawal succeeded, with its
 * LaiyueWithdrawResponse, or failed, with an error message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.LaiyueWithdrawResponse;

public interface ILaiyueWithdrawView extends BaseView {

    void laiyueWithdrawSucceed(LaiyueWithdrawResponse response);

    void laiyueWithdrawFailed(String errorMsg);
}
