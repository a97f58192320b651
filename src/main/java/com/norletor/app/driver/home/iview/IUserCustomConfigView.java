/*
 * Success delivers a SearchFormMutiEntity; failure delivers a message string, under differently
 * stemmed method names.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SearchFormMutiEntity;

public interface IUserCustomConfigView extends BaseView {

    //获取成功
    void getUserCustomConfigSucceeded(SearchFormMutiEntity searchFormMutiEntity);

    //获取失败
    void getUserCustomError(String message);
}
