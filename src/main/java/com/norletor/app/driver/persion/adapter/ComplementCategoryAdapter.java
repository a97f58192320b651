/*
 * Shows a multi-select grid of dictionary items in which each tap toggles the selected flag stored
 * on the DictInfo itself, so the selection lives in the data list rather than in the adapter.
 * setSelected and checkSelected pre-mark the items whose value is in a given list. getSelected
 * reads back the values of the marked items. An optional callback is called after each toggle.
 */
package com.norletor.app.driver.persion.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.util.callback.Function;

import java.util.ArrayList;
import java.util.List;

public class ComplementCategoryAdapter extends BaseQuickAdapter<DictInfo, BaseViewHolder> {

    /**
     * These values are used only to pre-mark items. Taps do not update this list; getSelected
     * rebuilds its result from the item flags.
     */
    private List<String> selected = new ArrayList<>();
    private Function function;

    public ComplementCategoryAdapter() {
        super(R.layout.item_complement_category, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DictInfo item) {
        TextView nameTextView = holder.getView(R.id.name);
        nameTextView.setText(item.getName());
        View iconCorner = holder.getView(R.id.iv_corner);
        initSelected(nameTextView, iconCorner, item);
        nameTextView.setOnClickListener(null);
        // Rows are recycled, so a new listener is set on every bind. This keeps the toggle tied to
        // the item currently shown in the row.
        nameTextView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            initSelected(nameTextView, iconCorner, item);
            if (function != null) {
                function.call();
            }
        });
    }

    public void setFunction(Function function) {
        this.function = function;
    }

    public void setSelected(List<String> selected) {
        this.selected = selected;
        checkSelected();
    }

    /**
     * A null or empty list returns early and leaves existing flags as they are. Otherwise every
     * current item is set by membership: ["a"] over items a and b marks a and clears b. It walks
     * only the data present now, so it must run after the data is loaded.
     */
    public void checkSelected() {
        if (selected == null || selected.size() == 0) {
            return;
        }
        List<DictInfo> data = getData();
        for (DictInfo dictInfo : data) {
            dictInfo.setSelected(selected.contains(dictInfo.getValue()));
        }
        notifyDataSetChanged();
    }

    private void initSelected(View nameTextView, View iconCorner, DictInfo item) {
        if (item.isSelected()) {
            nameTextView.setSelected(true);
            iconCorner.setVisibility(View.VISIBLE);
        } else {
            nameTextView.setSelected(false);
            iconCorner.setVisibility(View.GONE);
        }
    }

    /**
     * The result follows adapter order, not the order of taps. Empty data gives an empty list.
     */
    public List<String> getSelected() {
        List<String> selected = new ArrayList<>();
        List<DictInfo> data = getData();
        if (data.isEmpty()) {
            return selected;
        }
        for (DictInfo dictInfo : data) {
            if (dictInfo.isSelected()) {
                selected.add(dictInfo.getValue());
            }
        }
        return selected;
    }
}
