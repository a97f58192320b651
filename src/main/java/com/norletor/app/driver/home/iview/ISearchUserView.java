/*
 * Adds callbacks to BaseView: success gives a SearchUserResponse with an isLoadMore flag, failure
 * gives a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SearchUserResponse;

public interface ISearchUserView extends BaseView {

    //查询用户成功
    void searchUserSucceed(boolean isLoadMore, SearchUserResponse response);

    //查询用户失败
    void searchUserError(String msg);
}
