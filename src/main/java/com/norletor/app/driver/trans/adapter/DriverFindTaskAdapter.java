/*
 * Fills each row of a freight-source search list with the route cities, price, cargo and vehicle
 * details, an estimated distance and the time left before expiry. convert drives the binding and
 * hands the type icon to setOrderType and the price block to setPrice. One shared two-decimal
 * formatter serves both the fee and the distance. A row's detail button opens the deal-order
 * screen only if the source still had time left when the row was bound.
 */
package com.norletor.app.driver.trans.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.tencent.uikit.utils.DateTimeUtil;
import com.norletor.app.driver.trans.activity.DriverDealOrderActivity;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.norletor.app.driver.trans.util.DriverUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;

import java.text.DecimalFormat;

public class DriverFindTaskAdapter extends BaseQuickAdapter<FreightSourceSearchResponse.FreightSource, BaseViewHolder> {

    /**
     * Shared by setPrice and getDistance, and always renders two decimals, so a fee of 300 becomes
     * "300.00".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.00");

    public DriverFindTaskAdapter() {
        super(R.layout.item_driver_find_task, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightSourceSearchResponse.FreightSource item) {
        helper.setText(R.id.tv_start, DriverUtil.subStartEndCity(item.getDepartureCity()));
        helper.setText(R.id.tv_end, DriverUtil.subStartEndCity(item.getDestinationCity()));
        // A bargaining price has no fixed fee, so this flag makes setPrice show the unpriced view
        // instead of an amount.
        boolean isNego = TextUtils.equals("bargaining", item.getPriceType());
        setOrderType(helper, item);
        setPrice(helper, item, isNego);
        helper.setText(R.id.tv_goods_type, item.getGoodsTypeName());
        helper.setText(R.id.tv_weight, item.getNetWeight() + "吨");
        // Rows are recycled, so each branch sets the divider and the label explicitly; setGone(id,
        // true) shows a view and false removes it from the layout.
        if (TextUtils.isEmpty(item.getVehicleLength())) {
            helper.setGone(R.id.view_line_1, false);
            helper.setGone(R.id.tv_length, false);
        } else {
            helper.setGone(R.id.view_line_1, true);
            helper.setGone(R.id.tv_length, true);
            helper.setText(R.id.tv_length, item.getVehicleLength() + "米");
        }
        if (TextUtils.isEmpty(item.getVehicleType())) {
            helper.setGone(R.id.view_line_2, false);
            helper.setGone(R.id.tv_vehicle_type, false);
        } else {
            helper.setGone(R.id.view_line_2, true);
            helper.setGone(R.id.tv_vehicle_type, true);
            // Type code "1" maps to a semi-trailer; any other non-empty code shows as an ordinary
            // truck.
            helper.setText(R.id.tv_vehicle_type, (TextUtils.equals(item.getVehicleType(), "1") ? "半挂车" : "普通货车"));
        }
        helper.setText(R.id.tv_distance, getDistance(item.getDriveDistance()));
        // Seconds left, taken once at bind time. An expiry 90,000 ms ahead gives 90; an expiry
        // under a second away or already past gives zero or less and shows the expired label.
        long leftTime = (item.getExpireTime() - System.currentTimeMillis()) / 1000;
        LogUtils.e("leftTime = " + leftTime);
        if (leftTime > 0) {
            helper.setText(R.id.tv_time, Html.fromHtml("还剩" + DateTimeUtil.formatColorSecondsToHour(leftTime, "#0096FF")));
        } else {
            helper.setText(R.id.tv_time, "已过期");
        }
        // The listener captures leftTime from binding, so expiry is judged as of the last bind,
        // not the moment of the tap.
        helper.getView(R.id.tv_goto_detail).setOnClickListener(v -> {
            if (leftTime > 0) {
                mContext.startActivity(DriverDealOrderActivity.intent(mContext, item));
            } else {
                ToastUtil.showToast("该货源已过期");
            }
        });
    }

    /**
     * Shows either the unpriced marker, or the formatted fee with a label saying whether it is a
     * unit price or a whole-vehicle price, and hides the other set of views.
     */
    private void setPrice(BaseViewHolder helper, FreightSourceSearchResponse.FreightSource item, boolean isNego) {
        if (isNego) {
            helper.setGone(R.id.tv_price_un, true);
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_price_tip, false);
        } else {
            helper.setGone(R.id.tv_price_un, false);
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_price_tip, true);
            helper.setText(R.id.tv_price,"¥"+decimalFormat.format(item.getFreightFee()));
            if (TextUtils.equals("unit_price", item.getSettlementMethod())) {
                helper.setText(R.id.tv_price_tip, "单价(不含税)");
            } else {
                helper.setText(R.id.tv_price_tip, "包车价(不含税)");
            }
        }
    }

    private void setOrderType(BaseViewHolder helper, FreightSourceSearchResponse.FreightSource item) {
        // Distributed sources get the send icon whatever their price type.
        if (item.getDistribute()) {
            helper.setImageResource(R.id.iv_type, R.mipmap.icon_driver_send);
        } else {
            if (TextUtils.equals("order_grab", item.getPriceType())) {
                helper.setImageResource(R.id.iv_type, item.isSingle() ? R.mipmap.icon_driver_rob : R.mipmap.icon_driver_pick);
            } else if (TextUtils.equals("bargaining", item.getPriceType())) {
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_driver_discussion);
            } else {
                // Resource id 0 leaves the icon blank for any other price type.
                helper.setImageResource(R.id.iv_type,0);
            }
        }
    }

    /**
     * 米转公里
     */
    private String getDistance(double distance) {
        // Converts metres to kilometres; for example, 1500 gives "约1.50公里".
        return "约" + decimalFormat.format(distance / 1000) + "公里";
    }
}
