// Stand-in for StepView (com.shuhart.stepview.StepView): a row of numbered step circles joined by
// lines, with each step's label below. Steps before the current one (and the current one once
// done) show a check mark; colours come from getState()...commit().
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
    private final List<String> mSteps = new ArrayList<>();
    private int mCurrentStep;
    private boolean mDone;

    private boolean mNextStepCircleEnabled = true;
    private int mSelectedCircleColor = 0xFF1082FF;
    private int mSelectedTextColor = Color.BLACK;
    private int mSelectedStepNumberColor = Color.WHITE;
    private int mDoneCircleColor = 0xFF1082FF;
    private int mDoneStepMarkColor = Color.WHITE;
    private int mDoneTextColor = Color.BLACK;
    private int mNextStepCircleColor = Color.LTGRAY;
    private int mNextTextColor = Color.GRAY;
    private int mNextStepLineColor = Color.LTGRAY;
    private int mDoneStepLineColor = 0xFF1082FF;

    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMark = new Path();

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are passed only to View, so this stub ignores the library's own styling
     * attributes, and every colour starts from the fixed field defaults until a State is
     * committed.
     */
    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSteps(List<String> steps) {
        mSteps.clear();
        if (steps != null) mSteps.addAll(steps);
        mCurrentStep = Math.min(mCurrentStep, Math.max(0, mSteps.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getStepCount() {
        return mSteps.size();
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    /** Makes step the current one (0-based); out-of-range steps are ignored. */
    public void go(int step, boolean animate) {
        // The animate argument is ignored here: the stub always jumps straight to the step, unlike
        // the library, which animates the move when asked to.
        if (step < 0 || step >= mSteps.size()) return;
        mCurrentStep = step;
        invalidate();
    }

    /** Marks the current step done (true) or not yet done (false). */
    public void done(boolean done) {
        mDone = done;
        invalidate();
    }

    public boolean isDone() {
        return mDone;
    }

    public State getState() {
        return new State();
    }

    private float radius() {
        return 12 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(14 * mDensity);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int h = (int) (getPaddingTop() + 2 * radius() + 8 * mDensity + (fm.descent - fm.ascent) + getPaddingBottom());
        int w = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mSteps.size();
        if (n == 0) return;
        float r = radius();
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float cy = getPaddingTop() + r;
        mTextPaint.setTextSize(14 * mDensity);
        float textY = cy + r + 8 * mDensity - mTextPaint.getFontMetrics().ascent;

        mPaint.setStrokeWidth(2 * mDensity);
        for (int i = 0; i < n - 1; i++) {
            float x1 = getPaddingLeft() + cell * (i + 0.5f) + r;
            float x2 = getPaddingLeft() + cell * (i + 1.5f) - r;
            mPaint.setColor(i < mCurrentStep ? mDoneStepLineColor : mNextStepLineColor);
            canvas.drawLine(x1 + 4 * mDensity, cy, x2 - 4 * mDensity, cy, mPaint);
        }
        for (int i = 0; i < n; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            boolean done = i < mCurrentStep || (i == mCurrentStep && mDone);
            boolean selected = i == mCurrentStep && !mDone;
            mPaint.setStyle(Paint.Style.FILL);
            if (done || selected || mNextStepCircleEnabled) {
                mPaint.setColor(done ? mDoneCircleColor : selected ? mSelectedCircleColor : mNextStepCircleColor);
                canvas.drawCircle(cx, cy, r, mPaint);
            }
            if (done) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mDoneStepMarkColor);
                mMark.reset();
                mMark.moveTo(cx - r * 0.45f, cy);
                mMark.lineTo(cx - r * 0.1f, cy + r * 0.35f);
                mMark.lineTo(cx + r * 0.45f, cy - r * 0.3f);
                canvas.drawPath(mMark, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            } else {
                mTextPaint.setTextSize(r);
                mTextPaint.setColor(selected ? mSelectedStepNumberColor : mNextTextColor);
                canvas.drawText(String.valueOf(i + 1), cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            }
            mTextPaint.setTextSize(14 * mDensity);
            mTextPaint.setColor(done ? mDoneTextColor : selected ? mSelectedTextColor : mNextTextColor);
            canvas.drawText(mSteps.get(i), cx, textY, mTextPaint);
        }
    }

    /** Collects colour settings; commit() applies them. */
    public class State {
        private boolean nextStepCircleEnabled = mNextStepCircleEnabled;
        private int selectedCircleColor = mSelectedCircleColor;
        private int selectedTextColor = mSelectedTextColor;
        private int selectedStepNumberColor = mSelectedStepNumberColor;
        private int doneCircleColor = mDoneCircleColor;
        private int doneStepMarkColor = mDoneStepMarkColor;
        private int doneTextColor = mDoneTextColor;
        private int nextStepCircleColor = mNextStepCircleColor;
        private int nextTextColor = mNextTextColor;
        private int nextStepLineColor = mNextStepLineColor;
        private int doneStepLineColor = mDoneStepLineColor;
        private List<String> steps;

        public State nextStepCircleEnabled(boolean enabled) {
            nextStepCircleEnabled = enabled;
            return this;
        }

        public State selectedCircleColor(int color) {
            selectedCircleColor = color;
            return this;
        }

        public State selectedTextColor(int color) {
            selectedTextColor = color;
            return this;
        }

        public State selectedStepNumberColor(int color) {
            selectedStepNumberColor = color;
            return this;
        }

        public State doneCircleColor(int color) {
            doneCircleColor = color;
            return this;
        }

        public State doneStepMarkColor(int color) {
            doneStepMarkColor = color;
            return this;
        }

        public State doneTextColor(int color) {
            doneTextColor = color;
            return this;
        }

        public State nextStepCircleColor(int color) {
            nextStepCircleColor = color;
            return this;
        }

        public State nextTextColor(int color) {
            nextTextColor = color;
            return this;
        }

        public State nextStepLineColor(int color) {
            nextStepLineColor = color;
            return this;
        }

        public State doneStepLineColor(int color) {
            doneStepLineColor = color;
            return this;
        }

        public State steps(List<String> steps) {
            this.steps = steps;
            return this;
        }

        public void commit() {
            mNextStepCircleEnabled = nextStepCircleEnabled;
            mSelectedCircleColor = selectedCircleColor;
            mSelectedTextColor = selectedTextColor;
            mSelectedStepNumberColor = selectedStepNumberColor;
            mDoneCircleColor = doneCircleColor;
            mDoneStepMarkColor = doneStepMarkColor;
            mDoneTextColor = doneTextColor;
            mNextStepCircleColor = nextStepCircleColor;
            mNextTextColor = nextTextColor;
            mNextStepLineColor = nextStepLineColor;
            mDoneStepLineColor = doneStepLineColor;
            if (steps != null) {
                setSteps(steps);
            } else {
                invalidate();
            }
        }
    }
}
