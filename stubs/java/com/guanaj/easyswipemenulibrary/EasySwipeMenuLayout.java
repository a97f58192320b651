// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout): a row
// whose content slides aside to show a menu behind it. Swiping left shows the right menu, swiping
// right the left menu; one row is open at a time. The content and menus are the children named by
// the attributes contentView, leftMenuView and rightMenuView when the app declares them; otherwise
// the first child is the content and the second the right menu. canLeftSwipe / canRightSwipe
// (attributes or setters) turn each direction on or off.
package com.guanaj.easyswipemenulibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class EasySwipeMenuLayout extends ViewGroup {
    private static WeakReference<EasySwipeMenuLayout> sOpen;

    private int mContentId;
    private int mLeftId;
    private int mRightId;
    private View mContent;
    private View mLeft;
    private View mRight;
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mCloseOnUp;
    private ValueAnimator mAnimator;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            mContentId = readResourceId(context, attrs, "contentView");
            mLeftId = readResourceId(context, attrs, "leftMenuView");
            mRightId = readResourceId(context, attrs, "rightMenuView");
            mCanLeftSwipe = readBoolean(context, attrs, "canLeftSwipe", true);
            mCanRightSwipe = readBoolean(context, attrs, "canRightSwipe", true);
        }
    }

    /**
     * The lookup runs in the app's own package and gives 0 when no attr of that name exists there,
     * and then the attribute keeps its default; the library instead reads attributes that it
     * declares itself.
     */
    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static int readResourceId(Context context, AttributeSet attrs, String name) {
        int attr = attrId(context, name);
        if (attr == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    private static boolean readBoolean(Context context, AttributeSet attrs, String name, boolean def) {
        int attr = attrId(context, name);
        if (attr == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getBoolean(0, def);
        } finally {
            a.recycle();
        }
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) close(false);
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) close(false);
    }

    public boolean isCanLeftSwipe() {
        return mCanLeftSwipe;
    }

    public boolean isCanRightSwipe() {
        return mCanRightSwipe;
    }

    /** Closes the menu (sliding when the row is on screen). */
    public void resetStatus() {
        close(isAttachedToWindow() && getWidth() > 0);
    }

    private void close(boolean animate) {
        if (animate) {
            smoothScrollTo(0);
        } else {
            if (mAnimator != null) mAnimator.cancel();
            scrollTo(0, 0);
            if (sOpen != null && sOpen.get() == this) sOpen = null;
        }
    }

    private void resolveChildren() {
        if (mContent != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != NO_ID && id == mContentId) mContent = child;
            else if (id != NO_ID && id == mLeftId) mLeft = child;
            else if (id != NO_ID && id == mRightId) mRight = child;
        }
        if (mContent == null && getChildCount() > 0) {
            mContent = getChildAt(0);
            if (mLeft == null && mRight == null && getChildCount() > 1) mRight = getChildAt(1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveChildren();
        int w = 0;
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mContent) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
        // Menus that match the parent take the row's height.
        int inner = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (View menu : new View[]{mLeft, mRight}) {
            if (menu == null || menu.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                int wSpec = MeasureSpec.makeMeasureSpec(menu.getMeasuredWidth(), MeasureSpec.EXACTLY);
                int hSpec = MeasureSpec.makeMeasureSpec(Math.max(0, inner - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
                menu.measure(wSpec, hSpec);
            }
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT) {
                int innerW = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
                mContent.measure(MeasureSpec.makeMeasureSpec(Math.max(0, innerW), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mContent.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        resolveChildren();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentRight = left;
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            mContent.layout(cl, top + lp.topMargin, cl + mContent.getMeasuredWidth(), top + lp.topMargin + mContent.getMeasuredHeight());
            contentRight = cl + mContent.getMeasuredWidth() + lp.rightMargin;
        }
        if (mRight != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mRight.getLayoutParams();
            int rl = contentRight + lp.leftMargin;
            mRight.layout(rl, top + lp.topMargin, rl + mRight.getMeasuredWidth(), top + lp.topMargin + mRight.getMeasuredHeight());
        }
        if (mLeft != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mLeft.getLayoutParams();
            int lr = left - lp.rightMargin;
            mLeft.layout(lr - mLeft.getMeasuredWidth(), top + lp.topMargin, lr, top + lp.topMargin + mLeft.getMeasuredHeight());
        }
    }

    private int rightLimit() {
        if (!mCanLeftSwipe || mRight == null || mRight.getVisibility() == GONE) return 0;
        MarginLayoutParams lp = (MarginLayoutParams) mRight.getLayoutParams();
        return mRight.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int leftLimit() {
        if (!mCanRightSwipe || mLeft == null || mLeft.getVisibility() == GONE) return 0;
        MarginLayoutParams lp = (MarginLayoutParams) mLeft.getLayoutParams();
        return mLeft.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mCloseOnUp = false;
                EasySwipeMenuLayout open = sOpen == null ? null : sOpen.get();
                if (open != null && open != this) open.resetStatus();
                if (getScrollX() != 0 && mContent != null) {
                    float x = ev.getX() + getScrollX();
                    if (x >= mContent.getLeft() && x <= mContent.getRight()) {
                        // A tap on the content of an open row closes it and goes no further.
                        mCloseOnUp = true;
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSwiping(ev);
            default:
                return false;
        }
    }

    private boolean startDragIfSwiping(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            boolean canGo = getScrollX() != 0 || (dx < 0 ? rightLimit() > 0 : leftLimit() > 0);
            if (canGo) {
                mDragging = true;
                mLastX = ev.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDragIfSwiping(ev)) return super.onTouchEvent(ev);
                int target = (int) (getScrollX() - (ev.getX() - mLastX));
                scrollTo(Math.max(-leftLimit(), Math.min(rightLimit(), target)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle();
                    mDragging = false;
                    return true;
                }
                if (mCloseOnUp) {
                    mCloseOnUp = false;
                    smoothScrollTo(0);
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Opens the menu shown past a third of its width, else closes. */
    private void settle() {
        int x = getScrollX();
        if (x > 0 && x > rightLimit() / 3) {
            smoothScrollTo(rightLimit());
        } else if (x < 0 && -x > leftLimit() / 3) {
            smoothScrollTo(-leftLimit());
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int target) {
        if (mAnimator != null) mAnimator.cancel();
        if (target != 0) {
            sOpen = new WeakReference<>(this);
        } else if (sOpen != null && sOpen.get() == this) {
            sOpen = null;
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        close(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
