package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.UploadFileResponseEntity;

/**
 * 上传文件（一个文件）
 */
public interface IUploadFileView extends BaseView{

    /**
     * 上传文件（一个文件）
     * @param entity
     */
    void uploadFileSucceed(UploadFileResponseEntity entity,String fileName);

    /**
     * 上传文件（一个文件）
     *
     * @param message 错误信息
     */
    void uploadFileError(String message);
}
