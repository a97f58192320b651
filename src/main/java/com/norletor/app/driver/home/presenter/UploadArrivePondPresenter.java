/*
 * Uploads the photo ids of three picture groups for an order's pond arrival and tells the view
 * whether it worked. Each non-null array is first passed element by element through
 * ImageUtil.checkPhotoId. Then the order id and all three arrays go into one request sent with
 * request code 22. The server returns a Boolean, and only an exact true counts as success.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IUploadArrivalPondView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.bribero.networklib.entity.BaseNetObserver;

public class UploadArrivePondPresenter extends BasePresenter<IUploadArrivalPondView> {

    public UploadArrivePondPresenter(IUploadArrivalPondView viewCall) {
        super(viewCall);
    }

    public void uploadArrivePond(String orderId, String[] arrivePondPics, String[] weighPics, String[] loadPics) {
        // normalize the photo ids of each picture group in place
        if (null != arrivePondPics && arrivePondPics.length > 0) {
            // Each element is overwritten in place, so the caller's own arrays hold the checked
            // ids after this call. A null array skips its loop and reaches the request as null.
            for (int i = 0, j = arrivePondPics.length; i < j; i++) {
                arrivePondPics[i] = ImageUtil.checkPhotoId(arrivePondPics[i]);
            }
        }
        if (null != weighPics && weighPics.length > 0) {
            for (int i = 0, j = weighPics.length; i < j; i++) {
                weighPics[i] = ImageUtil.checkPhotoId(weighPics[i]);
            }
        }
        if (null != loadPics && loadPics.length > 0) {
            for (int i = 0, j = loadPics.length; i < j; i++) {
                loadPics[i] = ImageUtil.checkPhotoId(loadPics[i]);
            }
        }
        // The request object is built only after all three loops have run, so it carries the
        // checked ids rather than the raw ones.
        executeRequest(22, getHttpApi().uploadArrivePond(new User.UploadArrivePond(orderId, arrivePondPics, weighPics, loadPics))).subscribe(new BaseNetObserver<Boolean>() {
            @Override
            public void onRequestDataReady(int requestCode, Boolean response) {
                // A false or missing response is reported to the view as an error.
                if (null != viewCallback) {
                    if (Boolean.TRUE.equals(response)) {
                        viewCallback.uploadArrivalPondSucceed();
                    } else {
                        // Here the view gets this fixed message instead of a server error text,
                        // for example when the server answers false or with no value.
                        viewCallback.uploadArrivalPondError("上传失败");
                    }
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String err) {
                if (null != viewCallback) {
                    viewCallback.uploadArrivalPondError(err);
                }
            }
        });
    }
}
