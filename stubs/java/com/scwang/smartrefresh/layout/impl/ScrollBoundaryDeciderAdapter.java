/* Stand-in for SmartRefreshLayout 1.x's ScrollBoundaryDeciderAdapter: the default boundary test.
 * The content is at its top when neither it nor any shown scrolling view inside it can scroll up,
 * and at its end when none can scroll down. */
package com.scwang.smartrefresh.layout.impl;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {

    @Override
    public boolean canRefresh(View content) {
        return !canScroll(content, -1);
    }

    @Override
    public boolean canLoadMore(View content) {
        return !canScroll(content, 1);
    }

    /** Whether this view, or a shown view inside it, can still scroll in this direction. */
    protected boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
