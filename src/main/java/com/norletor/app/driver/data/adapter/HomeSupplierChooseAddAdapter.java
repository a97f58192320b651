/*
 * Shows a single-choice list of AreaEntity names, marking the chosen one through the selected
 * state of its name view. Tapping the row body clears select on every item, sets it on the tapped
 * item, refreshes the list and then notifies the callback. Tapping the check view only notifies.
 * Both taps do nothing while no OnClickItem is set.
 */
package com.norletor.app.driver.data.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.AreaEntity;

import java.util.List;

public class HomeSupplierChooseAddAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {
    /**
     * Public, so it can be assigned directly as well as through setOnClickItem.
     */
    public OnClickItem onClickItem;

    public HomeSupplierChooseAddAdapter(List<AreaEntity> data) {
        super(R.layout.item_choose_steelmill_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        helper.setText(R.id.tv_company, item.name);
        // The check view is reset to unselected on every bind; only the name view reflects
        // item.select.
        helper.getView(R.id.ck_account).setSelected(false);

        if (item.select) {
            helper.getView(R.id.tv_company).setSelected(true);
        } else {
            helper.getView(R.id.tv_company).setSelected(false);
        }
        helper.setOnClickListener(R.id.rl_choose_stelmill, (view) -> {
            if (onClickItem != null) {
                // Selection changes only when a callback is set. Clearing every flag first leaves
                // exactly one item selected afterwards.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).select = false;
                }
                item.select = true;
                // Rebinding every row removes the highlight from the previously selected row. This
                // runs before the callback, so the callback sees the updated flags.
                notifyDataSetChanged();

                onClickItem.onClickItem(view, item);
            }

        });
        helper.setOnClickListener(R.id.ck_account, view -> {
            OnClickItem onClickItem = this.onClickItem;
            if (onClickItem != null) {
                onClickItem.onClickItem(view, item);
            }
        });
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClickItem(View view, AreaEntity item);
    }
}
