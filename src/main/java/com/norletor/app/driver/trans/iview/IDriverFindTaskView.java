/*
 * Callbacks for a freight source search; both echo the isRefresh flag the caller passed, so the
 * view knows which load finished.
 */
package com.norletor.app.driver.trans.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;

public interface IDriverFindTaskView extends BaseView {
    void onSearchSuccess(boolean isRefresh, FreightSourceSearchResponse response);

    void onSearchFailed(boolean isRefresh, String errMsg);
}
