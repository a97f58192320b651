/*
 * Shows destination addresses by their location text as a single-choice list, keeping the chosen
 * entry in each item's select flag. The two-argument constructor preselects an entry by id. A row
 * tap moves the flag to the tapped entry, hands it to the OnClickItem listener and redraws all
 * rows.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelAddressListResponse;

import java.util.List;

public class DestinationListAdapter extends BaseQuickAdapter<SteelAddressListResponse.DataBean, BaseViewHolder> {
    String id_2;
    public DestinationListAdapter(List<SteelAddressListResponse.DataBean> data) {
        super(R.layout.item_choose_steelmill, data);
    }

    /**
     * Only the first entry whose id equals the given id is flagged, because the loop returns at
     * once. If nothing matches, or the id is null or empty, the list starts with no selection from
     * this constructor.
     */
    public DestinationListAdapter(List<SteelAddressListResponse.DataBean> data, String id) {
        super(R.layout.item_choose_steelmill, data);
        this.id_2 = id;
        if(!TextUtils.isEmpty(id)){
            for (int i = 0; i<data.size() ; i++){
                if(data.get(i).getId().equals(id)){
                    data.get(i).select = true;
                    return;
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SteelAddressListResponse.DataBean item) {
        helper.setText(R.id.tv_company, item.getLocation());
        // The check mark is reset on every bind because recycled views carry over the state of
        // their previous row.
        helper.getView(R.id.ck_account).setSelected(false);

        helper.setOnClickListener(R.id.rl_choose_stelmill, v->{
            // Taps do nothing until setOnClickItem has supplied a listener. The flags stay
            // unchanged and no callback fires.
            if(onClickItem != null){
                // 单选
                for (int i = 0 ; i < getData().size(); i++){
                    getData().get(i).select = false;
                }
                item.select = true;
                onClickItem.onClickItem(v, item);
                // Every row is redrawn so the entry whose flag was just cleared hides its check
                // mark.
                notifyDataSetChanged();
            }
        });

        // The flag alone decides both the check mark's visibility and the name's selected state.
        // Both branches set both views, so recycled rows never keep stale state.
        if(item.select){
            helper.getView(R.id.ck_account).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_company).setSelected(true);
        }else{
            helper.getView(R.id.ck_account).setVisibility(View.GONE);
            helper.getView(R.id.tv_company).setSelected(false);
        }
    }

    public interface OnClickItem{
        void onClickItem(View view, SteelAddressListResponse.DataBean itemdata);
    }

    public OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
}
