/*
 * Binds logistics order rows to the item_logistics_manager_new layout, using the same online and
 * offline status mappings as LogisticsManagementAdapter and adding an optional queue-status panel.
 * Each bind of convert first sets the status label and button through initOnlineStatus or
 * initBaseStatus, chosen by isOnline(). It then fills the shared fields and shows a
 * LogisticQueueStatusView only when the item's queueProcessInfo has a non-empty node list.
 * Callbacks are plain function objects: a Function1 that receives the item when the status button
 * is clicked, and a Function2 of two strings forwarded from the queue panel. Both are optional and
 * are set after construction.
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
import com.norletor.app.driver.util.callback.Function1;
import com.norletor.app.driver.util.callback.Function2;
import com.norletor.app.driver.widget.LogisticQueueStatusView;

public class LogisticsManagementNewAdapter extends BaseQuickAdapter<LogisticManagerEntity.DataBean, BaseViewHolder> {
    /**
     * Status-button callback; while it is null, clicks do nothing.
     */
    private Function1<LogisticManagerEntity.DataBean> clickCustom;
    /**
     * Queue-panel callback taking two strings, an order and an action tag; it is attached to a
     * row's panel only when that row is bound.
     */
    private Function2<String, String> clickQueueAction;

    public LogisticsManagementNewAdapter() {
        // Null is passed as the initial data, so rows appear only once data is supplied through
        // the base adapter.
        super(R.layout.item_logistics_manager_new, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LogisticManagerEntity.DataBean item) {
        // The mappings differ per branch; for example a car at status 6 shows 未发车 with 开始发车
        // offline, but 待装货 with 确认发货 online.
        if (item.isOnline()) {
            initOnlineStatus(helper, item);
        } else {
            initBaseStatus(helper, item);
        }
        String pureWeight;
        // Removes one trailing 吨 so the unit appended below is not doubled; pureWeight must be
        // non-null.
        if (item.pureWeight.endsWith("吨")) {
            pureWeight = item.pureWeight.substring(0, item.pureWeight.length() - 1);
        } else {
            pureWeight = item.pureWeight;
        }
        // A null or non-"car" nature does not throw here and takes the else branch.
        if ("car".equals(item.nature)) {
            if (item.isOnline()) {
                // Status 6 shows loadingTime and every other status shows arrivalTime, with 暂无
                // whenever that time is null or empty.
                if (item.status == 6) {
                    helper.setText(R.id.label_subsidy, "装货：" + (!TextUtils.isEmpty(item.loadingTime) ? item.loadingTime : "暂无"));
                } else {
                    helper.setText(R.id.label_subsidy, "卸货：" + (!TextUtils.isEmpty(item.arrivalTime) ? item.arrivalTime : "暂无"));
                }
                // Cleared because the time is already in label_subsidy and a reused row may still
                // hold an amount.
                helper.setText(R.id.tv_subsidy, "");
            } else {
                helper.setText(R.id.label_subsidy, "可获补贴：");
                helper.setText(R.id.tv_subsidy, Util.addComma(item.subsidy) + "元");
            }

            // Online orders show item.destination, and offline ones show factoryName.
            helper.setText(R.id.tv_car_number, item.vehicleNo)
                    .setText(R.id.tv_cargo_type, item.cargoType)
                    .setText(R.id.tv_cargo_weight, Util.addComma(pureWeight) + "吨")
                    .setText(R.id.tv_destination, "目的地：" + (item.isOnline() ? item.destination : item.factoryName))
                    .setText(R.id.tv_travel, "已行驶: " + Util.addComma(item.wayLength) + "公里")
                    .setOnClickListener(R.id.tv_status_onclick, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler captures this row's item and reads clickCustom at click
                            // time, so a listener set later still reaches rows that are already
                            // bound.
                            if (null != clickCustom) {
                                clickCustom.call(item);
                            }
                        }
                    });
        } else {
            // starTime must be non-null; its slashes are shown as dots.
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
                                clickCustom.call(item);
                            }
                        }
                    });
        }

        // 排队状态
        if (item.queueProcessInfo == null || item.queueProcessInfo.getNodeList() == null || item.queueProcessInfo.getNodeList().size() == 0) {
            // The checks short-circuit left to right, so getNodeList() runs only on a non-null
            // queueProcessInfo and size() only on a non-null list. With no nodes, setGone with
            // false hides the panel.
            helper.setGone(R.id.view_queue_status, false);

        } else {
            // 显示状态栏
            LogisticQueueStatusView queueStatusView = helper.getView(R.id.view_queue_status);
            // The panel is made visible both here and again through setGone below; both calls
            // leave it shown.
            queueStatusView.setVisibility(View.VISIBLE);
            // The whole item is handed to the panel, which draws the queue state from it.
            queueStatusView.setLogisticInfo(item);

            // With no queue callback at bind time, nothing is attached here, so a callback set
            // later reaches this row only after it is bound again.
            if (clickQueueAction != null) {
                // The lambda forwards the panel's two values unchanged to Function2.call and reads
                // the clickQueueAction field when the panel fires.
                queueStatusView.setClickQueueAction((order, actionTag) -> clickQueueAction.call(order, actionTag));
            }

            helper.setGone(R.id.view_queue_status, true);

        }
    }

    /**
     * 非在线订单的状态显示
     */
    private void initBaseStatus(final BaseViewHolder helper, final LogisticManagerEntity.DataBean item) {
        // Hiding the button and emptying the label first keeps reused rows from showing stale
        // values; for example, a non-car order at status 6 or an unlisted code shows a blank label
        // and no button.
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
                    // When reached through convert, isOnline() is false, so a car shows 上传照片.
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
            // -1 is the only negative code mapped, and it offers 联系客服.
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
        // Uses the same reset for reused rows; statuses 0 and 1 leave the button hidden in this
        // mapping.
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
            // Covers -1 and every other code not listed, showing 物流异常 with no button.
            default:
                helper.setText(R.id.tv_status, "物流异常");
                break;
        }
    }

    /**
     * Because click handlers read this field when clicked, a new value applies at once to rows
     * that are already bound.
     */
    public void setClickCustom(Function1<LogisticManagerEntity.DataBean> clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Rows bound while this was non-null pick up a replacement on their next action, since their
     * lambda reads the field; rows bound while it was null need to be bound again.
     */
    public void setClickQueueAction(Function2<String, String> clickQueueAction) {
        this.clickQueueAction = clickQueueAction;
    }
}
