/*
 * Sends a transfer confirmation to the server and reports the result to the bound view. Each
 * overload packs its arguments into a User.TransConfirm body and hands the API call to
 * executeRequest, which it inherits from BasePresenter. It then subscribes a BaseNetObserver that
 * passes the parsed TransConfirmResponse to getTransConfirmSucceed, or the error message to
 * getTransConfirmFailed. The two overloads differ only in whether a bank card id and pay password
 * go with the request.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.ITransConfirmView;
import com.norletor.app.driver.pay.response.TransConfirmResponse;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 转账确认
 */
public class TransConfirmPresenter extends BasePresenter<ITransConfirmView> {

    public TransConfirmPresenter(ITransConfirmView viewCallback) {
        super(viewCallback);
    }

    /**
     *
     * @param businessId 交易编号
     * @param toUserId 收款方用户编号
     * @param transFlagCode 交易类型
     * @param transMessage 交易描述
     */
    public void transConfirm(String businessId, String toUserId, int transFlagCode, String transMessage) {
        // This overload sends no bank card id or pay password, because its body comes from the
        // four-argument User.TransConfirm constructor.
        executeRequest(10, getHttpApi().transConfirm(
                new User.TransConfirm(businessId, toUserId, transFlagCode, transMessage))
        ).subscribe(new BaseNetObserver<TransConfirmResponse>() {
            @Override
            public void onRequestDataReady(int statusCode, TransConfirmResponse data) {
                // If viewCallback is null, the reply is dropped and nothing is notified. The same
                // check guards the error path below.
                if (viewCallback != null) viewCallback.getTransConfirmSucceed(data);
            }

            @Override
            public void onRequestDataError(int statusCode, int resultCode, String message) {
                if (viewCallback != null) viewCallback.getTransConfirmFailed(message);
            }
        });
    }

    /**
     *
     * @param businessId 交易编号
     * @param toUserId 收款方用户编号
     * @param bankCardId 银行卡id
     * @param payPassword 交易密码
     * @param transFlagCode 交易类型
     * @param transMessage 交易描述
     */
    public void transConfirm(String businessId, String toUserId, String bankCardId, String payPassword,
                             int transFlagCode, String transMessage) {
        // The flow matches the shorter overload, with the card id and pay password added to the
        // body. Both overloads fire the same success and failure callbacks, so the view cannot
        // tell which one produced a reply.
        executeRequest(10, getHttpApi().transConfirm(
                new User.TransConfirm(businessId, toUserId, bankCardId, payPassword, transFlagCode, transMessage))
        ).subscribe(new BaseNetObserver<TransConfirmResponse>() {
            @Override
            public void onRequestDataReady(int statusCode, TransConfirmResponse data) {
                if (viewCallback != null) viewCallback.getTransConfirmSucceed(data);
            }

            @Override
            public void onRequestDataError(int statusCode, int resultCode, String message) {
                if (viewCallback != null) viewCallback.getTransConfirmFailed(message);
            }
        });
    }
}
