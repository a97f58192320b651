package com.norletor.app.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal step indicator: one circle per step, evenly spread over the width and joined by a
 * line. Steps up to the current one are drawn filled in the theme blue, later steps as grey rings.
 * The step texts sit in the layout's own text container next to this view.
 */
public class StepViewIndicator extends View {

    private static final int COLOR_DONE = 0xFF0096FF;
    private static final int COLOR_TODO = 0xFFCCCCCC;

    private static final int STEP_COUNT = 3;
    private static final int CURRENT_STEP = 0;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepViewIndicator(Context context) {
        this(context, null);
    }

    public StepViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        paint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (radius * 2 + paint.getStrokeWidth() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + radius + paint.getStrokeWidth();
        float right = getWidth() - getPaddingRight() - radius - paint.getStrokeWidth();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float gap = STEP_COUNT > 1 ? (right - left) / (STEP_COUNT - 1) : 0;
        // Joining lines first, so the circles cover their ends.
        for (int i = 0; i < STEP_COUNT - 1; i++) {
            paint.setColor(i < CURRENT_STEP ? COLOR_DONE : COLOR_TODO);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(left + gap * i + radius, cy, left + gap * (i + 1) - radius, cy, paint);
        }
        for (int i = 0; i < STEP_COUNT; i++) {
            float cx = STEP_COUNT > 1 ? left + gap * i : (left + right) / 2f;
            boolean done = i <= CURRENT_STEP;
            paint.setColor(done ? COLOR_DONE : COLOR_TODO);
            paint.setStyle(done ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
