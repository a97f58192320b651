/*
 * Success hands the screen a message together with a DataPenaltyResponse, while failure hands it
 * only a message.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataPenaltyResponse;

public interface IDataPenaltyView extends BaseView {
    void getDataPenaltySucceed(String message, DataPenaltyResponse dataPenaltyResponse);
    void getDataPenaltyError(String message);
}
