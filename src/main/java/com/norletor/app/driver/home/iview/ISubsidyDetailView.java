/*
 * Success passes a SubsidyDetailEntity with an isLoadMore flag; failure passes a message string to
 * the implementing view.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SubsidyDetailEntity;

public interface ISubsidyDetailView extends BaseView {

    //获取补贴金额详情成功
    void subsidyDetailSucceed(boolean isLoadMore,SubsidyDetailEntity entity);

    //获取补贴金额详情失败
    void subsidyDetailError(String msg);
}
