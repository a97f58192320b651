/*
 * Final step of a password change. It reads the new password twice, checks it locally, and submits
 * it with a phone number and ticket taken from the launching Intent. On success it posts an
 * EditPwdMessage on the default EventBus and closes. On failure it shows the server's message as a
 * toast.
 */
package com.norletor.app.driver.persion.activity;

import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityConfirmPwdBinding;
import com.norletor.app.driver.persion.iview.IConfirmChangePwdView;
import com.norletor.app.driver.persion.presenter.ConfirmChangePwdPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.ValidatorUtil;
import com.bribero.networklib.even.EditPwdMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认修改设置新密码
 */
public class ConfirmChangePwdActivity extends BaseSimpleCompatActivity<ActivityConfirmPwdBinding> implements IConfirmChangePwdView {


    private ConfirmChangePwdPresenter confirmChangePwdPresenter;
    /**
     * Both values come from Intent extras. Either is null if the launching screen did not supply
     * it, and both are passed on to the presenter unchecked.
     */
    private String ticket;
    private String phoneNumber;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("修改密码");
    }

    @Override
    protected void initData() {
        super.initData();
        // Makes this activity the click listener, so the submit button reaches the tv_register
        // branch of onSingleClick.
        binder.tvRegister.setOnClickListener(this);
        addPresenter(confirmChangePwdPresenter = new ConfirmChangePwdPresenter(this));
        ticket = getIntent().getStringExtra("update_pwd_key");
        phoneNumber = getIntent().getStringExtra("update_phone_number");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_pwd;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_register:
                confirmUpdate();
                break;
        }
    }

    //确认修改密码
    private void confirmUpdate() {
        // The checks run in order and stop at the first failure, so only one toast appears: empty
        // new password, then ValidatorUtil.isLetterDigit, then empty confirmation, then mismatch.
        // For example, a new password that passes the format check with a blank confirmation shows
        // 确认密码不能为空, and the comparison never runs.
        String psd = binder.etPwd.getText().toString();
        String confirmPsd = binder.confirmPwd.getText().toString();
        if (TextUtils.isEmpty(psd)) {
            ToastUtil.showToast("请输入新密码");
            return;
        }
        if (!ValidatorUtil.isLetterDigit(psd)) {
            ToastUtil.showToast(R.string.password_standard);
            return;
        }
        if (TextUtils.isEmpty(confirmPsd)) {
            ToastUtil.showToast("确认密码不能为空");
            return;
        }
        if (!psd.equals(confirmPsd)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        confirmChangePwdPresenter.confirmUpdatePassword(phoneNumber, psd, ticket);
    }

    ///修改密码成功
    @Override
    public void confirmChangePweSucceed() {
        // The event with "change_password" and "message_success" reaches subscribers on the
        // default EventBus, and it is posted before finish closes this screen.
        EventBus.getDefault().post(new EditPwdMessage("change_password", "message_success"));
        finish();
    }

    @Override
    public void conFirmChangerPewError(String message) {
        ToastUtil.showToast(message);
    }
}
