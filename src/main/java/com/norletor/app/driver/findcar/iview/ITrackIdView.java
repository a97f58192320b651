/*
 * Receives a TrackIdBean when the track id request succeeds, or the error message otherwise.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.TrackIdBean;

public interface ITrackIdView extends BaseView {

    void getTrackIdSucceed(TrackIdBean trackIdBean);

    void getTrackIdError(String errorMessage);

}
