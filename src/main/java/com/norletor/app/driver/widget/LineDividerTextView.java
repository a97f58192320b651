package com.norletor.app.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a greeting card written on ruled paper: a thin line is drawn under every line of text,
 * and further lines continue at the same spacing down to the bottom of the view.
 */
public class LineDividerTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineDividerTextView(Context context) {
        this(context, null);
    }

    public LineDividerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        linePaint.setColor(0xFFE5E5E5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            int left = getPaddingLeft();
            int right = getWidth() - getPaddingRight();
            int top = getCompoundPaddingTop();
            int lineHeight = getLineHeight();
            // Each rule sits a few pixels below the baseline of its line, below the descenders.
            int offset = (int) (getPaint().getFontMetrics().descent + 0.5f);
            // An empty text still has one (empty) line, so at least one rule is drawn.
            int y = top;
            for (int i = 0; i < layout.getLineCount(); i++) {
                y = top + layout.getLineBaseline(i) + offset;
                canvas.drawLine(left, y, right, y, linePaint);
            }
            int bottom = getHeight() - getPaddingBottom();
            while (lineHeight > 0 && y + lineHeight <= bottom) {
                y += lineHeight;
                canvas.drawLine(left, y, right, y, linePaint);
            }
        }
        super.onDraw(canvas);
    }
}
