/*
 * Callbacks for two track requests, each with its own error method: one delivers a list of
 * BaiduTrackResponse items, the other a single BaiduTrackOriResponse.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.BaiduTrackOriResponse;
import com.norletor.app.driver.model.BaiduTrackResponse;

import java.util.List;

public interface IGetBaiduTrackView extends BaseView {

    void getBaiduTrackSucceed(List<BaiduTrackResponse> response);
    void getBaiduTrackError(String msg);

    void getBaiduTrackOriSucceed(BaiduTrackOriResponse response);
    void getBaiduTrackOriError(String msg);
}
