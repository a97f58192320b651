package com.norletor.app.driver.tencent.uikit.base;

/**
 * Result callback of a screen that picks something for its caller (e.g. a map position).
 */
public interface IUIKitCallBack {

    /**
     * Called with the picked result.
     */
    void onSuccess(Object data);
}
