/* Stand-in for Android-PickerView's OptionsPickerView: a picker dialog with one to three linked
 * option columns (the second column lists options2Items.get(first pick), the third
 * options3Items.get(first).get(second)). Items show IPickerViewData.getPickerViewText(), else
 * their toString(). Confirm returns the picked indexes to the OnOptionsSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    /**
     * The columns here are platform NumberPicker widgets, while the library draws its own
     * WheelView columns.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Changing the first column puts the second and third columns back on their first options.
        // By default the library keeps the second column's position instead, clamped to its new
        // list.
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillSecond(0);
            fillThird(0);
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(0));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setWheelTexts(wheel1, texts(options1Items), 0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Every column starts at its first option here, unlike the library, which reapplies the
        // selection set through setSelectOptions.
        fillSecond(0);
        fillThird(0);
    }

    private void fillSecond(int selected) {
        if (options2Items == null) {
            return;
        }
        setWheelTexts(wheel2, texts(at(options2Items, wheel1.getValue())), selected);
    }

    private void fillThird(int selected) {
        if (options3Items == null) {
            return;
        }
        List<List<T>> forFirst = at(options3Items, wheel1.getValue());
        setWheelTexts(wheel3, texts(forFirst == null ? null : at(forFirst, wheel2.getValue())), selected);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            if (item instanceof IPickerViewData) {
                texts[i] = ((IPickerViewData) item).getPickerViewText();
            } else {
                texts[i] = item == null ? "" : item.toString();
            }
            if (texts[i] == null) {
                texts[i] = "";
            }
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int options1 = wheel1.getValue();
        int options2 = options2Items == null ? 0 : wheel2.getValue();
        int options3 = options3Items == null ? 0 : wheel3.getValue();
        mPickerOptions.optionsSelectListener.onOptionsSelect(options1, options2, options3, clickView);
    }
}
