/*
 * Extends BaseView with callbacks that deliver either a SearchSQResponse on success or an error
 * message string on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SearchSQResponse;

public interface ISearchSQView extends BaseView {

    //查询上期前结果成功
    void searchSQSucceed(SearchSQResponse response);

    //查询上期前结果失败
    void searchSQError(String msg);
}
