/*
 * Fetches the stored point list for a track and passes it to the view. getBaiduTrack is the only
 * call, and its observer ends in getBaiduTrackSucceed or getBaiduTrackError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IGetBaiduTrackView;
import com.norletor.app.driver.model.BaiduTrackResponse;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

/**
 * Reads the stored track points of one track id.
 */
public class GetBaiduTrackPresenter extends BasePresenter<IGetBaiduTrackView> {
    public GetBaiduTrackPresenter(IGetBaiduTrackView viewCallback) {
        super(viewCallback);
    }

    public void getBaiduTrack(String trackId) {
        executeRequest(40, getHttpApi().getYingyanTrace(trackId))
                .subscribe(new BaseNetObserver<List<BaiduTrackResponse>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<BaiduTrackResponse> data) {
                        // The list is forwarded as is, possibly null or unsorted.
                        // LogisticsTrackActivity copies it, sorts it by time and drops 0,0 points
                        // before drawing.
                        if (viewCallback != null) {
                            viewCallback.getBaiduTrackSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            // msg may be empty, and in that case LogisticsTrackActivity falls back
                            // to its own failure text.
                            viewCallback.getBaiduTrackError(msg);
                        }
                    }
                });
    }
}
