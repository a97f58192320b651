/*
 * Sends a withdrawal application and turns the server's Boolean into a view outcome. applyWithdraw
 * is the only call, and its observer maps the reply to applyWithDrawSucceed or
 * applyWithDrawableError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IApplyWithdrawView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Applies to withdraw subsidy money to a bound bank card. A false reply counts as a failure.
 */
public class ApplyWithdrawPresenter extends BasePresenter<IApplyWithdrawView> {
    public ApplyWithdrawPresenter(IApplyWithdrawView viewCallback) {
        super(viewCallback);
    }

    public void applyWithdraw(String applyMoney, String cardId) {
        executeRequest(25, getHttpApi().getApplyCash(new User.ApplyCash(applyMoney, cardId)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if (viewCallback != null) {
                            // Only an explicit false fails. True succeeds, and a null body also
                            // succeeds, because Boolean.FALSE.equals(null) is false. A false reply
                            // shows the fixed text 提现申请失败 instead of a server message.
                            if (Boolean.FALSE.equals(data)) {
                                viewCallback.applyWithDrawableError("提现申请失败");
                            } else {
                                viewCallback.applyWithDrawSucceed();
                            }
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.applyWithDrawableError(msg);
                        }
                    }
                });
    }
}
