/*
 * View callbacks for the user info list, shared by the requests for your own list and for another
 * user's list.
 */
package com.norletor.app.driver.tradecircle.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;

public interface IMyInfoListView extends BaseView {

    void getMyInfoListSucceed(MyUserInfoListResponse data);

    void getMyInfoListError(String msg);

}
