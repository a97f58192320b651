/* Stand-in for SmartTable's TitleImageDrawFormat: draws a column title's text with an optional
 * image (getResourceID(column), 0 = none) beside it, in the given direction and padding. */
package com.bin.david.form.data.format.title;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.column.Column;

public abstract class TitleImageDrawFormat {

    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private final int imageWidth;
    private final int imageHeight;
    private final int direction;
    private final int drawPadding;

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.direction = direction;
        this.drawPadding = drawPadding;
    }

    protected abstract Context getContext();

    /** Drawable resource of the image beside this column's title; 0 for none. */
    protected abstract int getResourceID(Column column);

    private boolean hasImage(Column column) {
        return getResourceID(column) != 0;
    }

    private static String text(Column column) {
        return column.getColumnName() == null ? "" : column.getColumnName();
    }

    /**
     * This stub measures with a Paint, while the library's title formats measure and draw from the
     * table's TableConfig.
     */
    public int measureWidth(Column column, Paint paint) {
        int textWidth = (int) Math.ceil(paint.measureText(text(column)));
        if (!hasImage(column)) {
            return textWidth;
        }
        return direction == LEFT || direction == RIGHT
                ? textWidth + drawPadding + imageWidth : Math.max(textWidth, imageWidth);
    }

    public int measureHeight(Column column, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        if (!hasImage(column)) {
            return textHeight;
        }
        return direction == TOP || direction == BOTTOM
                ? textHeight + drawPadding + imageHeight : Math.max(textHeight, imageHeight);
    }

    /** Draws the title centred in rect with the paint's size and colour. */
    public void draw(Canvas canvas, Column column, Rect rect, Paint paint) {
        String text = text(column);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textWidth = (int) Math.ceil(paint.measureText(text));
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        int resId = getResourceID(column);
        Drawable drawable = null;
        if (resId != 0 && getContext() != null) {
            drawable = ContextCompat.getDrawable(getContext(), resId);
        }
        int totalW = measureWidth(column, paint);
        int totalH = measureHeight(column, paint);
        int left = rect.centerX() - totalW / 2;
        int top = rect.centerY() - totalH / 2;
        int textLeft = left;
        int textTop = top;
        if (drawable != null) {
            int imgLeft;
            int imgTop;
            switch (direction) {
                case LEFT:
                    imgLeft = left;
                    imgTop = rect.centerY() - imageHeight / 2;
                    textLeft = left + imageWidth + drawPadding;
                    break;
                case TOP:
                    imgLeft = rect.centerX() - imageWidth / 2;
                    imgTop = top;
                    textTop = top + imageHeight + drawPadding;
                    textLeft = rect.centerX() - textWidth / 2;
                    break;
                case BOTTOM:
                    imgLeft = rect.centerX() - imageWidth / 2;
                    imgTop = top + textHeight + drawPadding;
                    textLeft = rect.centerX() - textWidth / 2;
                    break;
                default:
                    imgLeft = left + textWidth + drawPadding;
                    imgTop = rect.centerY() - imageHeight / 2;
                    break;
            }
            drawable.setBounds(imgLeft, imgTop, imgLeft + imageWidth, imgTop + imageHeight);
            drawable.draw(canvas);
            if (direction == LEFT || direction == RIGHT) {
                textTop = rect.centerY() - textHeight / 2;
            }
        } else {
            textLeft = rect.centerX() - textWidth / 2;
            textTop = rect.centerY() - textHeight / 2;
        }
        canvas.drawText(text, textLeft, textTop - fm.ascent, paint);
    }
}
