/*
 * Shows suppliers as a single-choice list whose selection lives in each item's select flag and is
 * drawn as the selected state of tv_company. Tapping the row area moves the selection to that
 * item, redraws, and then tells the OnClickItem listener. Tapping ck_account only tells the
 * listener, and the tapped view is passed in both cases.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelSettleSupplierListResponse;

import java.util.List;

public class SteelSettleSupplyListAdapter
        extends BaseQuickAdapter<SteelSettleSupplierListResponse.Data, BaseViewHolder> {
    /**
     * It is public, so it can be assigned directly as well as through setOnClickItem.
     */
    public OnClickItem onClickItem;

    public SteelSettleSupplyListAdapter(List<SteelSettleSupplierListResponse.Data> data) {
        super(R.layout.item_choose_steelmill_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SteelSettleSupplierListResponse.Data item) {
        helper.setText(R.id.tv_company, item.name);
        // ck_account is always drawn unselected here, whatever the item's state.
        helper.getView(R.id.ck_account).setSelected(false);
        if (item.select) {
            helper.getView(R.id.tv_company).setSelected(true);
        } else {
            helper.getView(R.id.tv_company).setSelected(false);
        }

        helper.setOnClickListener(R.id.rl_choose_stelmill, v -> {
            // The selection changes only when a listener is set. With none, a row tap does nothing
            // at all.
            if (onClickItem != null) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).select = false;
                }
                item.select = true;
                notifyDataSetChanged();
                // The listener runs after notifyDataSetChanged has been requested, so the flags
                // already hold the new selection.
                onClickItem.onClickItem(v, item);

            }
        });

        helper.setOnClickListener(R.id.ck_account, v -> {
            if (onClickItem != null) {
                onClickItem.onClickItem(v, item);
            }
        });
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    public interface OnClickItem {
        void onClickItem(View v, SteelSettleSupplierListResponse.Data data);
    }
}
