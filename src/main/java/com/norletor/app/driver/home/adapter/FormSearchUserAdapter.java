/*
 * Lists user search results by their display name. Tapping a row passes that row's DataBean to the
 * listener set by setOnItemClickListener; taps before a listener is set do nothing.
 */
package com.norletor.app.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SearchUserResponse;

import java.util.List;

public class FormSearchUserAdapter extends BaseQuickAdapter<SearchUserResponse.DataBean, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    public FormSearchUserAdapter(List<SearchUserResponse.DataBean> data) {
        super(R.layout.item_supplier_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserResponse.DataBean item) {
        helper.setText(R.id.tv_supplier, item.getViewName())
                .setOnClickListener(R.id.ll_item_supplier, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                });
    }

    public interface OnItemClickListener {
        void onItemClick(SearchUserResponse.DataBean user);
    }

    /**
     * Replaces any earlier listener; passing null turns the row clicks off.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }
}
