/*
 * Shows each string in the list as an image through GlideLoader, one picture per cell.
 */
package com.norletor.app.driver.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class BillAndInvoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BillAndInvoiceAdapter(List<String> data) {
        super(R.layout.layout_bill_and_invoice_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // The URL goes to GlideLoader as it stands. The default invoice mipmap is passed as the
        // fallback image.
        GlideLoader.loadCircleImage(item, imageView,R.mipmap.invoice_default,16);
    }
}
