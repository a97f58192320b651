/*
 * getItemOffsets reserves space on the right and bottom of each cell, and onDraw paints the
 * divider into exactly that space. Both use the same last-column and last-row tests on the adapter
 * position and the same thickness. Positions are assumed to fill rows left to right, spanCount at
 * a time, so every item is taken to use one span. With a layout manager that is not a grid the
 * span count is 1, and only horizontal lines are drawn.
 */
package com.norletor.app.driver.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider drawable around the cells of a grid: a vertical line right of every
 * cell that is not in the last column and a horizontal line under every cell that is not in the
 * last row. A drawable without its own size is drawn one pixel thick.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int thickness;

    public GridItemDecoration(Context context, Drawable divider) {
        this.divider = divider;
        // The larger intrinsic side sets one thickness, which is used for both the vertical and
        // the horizontal lines.
        int size = divider == null ? 0 : Math.max(divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        // A colour or shape drawable reports -1; one device pixel keeps it a hairline.
        this.thickness = size > 0 ? size : 1;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // With spanCount 3, positions 2, 5 and 8 end their rows and get no right-hand line.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Rows are counted by ceiling division: 7 items over 3 columns make 3 rows, so only
        // position 6 is in the last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that has no adapter position, such as one being removed, gets no offsets.
        if (divider == null || position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = spanCount(parent);
        // state.getItemCount() gives the count for the current layout pass, which can differ from
        // the adapter's count while a change is being animated.
        int itemCount = state.getItemCount();
        outRect.set(0, 0,
                isLastColumn(position, spanCount) ? 0 : thickness,
                isLastRow(position, spanCount, itemCount) ? 0 : thickness);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastColumn(position, spanCount)) {
                int left = child.getRight() + params.rightMargin;
                // The vertical line runs one thickness past the cell's bottom, so it also fills
                // the square where it crosses the horizontal line below.
                divider.setBounds(left, child.getTop() - params.topMargin, left + thickness,
                        child.getBottom() + params.bottomMargin + thickness);
                divider.draw(c);
            }
            if (!isLastRow(position, spanCount, itemCount)) {
                int top = child.getBottom() + params.bottomMargin;
                // The horizontal line spans only the cell's width plus its margins; the corner
                // square is covered by the vertical line's extension.
                divider.setBounds(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin, top + thickness);
                divider.draw(c);
            }
        }
    }
}
