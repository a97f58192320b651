/* Stand-in for Android-PickerView's TimePickerView: a picker dialog with a column for each shown
 * part of the date (year, month, day, hour, minute, second), each followed by its label, kept
 * inside the builder's date range. Confirm returns the picked Date to the OnTimeSelectListener
 * (parts not shown keep the starting date's values). It is also a TimePickerBuilder because a
 * caller keeps build()'s result in a TimePickerBuilder variable and calls show() on it. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends TimePickerBuilder {

    private final Wheels wheels;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = new Wheels(options);
    }

    /** Already built: this view itself. */
    @Override
    public TimePickerView build() {
        return this;
    }

    @Override
    public void show() {
        wheels.show();
    }

    /** Shows the picker; v is handed back to the listener. */
    public void show(View v) {
        wheels.show(v);
    }

    public void dismiss() {
        wheels.dismiss();
    }

    public boolean isShowing() {
        return wheels.isShowing();
    }

    /** Back-press may close the picker per the builder's setOutSideCancelable. */
    public void setDialogOutSideCancelable() {
        wheels.setDialogOutSideCancelable();
    }

    public Dialog getDialog() {
        return wheels.getDialog();
    }

    /** Hands the picked date to the listener, as the confirm button does. */
    public void returnData() {
        wheels.returnData();
    }

    private static final class Wheels extends BasePickerView {

        private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

        private final NumberPicker[] wheels = new NumberPicker[6];
        /** year, month (1-12), day, hour, minute, second */
        private final int[] values = new int[6];
        private final int[] start = new int[6];
        private final int[] end = new int[6];

        Wheels(PickerOptions options) {
            super(options);
            Calendar startDate = options.startDate;
            if (startDate == null) {
                startDate = Calendar.getInstance();
                startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            }
            Calendar endDate = options.endDate;
            if (endDate == null) {
                endDate = Calendar.getInstance();
                endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            }
            if (endDate.before(startDate)) {
                endDate = startDate;
            }
            Calendar date = options.date != null ? options.date : Calendar.getInstance();
            split(startDate, start);
            split(endDate, end);
            split(date, values);

            for (int i = 0; i < 6; i++) {
                final int index = i;
                NumberPicker wheel = newWheel();
                if (i > 0) {
                    wheel.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
                }
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    values[index] = newVal;
                    refresh();
                });
                wheels[i] = wheel;
                boolean shown = options.type == null || (i < options.type.length && options.type[i]);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                wheelsLayout.addView(wheel, lp);
                wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
                String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
                if (shown && label != null && !label.isEmpty()) {
                    TextView labelView = new TextView(options.context);
                    labelView.setText(label);
                    labelView.setTextColor(options.textColorCenter);
                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                    wheelsLayout.addView(labelView, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            refresh();
        }

        private static void split(Calendar calendar, int[] into) {
            for (int i = 0; i < 6; i++) {
                into[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            }
        }

        private int naturalMax(int i) {
            switch (i) {
                case 1:
                    return 12;
                case 2:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(values[0], values[1] - 1, 1);
                    return month.getActualMaximum(Calendar.DAY_OF_MONTH);
                case 3:
                    return 23;
                default:
                    return 59;
            }
        }

        /** Keeps every column inside the range, given the columns before it. */
        private void refresh() {
            boolean atStart = true;
            boolean atEnd = true;
            for (int i = 0; i < 6; i++) {
                int min = i == 0 || atStart ? start[i] : (i == 1 || i == 2 ? 1 : 0);
                int max = i == 0 || atEnd ? end[i] : naturalMax(i);
                if (i == 2) {
                    max = Math.min(max, naturalMax(2));
                }
                if (max < min) {
                    max = min;
                }
                values[i] = Math.max(min, Math.min(max, values[i]));
                NumberPicker wheel = wheels[i];
                wheel.setDisplayedValues(null);
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(values[i]);
                // Columns never wrap around here, whatever the builder was given; in
                // Android-PickerView the wheels loop from the last value back to the first when
                // isCyclic(true) is set on the builder.
                wheel.setWrapSelectorWheel(false);
                atStart = atStart && values[i] == start[i];
                atEnd = atEnd && values[i] == end[i];
            }
        }

        @Override
        public void returnData() {
            if (mPickerOptions.timeSelectListener == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }
}
