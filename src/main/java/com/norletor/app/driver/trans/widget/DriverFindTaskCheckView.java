/*
 * Overlay panel where the user picks one of two vehicle options and types a length, then reports
 * the choice to a registered listener. onCheckLength opens it with preset values. The two bottom
 * buttons send either nulls or the current selection through OnCheckDoneListener. Every close path
 * goes through the overridden setVisibility, so the inner length section is hidden and the
 * keyboard dismissed. The vehicle choice is not stored in a field; it lives only in the selected
 * state of the two vehicle views.
 */
package com.norletor.app.driver.trans.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norletor.app.driver.R;
import com.norletor.app.driver.im.util.MoneyTextWatcher;
import com.norletor.app.driver.util.Util;

public class DriverFindTaskCheckView extends LinearLayout {

    private View layoutCheckLength;
    private View vehicle0;
    private View vehicle1;
    private EditText editLength;
    private OnCheckDoneListener checkDoneListener;


    public DriverFindTaskCheckView(Context context) {
        super(context);
        init();
    }

    public DriverFindTaskCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverFindTaskCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_driver_find_task_check, this);
        layoutCheckLength = findViewById(R.id.layout_check_vehicle_length);
        vehicle0 = findViewById(R.id.tv_vehicle_0);
        vehicle0.setOnClickListener(view -> {
            setOnVehicleClick("0");
        });
        vehicle1 = findViewById(R.id.tv_vehicle_1);
        vehicle1.setOnClickListener(view -> {
            setOnVehicleClick("1");
        });
        editLength = findViewById(R.id.edit_length);
        editLength.addTextChangedListener(new MoneyTextWatcher(editLength));

        findViewById(R.id.tv_bottom_left).setOnClickListener(this::onClickListener);
        findViewById(R.id.tv_bottom_right).setOnClickListener(this::onClickListener);
        // Tapping the view itself closes it through the overridden setVisibility, so the same
        // cleanup runs as for the buttons.
        setOnClickListener(view -> {
            setVisibility(GONE);
        });
    }

    /**
     * Treats the two options as a radio pair: "1" selects vehicle1, "0" selects vehicle0, and any
     * other value, including null, clears both.
     */
    private void setOnVehicleClick(String str) {
        if (TextUtils.equals(str, "1")) {
            vehicle0.setSelected(false);
            vehicle1.setSelected(true);
        } else if (TextUtils.equals(str, "0")) {
            vehicle0.setSelected(true);
            vehicle1.setSelected(false);
        } else {
            vehicle0.setSelected(false);
            vehicle1.setSelected(false);
        }

    }

    private void onClickListener(View view) {
        if (checkDoneListener != null) {
            switch (view.getId()) {
                case R.id.tv_bottom_left:
                    // Cancel reports both values as null.
                    checkDoneListener.done(null, null);
                    break;
                case R.id.tv_bottom_right:
                    // Confirm reports "0" when vehicle0 is selected and "1" in every other case,
                    // together with the raw length text.
                    checkDoneListener.done(vehicle0.isSelected() ? "0" : "1", editLength.getText().toString());
                    break;
            }
        }
        // The panel closes after either button, even when no listener has been set.
        setVisibility(GONE);
    }


    @Override
    public void setVisibility(int visibility) {
        // Hiding also collapses the length section and dismisses the keyboard from the length
        // field, so each later opening must show that section again, as onCheckLength does.
        if (visibility == GONE) {
            layoutCheckLength.setVisibility(GONE);
            Util.hideKeyboard(editLength);
        }
        super.setVisibility(visibility);
    }

    public void setCheckDoneListener(OnCheckDoneListener checkDoneListener) {
        this.checkDoneListener = checkDoneListener;
    }

    /**
     * Opens the panel with the given vehicle type and length; an empty or null length clears the
     * field rather than keeping text from an earlier opening.
     */
    public void onCheckLength(String vehicleType, String length) {
        setVisibility(VISIBLE);
        layoutCheckLength.setVisibility(VISIBLE);
        setOnVehicleClick(vehicleType);
        if (TextUtils.isEmpty(length)) {
            editLength.setText("");
        } else {
            editLength.setText(length);
        }
    }


    public interface OnCheckDoneListener {
        void done(String vehicleType, String length);
    }
}
