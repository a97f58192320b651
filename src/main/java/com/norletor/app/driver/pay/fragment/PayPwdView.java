package com.norletor.app.driver.pay.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six boxes of a pay password or SMS code, filled with a dot per typed digit. Digits come from the
 * attached PwdInputMethodView; when the sixth digit is typed the whole code goes to the
 * InputCallBack once. Deleting a digit and typing it again reports the new code again.
 */
public class PayPwdView extends View {

    private static final int PWD_LENGTH = 6;

    /**
     * Told the full code as soon as all six digits are typed.
     */
    public interface InputCallBack {
        void onInputFinish(String result);
    }

    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private InputCallBack inputCallBack;

    public PayPwdView(Context context) {
        this(context, null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF333333);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * Takes the keys of the given pad from now on.
     */
    public void setInputMethodView(PwdInputMethodView inputMethodView) {
        if (inputMethodView == null) {
            return;
        }
        inputMethodView.setInputReceiver(new PwdInputMethodView.InputReceiver() {
            @Override
            public void receive(String digit) {
                if (password.length() >= PWD_LENGTH) {
                    return;
                }
                password.append(digit);
                invalidate();
                if (password.length() == PWD_LENGTH && inputCallBack != null) {
                    inputCallBack.onInputFinish(password.toString());
                }
            }

            @Override
            public void delete() {
                if (password.length() > 0) {
                    password.deleteCharAt(password.length() - 1);
                    invalidate();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Square boxes: the height is one sixth of the width unless the layout fixes it.
        int boxes = (width - getPaddingLeft() - getPaddingRight()) / PWD_LENGTH;
        int height = resolveSize(boxes + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = borderPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float box = (right - left) / PWD_LENGTH;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, borderPaint);
        for (int i = 1; i < PWD_LENGTH; i++) {
            canvas.drawLine(left + box * i, top, left + box * i, bottom, borderPaint);
        }
        float cy = (top + bottom) / 2f;
        float radius = Math.min(box, bottom - top) / 8f;
        for (int i = 0; i < password.length(); i++) {
            canvas.drawCircle(left + box * i + box / 2f, cy, radius, dotPaint);
        }
    }
}
