/*
 * Callbacks for two separate loads, banners and home options, each delivering a list of
 * BannerResponse on success or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.BannerResponse;

import java.util.List;

public interface IGetBannerView  extends BaseView {

    void getBannerSucceed(List<BannerResponse> data);
    void getBannerError(String msg);

    void getHomeOptSucceed(List<BannerResponse> data);
    void getHomeOptError(String msg);
}
