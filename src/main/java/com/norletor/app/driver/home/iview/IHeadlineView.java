/*
 * Callbacks for loading headlines, delivering a list of ArticleBean from the tradecircle package,
 * or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.tradecircle.entity.ArticleBean;

import java.util.List;

public interface IHeadlineView extends BaseView {

    void getHeadlineListSucceed(List<ArticleBean> data);
    void getHeadlineListError(String msg);
}
