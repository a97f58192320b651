/*
 * Callbacks for an authority lookup; success passes the AuthorityResponse with consignorType and
 * operateType strings, failure a message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.AuthorityResponse;

public interface IAuthorityView extends BaseView {

    void getAuthoritySucceed(AuthorityResponse data, String consignorType, String operateType);
    void getAuthorityError(String msg);
}
