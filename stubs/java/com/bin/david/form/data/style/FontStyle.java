/* Stand-in for SmartTable's FontStyle: text size (px) and colour for a part of the table. */
package com.bin.david.form.data.style;

import android.graphics.Color;
import android.graphics.Paint;

public class FontStyle {

    /** Size used when none is given (px). */
    public static final int DEFAULT_TEXT_SIZE = 36;
    public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#636363");

    private int textSize;
    private int textColor;

    public FontStyle() {
        this(DEFAULT_TEXT_SIZE, DEFAULT_TEXT_COLOR);
    }

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public FontStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Puts this size and colour on the paint. */
    public void fillPaint(Paint paint) {
        paint.setTextSize(textSize > 0 ? textSize : DEFAULT_TEXT_SIZE);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
    }
}
