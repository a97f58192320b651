/*
 * Lists plain string options in the same row layout as the user search list. Tapping a row passes
 * its string to the listener, if one is set; with no listener the tap is ignored.
 */
package com.norletor.app.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;

import java.util.List;

public class FormSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    public FormSelectAdapter(List<String> data) {
        super(R.layout.item_supplier_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_supplier, item)
                .setOnClickListener(R.id.ll_item_supplier, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                });
    }

    public interface OnItemClickListener {
        void onItemClick(String str);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }
}
