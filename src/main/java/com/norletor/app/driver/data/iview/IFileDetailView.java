/*
 * Reports one file's details to a BaseView screen: a FileDetailResponse on success, a string on
 * failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.FileDetailResponse;

public interface IFileDetailView extends BaseView {

    /**
     * 文件详情返回成功
     *
     * @param fileDetailResponse
     */
    void getFileDetailSucceed(FileDetailResponse fileDetailResponse);

    void getFileDetailError(String str);
}
