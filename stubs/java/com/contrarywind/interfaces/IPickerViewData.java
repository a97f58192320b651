/* Stand-in for Android-PickerView's (wheelview) IPickerViewData: an option that names the text it
 * shows in a picker column. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
