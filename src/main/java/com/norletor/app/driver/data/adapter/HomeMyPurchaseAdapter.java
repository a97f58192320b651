/*
 * Binds purchase listings into item_home_my_purchase rows: material name, material number, a price
 * shown with a ¥ prefix and formatted by Util.addComma, and specs. The btn_undercarriage button
 * passes its row's item to an optional ClickCustom listener registered with setClickCustom.
 */
package com.norletor.app.driver.data.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeMyPurchaseListBean;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class HomeMyPurchaseAdapter extends BaseQuickAdapter<HomeMyPurchaseListBean.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    public HomeMyPurchaseAdapter(List<HomeMyPurchaseListBean.DataBean> data) {
        super(R.layout.item_home_my_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMyPurchaseListBean.DataBean steelMillPriceListResponse) {
        // The material number is concatenated onto "" so that it reaches setText as a CharSequence
        // whatever its declared type.
        helper.setText(R.id.tv_cargo_name, (CharSequence) steelMillPriceListResponse.getMaterialName())
                .setText(R.id.tv_cargo_number, (CharSequence) ("" + steelMillPriceListResponse.getMaterialNumber()))
                .setText(R.id.tv_cargo_price, (CharSequence) ("¥" + Util.addComma(steelMillPriceListResponse.getPrice())))
                .setText(R.id.tv_cargo_des, (CharSequence) steelMillPriceListResponse.getSpecs());

        View view = helper.getView(R.id.btn_undercarriage);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be registered after binding; with
                // none set the click does nothing.
                if (clickCustom != null) {
                    clickCustom.undercarriage(view, steelMillPriceListResponse);
                }
            }
        });
    }

    public interface ClickCustom
    {
        void undercarriage(View view, HomeMyPurchaseListBean.DataBean item);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

}
