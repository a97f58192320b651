/*
 * Batch form of the file-detail lookup: it requests details for a list of file ids together with a
 * Boolean flag and delivers a list of FileDetailResponse to an IFilesDetailView. Both arguments go
 * into one User.FilesDetail body, which is logged and then sent under request code 22. On success
 * the whole list goes to the view; on failure only the error message does.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IFilesDetailView;
import com.norletor.app.driver.model.FileDetailResponse;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class FilesDetailPresenter extends BasePresenter<IFilesDetailView>{

    public FilesDetailPresenter(IFilesDetailView mIView) {
        super(mIView);
    }

    /**
     * flag is a boxed Boolean, so callers may pass null, and this method checks neither it nor
     * fileIds before building the body.
     */
    public void getFilesDetail(List<String> fileIds,Boolean flag){
        int REQUEST_CODE = 22;
        User.FilesDetail filesDetail = new User.FilesDetail(fileIds,flag);
        LogUtils.e("filesDetail="+filesDetail.toString());
        executeRequest(REQUEST_CODE,getHttpApi().getFilesDetail(filesDetail))
                .subscribe(new BaseNetObserver<List<FileDetailResponse>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<FileDetailResponse> fileDetailResponses) {
                        if (viewCallback != null){
                            // The list is forwarded exactly as received, with no filtering or
                            // empty-list check here.
                            viewCallback.getFilesDetailSucceed(fileDetailResponses);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            viewCallback.getFilesDetailError(errorMsg);
                        }
                    }
                });
    }
}
