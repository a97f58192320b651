/*
 * Enterprise info arrives as an EnterpriseInfoResponse with an isPull flag, or as a string on
 * failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.EnterpriseInfoResponse;

public interface IEnterpriseInfoView extends BaseView {
    void getEnterpriseInfoSucceed(boolean isPull, EnterpriseInfoResponse bean);

    void getEnterpriseInfoError(String str);
}
