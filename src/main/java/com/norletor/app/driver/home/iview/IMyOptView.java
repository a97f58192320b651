/*
 * Callbacks for three steps, each with a success and a failure method: home options as
 * MyOptActivity.OptItemWrapper items, getMyOpt results as BannerResponse items, and saving.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.home.activity.MyOptActivity;
import com.norletor.app.driver.model.BannerResponse;

import java.util.List;

public interface IMyOptView extends BaseView {
    void getHomeOptSucceed(List<MyOptActivity.OptItemWrapper> data);
    void getHomeOptError(String msg);

    void getMyOptSuccess(List<BannerResponse> data);
    void getMyOptFailed(String msg);

    void saveOptSuccess();
    void saveOptFailed(String msg);
}
