/*
 * Lists plain strings as tappable rows and hands the tapped string to the registered
 * OnItemClickListener.
 */
package com.norletor.app.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;

import java.util.List;

public class SearchSqAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchSqAdapter(List<String> data) {
        super(R.layout.item_supplier_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {

        helper.setText(R.id.tv_supplier, item)
                .setOnClickListener(R.id.ll_item_supplier, v -> {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(item);
                    }

                });

    }

    public void setOnItemClickListener(OnItemClickListener
                                               onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String value);
    }


}
