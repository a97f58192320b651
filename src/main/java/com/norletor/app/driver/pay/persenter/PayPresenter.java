/*
 * Starts a payment through one of three channels, WeChat, Laiyue or Pingan, each taking the same
 * User.RequestParams but using its own HTTP endpoint and response type. Each method subscribes its
 * own observer that routes success and failure to the matching pair of IPayView callbacks, so a
 * WeChat result never reaches the Laiyue or Pingan callbacks. The methods share no state beyond
 * viewCallback.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IPayView;
import com.norletor.app.driver.pay.response.LaiYuePayResponse;
import com.norletor.app.driver.pay.response.PinganPayResponse;
import com.norletor.app.driver.pay.response.RechargeResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class PayPresenter extends BasePresenter<IPayView> {

    public PayPresenter(IPayView viewCallback) {
        super(viewCallback);
    }

    /**
     * The response is parsed as RechargeResponse, the same type RechargePresenter uses, and goes
     * to wechatPaySucceed.
     */
    public void wechatPay(User.RequestParams payParams) {
        executeRequest(10, getHttpApi().wechatRequestParams(payParams)).subscribe(new BaseNetObserver<RechargeResponse>() {
            @Override
            public void onRequestDataReady(int requestId, RechargeResponse response) {
                if (viewCallback != null) {
                    viewCallback.wechatPaySucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestId, int code, String msg) {
                // Failures from every channel carry only msg; the code argument is ignored.
                if (viewCallback != null) {
                    viewCallback.wechatPayFailed(msg);
                }
            }
        });
    }

    /**
     * Same parameters as wechatPay, but sent to laiYueRequestParams and parsed as
     * LaiYuePayResponse.
     */
    public void laiyuePay(User.RequestParams payParams) {
        executeRequest(10, getHttpApi().laiYueRequestParams(payParams)).subscribe(new BaseNetObserver<LaiYuePayResponse>() {
            @Override
            public void onRequestDataReady(int requestId, LaiYuePayResponse response) {
                if (viewCallback != null) {
                    viewCallback.laiyuePaySucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestId, int code, String msg) {
                if (viewCallback != null) {
                    viewCallback.laiyuePayFailed(msg);
                }
            }
        });
    }

    /**
     * Same parameters again, sent to pinganRequestParams and parsed as PinganPayResponse.
     */
    public void pinganPay(User.RequestParams payParams) {
        executeRequest(10, getHttpApi().pinganRequestParams(payParams))
                .subscribe(new BaseNetObserver<PinganPayResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, PinganPayResponse response) {
                        if (viewCallback != null) {
                            viewCallback.pinganPaySucceed(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.pinganPayFailed(msg);
                        }
                    }
                });
    }
}
