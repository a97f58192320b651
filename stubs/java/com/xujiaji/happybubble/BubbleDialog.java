// Stand-in for HappyBubble (com.xujiaji.happybubble.BubbleDialog): a small dialog drawn as a
// speech bubble whose arrow points at the view that was tapped. It shows below that view, or above
// it when there is no room below, and closes on a touch outside.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {
    /**
     * Always this private bubble; HappyBubble lets a BubbleLayout be passed in instead.
     */
    private final BubbleLayout mBubble;
    private View mClickedView;
    private final float mDensity;

    public BubbleDialog(Context context) {
        super(context, android.R.style.Theme_Panel);
        mDensity = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBubble = new BubbleLayout(context);
        setCanceledOnTouchOutside(true);
    }

    /** The view shown inside the bubble. */
    public BubbleDialog addContentView(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mBubble.removeAllViews();
        mBubble.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** The view the arrow points at. */
    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        return this;
    }

    @Override
    public void show() {
        setContentView(mBubble);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            place(window);
        }
        super.show();
    }

    private void place(Window window) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int margin = (int) (8 * mDensity);
        mBubble.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels - 2 * margin, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int w = mBubble.getMeasuredWidth();
        int h = mBubble.getMeasuredHeight();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (mClickedView == null) {
            lp.gravity = Gravity.CENTER;
            mBubble.setArrow(false, w / 2f);
        } else {
            int[] loc = new int[2];
            mClickedView.getLocationOnScreen(loc);
            int centerX = loc[0] + mClickedView.getWidth() / 2;
            int below = loc[1] + mClickedView.getHeight();
            // Only below or above the tapped view is chosen here, with no offsets; HappyBubble's
            // dialog can also place the bubble left or right of the view and shift it by set
            // offsets.
            boolean down = below + h <= dm.heightPixels || loc[1] < h;
            int x = Math.max(margin, Math.min(dm.widthPixels - w - margin, centerX - w / 2));
            lp.x = x;
            lp.y = down ? below : loc[1] - h;
            mBubble.setArrow(down, centerX - x);
        }
        window.setAttributes(lp);
    }

    /** The bubble: a rounded white box with an arrow on its top (pointing up) or bottom. */
    private class BubbleLayout extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        /**
         * The 8 dp arrow, the 6 dp corner radius and the white fill set in the constructor are
         * fixed in this stub; HappyBubble's BubbleLayout lets the caller change each of them.
         */
        private final float mArrow = 8 * mDensity;
        private final float mRadius = 6 * mDensity;
        private boolean mArrowUp = true;
        private float mArrowX;

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            mPaint.setColor(Color.WHITE);
            updatePadding();
        }

        void setArrow(boolean up, float x) {
            mArrowUp = up;
            mArrowX = x;
            updatePadding();
            invalidate();
        }

        private void updatePadding() {
            int pad = (int) (8 * mDensity);
            int arrow = (int) mArrow;
            setPadding(pad, pad + (mArrowUp ? arrow : 0), pad, pad + (mArrowUp ? 0 : arrow));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            float top = mArrowUp ? mArrow : 0;
            float bottom = mArrowUp ? h : h - mArrow;
            float ax = Math.max(mRadius + mArrow, Math.min(w - mRadius - mArrow, mArrowX));
            mPath.reset();
            mPath.addRoundRect(new RectF(0, top, w, bottom), mRadius, mRadius, Path.Direction.CW);
            if (mArrowUp) {
                mPath.moveTo(ax - mArrow, top);
                mPath.lineTo(ax, 0);
                mPath.lineTo(ax + mArrow, top);
            } else {
                mPath.moveTo(ax - mArrow, bottom);
                mPath.lineTo(ax, h);
                mPath.lineTo(ax + mArrow, bottom);
            }
            mPath.close();
            canvas.drawPath(mPath, mPaint);
            super.onDraw(canvas);
        }
    }
}
