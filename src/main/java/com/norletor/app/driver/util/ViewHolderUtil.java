/*
 * Finds child views by id and caches them in a SparseArray kept as the parent view's tag, so
 * repeated lookups skip findViewById; the tag must hold nothing else.
 */
package com.norletor.app.driver.util;

import android.util.SparseArray;
import android.view.View;

public class ViewHolderUtil {
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray();
            view.setTag(viewHolder);
        }

        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }

        return (T) childView;
    }
}
