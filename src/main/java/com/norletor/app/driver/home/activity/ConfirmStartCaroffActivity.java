/*
 * Shows a confirmation screen filled with fixed placeholder labels, and wires the shared bottom
 * bar so that cancel closes the screen and confirm goes to submintStartCaroff. It registers a
 * StartCaroffPresenter with the base activity, which reports back through the two IStartCaroffView
 * callbacks. Both callbacks respond with a toast.
 */
package com.norletor.app.driver.home.activity;

import android.os.Bundle;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityConfirmMessageBinding;
import com.norletor.app.driver.home.iview.IStartCaroffView;
import com.norletor.app.driver.home.presenter.StartCaroffPresenter;
import com.norletor.app.driver.util.ToastUtil;

public class ConfirmStartCaroffActivity extends BaseSimpleCompatActivity<ActivityConfirmMessageBinding> implements IStartCaroffView {

    StartCaroffPresenter startCaroffPresenter;

    @Override
    protected void initData() {
        super.initData();
        binder.tvTitle.setText("确认信息");

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            String caroffRecordId = bundle.getString("");
        }

        binder.tvSteelMill.setText("采购商");
        binder.tvDestination.setText("目的地");
        binder.etLoadingVehicle.setText("装载车辆");
        binder.tvSupplyCompany.setText("贸易企业");
        binder.etContractNo.setText("");
        binder.tvSupplier.setText("");
        binder.etWeightNet.setText("");
        binder.tvTypeGoods.setText("");


        // Both bottom-bar buttons pass this activity as their listener, so their taps reach
        // onSingleClick, which dispatches on the view id.
        binder.bottomTextview2.tvCancel.setOnClickListener(this);
        binder.bottomTextview2.tvConfirm.setOnClickListener(this);
        binder.bottomTextview2.tvConfirm.setText("确认发车");

        // The presenter gets this activity as its view, so its results come back through
        // startOffCarSucceed or startoffError.
        startCaroffPresenter = new StartCaroffPresenter(this);
        addPresenter(startCaroffPresenter);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_message;
    }

    @Override
    protected void onSingleClick(View v) {
        // Ids other than cancel and confirm fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                submintStartCaroff();
                break;
        }
    }

    private void submintStartCaroff() {
    }


    @Override
    public void startOffCarSucceed(String data) {
        ToastUtil.showToast("提交成功");
    }

    @Override
    public void startoffError(String data) {
        ToastUtil.showToast(data);
    }
}
