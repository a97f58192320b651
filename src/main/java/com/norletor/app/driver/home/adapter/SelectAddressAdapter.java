/*
 * Shows address entries as a single-choice list. Tapping a row marks that entry selected, clears
 * every other entry, redraws the list and reports the entry through OnClickItem; the ck_account
 * view forwards its tap without changing the selection.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelAddressListResponse;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<SteelAddressListResponse.DataBean, BaseViewHolder> {


    public SelectAddressAdapter(List<SteelAddressListResponse.DataBean> list) {
        super(R.layout.item_choose_steelmill_new, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SteelAddressListResponse.DataBean item) {
        helper.setText(R.id.tv_company, item.getLocation());
        // ck_account is reset to unselected on every bind. Only tv_company's selected state
        // follows item.select.
        helper.getView(R.id.ck_account).setSelected(false);
        if (item.select) {
            helper.getView(R.id.tv_company).setSelected(true);
        }else {
            helper.getView(R.id.tv_company).setSelected(false);
        }
        helper.setOnClickListener(R.id.rl_choose_stelmill,v -> {
            // Selection changes only when a callback is set; with none, tapping the row does not
            // even move the highlight.
            if(onClickItem != null)
            {
                for (int i = 0; i <getData().size() ; i++) {
                    getData().get(i).select = false;
                }
                // Clearing all entries before marking this one leaves exactly one selected, and
                // notifyDataSetChanged rebinds so the old row loses its highlight.
                item.select  = true;
                notifyDataSetChanged();
                onClickItem.onClickItem(v, item);
            }
        });

        helper.setOnClickListener(R.id.ck_account, v -> {
            if(onClickItem != null){
                onClickItem.onClickItem(v, item);
            }
        });
    }
    public OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface  OnClickItem {
        void onClickItem(View v,SteelAddressListResponse.DataBean listBean);

    }

}
