/*
 * Sets an asset font on a text view, loading each asset name at most once per process and keeping
 * the default typeface when loading throws.
 */
package com.norletor.app.driver.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A TextView that draws its text with the app's icon font (assets/iconfont.ttf), whose text is
 * a glyph code.
 * Without the font file the text shows in the default typeface.
 */
public class IconView extends AppCompatTextView {
    /**
     * Keyed by asset name. A null value records a failed load, so containsKey, not get, decides
     * whether to load.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, "iconfont.ttf");
    }

    /**
     * Subclasses can pass another asset name here, and each name gets its own cache entry.
     */
    protected IconView(Context context, AttributeSet attrs, int defStyleAttr, String fontAsset) {
        super(context, attrs, defStyleAttr);
        Typeface font = font(context, fontAsset);
        if (font != null) {
            setTypeface(font);
        }
    }

    private static synchronized Typeface font(Context context, String fontAsset) {
        if (!FONTS.containsKey(fontAsset)) {
            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontAsset);
            } catch (RuntimeException e) {
                typeface = null;
            }
            // Null is stored too, so a missing font file is not retried for every new view.
            FONTS.put(fontAsset, typeface);
        }
        return FONTS.get(fontAsset);
    }
}
