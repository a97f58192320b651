/*
 * Grid view that asks for an effectively unlimited height, so it lays out every row and can sit
 * inside a scrolling parent without scrolling itself.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every row is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size within the bits a MeasureSpec can hold, and AT_MOST
        // lets GridView stop at the height of its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
