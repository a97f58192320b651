/*
 * Binds steel-mill price comparison entries into item_home_steel_mill_price rows and turns raw
 * fields into display text: a shortened mill name, a whole-number price per 吨, specs, tax status,
 * a trimmed address and a coloured price change. The btn_apply button passes the row's item to an
 * optional ClickSupply listener registered through setClickCustom.
 */
package com.norletor.app.driver.data.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class HomeSteelMillPriceAdapter extends BaseQuickAdapter<HomeSteelPriceComparisonBean.DataBean, BaseViewHolder> {
    private ClickSupply clickSupply;
    public HomeSteelMillPriceAdapter(List<HomeSteelPriceComparisonBean.DataBean> data) {
        super(R.layout.item_home_steel_mill_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSteelPriceComparisonBean.DataBean item) {
        String steelName = item.getSteelName();
        // Names longer than 15 characters are cut to their first 15 plus "...", so a 20-character
        // name shows 15 characters and the dots.
        if (steelName.length() > 15) {
            helper.setText(R.id.tv_steem_name, steelName.substring(0, 15) + "...");
        } else {
            helper.setText(R.id.tv_steem_name, steelName);
        }
        String materialName = item.getMaterialName();
        helper.setText(R.id.tv_steem_type, materialName);

        TextView tvTax = helper.getView(R.id.tv_tax);
        TextView tvSpec = helper.getView(R.id.tv_spec);

        TextView tvPrice = helper.getView(R.id.tv_steel_price);
        // A numeric price is parsed and cast to int, which drops the fraction toward zero, so
        // "4520.8" shows as ¥4520元/吨; a value Util.isNumeric rejects is shown as given.
        if (Util.isNumeric(item.getPrice())) {
            tvPrice.setText("¥" + (int) Double.parseDouble(item.getPrice()) + "元/吨");
        } else {
            tvPrice.setText("¥" + item.getPrice() + "元/吨");
        }

        // A null or empty specs value shows the 规格：无 placeholder.
        if (TextUtils.isEmpty(item.getSpecs())) {
            tvSpec.setText("规格：无");
        } else {
            tvSpec.setText("规格：" + item.getSpecs());
        }

        TextView tvAddress = helper.getView(R.id.tv_address);

        // Only the exact string "0" counts as tax-excluded; any other value, null included, shows
        // 含税.
        if ("0".equals(item.getTaxIncluded())) {
            tvTax.setText("不含税");
        } else {
            tvTax.setText("含税");
        }

        // Only the first two dash-separated parts are shown, joined with no separator, so "A-B-C"
        // becomes "AB". "A-" splits into a single part and shows "A". A null address, or one
        // without a dash, shows blank.
        String address = item.getAddress();
        if (address != null  && address.contains("-")) {
            if (address.split("-").length > 1) {
                tvAddress.setText(address.split("-")[0] + address.split("-")[1]);
            } else {
                tvAddress.setText(address.split("-")[0]);
            }
        } else {
            tvAddress.setText("");
        }

        Button btnSupply = helper.getView(R.id.btn_apply);
        btnSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickSupply != null){
                    clickSupply.clickSupply(btnSupply, item);
                }
            }
        });

        String priceChanges = item.getPriceChanges();
        // The sign decides the display: a leading "-" uses home_cargo_change_green and a leading
        // "+" uses colorAccent, both showing the text; anything else clears the text in
        // color_333333, so recycled rows drop the old colour.
        if (priceChanges.startsWith("-")) {
            helper.setTextColor(R.id.tv_price_range, mContext.getResources().getColor(R.color.home_cargo_change_green));
            helper.setText(R.id.tv_price_range, priceChanges);
        } else if (priceChanges.startsWith("+")) {
            helper.setTextColor(R.id.tv_price_range, mContext.getResources().getColor(R.color.colorAccent));
            helper.setText(R.id.tv_price_range, priceChanges);
        } else {
            helper.setTextColor(R.id.tv_price_range, mContext.getResources().getColor(R.color.color_333333));
            helper.setText(R.id.tv_price_range, "");
        }
    }

    public interface ClickSupply
    {
        void clickSupply(View view, HomeSteelPriceComparisonBean.DataBean item);
    }

    public void setClickCustom(ClickSupply clickSupply) {
        this.clickSupply = clickSupply;
    }

}
