/*
 * Binds a list of image path strings to layout_bill_and_invoice_pic rows. Each path goes with the
 * row's iv_pic view to GlideLoader.loadCircleImage, together with the invoice_default image and
 * the value 16.
 */
package com.norletor.app.driver.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class SettlementDetailContractAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SettlementDetailContractAdapter(List<String> data) {
        super(R.layout.layout_bill_and_invoice_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideLoader.loadCircleImage(item, (ImageView) helper.getView(R.id.iv_pic), R.mipmap.invoice_default, 16);
    }

}
