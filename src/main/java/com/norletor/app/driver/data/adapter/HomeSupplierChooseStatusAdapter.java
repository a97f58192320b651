/*
 * Presents a single-choice list of application-status options, highlighting the chosen option
 * through the selected state of its name view. A tap on the row body makes the tapped option the
 * only one with select set, redraws all rows and then calls OnClickItem. A tap on the check view
 * calls OnClickItem without touching selection. With no callback set, neither tap has any effect.
 */
package com.norletor.app.driver.data.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.ChooseSupplierApplicationListStatusBean;

import java.util.List;

public class HomeSupplierChooseStatusAdapter extends BaseQuickAdapter<ChooseSupplierApplicationListStatusBean, BaseViewHolder> {
    /**
     * Public field; assigning it directly works the same as calling setOnClickItem.
     */
    public OnClickItem onClickItem;

    public HomeSupplierChooseStatusAdapter(List<ChooseSupplierApplicationListStatusBean> data) {
        super(R.layout.item_choose_steelmill_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseSupplierApplicationListStatusBean item) {
        helper.setText(R.id.tv_company, item.name);
        // Only the name view tracks item.select; the check view is forced to unselected each time
        // a row binds.
        helper.getView(R.id.ck_account).setSelected(false);

        if (item.select) {
            helper.getView(R.id.tv_company).setSelected(true);
        } else {
            helper.getView(R.id.tv_company).setSelected(false);
        }
        helper.setOnClickListener(R.id.rl_choose_stelmill, (view) -> {
            if (onClickItem != null) {
                // The loop resets every option's flag so that, after the tapped one is set,
                // exactly one option is marked.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).select = false;
                }
                item.select = true;
                // Refreshing the whole list clears the old highlight. Because this happens before
                // the callback runs, the callback reads flags that already reflect the new choice.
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
        void onClickItem(View view, ChooseSupplierApplicationListStatusBean item);
    }
}
