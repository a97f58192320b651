/* Stand-in for Android-PickerView's OnOptionsSelectListener: the confirmed index in each option
 * column (0 for a column that is not used). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
