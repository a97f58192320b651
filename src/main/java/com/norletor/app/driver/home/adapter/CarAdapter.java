/*
 * Shows a single-choice vehicle list, tracking the choice in each entity's select flag. The id
 * constructor pre-marks one entry on the caller's objects. An empty id marks the first default
 * vehicle, and a non-empty id marks the first entry whose ID matches. A row click clears every
 * flag, marks the tapped vehicle, reports it and rebinds, but only when a ClickCustom is set.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.CarManagerEntity;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<CarManagerEntity.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;
   String id_2;
    public CarAdapter(List<CarManagerEntity.DataBean> data) {
        super(R.layout.item_choose_steelmill, data);
    }
    public CarAdapter(List<CarManagerEntity.DataBean> data,String id) {
        super(R.layout.item_choose_steelmill, data);
        this.id_2=id;
        // Flags already set on entries are not cleared, and the first match ends the search in
        // both branches. The early return matches the other branch's break because nothing follows
        // the loops.
        if (TextUtils.isEmpty(id_2)){
            for (int i = 0; i <data.size() ; i++) {
                if (data.get(i).isDefaultVehicle){
                    data.get(i).select=true;
                    return;
                }
            }
        }else {
            for (int i = 0; i <data.size() ; i++) {
                // Each ID checked before the match must be non-null, or equals throws.
                if (data.get(i).ID.equals(id_2)){
                    data.get(i).select=true;
                    break;
                }
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<CarManagerEntity.DataBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarManagerEntity.DataBean item) {
        helper.setText(R.id.tv_company, item.numberPlate)
                .setOnClickListener(R.id.rl_choose_stelmill, v -> {
                    if (clickCustom != null) {
                        // Clearing every flag first keeps the invariant of at most one selected
                        // vehicle.
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).select=false;
                        }
                        item.select=true;
                        clickCustom.clickCutomByItem(v,item);
                        notifyDataSetChanged();
                    }
                });

        // The check icon's visibility and the name's selected state both follow the select flag,
        // so a rebind reflects the current choice.
        if (item.select){
            helper.getView(R.id.ck_account).setVisibility( View.VISIBLE);
            helper.getView(R.id.tv_company).setSelected(true);
        }else {
            helper.getView(R.id.ck_account).setVisibility( View.GONE);
            helper.getView(R.id.tv_company).setSelected(false);
        }

    }
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickCutomByItem(View view, CarManagerEntity.DataBean item);
    }

}
