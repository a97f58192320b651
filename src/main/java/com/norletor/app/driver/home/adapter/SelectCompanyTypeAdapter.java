/*
 * Shows DictInfo names as a single-choice list whose selection is kept in the adapter rather than
 * in the items. A tap on a row's TextView stores that item and redraws every row. convert marks a
 * row selected when its id matches the stored one by TextUtils.equals, so two items that share an
 * id both show as selected.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.DictInfo;

public class SelectCompanyTypeAdapter extends BaseQuickAdapter<DictInfo, BaseViewHolder> {

    /**
     * Null until a tap or setSelectedInfo. It is compared by id, not by reference.
     */
    private DictInfo selectedInfo;

    public SelectCompanyTypeAdapter() {
        super(R.layout.item_select_company_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictInfo item) {
        TextView textView = helper.getView(R.id.name);
        textView.setText(item.getName());
        textView.setSelected(selectedInfo != null
                && TextUtils.equals(selectedInfo.getId(), item.getId()));
        textView.setOnClickListener(null);
        textView.setOnClickListener(v -> {
            selectedInfo = item;
            notifyDataSetChanged();
        });
    }

    public DictInfo getSelectedInfo() {
        return selectedInfo;
    }

    /**
     * This does not call notifyDataSetChanged, so rows already on screen keep their old look until
     * the next redraw.
     */
    public void setSelectedInfo(DictInfo selectedInfo) {
        this.selectedInfo = selectedInfo;
    }
}
