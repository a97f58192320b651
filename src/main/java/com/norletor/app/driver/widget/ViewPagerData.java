package com.norletor.app.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of the data screens' chart pages. Each page is as tall as its chart, so the pager wraps
 * its pages' height like {@link WrapContentHeightViewPager}.
 */
public class ViewPagerData extends WrapContentHeightViewPager {

    public ViewPagerData(Context context) {
        super(context);
    }

    public ViewPagerData(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
