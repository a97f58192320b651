/*
 * Lists candidate steel mills in item_choose_steelmill_new rows and keeps one selection in the
 * items' select flags. A click on the row area clears every flag, marks the clicked item,
 * refreshes the whole list and then calls the OnClickItem listener. A click on ck_account only
 * calls the listener and leaves selection unchanged. Neither click does anything while no listener
 * is set.
 */
package com.norletor.app.driver.data.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.RelatedSteellistPurchaseBean;

import java.util.List;

public class HomePurchaseChooseSteelAdapter
        extends BaseQuickAdapter<RelatedSteellistPurchaseBean.DataBean, BaseViewHolder> {
    public HomePurchaseChooseSteelAdapter.OnClickItem onClickItem;
    public HomePurchaseChooseSteelAdapter(List<RelatedSteellistPurchaseBean.DataBean> data) {
        super(R.layout.item_choose_steelmill_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedSteellistPurchaseBean.DataBean model) {
        helper.setText(R.id.tv_company, (CharSequence) model.getName());
        // ck_account is reset to unselected on every bind, and tv_company's selected state follows
        // the item's flag, so recycled rows never keep another item's highlight.
        helper.getView(R.id.ck_account).setSelected(false);
        if (model.isSelect()){//选中
            helper.getView(R.id.tv_company).setSelected(true);

        }else{//未选中
            helper.getView(R.id.tv_company).setSelected(false);

        }

        helper.setOnClickListener(R.id.rl_choose_stelmill,v->{
            if (onClickItem != null){
                // Clearing every flag before setting one keeps at most one item selected, and
                // notifyDataSetChanged rebinds all rows so the earlier highlight goes away.
                for(int i = 0 ; i < getData().size() ; i++){
                    getData().get(i).setSelect(false);
                }
                model.setSelect(true);
                this.notifyDataSetChanged();
                onClickItem.onClickItem(v, model);
            }
        });

        helper.setOnClickListener(R.id.ck_account,v->{
            if (onClickItem != null)
                onClickItem.onClickItem(v, model);
        });

    }

    public void setOnClickItem(HomePurchaseChooseSteelAdapter.OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem
    {
        void onClickItem(View view, RelatedSteellistPurchaseBean.DataBean model);
    }

}
