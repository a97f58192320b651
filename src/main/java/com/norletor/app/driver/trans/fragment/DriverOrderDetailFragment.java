/*
 * Shows the details of one freight source passed under "source". The driver can grab it at its
 * fixed price or, when its price type is "bargaining", submit a quote instead. initBaseView fills
 * the view, switching the title, price area and buttons on that price type, and starts a
 * one-second countdown to the source's expire time, which onDestroyView cancels. Grab and quote
 * clicks go through PermissionUtils.checkLocation, refuse a source that already has a record id,
 * and re-check expiry in checkTime before handing the source to the host DriverDealOrderActivity.
 */
package com.norletor.app.driver.trans.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentDriverOrderDetailBinding;
import com.norletor.app.driver.tencent.uikit.utils.DateTimeUtil;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.trans.activity.DriverDealOrderActivity;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.norletor.app.driver.trans.util.DriverUtil;
import com.norletor.app.driver.util.OptUtil;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.callback.Function;

import java.text.DecimalFormat;

public class DriverOrderDetailFragment extends BaseSimpleFragment<FragmentDriverOrderDetailBinding> {

    private FreightSourceSearchResponse.FreightSource source;
    private boolean bargaining;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_driver_order_detail;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();

        Bundle arguments = getArguments();

        // Missing arguments close the screen, and the return keeps the rest of the method from
        // dereferencing a null source.
        if (arguments == null || arguments.getSerializable("source") == null) {
            ToastUtil.showToast("数据错误");
            getActivity().finish();
            return;
        }

        source = (FreightSourceSearchResponse.FreightSource) arguments.getSerializable("source");

        // Only the exact value "bargaining" selects quote mode; any other price type is shown as a
        // fixed-price grab.
        bargaining = TextUtils.equals("bargaining", source.getPriceType());

        if (bargaining) {
            toolbar.tvToolbarTitle.setText("议价详情");
            binder.tvCall.setVisibility(View.VISIBLE);
            binder.tvSubmitPost.setVisibility(View.VISIBLE);

            // Quote mode has no fixed fee, so the bottom price bar is hidden and the price field
            // shows a placeholder instead of a number.
            binder.layoutBottomAction.setVisibility(View.GONE);
            binder.tvPriceTip.setText("");
            binder.tvOrderPrice.setText("报价中…");
            binder.tvPriceUnit.setText("");
        } else {
            toolbar.tvToolbarTitle.setText("抢单详情");
            binder.tvCall.setVisibility(View.GONE);
            binder.tvSubmitPost.setVisibility(View.GONE);
            binder.layoutBottomAction.setVisibility(View.VISIBLE);
            binder.tvPriceTip.setVisibility(View.VISIBLE);
            binder.tvOrderPrice.setText(decimalFormat.format(source.getFreightFee()));
            binder.tvBottomPrice.setText(decimalFormat.format(source.getFreightFee()));
            // The settlement method picks the unit shown: "unit_price" is labelled per ton, and
            // anything else per vehicle.
            if (TextUtils.equals("unit_price", source.getSettlementMethod())) {
                binder.tvPriceTip.setText("每吨");
                binder.tvBottomPriceTip.setText("(单价，不含税）");
            } else {
                binder.tvPriceTip.setText("每车");
                binder.tvBottomPriceTip.setText("(包车价，不含税)");
            }
            binder.ivPriceQuestion.setColorFilter(Color.parseColor("#0096FF"));
        }

        // The difference is in milliseconds, the unit CountDownTimer takes.
        long secondsLeft = source.getExpireTime() - System.currentTimeMillis();

        // A timer starts only when more than one second remains. For example, 90,000 left ticks
        // every second and shows the remaining time in red; anything shorter is shown as expired
        // at once.
        if (secondsLeft > 1000) {
            countDownTimer = new CountDownTimer(secondsLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the partial second, so 5,999 milliseconds displays as
                    // 5 seconds.
                    binder.tvTimeCounter.setText(Html.fromHtml("还剩" + DateTimeUtil.formatColorSecondsToHour(millisUntilFinished / 1000, "#FF3434")));
                }

                @Override
                public void onFinish() {
                    binder.tvTimeCounter.setText("已过期！");
                    binder.tvTimeCounter.setTextColor(Color.parseColor("#FF3434"));
                }
            };
            countDownTimer.start();
        } else {
            binder.tvTimeCounter.setText("已过期！");
            binder.tvTimeCounter.setTextColor(Color.parseColor("#FF3434"));
        }

        binder.tvStart.setText(DriverUtil.subStartEndCity(source.getDepartureCity()));
        binder.tvEnd.setText(DriverUtil.subStartEndCity(source.getDestinationCity()));

        binder.tvDistance.setText(getDistance(source.getDriveDistance()));
        binder.tvOrderInfoDetail.setText(source.getGoodsTypeName() + source.getNetWeight() + "吨");

        // shown records whether the length text was set, so the vehicle type is appended after a
        // comma or else set on its own. For example, length "9.6" with type "1" gives the length
        // text followed by ",半挂车".
        boolean shown = false;

        if (!TextUtils.isEmpty(source.getVehicleLength())) {
            shown = true;
            binder.tvOrderTransAsk.setText("车长" + source.getVehicleLength() + "米");
        }

        if (!TextUtils.isEmpty(source.getVehicleType())) {
            if (shown) {
                binder.tvOrderTransAsk.append("," + (TextUtils.equals(source.getVehicleType(), "1") ? "半挂车" : "普通货车"));
            } else {
                binder.tvOrderTransAsk.setText(TextUtils.equals(source.getVehicleType(), "1") ? "半挂车" : "普通货车");
            }
        }

        // A loading time of zero or less counts as unset and shows the placeholder text; the
        // arrival time below follows the same rule.
        if (source.getLoadingTime() > 0) {
            binder.tvUploadTime.setText(TimeUtils.longToStr4(source.getLoadingTime()));
        } else {
            binder.tvUploadTime.setText("暂无");
        }
        binder.tvUploadState.setText(source.getDeparture());

        if (source.getArrivalTime() > 0) {
            binder.tvDownloadTime.setText(TimeUtils.longToStr4(source.getArrivalTime()));
        } else {
            binder.tvDownloadTime.setText("暂无");
        }
        binder.tvDownloadState.setText(source.getDestination());

        // The toolbar confirm button is restyled as a text button with an icon, and its click
        // opens customer service through OptUtil.onCallService.
        toolbar.ivToolbarConfirm.setText("客服");
        toolbar.ivToolbarConfirm.setTextColor(Color.BLACK);
        toolbar.ivToolbarConfirm.setBackground(null);
        toolbar.ivToolbarConfirm.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.customer_icon, 0, 0, 0);
        toolbar.ivToolbarConfirm.setCompoundDrawablePadding(Util.dip2px(5));
        toolbar.ivToolbarConfirm.setVisibility(View.VISIBLE);

        toolbar.ivToolbarConfirm.setOnClickListener(this);
        toolbar.ivToolbarBack.setOnClickListener(this);
        binder.tvCall.setOnClickListener(this);
        binder.tvDistancePre.setOnClickListener(this);
        binder.ivPriceQuestion.setOnClickListener(this);
        binder.tvSubmitGet.setOnClickListener(this);
        binder.tvSubmitPost.setOnClickListener(this);

    }

    /**
     * The value is divided by 1000 and labelled in kilometres, so 12340 gives "里程: 约12.34公里".
     */
    private String getDistance(double distance) {
        return "里程: 约" + decimalFormat.format(distance / 1000) + "公里";
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            getActivity().finish();
        } else if (id == R.id.iv_toolbar_confirm) {
            OptUtil.onCallService(getActivity());
        } else if (id == R.id.tv_call) {
            // Unlike the toolbar button, this calls the cargo owner's mobile number from the
            // source.
            OptUtil.onCallService(getActivity(), "货主电话：", source.getUserMobile());
        } else if (id == R.id.tv_distance_pre) {
            ToastUtil.showToast("预览");
        } else if (id == R.id.iv_price_question) {
            ToastUtil.showToast("疑问");
        } else if (id == R.id.tv_submit_get) {
            PermissionUtils.checkLocation(getActivity(), () -> {
                // A non-empty record id marks a source the driver has already grabbed, so the
                // click only shows a toast.
                if (!TextUtils.isEmpty(source.getRecordId())) {
                    ToastUtil.showToast("您已摘单");
                    return;
                }
                // Nothing happens unless the host activity is DriverDealOrderActivity, which does
                // the actual grab.
                if (getActivity() instanceof DriverDealOrderActivity) {
                    checkTime(() -> ((DriverDealOrderActivity) getActivity()).onGetOrder(source));
                }
            });
        } else if (id == R.id.tv_submit_post) {
            PermissionUtils.checkLocation(getActivity(), () -> {
                if (!TextUtils.isEmpty(source.getRecordId())) {
                    ToastUtil.showToast("您已报价");
                    return;
                }
                if (getActivity() instanceof DriverDealOrderActivity) {
                    checkTime(() -> ((DriverDealOrderActivity) getActivity()).onPostPrice(source));
                }
            });
        }
    }

    /**
     * Expiry is checked again at click time because the countdown only changes text and never
     * disables the buttons. A source whose expire time is now or earlier is refused with a toast.
     */
    private void checkTime(Function function) {
        boolean bigger = source.getExpireTime() - System.currentTimeMillis() > 0;
        if (bigger) {
            function.call();
        } else {
            ToastUtil.showToast("该货源已过期");
        }
    }

    /**
     * This stays null when initBaseView found the source already expired or returned early on bad
     * arguments.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from writing to binder after the view has been torn
        // down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
