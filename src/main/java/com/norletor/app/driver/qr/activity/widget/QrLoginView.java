/*
 * Inflates a panel with sure and cancel buttons and reports the choice to a single callback set
 * through setFunction, as true for sure and false for cancel. With no callback set, taps do
 * nothing.
 */
package com.norletor.app.driver.qr.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.callback.Function1;

public class QrLoginView extends LinearLayout {

    private Function1<Boolean> function;


    public QrLoginView(Context context) {
        super(context);
        init();
    }

    public QrLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QrLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so the buttons are wired however the view is created.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_qr_login, this);
        findViewById(R.id.sure).setOnClickListener(v -> {
            if (function != null) {
                function.call(true);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(v -> {
            if (function != null) {
                function.call(false);
            }
        });
    }

    /**
     * A later call replaces the earlier callback; passing null makes both buttons do nothing
     * again.
     */
    public void setFunction(Function1<Boolean> function) {
        this.function = function;
    }
}
