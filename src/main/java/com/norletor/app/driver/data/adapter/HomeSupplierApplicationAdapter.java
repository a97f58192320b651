/*
 * Binds supplier application records into rows showing creation date, name, city, base area and a
 * review-status badge, and forwards row taps to an optional ClickCustom callback. Because row
 * views are reused, each bind restyles the status badge completely: width, background, text colour
 * and text.
 */
package com.norletor.app.driver.data.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class HomeSupplierApplicationAdapter extends BaseQuickAdapter<HomeSupplierDetailBean.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;

    public HomeSupplierApplicationAdapter(List<HomeSupplierDetailBean.DataBean> data) {
        super(R.layout.item_home_supplier_application, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSupplierDetailBean.DataBean item) {

        helper.setText(R.id.tv_date, TimeUtils.longToStr(item.getCreateTime()));
        helper.setText(R.id.tv_name, item.getFriendName());
        // getConfigDefault is dereferenced here and again for the area without a check, so every
        // record must carry a config object or binding throws.
        helper.setText(R.id.tv_add, item.getConfigDefault().getCityName());

        helper.setText(R.id.tv_area, "基地面积：" + item.getConfigDefault().getAreaBase() + "亩");

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status 0 gets the pending style and 1 gets the approved style. Every other value,
        // including negatives, falls through to the rejected style.
        switch (item.getStatus()) {
            case 0:
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tvStatus.getLayoutParams();
                // The pending badge is fixed at 70 dp, converted to pixels by Util.dip2px.
                layoutParams1.width = Util.dip2px(70);
                tvStatus.setLayoutParams(layoutParams1);
                tvStatus.setBackgroundResource(R.drawable.bg_corner_4_shapeblue);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                tvStatus.setText("未审核");
                break;
            case 1:
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tvStatus.getLayoutParams();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It is reset here because a reused
                // view may still carry the 70 dp width from a pending row.
                layoutParams2.width = -2;
                tvStatus.setLayoutParams(layoutParams2);
                // Resource id 0 removes the blue background a pending row may have left on this
                // view.
                tvStatus.setBackgroundResource(0);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tvStatus.setText("审核通过");
                break;
            default:
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) tvStatus.getLayoutParams();
                layoutParams3.width = -2;
                tvStatus.setLayoutParams(layoutParams3);
                tvStatus.setBackgroundResource(0);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_money));
                tvStatus.setText("审核不通过");
                break;
        }

        View llItem = helper.getView(R.id.ll_item);
        // The listener is rebound each time so the captured item is the one currently shown.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    clickCustom.clickItem(llItem, item);
                }
            }
        });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickItem(View itemView, HomeSupplierDetailBean.DataBean item);
    }
}
