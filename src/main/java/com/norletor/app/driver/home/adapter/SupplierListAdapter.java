/*
 * Shows each supplier in an item_supplier_choose row as its name followed by a bracketed ID
 * number, which is masked when it has exactly 18 characters. A tap on a row's ll_item_supplier
 * view is passed, with that row's DataBean, to the OnItemClickListener set through
 * setOnItemClickListener, if one is set.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SupplierListEntity;

import java.util.List;

public class SupplierListAdapter extends BaseQuickAdapter<SupplierListEntity.DataBean, BaseViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(SupplierListEntity.DataBean  data);
    }

    private OnItemClickListener onItemClickListener;

    public SupplierListAdapter(List<SupplierListEntity.DataBean> data) {
        super(R.layout.item_supplier_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierListEntity.DataBean item) {

        String idCard="";
        if(!TextUtils.isEmpty(item.idCard)&&item.idCard.length()==18) {
            StringBuilder idCard1 = new StringBuilder(item.idCard);
            // replace(3, 14, ...) removes indices 3 to 13, eleven characters, and puts four
            // asterisks in their place, so "123456789012345678" becomes "123****5678".
            idCard1.replace(3, 14, "****");
            idCard="（身份证号："+idCard1.toString()+"）";
        }else{
            // Any other length, and an empty value, is shown unmasked; a null idCard appears as
            // the text null through string concatenation.
            idCard = "（身份证号："+item.idCard+"）";
        }
        helper.setText(R.id.tv_supplier, item.name+idCard)
                .setOnClickListener(R.id.ll_item_supplier, v->{if(onItemClickListener!=null)onItemClickListener.onItemClick(item);});
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
