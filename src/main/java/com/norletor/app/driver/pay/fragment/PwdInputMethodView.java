/*
 * Builds the pad entirely in code: four horizontal rows of three equal-width text keys, stacked
 * vertically. Each key with a label passes it to a single InputReceiver, which PayPwdView sets.
 * The delete label goes to delete() and every other label goes to receive().
 */
package com.norletor.app.driver.pay.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad under the pay-password boxes: keys 1–9, an empty key, 0 and a delete key, in four
 * rows. Key presses go to the PayPwdView it is attached to (PayPwdView.setInputMethodView).
 */
public class PwdInputMethodView extends LinearLayout {

    /**
     * Receives the keys typed on the pad.
     */
    interface InputReceiver {
        void receive(String digit);

        void delete();
    }

    /**
     * The delete key is recognised by this label, so KEYS has to use this constant and not a copy
     * of the text.
     */
    private static final String KEY_DELETE = "⌫";
    /**
     * The empty string in the last row gets no click listener. It only fills space so that 0 sits
     * in the middle column.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", KEY_DELETE}};

    private InputReceiver receiver;

    public PwdInputMethodView(Context context) {
        this(context, null);
    }

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD2D5DB);
        // Converts 1 dp to pixels, and the int cast drops the fraction: at density 2.75 the gap is
        // 2 px and the 52 dp key height is 143 px.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                keyView.setTextColor(Color.BLACK);
                // The blank key stays grey and does nothing.
                keyView.setBackgroundColor(key.isEmpty() || KEY_DELETE.equals(key) ? 0xFFD2D5DB : Color.WHITE);
                // Only keys with a label are clickable.
                if (!key.isEmpty()) {
                    // Each lambda captures that iteration's key, so every key reports its own
                    // label.
                    keyView.setOnClickListener(v -> onKey(key));
                }
                // Width 0 with weight 1 splits each row into three equal keys, whatever the screen
                // width.
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                // Keys get no bottom margin, so only the top gaps separate the rows. Neighbouring
                // keys sit two gaps apart, with one gap at each outer edge.
                params.setMargins(gap, gap, gap, 0);
                line.addView(keyView, params);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Package-private, so only this package can attach a receiver. A later call replaces the
     * earlier receiver.
     */
    void setInputReceiver(InputReceiver receiver) {
        this.receiver = receiver;
    }

    private void onKey(String key) {
        // Presses made before a receiver is attached are dropped.
        if (receiver == null) {
            return;
        }
        if (KEY_DELETE.equals(key)) {
            receiver.delete();
        } else {
            receiver.receive(key);
        }
    }
}
