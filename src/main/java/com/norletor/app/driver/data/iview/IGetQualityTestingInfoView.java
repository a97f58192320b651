/*
 * Lets a BaseView screen receive quality inspection data as a QualityTestingInfoBean when the
 * request succeeds, or a message string when it fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.QualityTestingInfoBean;

public interface IGetQualityTestingInfoView extends BaseView{
    /**
     * 质检信息数据返回成功
     * @param qualityTestingInfoBean
     */
    void getQualityTestingInfoSucceed(QualityTestingInfoBean qualityTestingInfoBean);

    /**
     * 质检信息数据返回失败
     * @param message
     */
    void getQualityTestingInfoError(String message);
}
