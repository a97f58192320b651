/*
 * Enterprise info arrives as an EnterpriseAuthResponse from the model package, or as a string on
 * failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.EnterpriseAuthResponse;

public interface IEnterpriseInfoAuthView extends BaseView {
    void getEnterpriseInfoSucceed(EnterpriseAuthResponse bean);

    void getEnterpriseInfoError(String str);
}
