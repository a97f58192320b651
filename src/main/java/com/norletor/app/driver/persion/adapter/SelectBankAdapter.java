/*
 * Lists BankEntity names for picking a bank. Tapping a row or its check mark shows the mark and
 * reports the entity through OnClickItem. Each bind hides the mark again and no selection is
 * stored, so a shown mark lasts only until the row is rebound.
 */
package com.norletor.app.driver.persion.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.BankEntity;

import java.util.List;

public class SelectBankAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {

    public OnClickItem onClickItem;

    public SelectBankAdapter(List<BankEntity> data) {
        super(R.layout.item_choose_steelmill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankEntity item) {
        helper.setText(R.id.tv_company,item.value);
        helper.getView(R.id.ck_account).setVisibility(View.GONE);

        // The row and its check mark behave the same way. With no listener set, a tap does
        // nothing, not even show the mark.
        helper.setOnClickListener(R.id.rl_choose_stelmill,view -> {
            if (onClickItem!=null){
                helper.getView(R.id.ck_account).setVisibility(View.VISIBLE);
                onClickItem.onClickItem(view,item);
            }
        });

        helper.setOnClickListener(R.id.ck_account,view -> {
            if (onClickItem!=null){
                helper.getView(R.id.ck_account).setVisibility(View.VISIBLE);
                onClickItem.onClickItem(view,item);
            }
        });
    }

    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClickItem(View view,BankEntity bankEntity);
    }

}
