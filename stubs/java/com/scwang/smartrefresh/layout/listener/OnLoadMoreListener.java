/* Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener: called when the content reaches its
 * end (or is dragged up there) and more rows should be loaded. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
