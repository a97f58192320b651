/*
 * Lists steel mill or supplier entries by name as a single-choice list, where each entry's select
 * flag decides whether its check mark shows and its name is drawn selected. The two-argument
 * constructor preselects an entry by id. A row tap clears every flag, sets the tapped entry's
 * flag, reports it through the OnClickItem listener and redraws the list.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelAndSupplierResponse;

import java.util.List;

public class ChooseSteelMillAdapter extends BaseQuickAdapter<SteelAndSupplierResponse.DataBean, BaseViewHolder> {
    String id_2;
    public ChooseSteelMillAdapter(List<SteelAndSupplierResponse.DataBean> data) {
        super(R.layout.item_choose_steelmill, data);
    }

    /**
     * Marks at most one entry, because the loop returns on the first id match: with ids
     * ["a","b","a"] and id "a", only index 0 is selected. An empty or null id preselects nothing.
     */
    public ChooseSteelMillAdapter(List<SteelAndSupplierResponse.DataBean> data, String id) {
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
    public void setNewData(List<SteelAndSupplierResponse.DataBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SteelAndSupplierResponse.DataBean item) {
        helper.setText(R.id.tv_company, item.getName());
        // The check mark's state is reset on every bind because a recycled view keeps the state of
        // the row it showed last.
        helper.getView(R.id.ck_account).setSelected(false);

        helper.setOnClickListener(R.id.rl_choose_stelmill, v->{
            // With no listener registered the tap changes no flags, so selection only moves after
            // setOnClickItem has been called.
            if(onClickItem != null){
                // 单选
                for (int i = 0 ; i < getData().size(); i++){
                    getData().get(i).select = false;
                }
                item.select = true;
                onClickItem.onClickItem(v, item);
                // Redraws every row so the row selected before hides its check mark, since its
                // flag was cleared above.
                notifyDataSetChanged();
            }
        });

        // Both branches are needed because a recycled row may arrive with the check mark visible
        // from an earlier item.
        if(item.select){
            helper.getView(R.id.ck_account).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_company).setSelected(true);
        }else{
            helper.getView(R.id.ck_account).setVisibility(View.GONE);
            helper.getView(R.id.tv_company).setSelected(false);
        }
    }

    public interface OnClickItem{
        void onClickItem(View view, SteelAndSupplierResponse.DataBean itemdata);
    }

    public OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
}
