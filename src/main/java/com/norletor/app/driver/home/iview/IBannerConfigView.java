/*
 * Callbacks for loading a banner list: success delivers a list of BannerListResponse items,
 * failure an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.BannerListResponse;

import java.util.List;

public interface IBannerConfigView extends BaseView {

    void getBannerListSucceed(List<BannerListResponse> data);

    void getBannerListError(String msg);
}
