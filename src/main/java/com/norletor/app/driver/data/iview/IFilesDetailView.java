/*
 * Unlike the single-file view, success here delivers a List of FileDetailResponse objects, while
 * failure still delivers one string.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.FileDetailResponse;

import java.util.List;

public interface IFilesDetailView extends BaseView {

    /**
     * 多个文件详情返回成功
     *
     * @param fileDetailResponseList
     */
    void getFilesDetailSucceed(List<FileDetailResponse> fileDetailResponseList);

    void getFilesDetailError(String str);
}
