package com.norletor.app.driver.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An IconView with the ERP icon font (assets/erp_iconfont.ttf): ERP menus send their glyph as
 * HTML entity text.
 */
public class ErpIconView extends IconView {

    public ErpIconView(Context context) {
        this(context, null);
    }

    public ErpIconView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ErpIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, "erp_iconfont.ttf");
    }
}
