/*
 * Frame layout that stops its ancestors from taking over a gesture that starts inside it. On touch
 * down it asks the parent chain to stop intercepting, and on touch up it allows intercepting
 * again.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class ParentDisInterceptView extends FrameLayout {

    public ParentDisInterceptView(Context context) {
        this(context, null);
    }

    public ParentDisInterceptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentDisInterceptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            checkParent(getParent(), true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            checkParent(getParent(), false);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * ViewGroup passes requestDisallowInterceptTouchEvent up to its own parent, so one call
     * reaches every ancestor. A detached view has no parent, so the call is skipped.
     */
    private void checkParent(ViewParent viewParent, boolean disable) {
        if (viewParent == null) {
            return;
        }
        viewParent.requestDisallowInterceptTouchEvent(disable);
    }
}
