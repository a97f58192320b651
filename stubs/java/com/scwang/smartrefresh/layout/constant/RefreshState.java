/* Stand-in for SmartRefreshLayout 1.x's RefreshState: where a SmartRefreshLayout is in a pull,
 * refresh or load-more. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
