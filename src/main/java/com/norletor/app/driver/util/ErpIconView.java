package com.norletor.app.driver.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its text with the ERP icon font (assets/erp_iconfont.ttf): ERP menus
 * send their glyph as HTML entity text.
 * Without the font file the text shows in the default typeface.
 */
public class ErpIconView extends AppCompatTextView {
    private static final String FONT = "erp_iconfont.ttf";
    private static Typeface typeface;
    private static boolean loaded;

    public ErpIconView(Context context) {
        this(context, null);
    }

    public ErpIconView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ErpIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface font = font(context);
        if (font != null) {
            setTypeface(font);
        }
    }

    private static synchronized Typeface font(Context context) {
        if (!loaded) {
            loaded = true;
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT);
            } catch (RuntimeException e) {
                typeface = null;
            }
        }
        return typeface;
    }
}
