/*
 * Binds each logistics order row to the item_logistics_manager layout, picking the status text and
 * action button from the order's status code, whether it is online, and whether its nature is
 * "car". Each bind of convert first hands the status label and button to initOnlineStatus or
 * initBaseStatus, then fills the shared fields: vehicle, cargo, weight, destination, and a subsidy
 * or time line. Clicks on the action button go to the single ClickCustom set through
 * setClickCustom, together with the item bound to that row. The constructor gives no initial list,
 * so rows come from data supplied later through the base adapter.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.util.Util;

public class LogisticsManagementAdapter extends BaseQuickAdapter<LogisticManagerEntity.DataBean, BaseViewHolder> {
    /**
     * Receiver for action-button clicks; while it is null, clicks are ignored.
     */
    private ClickCustom clickCustom;

    public LogisticsManagementAdapter() {
        // Null is passed as the initial data, so nothing is shown until data is supplied through
        // BaseQuickAdapter.
        super(R.layout.item_logistics_manager, null);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final LogisticManagerEntity.DataBean item) {
        // The two helpers map status codes to text differently; for example a car at status 5
        // reads 行驶中 with a 继续导航 button offline, but 运输中 with 确认卸货 online.
        if(item.isOnline()){
            initOnlineStatus(helper, item);
        }else{
            initBaseStatus(helper, item);
        }
        // Strips one trailing 吨 so the unit is not doubled when it is appended again below: "12吨"
        // becomes "12" and is shown as Util.addComma("12") followed by 吨. pureWeight must be
        // non-null here.
        String pureWeight;
        if (item.pureWeight.endsWith("吨")) {
            pureWeight = item.pureWeight.substring(0, item.pureWeight.length() - 1);
        } else {
            pureWeight = item.pureWeight;
        }
        // Only the exact string "car" takes the road branch; because the constant is on the left,
        // a null nature does not throw and is treated as non-car.
        if ("car".equals(item.nature)) {
            if(item.isOnline()){
                // Online car orders replace the subsidy line with a time: status 6 shows
                // loadingTime, any other status shows arrivalTime, and 暂无 stands in when that time
                // is null or empty.
                if(item.status == 6 ){
                    helper.setText(R.id.label_subsidy, "装货：" + (!TextUtils.isEmpty(item.loadingTime) ? item.loadingTime : "暂无"));
                }else{
                    helper.setText(R.id.label_subsidy, "卸货：" + (!TextUtils.isEmpty(item.arrivalTime) ? item.arrivalTime : "暂无"));
                }
                // Cleared because the time already sits in label_subsidy, and a reused row view
                // may still hold an earlier amount.
                helper.setText(R.id.tv_subsidy, "");
            }else{
                helper.setText(R.id.label_subsidy, "可获补贴：");
                helper.setText(R.id.tv_subsidy, Util.addComma(item.subsidy) + "元");
            }

            // The destination is item.destination for online orders and factoryName otherwise.
            helper.setText(R.id.tv_car_number, item.vehicleNo)
                    .setText(R.id.tv_cargo_type, item.cargoType)
                    .setText(R.id.tv_cargo_weight, Util.addComma(pureWeight) + "吨")
                    .setText(R.id.tv_destination, "目的地：" + (item.isOnline() ? item.destination : item.factoryName))
                    .setText(R.id.tv_travel, "已行驶: " + Util.addComma(item.wayLength) + "公里")
                    .setOnClickListener(R.id.tv_status_onclick, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is rebuilt on every bind and captures this item, so a
                            // reused row reports the order it currently shows; the field is read
                            // at click time.
                            if (null != clickCustom) {
                                clickCustom.clickCustomByItemStatues(v, item);
                            }
                        }
                    });
        } else {
            // starTime must be non-null; every "/" becomes ".", so "a/b/c" shows as "a.b.c". The
            // subsidy and distance fields are blanked for this kind of order.
            helper.setText(R.id.label_subsidy, "启航时间：" + item.starTime.replace("/", "."));
            helper.setText(R.id.tv_car_number, item.vehicleNo)
                    .setText(R.id.tv_cargo_type, item.cargoType)
                    .setText(R.id.tv_cargo_weight, Util.addComma(pureWeight) + "吨")
                    .setText(R.id.tv_destination, "目的地：" + (item.isOnline() ? item.destination : item.factoryName))
                    .setText(R.id.tv_subsidy, "")
                    .setText(R.id.tv_travel, "")
                    .setOnClickListener(R.id.tv_status_onclick, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != clickCustom) {
                                clickCustom.clickCustomByItemStatues(v, item);
                            }
                        }
                    });
        }
    }

    /**
     * 非在线订单的状态显示
     */
    private void initBaseStatus(final BaseViewHolder helper, final LogisticManagerEntity.DataBean item) {
        // Hiding the button and emptying the label first matters because row views are reused: a
        // case that sets nothing, such as 6 for a non-car order or a code outside the switch, then
        // shows blank instead of a previous row's values.
        TextView tv_status_onclick = helper.getView(R.id.tv_status_onclick);
        tv_status_onclick.setVisibility(View.GONE);
        helper.setText(R.id.tv_status, "");

        switch (item.status) {
            case 0:
                helper.setText(R.id.tv_status, "暂停中");
                tv_status_onclick.setVisibility(View.VISIBLE);
                tv_status_onclick.setText("继续导航");
                break;
            case 1:
                helper.setText(R.id.tv_status, "断线中");
                tv_status_onclick.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_status, "已到达");
                tv_status_onclick.setVisibility(View.VISIBLE);
                if ("car".equals(item.nature)) {
                    // When reached through convert, isOnline() is false, so a car shows 上传照片 here.
                    tv_status_onclick.setText(item.isOnline() ? "确认卸货" : "上传照片");
                } else {
                    tv_status_onclick.setText("上传清单");
                }
                break;
            case 3:
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "补贴中");
                } else {
                    helper.setText(R.id.tv_status, "已卸货");
                }
                tv_status_onclick.setVisibility(View.GONE);
                break;
            case 4:
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "已完成");
                } else {
                    helper.setText(R.id.tv_status, "已卸货");
                }
                tv_status_onclick.setVisibility(View.GONE);
                break;
            case 5:
                tv_status_onclick.setVisibility(View.VISIBLE);
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "行驶中");
                    tv_status_onclick.setText("继续导航");
                } else {
                    helper.setText(R.id.tv_status, "已启航");
                    tv_status_onclick.setText("已到达");
                }
                break;
            // -1 is the only negative code mapped; it offers a 联系客服 button.
            case -1:
                helper.setText(R.id.tv_status, "物流异常");
                tv_status_onclick.setVisibility(View.VISIBLE);
                tv_status_onclick.setText("联系客服");
                break;
            case 6:
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "未发车");
                    tv_status_onclick.setVisibility(View.VISIBLE);
                    tv_status_onclick.setText("开始发车");
                }
                break;
        }
    }

    /**
     * 在线订单的状态显示
     */
    private void initOnlineStatus(final BaseViewHolder helper, final LogisticManagerEntity.DataBean item) {
        // Uses the same reset as initBaseStatus for reused rows; unlike that method, statuses 0
        // and 1 never show a button here.
        TextView tv_status_onclick = helper.getView(R.id.tv_status_onclick);
        tv_status_onclick.setVisibility(View.GONE);
        helper.setText(R.id.tv_status, "");
        switch (item.status) {
            case 0:
                helper.setText(R.id.tv_status, "暂停中");
                break;
            case 1:
                helper.setText(R.id.tv_status, "断线中");
                break;
            case 2:
                helper.setText(R.id.tv_status, "已到达");
                tv_status_onclick.setVisibility(View.VISIBLE);
                if ("car".equals(item.nature)) {
                    tv_status_onclick.setText("确认卸货");
                } else {
                    tv_status_onclick.setText("上传清单");
                }
                break;
            case 3:
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "补贴中");
                } else {
                    helper.setText(R.id.tv_status, "已卸货");
                }
                break;
            case 4:
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "已完成");
                } else {
                    helper.setText(R.id.tv_status, "已卸货");
                }
                break;
            case 5:
                tv_status_onclick.setVisibility(View.VISIBLE);
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "运输中");
                    tv_status_onclick.setText("确认卸货");
                } else {
                    helper.setText(R.id.tv_status, "已启航");
                    tv_status_onclick.setText("已到达");
                }
                break;
            case 6:
                if ("car".equals(item.nature)) {
                    helper.setText(R.id.tv_status, "待装货");
                    tv_status_onclick.setVisibility(View.VISIBLE);
                    tv_status_onclick.setText("确认发货");
                }
                break;
            // Any code not listed above, including -1, shows 物流异常 with the button left hidden.
            default:
                helper.setText(R.id.tv_status, "物流异常");
                break;
        }
    }

    /**
     * The callback gets both the clicked view and the row's item, so the caller can decide what to
     * do from the item's status and nature, which also chose the button's label.
     */
    public interface ClickCustom {
        /**
         * 状态按钮点击：继续导航、已到达、上传清单等
         */
        void clickCustomByItemStatues(View view, LogisticManagerEntity.DataBean item);
    }

    /**
     * Replacing the listener takes effect at once for rows already bound, since their click
     * handlers read this field only when clicked.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
