/*
 * Shows a dashboard of order counts for four stages, each with an unread marker, plus account
 * balance, deposit, score and coin values. Two presenters load the two halves, and their success
 * or error callbacks land back on this activity. A pull-to-refresh, the first load in initData and
 * a "pay_success" event all go through onRefresh, which asks both presenters again. Taps open
 * MyTransportOrderActivity on the matching stage or start a recharge.
 */
package com.norletor.app.driver.findcar.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityFindCarBinding;
import com.norletor.app.driver.findcar.bean.CargoOwnerAccountInfoBean;
import com.norletor.app.driver.findcar.bean.StatisticsBean;
import com.norletor.app.driver.findcar.iview.ICargoOwnerAccountInfoView;
import com.norletor.app.driver.findcar.iview.IStatisticsView;
import com.norletor.app.driver.findcar.presenter.CargoOwnerAccountInfoPresenter;
import com.norletor.app.driver.findcar.presenter.StatisticsPresenter;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FindCarActivity extends BaseSimpleCompatActivity<ActivityFindCarBinding> implements IStatisticsView, ICargoOwnerAccountInfoView, OnRefreshListener {
    StatisticsPresenter statisticsPresenter;
    CargoOwnerAccountInfoPresenter cargoOwnerAccountInfoPresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("莱月找车");
        // The toolbar's confirm text is reused as the 充值 (recharge) button.
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("充值");
        tvToolbarConfirm.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        ivToolbarBack.setOnClickListener(this);
        binder.tvFindCar.setOnClickListener(this);
        tvToolbarConfirm.setOnClickListener(this);
        binder.rlOrderTaking.setOnClickListener(this);
        binder.rlTransporting.setOnClickListener(this);
        binder.rlSettle.setOnClickListener(this);
        binder.rlPay.setOnClickListener(this);

        // Only pull-down refresh is used; load-more is disabled.
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);

        // Both presenters must exist before the onRefresh call below, which calls into each.
        statisticsPresenter = new StatisticsPresenter(this);
        cargoOwnerAccountInfoPresenter = new CargoOwnerAccountInfoPresenter(this);
        addPresenter(statisticsPresenter, cargoOwnerAccountInfoPresenter);

        // The first load reuses the refresh path, so the initial and the pull-down loads send the
        // same two requests.
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_find_car) {
            startActivity(new Intent(this, ImmediatelyFindCarActivity.class));
        } else if (id == R.id.tv_toolbar_confirm) {
            // Recharge goes through PayActivity's static entry point with a PayInfo built from
            // 0.0, not through an intent from here.
            PayActivity.recharge(new PayInfo(0.0));
        } else if (id == R.id.rl_order_taking) {
            // Each status row passes its index as the "pos" extra: order taking 0, transporting 1,
            // settle 2, pay 3.
            Intent intent0 = new Intent(this, MyTransportOrderActivity.class);
            intent0.putExtra("pos", 0);
            startActivity(intent0);
        } else if (id == R.id.rl_transporting) {
            Intent intent1 = new Intent(this, MyTransportOrderActivity.class);
            intent1.putExtra("pos", 1);
            startActivity(intent1);
        } else if (id == R.id.rl_settle) {
            Intent intent2 = new Intent(this, MyTransportOrderActivity.class);
            intent2.putExtra("pos", 2);
            startActivity(intent2);
        } else if (id == R.id.rl_pay) {
            Intent intent3 = new Intent(this, MyTransportOrderActivity.class);
            intent3.putExtra("pos", 3);
            startActivity(intent3);
        }
    }

    @Override
    public void getStatisticsSucceed(StatisticsBean statisticsBean) {
        // The refresh spinner is stopped only by the statistics callbacks; the account-info
        // callbacks never stop it.
        binder.refreshLayout.finishRefresh();
        // With no data, the counts and dots from the previous load stay on screen.
        if (statisticsBean.getData() != null) {
            // Appending "" turns each count into text; a count of 5 shows as "5".
            binder.tvOrderTakingAmount.setText(statisticsBean.getData().getDelistNum().getNum() + "");
            binder.tvTransportingAmount.setText(statisticsBean.getData().getTransitNum().getNum() + "");
            binder.tvSettleAmount.setText(statisticsBean.getData().getPreSettleNum().getNum() + "");
            binder.tvPayAmount.setText(statisticsBean.getData().getPrePayNum().getNum() + "");

            // The dot shows whenever the stage has unviewed items; notViewed 2 shows it, and 0
            // hides it.
            if (statisticsBean.getData().getDelistNum().getNotViewed() != 0) {
                binder.tvOrderTakingDot.setVisibility(View.VISIBLE);
            } else {
                binder.tvOrderTakingDot.setVisibility(View.GONE);
            }
            if (statisticsBean.getData().getTransitNum().getNotViewed() != 0) {
                binder.tvTransportingDot.setVisibility(View.VISIBLE);
            } else {
                binder.tvTransportingDot.setVisibility(View.GONE);
            }
            if (statisticsBean.getData().getPreSettleNum().getNotViewed() != 0) {
                binder.tvSettleDot.setVisibility(View.VISIBLE);
            } else {
                binder.tvSettleDot.setVisibility(View.GONE);
            }
            if (statisticsBean.getData().getPrePayNum().getNotViewed() != 0) {
                binder.tvPayDot.setVisibility(View.VISIBLE);
            } else {
                binder.tvPayDot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getStatisticsError(String msg) {
        binder.refreshLayout.finishRefresh();
        ToastUtil.showLongToast("获取货主统计信息失败：" + msg);
    }

    @Override
    public void getCargoOwnerAccountInfoSucceed(CargoOwnerAccountInfoBean cargoOwnerAccountInfoBean) {
        if (cargoOwnerAccountInfoBean.getData() != null) {
            // A null or empty balance is shown as "0.00"; the deposit below follows the same rule.
            binder.tvTotalBalance.setText(TextUtils.isEmpty(cargoOwnerAccountInfoBean.getData().getLaiYueTotalBalance()) ? "0.00" : cargoOwnerAccountInfoBean.getData().getLaiYueTotalBalance());
            binder.tvCurrentDeposit.setText(!TextUtils.isEmpty(cargoOwnerAccountInfoBean.getData().getBondMoney()) ? cargoOwnerAccountInfoBean.getData().getBondMoney() : "0.00");
            binder.tvPoint.setText(cargoOwnerAccountInfoBean.getData().getLaiYueScore() + "");
            binder.tvLaiyueCoin.setText(cargoOwnerAccountInfoBean.getData().getLaiYueCurrency() + "");
        }
    }

    @Override
    public void getCargoOwnerAccountInfoError(String msg) {
        ToastUtil.showLongToast("获取货主账户信息失败：" + msg);
    }

    /**
     * Both requests start together and complete independently, so one half of the screen can
     * update while the other fails.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        statisticsPresenter.getStatistics();
        cargoOwnerAccountInfoPresenter.getCargoOwnerAccountInfo();
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean message) {
        super.onMainThreadEventBus(message);
        if ("pay_success".equals(message.getAction())) {
            onRefresh(binder.refreshLayout);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_find_car;
    }
}
