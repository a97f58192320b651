/*
 * Binds a driver's freight orders into list rows whose status text, price block and bottom buttons
 * depend on a type fixed at construction. convert always runs convertCommon for the route, order
 * id, price type, shipper, cargo and vehicle fields, then one of four branch methods chosen by
 * type, so every row of one adapter takes the same branch. Some actions go out through three
 * optional callbacks that the hosting screen sets. The lambdas read those fields when tapped, so a
 * callback set after rows are bound still works. Other buttons start activities directly.
 */
package com.norletor.app.driver.trans.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.tencent.uikit.utils.ClipboardUtil;
import com.norletor.app.driver.trans.activity.DriverOrderSettleActivity;
import com.norletor.app.driver.trans.activity.DriverTransStartStopActivity;
import com.norletor.app.driver.trans.bean.DriverFreightResponse;
import com.norletor.app.driver.trans.util.DriverUtil;
import com.norletor.app.driver.util.callback.Function1;
import com.norletor.app.driver.util.callback.Function2;

public class DriverTransportStatusAdapter extends BaseQuickAdapter<DriverFreightResponse.DataBean, BaseViewHolder> {

    /**
     * Chooses the branch in convert: 1, 2 and 3 pick convertIng, convertAccept and convertFinish;
     * any other value, such as 0, falls to convertWait.
     */
    private int type;
    /**
     * Receives the shipper's mobile number from the call button in convertWait; while it is null,
     * taps do nothing.
     */
    private Function1<String> onCallPhone;
    /**
     * Receives the order id from the left bottom button in the in-transit, finished and waiting
     * branches; while it is null, those taps do nothing.
     */
    private Function1<String> onApplyJudge;
    /**
     * Receives whether the order is a bargaining quote, plus its id, when the cancel button is
     * tapped in convertAccept.
     */
    private Function2<Boolean, String> onCancelPost;

    public DriverTransportStatusAdapter(int type) {
        super(R.layout.item_driver_transport_status, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        convertCommon(helper, item);
        switch (type) {
            case 1:
                convertIng(helper, item);
                break;
            case 2:
                convertAccept(helper, item);
                break;
            case 3:
                convertFinish(helper, item);
                break;
            default:
                convertWait(helper, item);
                break;
        }
    }


    private void convertCommon(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        helper.setText(R.id.tv_start, DriverUtil.subStartEndCity(item.getDeparture()));
        helper.setText(R.id.tv_end, DriverUtil.subStartEndCity(item.getDestination()));
        helper.setText(R.id.tv_order_id, item.getId());
        // Copies the full order id to the clipboard through ClipboardUtil.
        helper.getView(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardUtil.copy(mContext, item.getId());
        });
        TextView tvType = helper.getView(R.id.tv_type);
        // Only "bargaining" is labelled as a quote and marked selected; every other price type,
        // null included, shows as order grabbing.
        if (TextUtils.equals("bargaining", item.getPriceType())) {
            tvType.setText("议价");
            tvType.setSelected(true);
        } else {
            tvType.setText("抢单");
            tvType.setSelected(false);
        }

        // When the shipper name is empty, its view is removed entirely so it leaves no gap.
        if (TextUtils.isEmpty(item.getOwnerName())) {
            helper.setGone(R.id.tv_company, false);
        } else {
            helper.setText(R.id.tv_company, item.getOwnerName());
            helper.setGone(R.id.tv_company, true);
        }
        // The weight is appended only when present, so goods "Steel" with weight "20" read
        // "Steel20吨".
        String goodsTypeName = item.getGoodTypeName();
        if (!TextUtils.isEmpty(item.getNetWeigt())) {
            goodsTypeName += item.getNetWeigt() + "吨";
        }
        helper.setText(R.id.tv_goods_type, goodsTypeName);

        if (TextUtils.isEmpty(item.getVehicleLength())) {
            helper.setGone(R.id.view_line_1, false);
            helper.setGone(R.id.tv_vehicle_length, false);
        } else {
            helper.setGone(R.id.view_line_1, true);
            helper.setGone(R.id.tv_vehicle_length, true);
            helper.setText(R.id.tv_vehicle_length, item.getVehicleLength() + "米");
        }
        if (TextUtils.isEmpty(item.getVehicleType())) {
            helper.setGone(R.id.view_line_2, false);
            helper.setGone(R.id.tv_vehicle_type, false);
        } else {
            helper.setGone(R.id.view_line_2, true);
            helper.setGone(R.id.tv_vehicle_type, true);
            helper.setText(R.id.tv_vehicle_type, (TextUtils.equals("1", item.getVehicleType()) ? "半挂车" : "普通货车"));
        }

    }

    //显示装车，卸车时间
    private void showUploadDownloadTime(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        // Both time lines are always shown, and fall back to a "none yet" text when the value is
        // empty.
        helper.setGone(R.id.tv_upload_time, true);
        if (TextUtils.isEmpty(item.getLoadingTime())) {
            helper.setText(R.id.tv_upload_time, "装货时间：" + "暂无");
        } else {
            helper.setText(R.id.tv_upload_time, "装货时间：" + item.getLoadingTime());
        }
        helper.setGone(R.id.tv_download_time, true);
        if (TextUtils.isEmpty(item.getArrivalTime())) {
            helper.setText(R.id.tv_download_time, "卸货时间：" + "暂无");
        } else {
            helper.setText(R.id.tv_download_time, "卸货时间：" + item.getArrivalTime());
        }
    }

    //显示运费价格
    private void showPrice(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        // The price text is set before visibility is decided; when the price is empty, tv_price is
        // removed but its tip label and layout_price stay visible.
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        if (TextUtils.equals("unit_price", item.getSettlementMethod())) {
            helper.setText(R.id.tv_price_tip, "单价(不含税)");
        } else {
            helper.setText(R.id.tv_price_tip, "包车价(不含税)");
        }
        helper.setGone(R.id.tv_price, !TextUtils.isEmpty(item.getPrice()));
        helper.setGone(R.id.layout_price, true);
    }

    //运输中订单
    private void convertIng(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        // The default grey is set first so that a recycled row which showed the blue in-transit
        // colour does not keep it.
        helper.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
        // The logistic status arrives as a string code; only "6" switches the right button to
        // confirming dispatch, and every other code shows confirm unloading.
        boolean waitUnload = false;
        switch (item.getLogisticStatus()) {
            case "0":
                helper.setText(R.id.tv_status, "暂停中");
                break;
            case "1":
                helper.setText(R.id.tv_status, "断线中");
                break;
            case "2":
                helper.setText(R.id.tv_status, "已到达");
                break;
            case "4":
                helper.setText(R.id.tv_status, "已完成");
                break;
            case "5":
                helper.setText(R.id.tv_status, "运输中");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#0096FF"));
                break;
            case "6":
                helper.setText(R.id.tv_status, "待装货");
                waitUnload = true;
                break;
            // Codes outside the listed set, "3" among them, fall through to the abnormal label.
            default:
                helper.setText(R.id.tv_status, "异常");
                break;
        }
        helper.setGone(R.id.tv_upload_time, false);
        helper.setGone(R.id.tv_upload_time, false);

        showPrice(helper, item);
        // The distance travelled is shown as provided, without the two-decimal formatting used by
        // the search list.
        helper.setText(R.id.tv_distance, "已行驶公里数：" + item.getDistanceTraveled() + "公里");
        helper.setGone(R.id.tv_distance, true);

        helper.setGone(R.id.bottom_line, true);
        TextView tvLeft = helper.getView(R.id.tv_bottom_left);
        tvLeft.setText("违约申请");
        tvLeft.setOnClickListener(v -> {
            if (onApplyJudge != null) {
                onApplyJudge.call(item.getId());
            }
        });
        tvLeft.setVisibility(View.VISIBLE);
        TextView tvRight = helper.getView(R.id.tv_bottom_right);
        tvRight.setText(waitUnload ? "确认发货" : "确认卸货");
        // waitUnload is reassigned inside the switch, so the lambda needs this effectively final
        // copy to capture it.
        boolean isWaitUnload = waitUnload;
        tvRight.setOnClickListener(v -> {
            // Passes the order id, the logistics config id, a cargo label built from the type name
            // and weight, and the flag that is true for status "6".
            mContext.startActivity(DriverTransStartStopActivity.open(mContext,
                    item.getId(),
                    item.getLogisticsConfigId(),
                    item.getGoodTypeName() + item.getNetWeigt() + "吨", isWaitUnload));
        });
        tvRight.setVisibility(View.VISIBLE);

        helper.setGone(R.id.layout_bottom_action, true);
    }

    //报价中，抢单中
    private void convertAccept(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        TextView tvRight = helper.getView(R.id.tv_bottom_right);
        TextView tvPostPrice = helper.getView(R.id.tv_price_post);

        // Bargaining orders show the quoted price and a cancel-quote button; other orders hide the
        // quote line and offer cancel-grab.
        if (TextUtils.equals("bargaining", item.getPriceType())) {
            helper.setText(R.id.tv_status, "报价中");
            tvPostPrice.setText("报价：" + item.getPrice() + "元");
            tvPostPrice.setVisibility(View.VISIBLE);
            tvRight.setText("取消报价");
        } else {
            helper.setText(R.id.tv_status, "抢单中");
            tvPostPrice.setVisibility(View.GONE);
            tvRight.setText("取消抢单");
        }
        showUploadDownloadTime(helper, item);

        helper.setGone(R.id.bottom_line, true);
        tvRight.setOnClickListener(v -> {
            if (onCancelPost != null) {
                // The price type is read again at tap time, so the boolean matches the label
                // chosen above for the same item.
                onCancelPost.call(TextUtils.equals("bargaining", item.getPriceType()), item.getId());
            }
        });
        tvRight.setVisibility(View.VISIBLE);
        helper.setGone(R.id.layout_bottom_action, true);
    }

    //已完成订单
    private void convertFinish(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        // Only the exact string "complete" counts as finished and shows in green; any other status
        // shows as closed in grey.
        if (TextUtils.equals("complete", item.getLogisticStatus())) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#42B61F"));
        } else {
            helper.setText(R.id.tv_status, "已关闭");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
        }
        showPrice(helper, item);
        showUploadDownloadTime(helper, item);

        // Without dissent enabled, the whole bottom bar and its divider are removed, so the row
        // shows no action.
        if (item.isDissentEnable()) {
            helper.setGone(R.id.bottom_line, true);
            TextView tvLeft = helper.getView(R.id.tv_bottom_left);
            tvLeft.setText("异议申请");
            tvLeft.setOnClickListener(v -> {
                if (onApplyJudge != null) {
                    onApplyJudge.call(item.getId());
                }
            });
            tvLeft.setVisibility(View.VISIBLE);
            helper.setGone(R.id.layout_bottom_action, true);
        } else {
            helper.setGone(R.id.bottom_line, false);
            helper.setGone(R.id.layout_bottom_action, false);
        }
    }

    //待结算
    private void convertWait(BaseViewHolder helper, DriverFreightResponse.DataBean item) {
        // Confirmed orders read as awaiting payment, and unconfirmed ones as awaiting settlement.
        helper.setText(R.id.tv_status, item.getConfirmed() ? "待付款" : "待结算");
        showPrice(helper, item);
        showUploadDownloadTime(helper, item);

        helper.getView(R.id.tv_call_phone).setOnClickListener(v -> {
            if (onCallPhone != null) {
                onCallPhone.call(item.getOwnerMobile());
            }
        });
        helper.setGone(R.id.tv_call_phone, true);

        helper.setGone(R.id.bottom_line, true);
        TextView tvLeft = helper.getView(R.id.tv_bottom_left);
        tvLeft.setText("异议");
        tvLeft.setOnClickListener(v -> {
            if (onApplyJudge != null) {
                onApplyJudge.call(item.getId());
            }
        });
        tvLeft.setVisibility(View.VISIBLE);
        TextView tvRight = helper.getView(R.id.tv_bottom_right);
        tvRight.setText("结算单");
        // Opens the settlement-bill screen for this order directly, without going through a
        // callback.
        tvRight.setOnClickListener(v -> {
            mContext.startActivity(DriverOrderSettleActivity.intent(mContext, item.getId()));
        });
        tvRight.setVisibility(View.VISIBLE);
        helper.setGone(R.id.layout_bottom_action, true);
    }

    public void setOnCallPhone(Function1<String> onCallPhone) {
        this.onCallPhone = onCallPhone;
    }

    public void setOnApplyJudge(Function1<String> onApplyJudge) {
        this.onApplyJudge = onApplyJudge;
    }

    public void setOnCancelPost(Function2<Boolean, String> onCancelPost) {
        this.onCancelPost = onCancelPost;
    }
}
