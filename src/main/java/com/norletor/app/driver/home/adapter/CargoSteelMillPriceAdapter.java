/*
 * Binds one steel price quote per row: a shortened mill name, the material, the price as whole
 * yuan per ton, the specs, a tax label, a shortened address, and a price change whose colour
 * depends on its sign. The apply button passes the row's item to the ClickSupply listener, which
 * setClickCustom installs.
 */
package com.norletor.app.driver.home.adapter;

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

public class CargoSteelMillPriceAdapter extends BaseQuickAdapter<HomeSteelPriceComparisonBean.DataBean, BaseViewHolder> {
    private ClickSupply clickSupply;

    public CargoSteelMillPriceAdapter(List<HomeSteelPriceComparisonBean.DataBean> data) {
        super(R.layout.item_cargo_steel_mill_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSteelPriceComparisonBean.DataBean item) {
        String steelName=item.getSteelName();
        // Names over 15 characters keep their first 15 plus "...". A 20-character name shows 15
        // characters and the ellipsis. getSteelName must be non-null.
        if(steelName.length()>15){
            helper.setText(R.id.tv_steem_name, steelName.substring(0,15)+"...");
        }else {
            helper.setText(R.id.tv_steem_name, steelName);
        }
        helper.setText(R.id.tv_steem_type,item.getMaterialName());

        TextView tv_tax=helper.getView(R.id.tv_tax);
        TextView tv_spec=helper.getView(R.id.tv_spec);
        TextView tv_price=helper.getView(R.id.tv_steel_price);
        // Numeric prices are cut toward zero by intValue, so "3650.8" shows as 3650 yuan per ton.
        // Non-numeric text is shown as it stands inside the same currency wrapper.
        if (Util.isNumeric(item.getPrice())){
             double v= Double.parseDouble(item.getPrice());
            tv_price.setText("¥"+new Double(v).intValue()+"元/吨");
        }else {
            tv_price.setText("¥"+item.getPrice()+"元/吨");

        }

        if (TextUtils.isEmpty(item.getSpecs())){
            tv_spec.setText("规格：无");

        }else {
            tv_spec.setText("规格："+item.getSpecs());

        }
        TextView tv_address=helper.getView(R.id.tv_address);

        // Only the exact string "0" gives the tax-excluded label. Any other value, including null,
        // gives the tax-included label.
        if ("0".equals(item.getTaxIncluded())){
            tv_tax.setText("不含税");
        }else {
            tv_tax.setText("含税");
        }
        String address=item.getAddress();
        // Joins the first two hyphen-separated parts and drops any later ones. "A-B-C" shows "AB",
        // "A-" shows "A", and an address with no hyphen shows nothing.
        if (address!=null&&address.contains("-")){
            if (address.split("-").length>1){
                tv_address.setText(address.split("-")[0]+address.split("-")[1]);
            }else {
                tv_address.setText(address.split("-")[0]);

            }
        }else {
            tv_address.setText("");

        }

        Button btn_apply=helper.getView(R.id.btn_apply);
        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickSupply!=null){
                    clickSupply.clickSupply(btn_apply,item);
                }
            }
        });

        String priceRang=item.getPriceChanges();
        // A leading "-" or "+" picks the primary or accent colour and shows the text. Anything
        // else gets the neutral colour and a blank label. getPriceChanges must be non-null.
        if (priceRang.startsWith("-")){
            helper.setTextColor(R.id.tv_price_range,mContext.getResources().getColor(R.color.colorPrimary));
            helper.setText(R.id.tv_price_range,priceRang);
        }else if (priceRang.startsWith("+")){
            helper.setTextColor(R.id.tv_price_range,mContext.getResources().getColor(R.color.colorAccent));
            helper.setText(R.id.tv_price_range,priceRang);
        }else {
            helper.setTextColor(R.id.tv_price_range,mContext.getResources().getColor(R.color.color_333333));
            helper.setText(R.id.tv_price_range,"");

        }

    }
    /**
     * Despite its name, this sets the ClickSupply listener used by the apply button.
     */
    public void setClickCustom(ClickSupply clickSupply) {
        this.clickSupply = clickSupply;
    }

    public interface ClickSupply {
        void clickSupply(View view, HomeSteelPriceComparisonBean.DataBean item);
    }
}
