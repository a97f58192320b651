/*
 * Renders one payment progress entry per row: the amount, the pay time, an optional remark and up
 * to two voucher thumbnails. Each voucher string is split on commas, and its second field is
 * loaded. A null or empty voucher list hides both thumbnails. One entry fills the first thumbnail
 * and hides the second. Two or more fill both from the first two entries, and any further entries
 * are ignored.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelSettleDetailResponse;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class PayProgressAdapter extends BaseQuickAdapter<SteelSettleDetailResponse.PaymentProgressesBean, BaseViewHolder> {

    public PayProgressAdapter(List<SteelSettleDetailResponse.PaymentProgressesBean> data) {
        super(R.layout.item_pay_progress, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  SteelSettleDetailResponse.PaymentProgressesBean item) {
       // The amount is passed through Util.addComma, and the pay time string is reformatted by
       // TimeUtils.formatStringToStandard.
       helper.setText(R.id.tv_money, Util.addComma(item.getPayMoney()))
       .setText(R.id.tv_pay_time, TimeUtils.formatStringToStandard(item.getPayTime()));
        // An empty remark sets the view to GONE so the row collapses. A non-empty one gets the
        // "备注：" label.
        if(!TextUtils.isEmpty(item.getComment())){
            helper.getView(R.id.tv_remark).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_remark,"备注：" + item.getComment());
        }else{
            helper.getView(R.id.tv_remark).setVisibility(View.GONE);
        }
        // Thumbnails use INVISIBLE, not GONE, so every row keeps the same voucher area. VISIBLE is
        // restored explicitly because a recycled view may have been hidden.
        if (item.getPaymentPic() != null) {
            if (item.getPaymentPic().size() == 0) {
                helper.getView(R.id.iv_voucher1).setVisibility(View.INVISIBLE);
                helper.getView(R.id.iv_voucher2).setVisibility(View.INVISIBLE);
            }else if(item.getPaymentPic().size() == 1){
                helper.getView(R.id.iv_voucher2).setVisibility(View.INVISIBLE);
                // Each voucher entry is comma-separated, and the image address is its second
                // field, so "id,path" loads "path". An entry without a comma hides its view.
                if(item.getPaymentPic().get(0).split(",").length>1){
                    helper.getView(R.id.iv_voucher1).setVisibility(View.VISIBLE);
                    GlideLoader.loadImage(item.getPaymentPic().get(0).split(",")[1],(ImageView) helper.getView(R.id.iv_voucher1),R.mipmap.defaultchart_bg);
                }else{
                    helper.getView(R.id.iv_voucher1).setVisibility(View.INVISIBLE);
                }
            }else{
                // Each of the first two entries is checked on its own. For ["1,a.jpg", "2"], the
                // first thumbnail loads a.jpg and the second is hidden.
                if(item.getPaymentPic().get(0).split(",").length>1){
                    helper.getView(R.id.iv_voucher1).setVisibility(View.VISIBLE);
                    GlideLoader.loadImage(item.getPaymentPic().get(0).split(",")[1],(ImageView) helper.getView(R.id.iv_voucher1),R.mipmap.defaultchart_bg);
                }else{
                    helper.getView(R.id.iv_voucher1).setVisibility(View.INVISIBLE);
                }
                if(item.getPaymentPic().get(1).split(",").length>1){
                    helper.getView(R.id.iv_voucher2).setVisibility(View.VISIBLE);
                    GlideLoader.loadImage(item.getPaymentPic().get(1).split(",")[1],(ImageView) helper.getView(R.id.iv_voucher2),R.mipmap.defaultchart_bg);
                }else{
                    helper.getView(R.id.iv_voucher2).setVisibility(View.INVISIBLE);
                }
            }
        }else {
            helper.getView(R.id.iv_voucher1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.iv_voucher2).setVisibility(View.INVISIBLE);
        }
    }

}
