/*
 * Callbacks for loading recommended friends; success also returns the isRefresh flag the request
 * was made with, failure only a message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.RecommendFriendResponse;

public interface IRecommendFriendView extends BaseView {

    void getRecommendFriendSucceed(boolean isRefresh, RecommendFriendResponse response);

    void getRecommendFriendFailed(String errorMsg);
}
