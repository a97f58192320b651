/* Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the view shown below the content while it
 * is pulled up and while more rows load. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    @NonNull
    View getView();

    /** Background colour, then text colour. */
    void setPrimaryColors(int... colors);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** Shows the "no more data" text (true) or the normal one; returns whether it applies. */
    boolean setNoMoreData(boolean noMoreData);
}
