/*
 * Binds supply records into rows showing start time, steel mill name, plate number, goods type,
 * and one combined line of net weight, deduction and pass ratio.
 */
package com.norletor.app.driver.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.SupplierSupplyRecordsBean;
import com.norletor.app.driver.util.TimeUtils;

import java.util.List;

public class HomeSupplierDetailAdapter extends BaseQuickAdapter<SupplierSupplyRecordsBean.DataBean, BaseViewHolder> {

    public HomeSupplierDetailAdapter(List<SupplierSupplyRecordsBean.DataBean> data) {
        super(R.layout.item_home_supplier_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierSupplyRecordsBean.DataBean item) {
        // getBeginTime must hold a whole number that Long.parseLong accepts. Null or non-numeric
        // text throws NumberFormatException during binding. The parsed number is formatted by
        // TimeUtils.longToStr4.
        helper.setText(R.id.tv_time, TimeUtils.longToStr4(Long.parseLong(item.getBeginTime())));
        helper.setText(R.id.tv_steel_name, item.getSteelName());
        helper.setText(R.id.tv_car_number, item.getNumberPlate());
        helper.setText(R.id.tv_cargo_type, item.getGoodsTypeName());

        // Weight, deduction and ratio are concatenated as received, without number formatting.
        helper.setText(R.id.tv_percent, "重量：" + item.getActualNetWeight() + "  扣杂:" + item.getDeduct() + " 合格率：" + item.getRatio());
    }
}
