/*
 * Screen-side callback through which a presenter reports a failed request.
 */
package com.norletor.app.driver.base;

public interface BaseView {

    /**
     * 请求数据出错
     */
    void onRequestDataError(int code, String errorInfo);
}
