/*
 * Shows a settlement (receipt) for the waybill whose id arrives in the "id" intent extra, and lets
 * the user confirm it. initData asks SettlementPresenter for the details, and getSettlementSucceed
 * fills the views and builds the photo grid. Tapping the deduction row opens ReductionListActivity
 * for a result; the returned items are kept in reductionBeanList and shown in a list. Confirm
 * reads the settlement weight and price back from the views and sends them, with id and the
 * deductions, through SettlementConfirmPresenter. The screen closes only when that call reports
 * "SUCCESS".
 */
package com.norletor.app.driver.findcar.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityReceiptConfirmBinding;
import com.norletor.app.driver.findcar.adapter.ReductionItemShowAdapter;
import com.norletor.app.driver.findcar.adapter.WaitingSettlePicAdapter;
import com.norletor.app.driver.findcar.bean.ReductionBean;
import com.norletor.app.driver.findcar.bean.SettlementBean;
import com.norletor.app.driver.findcar.iview.ISettlementConfirmView;
import com.norletor.app.driver.findcar.iview.ISettlementView;
import com.norletor.app.driver.findcar.presenter.SettlementConfirmPresenter;
import com.norletor.app.driver.findcar.presenter.SettlementPresenter;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 回单确认
 */
public class ReceiptConfirmActivity extends BaseSimpleCompatActivity<ActivityReceiptConfirmBinding> implements ISettlementView, ISettlementConfirmView, WaitingSettlePicAdapter.ClickItem {

    SettlementPresenter settlementPresenter;
    SettlementConfirmPresenter settlementConfirmPresenter;
    /**
     * Stays null until ReductionListActivity returns RESULT_OK, so a confirm without picking
     * deductions submits null here.
     */
    List<ReductionBean> reductionBeanList;
    /**
     * The same id is used both for loading the details and for confirming them.
     */
    String id;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("回单确认");
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        ivToolbarBack.setOnClickListener(this);
        binder.rlReduction.setOnClickListener(this);
        binder.tvConfirm.setOnClickListener(this);
        settlementPresenter = new SettlementPresenter(this);
        settlementConfirmPresenter = new SettlementConfirmPresenter(this);
        addPresenter(settlementPresenter, settlementConfirmPresenter);
        // The dialog is dismissed in both getSettlementSucceed and getSettlementError, so either
        // load outcome closes it.
        showProgressDialog("加载中");
        settlementPresenter.settlementConfirm(id);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipt_confirm;
    }

    @Override
    protected void onSingleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_toolbar_back) {
            // Confirm submits what is shown on screen at that moment; after a successful load,
            // empty server values have already been replaced by "0", so these checks mainly catch
            // fields that are still empty, for example before any load has succeeded.
            finish();
        } else if (viewId == R.id.tv_confirm) {
            String weight = binder.tvSettleWeight.getText().toString().trim();
            String price = binder.tvPriceSettle.getText().toString().trim();
            if (TextUtils.isEmpty(weight)) {
                ToastUtil.showLongToast("结算吨数不能为空");
                return;
            }
            if (TextUtils.isEmpty(price)) {
                ToastUtil.showLongToast("结算价格不能为空");
                return;
            }
            settlementConfirmPresenter.settlementConfirm(id, weight, price,
                    reductionBeanList);
        } else if (viewId == R.id.rl_reduction) {
            // Request code 111 must match the case in onActivityResult, or the returned deductions
            // are ignored.
            startActivityForResult(new Intent(ReceiptConfirmActivity.this, ReductionListActivity.class), 111);
        }
    }

    @Override
    public void getSettlementSucceed(SettlementBean settlementBean) {
        dismissProgressDialog();
        // The tip is only considered when both weights are given. The tip shows when they differ by 10 or more: 35.0
        // sent and 24.5 received differ by 10.5, so the tip shows, while 30 and 21 differ by 9, so
        // it stays hidden.
        if (!TextUtils.isEmpty(settlementBean.getData().getDepartureWeight()) && !TextUtils.isEmpty(settlementBean.getData().getReceiveWeight())
                && Math.abs(Double.parseDouble(settlementBean.getData().getDepartureWeight()) - Double.parseDouble(settlementBean.getData().getReceiveWeight())) >= 10) {
            binder.tvTips.setVisibility(View.VISIBLE);
            binder.tvTips.setText(settlementBean.getData().getPrompt());
        }
        binder.tvOrderNumber.setText("运单号：" + settlementBean.getData().getLogisticsId());
        binder.tvStartAddress.setText(Util.getCityAndDis(settlementBean.getData().getDeparture()));
        binder.tvEndAddress.setText(Util.getCityAndDis(settlementBean.getData().getDestination()));
        binder.tvGoods.setText(TextUtils.isEmpty(settlementBean.getData().getGoodTypeName()) ? "" : settlementBean.getData().getGoodTypeName());
        binder.tvWeight.setText(settlementBean.getData().getNetWeigt() + "吨");
        binder.tvFee.setText("运费：" + settlementBean.getData().getMyOffer() + "元");
        binder.tvDriverName.setText("承运人：" + settlementBean.getData().getDriverName());
        binder.tvCarNumber.setText("车牌号：" + settlementBean.getData().getNumberPlate());
        binder.tvWeightSend.setText(settlementBean.getData().getDepartureWeight() + "吨");
        binder.tvWeightReceive.setText(settlementBean.getData().getReceiveWeight() + "吨");
        // An empty settlement weight or price is shown as "0", so confirm's empty check passes and
        // submits zero.
        binder.tvSettleWeight.setText(TextUtils.isEmpty(settlementBean.getData().getSettlementWeight()) ? "0" : settlementBean.getData().getSettlementWeight());
        binder.tvPriceSettle.setText(TextUtils.isEmpty(settlementBean.getData().getSettlementPrice()) ? "0" : settlementBean.getData().getSettlementPrice());
        binder.tvSettleAccording.setText(settlementBean.getData().getSettlementBase());
        // At most one photo per category is taken, the first of each list, in a fixed order: out
        // voucher, weight photo, discharge voucher, live photo. Null or empty lists are skipped,
        // so two filled categories give a two-item list in that order. Each URL is passed through
        // ImageUtil.checkPhotoUrl first.
        List<String> mUrls = new ArrayList<>();
        if (settlementBean.getData().getImageInfo() != null) {
            if (settlementBean.getData().getImageInfo().getOutVoucherUrl() != null) {
                if (settlementBean.getData().getImageInfo().getOutVoucherUrl().size() != 0)
                    mUrls.add(ImageUtil.checkPhotoUrl(settlementBean.getData().getImageInfo().getOutVoucherUrl().get(0)));
            }
            if (settlementBean.getData().getImageInfo().getWeightPhotoUrl() != null) {
                if (settlementBean.getData().getImageInfo().getWeightPhotoUrl().size() != 0)
                    mUrls.add(ImageUtil.checkPhotoUrl(settlementBean.getData().getImageInfo().getWeightPhotoUrl().get(0)));
            }
            if (settlementBean.getData().getImageInfo().getDischargeVoucherUrl() != null) {
                if (settlementBean.getData().getImageInfo().getDischargeVoucherUrl().size() != 0)
                    mUrls.add(ImageUtil.checkPhotoUrl(settlementBean.getData().getImageInfo().getDischargeVoucherUrl().get(0)));
            }
            if (settlementBean.getData().getImageInfo().getLivePhotoId() != null) {
                if (settlementBean.getData().getImageInfo().getLivePhotoId().size() != 0)
                    mUrls.add(ImageUtil.checkPhotoUrl(settlementBean.getData().getImageInfo().getLivePhotoId().get(0)));
            }
        }

        // A new adapter and a four-column grid are set on every successful load, so up to four
        // photos fit in one row.
        WaitingSettlePicAdapter adapter = new WaitingSettlePicAdapter(mUrls);
        binder.rcyPic.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        binder.rcyPic.setAdapter(adapter);
        // Registering this activity routes photo taps to clickPic.
        adapter.setClickItemListener(this);
    }

    @Override
    public void getSettlementError(String error) {
        dismissProgressDialog();
        ToastUtil.showLongToast(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, such as leaving the deduction screen with back, keeps the previous
        // reductionBeanList and its list as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111:
                    // The list read from the "reduction" extra replaces any earlier selection
                    // instead of being added to it.
                    reductionBeanList = (List<ReductionBean>) data.getSerializableExtra("reduction");
                    binder.rcyReduction.setLayoutManager(new LinearLayoutManager(this));
                    ReductionItemShowAdapter adapter = new ReductionItemShowAdapter(reductionBeanList);
                    binder.rcyReduction.setAdapter(adapter);
                    break;
            }
        }
    }

    @Override
    public void getSettlementConfirmSucceed(String data) {
        // Any other returned string shows nothing and leaves the screen open.
        if ("SUCCESS".equals(data)) {
            ToastUtil.showLongToast("确认成功");
            finish();
        }
    }

    @Override
    public void getSettlementConfirmError(String error) {
        // Confirm opens no progress dialog, so there is nothing to dismiss here.
        ToastUtil.showLongToast(error);
    }

    @Override
    public void clickPic(List<String> data, int pos) {
        // The full URL list is passed, with the tapped index, so the pager opens on the tapped
        // photo.
        BigImagePagerActivity.startImagePagerActivity(this, data, pos);
    }
}
