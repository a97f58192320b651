/*
 * Shows the driver's account balances. On setup PingAnAccountInfoPresenter is asked for account
 * info and answers through the IPingAnAccountInfoView callbacks. The isHasPermission flag records
 * whether the last answer was usable, and it gates the withdraw button and both trade-detail
 * entries, which show a toast instead while it is false. A "withdraw_pay_center" event reloads the
 * account info.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityPayCenterBinding;
import com.norletor.app.driver.home.iview.IPingAnAccountInfoView;
import com.norletor.app.driver.home.presenter.PingAnAccountInfoPresenter;
import com.norletor.app.driver.model.PayCenterEntity;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;

/**
 * @description: 支付中心
 */
public class PayCenterActivity extends BaseSimpleCompatActivity<ActivityPayCenterBinding> implements IPingAnAccountInfoView {

    PingAnAccountInfoPresenter pingAnAccountInfoPresenter;
    String id_2;
    /**
     * False until a non-null entity arrives, and set back to false by any error; a null entity
     * leaves it unchanged.
     */
    boolean isHasPermission;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        StatusBarUtil.setTranslucentForImageView(this,0,binder.toolbar);


        binder.tvToolbarTitle.setText("支付中心");
        binder.tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        binder.ivToolbarBack.setColorFilter(getResources().getColor(R.color.white));
        // Only the text colour of the confirm text is set here; the toolbar's detail entry is the
        // icon wired in initData.
        binder.tvToolbarConfirm.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        binder.llPayDetail.setOnClickListener(this);
        binder.tvWithdraw.setOnClickListener(this);
        binder.ivToolbarBack.setOnClickListener(this);
        binder.ivToolbarConfirm.setOnClickListener(this);
        //获取账户信息
        pingAnAccountInfoPresenter = new PingAnAccountInfoPresenter(this);
        addPresenter(pingAnAccountInfoPresenter);
        pingAnAccountInfoPresenter.getAccountInfo();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_center;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if(id==R.id.iv_toolbar_back){
            finish();
        }else if(id==R.id.tv_withdraw){//申请提现
            // Checked on every tap instead of disabling the views, so taps before the first
            // response only show the toast.
            if(!isHasPermission){
                ToastUtil.showToast("权限不足");
                return;
            }
            startActivity(new Intent(this, ApplyPingAnWithdrawActivity.class));
        }else if(id==R.id.ll_pay_detail){
            if(!isHasPermission){
                ToastUtil.showToast("权限不足");
                return;
            }
            TradeDetailActivity.openPA();
        }else if(id==R.id.iv_toolbar_confirm) {//查看平安的交易明细
            if(!isHasPermission){
                ToastUtil.showToast("权限不足");
                return;
            }
            TradeDetailActivity.openPA();
        }
    }

    @Override
    public void getAccountInfoSucceed(PayCenterEntity entity) {
        // A null entity changes nothing, so earlier figures and the permission flag stay as they
        // were.
        if(entity!=null){
            isHasPermission = true;
            binder.tvBalance.setText(Util.addComma(entity.totalBalance));
            binder.tvMoneyFreeze.setText(Util.addComma(entity.totalFreezeAmount));
            binder.tvMoneyAvailable.setText(Util.addComma(entity.totalAmount));
        }
    }

    @Override
    public void getAccountInfoError(String error) {
        // The figures already shown stay, but withdrawal and details are blocked until a later
        // success.
        ToastUtil.showToast(error);
        isHasPermission = false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        if("withdraw_pay_center".equals(messageBean.getAction())){//刷新账户信息
            pingAnAccountInfoPresenter.getAccountInfo();
        }

    }

}
