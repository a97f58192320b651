/*
 * Draws one dot per page of a nearby ViewPager and keeps the dots in step with it. On attach,
 * findPager locates the pager, page and adapter listeners are added, and the current adapter is
 * observed. Page selection, an adapter swap and an adapter data change each update count or
 * current and redraw. Detaching removes both listeners and unregisters the data observer before
 * dropping the pager, so the pager and adapter hold no references to this view afterwards.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under a ViewPager, one per page, the current page's dot highlighted. It follows the
 * first ViewPager found among its siblings (walking up the parents when none is beside it) once it
 * is attached to the window, and hides itself while there are fewer than two pages.
 */
public class ViewPagerIndicator extends View {

    private static final int COLOR_SELECTED = 0xFFFFFFFF;
    private static final int COLOR_NORMAL = 0x80FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    private ViewPager viewPager;
    /**
     * Kept apart from viewPager so the observer can be unregistered from exactly the adapter it
     * was registered on, even after the pager has switched adapters.
     */
    private PagerAdapter observedAdapter;
    private int count;
    private int current;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Only the highlight moves here; count is unchanged, so a redraw without a relayout is
            // enough.
            current = position;
            invalidate();
        }
    };

    /**
     * On an adapter swap the data observer moves to newAdapter; the old one is unregistered inside
     * observe through observedAdapter.
     */
    private final ViewPager.OnAdapterChangeListener adapterListener =
            (pager, oldAdapter, newAdapter) -> observe(newAdapter);

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pager is looked up only on attach, so a pager added to the hierarchy later is not
        // picked up until this view is attached again.
        viewPager = findPager();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            viewPager.addOnAdapterChangeListener(adapterListener);
            observe(viewPager.getAdapter());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
            // Unregisters the observer, and refresh then reads count 0 and hides the view;
            // viewPager is cleared only afterwards.
            observe(null);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    private ViewPager findPager() {
        View child = this;
        // At each level the parent's children are checked in order, so a ViewPager nested inside a
        // sibling container is not found, only a direct sibling of this view or of one of its
        // ancestors.
        while (child.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ViewPager) {
                    return (ViewPager) parent.getChildAt(i);
                }
            }
            child = parent;
        }
        return null;
    }

    private void observe(PagerAdapter adapter) {
        // Unregistering first keeps the observer registered on at most one adapter, since
        // Android's Observable throws when the same observer is registered twice.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        refresh();
    }

    private void refresh() {
        count = observedAdapter == null ? 0 : observedAdapter.getCount();
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        // INVISIBLE rather than GONE keeps the view in the layout, at its padding-only size when
        // count is 0.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        // The measured width depends on count, so a relayout is needed, not only a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With density 2, radius is 6 and spacing 16: three pages give 3 × 12 + 2 × 16 = 68 px
        // plus horizontal padding.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (count < 2) {
            return;
        }
        float total = count * radius * 2 + (count - 1) * spacing;
        // Centres the row in the content area and starts x at the first dot's centre; for a 200 px
        // content width and a 68 px row, x = 66 + 6 = 72.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(x, cy, radius, paint);
            x += radius * 2 + spacing;
        }
    }
}
