package com.norletor.app.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelMillPriceListResponse;

import java.util.List;

/**
 * 描述: 钢厂价格Adapter
 */
public class SteelMillPriceAdaptr extends BaseQuickAdapter<SteelMillPriceListResponse.DataBean, BaseViewHolder> {
    public SteelMillPriceAdaptr(List<SteelMillPriceListResponse.DataBean> item) {
        super(R.layout.item_steel_mill_price, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SteelMillPriceListResponse.DataBean item) {
        helper.setText(R.id.tv_steem_name, item.steelFactoryName)
                .setText(R.id.tv_steem_type, item.steelType)
                .setText(R.id.tv_steem_time, item.updatedDate)
                .setText(R.id.tv_steem_price, item.price);
        // change must not be null. A leading "-" gives a down arrow in colorPrimary, for example
        // "-1.5" becomes "↓1.5". A leading "+" gives an up arrow in colorAccent. Any other text is
        // left empty.
        String change = item.change;
        helper.setText(R.id.tv_steem_change, "");
        if (change.startsWith("-")) {
            helper.setText(R.id.tv_steem_change, item.change.replaceAll("-", "↓"));
            helper.setTextColor(R.id.tv_steem_change, mContext.getResources().getColor(R.color.colorPrimary));
        }
        if (change.startsWith("+")) {
            // replaceAll takes a regex, so "+" must be escaped. Every occurrence is replaced, not
            // only the leading one.
            helper.setText(R.id.tv_steem_change, item.change.replaceAll("\\+", "↑"));
            helper.setTextColor(R.id.tv_steem_change, mContext.getResources().getColor(R.color.colorAccent));

        }
    }
}
