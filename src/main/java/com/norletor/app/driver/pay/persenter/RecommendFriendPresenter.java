/*
 * Loads recommended friends by sending from and pageCount in a User.RecommendFriend request, and
 * passes the RecommendFriendResponse to IRecommendFriendView together with the isRefresh flag the
 * caller supplied.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IRecommendFriendView;
import com.norletor.app.driver.pay.response.RecommendFriendResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class RecommendFriendPresenter extends BasePresenter<IRecommendFriendView> {

    public RecommendFriendPresenter(IRecommendFriendView viewCallback) {
        super(viewCallback);
    }

    /**
     * isRefresh is final so the observer can capture it; it is not placed in the request but
     * returned unchanged with the success callback.
     */
    public void getRecommendFriend(final boolean isRefresh, int from, int pageCount) {
        executeRequest(10, getHttpApi().recommendFriend(new User.RecommendFriend(from, pageCount))).subscribe(
                new BaseNetObserver<RecommendFriendResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, RecommendFriendResponse response) {
                        if (viewCallback != null) {
                            viewCallback.getRecommendFriendSucceed(isRefresh, response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        if (viewCallback != null) {
                            // isRefresh is not passed to the failure callback, so a view that
                            // needs it on error must remember it itself.
                            viewCallback.getRecommendFriendFailed(msg);
                        }
                    }
                });
    }
}
