/*
 * Callbacks for deleting a table, returning the BaseResponse on success or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.BaseResponse;

public interface IDeleteTableView extends BaseView {

    void deleteSucceed(BaseResponse bean);
    void deleteError(String msg);
}
