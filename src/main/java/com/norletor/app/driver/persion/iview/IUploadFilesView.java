/*
 * Callbacks for a multi-file upload: success delivers the list of per-file
 * UploadFileResponseEntity results together with two extra URL strings, and failure delivers an
 * error message.
 */
package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.UploadFileResponseEntity;

import java.util.List;

public interface IUploadFilesView extends BaseView{

    /**
     * 上传多文件（多个文件）
     * @param entity
     */
    void uploadFilesSucceed(List<UploadFileResponseEntity> entity,String backgroundUrl,String backgroundUrl1);

    /**
     * 上传多文件（多个文件）
     *
     * @param message 错误信息
     */
    void uploadFilesError(String message);
}
