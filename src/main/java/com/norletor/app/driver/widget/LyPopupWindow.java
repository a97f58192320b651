/*
 * A PopupWindow whose drop-down display shrinks a fixed or MATCH_PARENT height to the space below
 * the anchor within the activity's content height.
 */
package com.norletor.app.driver.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norletor.app.driver.util.Util;

public class LyPopupWindow extends PopupWindow {
    public LyPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // A WRAP_CONTENT height is passed through unchanged.
        if (getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        } else {
            // If the content view's context is not an Activity, nothing is shown.
            if(getContentView().getContext() instanceof Activity){
                Activity activity = (Activity) getContentView().getContext();
                int contentHeight = Util.getContentHeight(activity);
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Example: content height 1800, anchor top 400 and anchor height 100 give bottom =
                // 1300. A height of 500 fits and is kept, while MATCH_PARENT (-1) fails the > 0
                // test and is set to 1300.
                int bottom = contentHeight - location[1] - anchor.getHeight();
                if (getHeight() > 0 && getHeight() < bottom) {

                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                } else {
                    setHeight(bottom);
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                }
            }
        }


    }
}
