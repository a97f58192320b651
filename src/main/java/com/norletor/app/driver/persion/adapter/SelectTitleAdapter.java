/*
 * Shows a generic list of ISelectTitle items by their getTitle() text and reports each tap, with
 * the row position and the item, to an optional listener.
 */
package com.norletor.app.driver.persion.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.ISelectTitle;

import java.util.List;

public class SelectTitleAdapter<T extends ISelectTitle> extends BaseQuickAdapter<T, BaseViewHolder> {


    private SelectTitleItemClickListener<T> itemClickListener;

    public SelectTitleAdapter(List<T> data) {
        super(R.layout.item_select_title, data);
    }

    public void setOnItemClickListener(SelectTitleItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // The position is read at click time, so it reflects where the row is now. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        helper.getConvertView().setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }
        });
    }


    public interface SelectTitleItemClickListener<T extends ISelectTitle> {
        void onItemClickListener(int position, T selectTitle);
    }
}
