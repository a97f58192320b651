/*
 * Shows the payment settings screen: it sets the toolbar title, sends the back button and the
 * change-password entry to the click handler, and limits the amount field through a
 * MoneyTextWatcher.
 */
package com.norletor.app.driver.pay.fragment;

import android.content.Intent;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentPaySettingBinding;
import com.norletor.app.driver.im.util.MoneyTextWatcher;
import com.norletor.app.driver.pay.activity.SetPayPwdActivity;
import com.norletor.app.driver.util.ToastUtil;

public class PaySettingFragment extends BaseSimpleFragment<FragmentPaySettingBinding> {

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_pay_setting;
    }


    @Override
    public void initBaseView() {
        super.initBaseView();
        toolbar.tvToolbarTitle.setText("支付管理");
        toolbar.ivToolbarBack.setOnClickListener(this);
        binder.tvChangePayPsw.setOnClickListener(this);

        // Each toggle shows the new checked state as a toast reading true or false. Nothing is
        // stored or sent.
        binder.switchComment.setOnCheckedChangeListener((buttonView, isChecked) -> ToastUtil.showToast(isChecked + ""));
        binder.editMoney.addTextChangedListener(new MoneyTextWatcher(binder.editMoney));
    }

    @Override
    protected void onSingleClick(View v) {
        // Dispatches on view id. Back closes the hosting activity, and the change-password entry
        // opens SetPayPwdActivity. Any other id does nothing.
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            getActivity().finish();
        } else if (id == R.id.tv_change_pay_psw) {
            startActivity(new Intent(getActivity(), SetPayPwdActivity.class));
        }
    }
}
