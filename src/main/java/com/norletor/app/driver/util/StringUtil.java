/*
 * Wraps raw so characters from startIndex up to, not including, endIndex draw at size in dp,
 * because the span's second argument marks the size density-independent.
 */
package com.norletor.app.driver.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class StringUtil {

    public static SpannableString sizeSpan(String raw, int size, int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(raw);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
        spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
