/* Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a ViewGroup that fills itself with one
 * content view, shows a header above it when the content (at its top) is pulled down and a footer
 * below it when the content (at its end) is pulled up. Releasing past the header/footer height,
 * or autoRefresh(), starts a refresh (OnRefreshListener); scrolling the content to its end starts
 * a load-more (OnLoadMoreListener). The app ends them with finishRefresh/finishLoadMore. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** A pull moves the content by this share of the finger's travel. */
    private static final float DRAG_RATE = 0.5f;
    /** Without a listener a refresh/load ends by itself after this long. */
    private static final int UNHANDLED_FINISH_DELAY = 3000;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected View mRefreshContent;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected RefreshState mState = RefreshState.None;
    protected ScrollBoundaryDecider mBoundaryDecider = new ScrollBoundaryDeciderAdapter();

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    /** setEnableLoadMore was called: setting a load-more listener no longer switches it on. */
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableNestedScroll = false;
    protected boolean mNoMoreData = false;
    protected int[] mPrimaryColors;

    protected int mSpinner;
    private final int mTouchSlop;
    private float mTouchX;
    private float mTouchY;
    private float mDragStartY;
    /** 1 while pulling down, -1 while pulling up, 0 when the content has the gesture. */
    private int mDragDirection;
    private boolean mAutoLoadPosted;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = this::checkAutoLoadMore;
    /** A RecyclerView content reports its scrolling straight to checkAutoLoadMore. */
    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkAutoLoadMore();
            }
        }
    };
    private final Runnable mAutoFinishRefresh = () -> finishRefresh(false);
    private final Runnable mAutoFinishLoadMore = () -> finishLoadMore(false);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- default header / footer ----

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /** Creates the header and footer if the layout has none, and makes them children again. */
    protected void ensureHeaderFooter() {
        if (mRefreshHeader == null) {
            // With no creator set, this stub falls back to classic header and footer views,
            // whereas the 1.x library falls back to BezierRadarHeader and BallPulseFooter.
            mRefreshHeader = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            if (mPrimaryColors != null) {
                mRefreshHeader.setPrimaryColors(mPrimaryColors);
            }
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            if (mPrimaryColors != null) {
                mRefreshFooter.setPrimaryColors(mPrimaryColors);
            }
            mRefreshFooter.setNoMoreData(mNoMoreData);
        }
        View header = mRefreshHeader.getView();
        if (header.getParent() != this) {
            detach(header);
            addView(header, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        View footer = mRefreshFooter.getView();
        if (footer.getParent() != this) {
            detach(footer);
            addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private boolean isHeaderOrFooter(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isHeaderOrFooter(child)) {
            return;
        }
        if (child instanceof RefreshHeader && mRefreshHeader == null) {
            mRefreshHeader = (RefreshHeader) child;
        } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
            mRefreshFooter = (RefreshFooter) child;
        } else if (mRefreshContent == null) {
            mRefreshContent = child;
            child.setTranslationY(mSpinner);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(mRecyclerScrollListener);
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mRefreshContent) {
            mRefreshContent = null;
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).removeOnScrollListener(mRecyclerScrollListener);
            }
        }
        if (!isHeaderOrFooter(child)) {
            child.setTranslationY(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderFooter();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        removeCallbacks(mAutoFinishRefresh);
        removeCallbacks(mAutoFinishLoadMore);
        super.onDetachedFromWindow();
    }

    /** Replaces the content view (the old one is removed) with this one, filling the layout. */
    public SmartRefreshLayout setRefreshContent(@NonNull View content) {
        ensureHeaderFooter();
        if (mRefreshContent == content && content.getParent() == this) {
            return this;
        }
        if (mRefreshContent != null) {
            removeView(mRefreshContent);
        }
        detach(content);
        // onViewAdded takes it as the content
        addView(content, indexOfChild(mRefreshFooter.getView()),
                new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isHeaderOrFooter(child) || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginsH = lp.leftMargin + lp.rightMargin;
            int marginsV = lp.topMargin + lp.bottomMargin;
            int childWidthSpec = widthMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - horizontalPadding - marginsH), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, horizontalPadding + marginsH, lp.width);
            int childHeightSpec = heightMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - verticalPadding - marginsV), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, verticalPadding + marginsV, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + marginsH);
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + marginsV);
        }
        int width = resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null && mRefreshHeader.getView().getParent() == this) {
            measureEdge(mRefreshHeader.getView(), innerWidthSpec);
        }
        if (mRefreshFooter != null && mRefreshFooter.getView().getParent() == this) {
            measureEdge(mRefreshFooter.getView(), innerWidthSpec);
        }
    }

    private void measureEdge(View view, int widthSpec) {
        LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- moving the content ----

    private int headerHeight() {
        int height = mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
        return height > 0 ? height : dp(60);
    }

    private int footerHeight() {
        int height = mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
        return height > 0 ? height : dp(60);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shifts content, header and footer by this many pixels (down > 0, up < 0). */
    protected void moveSpinner(int spinner) {
        // The shift happens at once with no animation, whereas the library animates the spinner,
        // for example when it springs back to zero after a release or a finish.
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    /**
     * Header and footer only get onStateChanged in this stub, whereas the library also calls their
     * onMoving, onStartAnimator and onFinish.
     */
    protected void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ---- touch: pull down / pull up ----

    private boolean canPullDown() {
        return mEnableRefresh && mState == RefreshState.None && mRefreshContent != null
                && mBoundaryDecider.canRefresh(mRefreshContent);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && !mNoMoreData && mState == RefreshState.None && mRefreshContent != null
                && mBoundaryDecider.canLoadMore(mRefreshContent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || (!mEnableRefresh && !mEnableLoadMore && mDragDirection == 0)) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = e.getX();
                mTouchY = e.getY();
                mDragDirection = 0;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    float dx = e.getX() - mTouchX;
                    float dy = e.getY() - mTouchY;
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                        if (dy > 0 && canPullDown()) {
                            mDragDirection = 1;
                        } else if (dy < 0 && canPullUp()) {
                            mDragDirection = -1;
                        }
                        if (mDragDirection != 0) {
                            ensureHeaderFooter();
                            mDragStartY = e.getY();
                            MotionEvent cancel = MotionEvent.obtain(e);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                    if (mDragDirection == 0) {
                        return super.dispatchTouchEvent(e);
                    }
                }
                onDrag(e.getY() - mDragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mDragDirection = 0;
                    onRelease();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return mDragDirection != 0 || super.dispatchTouchEvent(e);
        }
    }

    private void onDrag(float distance) {
        if (mDragDirection > 0) {
            // The pull here is linear and stops at three header heights, whereas the library damps
            // it and by default lets it go to 2.5 header heights.
            int limit = headerHeight() * 3;
            int spinner = (int) Math.max(0, Math.min(limit, distance * DRAG_RATE));
            moveSpinner(spinner);
            setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int limit = footerHeight() * 3;
            int spinner = (int) Math.min(0, Math.max(-limit, distance * DRAG_RATE));
            moveSpinner(spinner);
            setState(-spinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            moveSpinner(0);
        }
    }

    private void startRefresh() {
        ensureHeaderFooter();
        setState(RefreshState.Refreshing);
        moveSpinner(headerHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            postDelayed(mAutoFinishRefresh, UNHANDLED_FINISH_DELAY);
        }
    }

    private void startLoadMore() {
        ensureHeaderFooter();
        setState(RefreshState.Loading);
        moveSpinner(-footerHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            postDelayed(mAutoFinishLoadMore, UNHANDLED_FINISH_DELAY);
        }
    }

    /** Load-more when the (scrolled) content has reached its end. */
    private void checkAutoLoadMore() {
        if (mAutoLoadPosted || !canAutoLoadMore()) {
            return;
        }
        // started outside the scroll/draw pass, so the listener may change the adapter
        mAutoLoadPosted = true;
        post(() -> {
            mAutoLoadPosted = false;
            if (canAutoLoadMore()) {
                startLoadMore();
            }
        });
    }

    private boolean canAutoLoadMore() {
        return mState == RefreshState.None && mEnableAutoLoadMore && mEnableLoadMore && !mNoMoreData
                && mLoadMoreListener != null && mRefreshContent != null && mDragDirection == 0 && isShown()
                && mBoundaryDecider.canLoadMore(mRefreshContent) && !mBoundaryDecider.canRefresh(mRefreshContent);
    }

    // ---- RefreshLayout ----

    /** Shows the header and calls the refresh listener (on the next main-loop turn). */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        ensureHeaderFooter();
        setState(RefreshState.Refreshing);
        moveSpinner(headerHeight());
        // The state jumps straight to Refreshing and the header opens at once, whereas the library
        // first animates the header down and then calls the listener.
        post(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                postDelayed(mAutoFinishRefresh, UNHANDLED_FINISH_DELAY);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the header is closed at once, whereas the library passes
        // the flag to the header's onFinish and closes after the delay that onFinish returns.
        removeCallbacks(mAutoFinishRefresh);
        if (mState == RefreshState.Refreshing || mState == RefreshState.PullDownToRefresh
                || mState == RefreshState.ReleaseToRefresh) {
            mDragDirection = 0;
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here as well, whereas the library passes it to the footer's
        // onFinish so the footer can show a failed load.
        removeCallbacks(mAutoFinishLoadMore);
        if (mState == RefreshState.Loading || mState == RefreshState.PullUpToLoad
                || mState == RefreshState.ReleaseToLoad) {
            mDragDirection = 0;
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
            moveSpinner(0);
        }
        return this;
    }

    /** Ends the load-more and stops further ones until resetNoMoreData(). */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Kept as a setting; the content's nested scrolling goes to the parents as it would anyway. */
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also switches load-more on, unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        mBoundaryDecider = decider == null ? new ScrollBoundaryDeciderAdapter() : decider;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }
}
