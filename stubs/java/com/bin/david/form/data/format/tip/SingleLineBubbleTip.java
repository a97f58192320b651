/* Stand-in for SmartTable's SingleLineBubbleTip: a one-line bubble drawn over a tapped content
 * cell when isShowTip(column, row) says so, with the text of format(column, row), in the colour
 * of setColorFilter and the opacity of setAlpha. The two drawable resources are kept; the bubble
 * and its arrow are painted directly. */
package com.bin.david.form.data.format.tip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bin.david.form.data.style.FontStyle;

public abstract class SingleLineBubbleTip<C> {

    private final Context context;
    private final int backgroundResId;
    private final int arrowResId;
    private final FontStyle fontStyle;
    private int colorFilter = Color.parseColor("#333333");
    private float alpha = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SingleLineBubbleTip(Context context, int backgroundResId, int arrowResId, FontStyle fontStyle) {
        this.context = context;
        this.backgroundResId = backgroundResId;
        this.arrowResId = arrowResId;
        this.fontStyle = fontStyle == null ? new FontStyle() : fontStyle;
    }

    public abstract boolean isShowTip(C column, int position);

    public abstract String format(C column, int position);

    public void setColorFilter(int color) {
        this.colorFilter = color;
    }

    public void setAlpha(float alpha) {
        this.alpha = Math.max(0f, Math.min(1f, alpha));
    }

    public Context getContext() {
        return context;
    }

    /** Draws the bubble with its arrow pointing at the cell, above it if there is room, else below. */
    public void drawTip(Canvas canvas, Rect cell, Rect bounds, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        float density = context != null ? context.getResources().getDisplayMetrics().density : 2f;
        float padH = 10 * density;
        float padV = 6 * density;
        float arrow = 6 * density;
        fontStyle.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textW = paint.measureText(text);
        float textH = fm.descent - fm.ascent;
        float w = textW + 2 * padH;
        float h = textH + 2 * padV;
        float left = Math.max(bounds.left, Math.min(cell.centerX() - w / 2, bounds.right - w));
        boolean above = cell.top - h - arrow >= bounds.top;
        float top = above ? cell.top - h - arrow : cell.bottom + arrow;

        int argb = Color.argb(Math.round(alpha * Color.alpha(colorFilter)), Color.red(colorFilter),
                Color.green(colorFilter), Color.blue(colorFilter));
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(argb);
        canvas.drawRoundRect(new RectF(left, top, left + w, top + h), 4 * density, 4 * density, bg);
        Path path = new Path();
        float cx = cell.centerX();
        if (above) {
            path.moveTo(cx - arrow, top + h);
            path.lineTo(cx + arrow, top + h);
            path.lineTo(cx, top + h + arrow);
        } else {
            path.moveTo(cx - arrow, top);
            path.lineTo(cx + arrow, top);
            path.lineTo(cx, top - arrow);
        }
        path.close();
        canvas.drawPath(path, bg);
        canvas.drawText(text, left + padH, top + padV - fm.ascent, paint);
    }
}
