package com.norletor.app.driver.data;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that sits inside a scrolling page: it measures to the full height of all its rows (so a
 * wrap_content RecyclerView shows every item) and never scrolls by itself in its orientation,
 * leaving the scrolling to the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return getOrientation() != VERTICAL && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return getOrientation() != HORIZONTAL && super.canScrollHorizontally();
    }
}
