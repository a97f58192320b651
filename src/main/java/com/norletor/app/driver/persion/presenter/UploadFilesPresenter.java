/*
 * Uploads a list of files in one multipart request with a business code and returns the server's
 * list of results to an IUploadFilesView. Each file becomes one map entry whose key carries both
 * the part name "file" and the file name. Picture names get image/jpg and all others video/mp4.
 * The two overloads differ only in the request code and in the key echoed back on success: the
 * first uses 1 and null, and the second takes both from the caller.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFilesView;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.entity.BaseNetObserver;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadFilesPresenter extends BasePresenter<IUploadFilesView> {

    public UploadFilesPresenter(IUploadFilesView callback) {
        super(callback);
    }

    /**
     * The file name is part of each key, so two files with the same name share a key; the later
     * one replaces the earlier body and only one part is sent. An empty list gives an empty map,
     * and the request then carries only bizCode.
     */
    public void uploadFiles(String bizCode, List<File> files) {
        // LinkedHashMap keeps the parts in the same order as the files list, and a replaced
        // duplicate keeps its first position.
        Map<String, RequestBody> mapFile = new LinkedHashMap<>(); // 文件表单
        for (File file : files) {
            // Example: for a file named a.jpg that isPic accepts, body is image/jpg and the key
            // built below is file"; filename="a.jpg.
            RequestBody body;
            if (FileUtil.isPic(file.getName())) {
                // 创建 RequestBody，用于封装构建RequestBody
                body = RequestBody.create(MediaType.parse("image/jpg"), file);
            } else {
                // 创建 RequestBody，用于封装构建RequestBody
                body = RequestBody.create(MediaType.parse("video/mp4"), file);
            }
            // partName 为 file，文件名拼接在 key 中
            mapFile.put("file" + "\"; filename=" + "\"" + file.getName(), body);
        }
        // 业务类型
        RequestBody bizCodeBody = RequestBody.create(MediaType.parse("multipart/form-data"), bizCode);

        // Fixed request code 1.
        executeRequest(1, getUploadApi().uploadFiles(bizCodeBody, mapFile))
                .subscribe(new BaseNetObserver<List<UploadFileResponseEntity>>() {
                    @Override
                    public void onRequestDataReady(int responseCode, List<UploadFileResponseEntity> uploadFileResponseEntities) {
                        // The third argument is always null here; only the four-argument overload
                        // passes a key.
                        if (viewCallback != null)
                            viewCallback.uploadFilesSucceed(uploadFileResponseEntities, bizCode, null);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // A true resetLogin result ends handling and skips uploadFilesError.
                        if (resetLogin(errorCode)) return;
                        if (viewCallback != null)
                            viewCallback.uploadFilesError(msg);
                    }
                });
    }

    /**
     * Builds the form exactly like the overload above, but takes the request code from what and
     * echoes key back to uploadFilesSucceed. This lets one view run several uploads and match each
     * result. The key is not passed on the error path, so failures cannot be matched the same way.
     */
    public void uploadFiles(int what, String bizCode, List<File> files, String key) {
        Map<String, RequestBody> mapFile = new LinkedHashMap<>(); // 文件表单
        for (File file : files) {
            RequestBody body;
            if (FileUtil.isPic(file.getName())) {
                // 创建 RequestBody，用于封装构建RequestBody
                body = RequestBody.create(MediaType.parse("image/jpg"), file);
            } else {
                // 创建 RequestBody，用于封装构建RequestBody
                body = RequestBody.create(MediaType.parse("video/mp4"), file);
            }
            // partName 为 file，文件名拼接在 key 中
            mapFile.put("file" + "\"; filename=" + "\"" + file.getName(), body);
        }
        // 业务类型
        RequestBody bizCodeBody = RequestBody.create(MediaType.parse("multipart/form-data"), bizCode);

        // what goes to executeRequest in place of the fixed code 1.
        executeRequest(what, getUploadApi().uploadFiles(bizCodeBody, mapFile))
                .subscribe(new BaseNetObserver<List<UploadFileResponseEntity>>() {
                    @Override
                    public void onRequestDataReady(int responseCode, List<UploadFileResponseEntity> uploadFileResponseEntities) {
                        if (viewCallback != null)
                            viewCallback.uploadFilesSucceed(uploadFileResponseEntities, bizCode, key);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // As above, a true resetLogin result keeps the error from reaching the
                        // view.
                        if (resetLogin(errorCode)) return;
                        if (viewCallback != null)
                            viewCallback.uploadFilesError(msg);
                    }
                });
    }
}
