/*
 * Binds prepay records into item_waiting_pay rows with route, goods, weight, driver, plate and
 * price, plus a checkbox for choosing records. The selection lives on each bean. The checkbox is
 * set from isSelect on every bind, and a click writes the new state back to the bean before
 * notifying the optional ClickCustom listener.
 */
package com.norletor.app.driver.findcar.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.PrepayBean;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class WaitingPayAdapter extends BaseQuickAdapter<PrepayBean.DataBean, BaseViewHolder> {
    public WaitingPayAdapter(List<PrepayBean.DataBean> data) {
        super(R.layout.item_waiting_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrepayBean.DataBean dataBean) {
        // 起始地点
        TextView tvStartAdd = helper.getView(R.id.tv_start_address);
        //是否选择
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        TextView tvEndAdd = helper.getView(R.id.tv_end_address);
        // 货物
        TextView tvGoods = helper.getView(R.id.tv_goods);

        //重量
        TextView tvWeight = helper.getView(R.id.tv_weight);

        //司机姓名
        TextView tvDriverName = helper.getView(R.id.tv_driver_name);

        //车牌号
        TextView tvCarNum = helper.getView(R.id.tv_car_number);
        //价格
        TextView tvPrice = helper.getView(R.id.tv_price);


        tvStartAdd.setText(Util.getCityAndDis(dataBean.getDeparture()));
        tvEndAdd.setText(Util.getCityAndDis(dataBean.getDestination()));

        tvGoods.setText(dataBean.getGoodTypeName());
        tvWeight.setText(dataBean.getNetWeigt());
        tvDriverName.setText(dataBean.getDriverName());
        tvCarNum.setText(dataBean.getNumberPlate());
        tvPrice.setText(dataBean.getPrice());

        // Rows are recycled, so the checkbox is reset from the bean on each bind; otherwise a
        // reused row could show the previous item's tick.
        cbSelect.setChecked(dataBean.isSelect());

        // This is a click listener rather than a checked-change listener, so the setChecked call
        // above never fires the callback.
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // The bean is updated before the listener runs, so the listener sees the same
                // state as the checkbox.
                dataBean.setSelect(cb.isChecked());
                if (clickCustom != null) {
                    clickCustom.selectItem(cb.isChecked(), dataBean);
                }
            }
        });

    }

    private ClickCustom clickCustom;

    public interface ClickCustom {
        void selectItem(boolean isCheck, PrepayBean.DataBean dataBean);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
