/*
 * Uploads one file as a multipart request together with a business code, then passes the server's
 * result and the same bizCode back to an IUploadFileView. The file name decides the declared media
 * type: names that FileUtil.isPic accepts go as image/png, and all others as video/mp4. Errors
 * pass through resetLogin first, which can keep them from reaching the view.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.entity.BaseNetObserver;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFilePresenter extends BasePresenter<IUploadFileView> {

    public UploadFilePresenter(IUploadFileView callback) {
        super(callback);
    }

    public void uploadFile(String bizCode, File file) {
        // file.getName() is called here before any other use, so file must not be null.
        LogUtils.i("file.getName() = " + file.getName());
        // bizCode is sent as its own request body with a multipart/form-data media type, separate
        // from the file part.
        RequestBody requestFile1 =
                RequestBody.create(MediaType.parse("multipart/form-data"), bizCode);
        MultipartBody.Part body;
        // Only the name is tested, not the content, so an image whose name FileUtil.isPic rejects
        // is still labeled video/mp4.
        if (FileUtil.isPic(file.getName())) {
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            // MultipartBody.Part 的 partName 为 file
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        } else {
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile2 = RequestBody.create(MediaType.parse("video/mp4"), file);
            // MultipartBody.Part 的 partName 为 file
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile2);
        }

        // Uses getUploadApi, not getHttpApi like the other presenters here.
        executeRequest(1, getUploadApi().uploadFile(requestFile1, body))
                .subscribe(new BaseNetObserver<UploadFileResponseEntity>() {
                    @Override
                    public void onRequestDataReady(int responseCode, UploadFileResponseEntity uploadFileResponseEntity) {
                        // bizCode comes from the captured method argument, so the view can tell
                        // which upload this result belongs to.
                        if (viewCallback != null)
                            viewCallback.uploadFileSucceed(uploadFileResponseEntity, bizCode);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // A true resetLogin result ends handling and skips uploadFileError.
                        if (resetLogin(errorCode)) return;
                        if (viewCallback != null)
                            viewCallback.uploadFileError(msg);
                    }
                });
    }
}
