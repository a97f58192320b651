/*
 * The success callback carries no data at all; the failure callback carries a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IUploadArrivalPondView extends BaseView {
    //上传到磅成功
    void uploadArrivalPondSucceed();

    //上传到磅失败
    void uploadArrivalPondError(String msg);
}
