/*
 * Lists vehicles by plate number and model, and passes a tap on a row's info area to the
 * ClickCustom listener along with that vehicle.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.CarManagerEntity;

import java.util.List;

public class CarManagerAdapter extends BaseQuickAdapter<CarManagerEntity.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    public CarManagerAdapter(List<CarManagerEntity.DataBean> data) {
        super(R.layout.item_car_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarManagerEntity.DataBean item) {
        helper.setText(R.id.tv_car_code, item.numberPlate)
                .setText(R.id.tv_car_typee,item.vehicleModel)
                .setOnClickListener(R.id.rl_car_msg,v->{
                    // With no listener set, taps are ignored.
                    if (clickCustom!=null){
                        clickCustom.clickCutomByItem(v,item);
                    }
                });

    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickCutomByItem(View view, CarManagerEntity.DataBean item);
    }

}
