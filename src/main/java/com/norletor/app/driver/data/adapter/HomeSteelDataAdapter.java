/*
 * Binds goods-type data into item_home_cargo_type_data rows: goods type name, steel name, the
 * amount with 吨 appended, and a percentage.
 */
package com.norletor.app.driver.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.SupplySteelDataBean;

import java.util.List;

public class HomeSteelDataAdapter extends BaseQuickAdapter<SupplySteelDataBean.DataListBean, BaseViewHolder> {

    public HomeSteelDataAdapter(List<SupplySteelDataBean.DataListBean> data) {
        super(R.layout.item_home_cargo_type_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplySteelDataBean.DataListBean steelMillPriceListResponse) {
        helper.setText(R.id.tv_cargo_type, steelMillPriceListResponse.getGoodsTypeName());
        helper.setText(R.id.tv_car, steelMillPriceListResponse.getSteelName());
        helper.setText(R.id.tv_weight, steelMillPriceListResponse.getAmount() + "吨");
        // Every row except the one at adapter position 0 gets a % suffix; for example "12.5" shows
        // as "12.5%" at position 2 but as "12.5" at position 0.
        if (helper.getAdapterPosition() != 0) {
            helper.setText(R.id.tv_ratio, steelMillPriceListResponse.getPercentage() + "%");
        } else {
            helper.setText(R.id.tv_ratio, steelMillPriceListResponse.getPercentage());
        }
    }
}
