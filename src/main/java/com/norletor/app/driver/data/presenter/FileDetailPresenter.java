/*
 * Requests the details of a single file by id and delivers them to an IFileDetailView. The id is
 * wrapped in a User.FileDetail body, logged through LogUtils and then sent under request code 22.
 * The observer forwards the FileDetailResponse or the error message to the view whenever one is
 * set.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IFileDetailView;
import com.norletor.app.driver.model.FileDetailResponse;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

public class FileDetailPresenter extends BasePresenter<IFileDetailView>{

    public FileDetailPresenter(IFileDetailView mIView) {
        super(mIView);
    }

    public void getFileDetail(String fileId){
        int REQUEST_CODE = 22;
        User.FileDetail fileDetail = new User.FileDetail(fileId);
        // The body is logged through its toString before the request is sent, so the log shows
        // what was requested even if the call fails.
        LogUtils.e("fileDetail="+fileDetail.toString());
        executeRequest(REQUEST_CODE,getHttpApi().getFileDetail(fileDetail))
                .subscribe(new BaseNetObserver<FileDetailResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, FileDetailResponse fileDetailResponse) {
                        if (viewCallback != null){
                            // The response object is passed on as received; this method does not
                            // check it.
                            viewCallback.getFileDetailSucceed(fileDetailResponse);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // errorCode is dropped, so the view can tell failures apart only by
                            // their message text.
                            viewCallback.getFileDetailError(errorMsg);
                        }
                    }
                });
    }
}
