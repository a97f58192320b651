/*
 * Shows the driver's subsidy summary. On setup it asks MySubsidyPresenter for the figures, and the
 * presenter answers through the IMySubsidyView callbacks, which fill the amount views and store
 * three amounts in fields. The withdraw and detail screens receive those stored strings when the
 * driver taps through, so they hold the last successful load and stay null before it. A "withdraw"
 * event on the main thread triggers another load.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityMySubsidyBinding;
import com.norletor.app.driver.home.iview.IMySubsidyView;
import com.norletor.app.driver.home.presenter.MySubsidyPresenter;
import com.norletor.app.driver.model.MySubsidyEntity;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;

/**
 * @description: 我的补贴
 */
public class MySubsidyActivity extends BaseSimpleCompatActivity<ActivityMySubsidyBinding> implements IMySubsidyView {

    MySubsidyPresenter mySubsidyPresenter;
    /**
     * Withdrawable amount from the last successful load, forwarded to ApplyWithdrawActivity; null
     * until mySubsidySucceed runs.
     */
    String canapplymoney;
    /**
     * Total subsidy and total withdrawn, forwarded as a bundle to SubsidyDetailActivity; both are
     * null until the first success.
     */
    String subsidyTotal;
    String totalReflect;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        StatusBarUtil.setTranslucentForImageView(this,0,toolbarView);


        binder.tvToolbarTitle.setText("我的补贴");
        binder.tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        binder.ivToolbarBack.setColorFilter(getResources().getColor(R.color.white));
        // The toolbar's text action is shown and its icon hidden, so the detail link appears as
        // the text label set below.
        binder.tvToolbarConfirm.setVisibility(View.VISIBLE);
        binder.tvToolbarConfirm.setText("查看明细");
        binder.tvToolbarConfirm.setTextColor(getResources().getColor(R.color.white));
        binder.ivToolbarConfirm.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvApplyWithdraw.setOnClickListener(this);

        mySubsidyPresenter = new MySubsidyPresenter(this);
        addPresenter(mySubsidyPresenter);
        // Loaded once here; later refreshes come only from the withdraw event handled in
        // onMainThreadEventBus.
        mySubsidyPresenter.getSubsidy();

        binder.ivToolbarBack.setOnClickListener(this);
        binder.tvToolbarConfirm.setOnClickListener(this);

        //设置数字字体风格，字体文件在assets目录下
        Typeface typeface = Typeface.createFromAsset(getAssets(),"money_font.ttf");
        binder.tvSubsidy.setTypeface(typeface);
        binder.tvSubsidyCurrent.setTypeface(typeface);
        binder.tvTotalReflect.setTypeface(typeface);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_subsidy;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if(id==R.id.iv_toolbar_back){
            finish();
        }else if(id==R.id.tv_apply_withdraw){
            Intent intent = new Intent(MySubsidyActivity.this,ApplyWithdrawActivity.class);
            // Passed as a String extra under "canapplymoney"; a tap before the data loads sends
            // null.
            intent.putExtra("canapplymoney",canapplymoney);
            startActivity(intent);
        }else if(id==R.id.tv_toolbar_confirm){
            Intent intent = new Intent(MySubsidyActivity.this,SubsidyDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("subsidyTotal",subsidyTotal);
            bundle.putString("totalReflect",totalReflect);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void mySubsidySucceed(MySubsidyEntity entity) {
        canapplymoney = entity.canapplymoney;
        binder.tvSubsidy.setText(Util.addComma(entity.nowsubsidy));
        binder.tvSubsidyMsg.setText("其中"+Util.addComma(entity.freezesubsidy)+"申请提现冻结中，剩余"+Util.addComma(entity.canapplymoney)+"可提现");
        binder.tvSubsidyCurrent.setText(Util.addComma(entity.totalsubsidy));
        subsidyTotal = entity.totalsubsidy;
        totalReflect = entity.totalapplymoney;
        binder.tvTotalReflect.setText(Util.addComma(entity.totalapplymoney));
    }

    @Override
    public void mySubsidyError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        if("withdraw".equals(messageBean.getAction())){//刷新补贴信息
            mySubsidyPresenter.getSubsidy();
        }

    }

}
