package com.norletor.app.driver.findcar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The address box of the start/end picker: the same search box with a clear button as
 * {@link com.norletor.app.driver.widget.sidebar.ClearEditText}.
 */
public class ClearEditText extends com.norletor.app.driver.widget.sidebar.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
