/*
 * Renders a single-choice list of SupplierListBean items in item_choose_steelmill rows and keeps
 * the choice in each bean's select flag rather than in the adapter. The two-argument constructor
 * presets the flag from an ID. A click moves the flag to the tapped bean and rebinds every row.
 * convert turns the flag into the check mark's visibility and the name's selected state.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelAndSupplierResponse;

import java.util.List;

public class SupplyCompanyListAdapter extends BaseQuickAdapter<SteelAndSupplierResponse.DataBean.SupplierListBean, BaseViewHolder> {
    public OnClickItem onClickItem;
    String selectedId;

    public SupplyCompanyListAdapter(List<SteelAndSupplierResponse.DataBean.SupplierListBean> data) {
        super(R.layout.item_choose_steelmill, data);
    }

    public SupplyCompanyListAdapter(List<SteelAndSupplierResponse.DataBean.SupplierListBean> data, String  selectedId) {
        super(R.layout.item_choose_steelmill, data);
        this.selectedId=selectedId;
        // Only the first bean whose getId() equals selectedId is marked, and the loop returns at
        // once. Flags already set on other beans are not cleared, and a bean with a null ID throws
        // here.
        if(!TextUtils.isEmpty(selectedId)){
            for(int i=0;i<data.size();i++){
                if(data.get(i).getId().equals(selectedId)){
                    data.get(i).select=true;
                    return;
                }
            }
        }
    }

    @Override
    public void setNewData(List<SteelAndSupplierResponse.DataBean.SupplierListBean> data) {
        super.setNewData(data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SteelAndSupplierResponse.DataBean.SupplierListBean item) {

        helper.setText(R.id.tv_company,item.getName());
        helper.getView(R.id.ck_account).setSelected(false);
        helper.setOnClickListener(R.id.rl_choose_stelmill, v->{
            // With no listener set, a tap changes nothing. Otherwise every flag is cleared before
            // the tapped one is set, so at most one stays true, and notifyDataSetChanged rebinds
            // all rows so the previous choice loses its check mark.
            if(onClickItem!=null){
                for (int i=0;i<this.getData().size();i++)
                    this.getData().get(i).select=false;
                item.select=true;
                onClickItem.onClickItem(v, item);
                notifyDataSetChanged();
            }
        });
        // Both branches set visibility and selected state, because reused holders would otherwise
        // carry a previous row's look.
        if(item.select){
            helper.getView(R.id.ck_account).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_company).setSelected(true);
        }else{
            helper.getView(R.id.ck_account).setVisibility(View.GONE);
            helper.getView(R.id.tv_company).setSelected(false);
        }
    }
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClickItem(View v, SteelAndSupplierResponse.DataBean.SupplierListBean item);
    }
}
