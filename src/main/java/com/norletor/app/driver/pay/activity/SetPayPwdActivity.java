/*
 * Screen where the signed-in user sets a payment password by requesting an SMS code and then
 * submitting the code together with a password typed twice. A tap on the code button goes through
 * PayGetCodePresenter. On a status-200 reply, the activity starts a one-second RxJava countdown
 * that keeps the button disabled. A tap on next runs local checks and then hands the password and
 * code to PaySettingPresenter. Each presenter reports back through this activity's view-interface
 * callbacks. The countdown subscription is kept in both disposable and sparseArray, and is
 * disposed when it reaches zero or when the activity is destroyed.
 */
package com.norletor.app.driver.pay.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySetPayPwdBinding;
import com.norletor.app.driver.pay.iView.IGetPayCodeView;
import com.norletor.app.driver.pay.iView.IPaySettingView;
import com.norletor.app.driver.pay.persenter.PayGetCodePresenter;
import com.norletor.app.driver.pay.persenter.PaySettingPresenter;
import com.norletor.app.driver.pay.response.PayCodeResponse;
import com.norletor.app.driver.persion.iview.IConfirmChangePwdView;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.ValidatorUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.even.EditPwdMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 设置支付密码
 */
public class SetPayPwdActivity extends BaseSimpleCompatActivity<ActivitySetPayPwdBinding>
        implements IConfirmChangePwdView, View.OnFocusChangeListener, IGetPayCodeView, IPaySettingView {
    /**
     * Asks the server for a code; its result comes back through getPayCodeSucceed or
     * getPayCodeFailed.
     */
    PayGetCodePresenter payGetCodePresenter;
    Disposable disposable;
    /**
     * Only key 0 is used: it holds the running countdown so the tick lambda can dispose its own
     * subscription when count hits zero.
     */
    SparseArray<Disposable> sparseArray;
    PaySettingPresenter paySettingPresenter;
    /**
     * Reset to 60 on each successful code request and decremented once per tick.
     */
    int count = 60; // 验证码倒计时秒数

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("");
        bottomLine.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();

        // The user info object must already hold a mobile value here, since it is read without a
        // null check.
        binder.tvPhone.setText("验证码将发送至：" + UserInfoUtil.getInstants().getUserInfo().mobile);

        payGetCodePresenter = new PayGetCodePresenter(this);
        paySettingPresenter = new PaySettingPresenter(this);

        // Registering with the base activity ties both presenters to the screen's lifecycle
        // handling there.
        addPresenter(payGetCodePresenter, paySettingPresenter);

        binder.tvNext.setOnClickListener(this);
        binder.tvVerficationCode.setOnClickListener(this);
        sparseArray = new SparseArray<>();
        binder.cbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binder.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binder.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            binder.etPwd.setSelection(binder.etPwd.getText().length());

        });
        binder.cbEyeAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binder.confirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binder.confirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binder.confirmPwd.setSelection(binder.confirmPwd.getText().length());
        });

        binder.etInputCode.setOnFocusChangeListener(this);

        binder.etPwd.setOnFocusChangeListener(this);

        binder.confirmPwd.setOnFocusChangeListener(this);

        // Alpha 127 is about half opacity. It only dims the next button, and goConfirmPwd still
        // runs its own checks on click.
        binder.tvNext.getBackground().setAlpha(127);

        binder.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the three watchers checks its own text plus the other two trimmed
                // fields. The button becomes fully opaque (255) only when all three fields are
                // non-empty.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binder.etPwd.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binder.confirmPwd.getText().toString().trim())) {
                    binder.tvNext.getBackground().setAlpha(255);
                } else {
                    binder.tvNext.getBackground().setAlpha(127);
                }
            }
        });

        binder.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binder.etInputCode.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binder.confirmPwd.getText().toString().trim())) {
                    binder.tvNext.getBackground().setAlpha(255);
                } else {
                    binder.tvNext.getBackground().setAlpha(127);
                }
            }
        });

        binder.confirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binder.etInputCode.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binder.etPwd.getText().toString().trim())) {
                    binder.tvNext.getBackground().setAlpha(255);
                } else {
                    binder.tvNext.getBackground().setAlpha(127);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        // Clicks arrive through onSingleClick from the base class, which the listeners set in
        // initData feed into.
        if (id == R.id.iv_toolbar_back) finish();
        else if (id == R.id.tv_verfication_code) {
            sendVerifyCode();
        } else if (id == R.id.tv_next) {
            goConfirmPwd();
        }
    }

    private void goConfirmPwd() {
        String pwd = binder.etPwd.getText().toString();
        String confirmpwd = binder.confirmPwd.getText().toString();
        String code = UserInfoUtil.getInstants().getUserInfo().mobile;
        String inputCode = binder.etInputCode.getText().toString();
        // Checks run in order, and the first failure shows a toast and returns without contacting
        // the server. For the code, only a minimum length of 4 is enforced here.
        if (TextUtils.isEmpty(inputCode) || inputCode.length() < 4) {
            ToastUtil.showToast("请输入4~6位验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // Format rules for the password live in ValidatorUtil.checkPwd. This method only reacts to
        // its boolean result.
        if (!ValidatorUtil.checkPwd(pwd)) {
            ToastUtil.showToast("支付密码为6位数字");
            return;
        }
        if (TextUtils.isEmpty(confirmpwd)) {
            ToastUtil.showToast("确认密码不能为空");
            return;
        }

        // The comparison is exact and untrimmed, so "123456" and "123456 " do not match.
        if (!pwd.equals(confirmpwd)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        // The result arrives asynchronously in paySettingSucceed or paySettingFailed.
        paySettingPresenter.setPayPwd(pwd, inputCode);
    }

    private void sendVerifyCode() {
        payGetCodePresenter.getPayCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks, so they cannot write to binder views after the screen is
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // The same action string is posted by confirmChangePweSucceed, so one success closes every
        // open screen that listens for it.
        if ("change_password".equals(baseMessageBean.action)) {
            //关闭当前页面
            finish();
        }
    }


    @Override
    public void confirmChangePweSucceed() {
        EventBus.getDefault().post(new EditPwdMessage("change_password", "message_success"));
        finish();
    }

    @Override
    public void conFirmChangerPewError(String msg) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        // The underline under each focused field turns theme blue and returns to gray when focus
        // leaves. Fields with other ids are ignored.
        if (id == R.id.et_input_code) {
            if (hasFocus) {
                binder.line2.setBackgroundColor(getResources().getColor(R.color.color_main_theme_blue));
            } else {
                binder.line2.setBackgroundColor(getResources().getColor(R.color.gray_new_2));
            }
        } else if (id == R.id.et_pwd) {
            if (hasFocus) {
                binder.line3.setBackgroundColor(getResources().getColor(R.color.color_main_theme_blue));
            } else {
                binder.line3.setBackgroundColor(getResources().getColor(R.color.gray_new_2));
            }
        } else if (id == R.id.confirm_pwd) {
            if (hasFocus) {
                binder.line4.setBackgroundColor(getResources().getColor(R.color.color_main_theme_blue));
            } else {
                binder.line4.setBackgroundColor(getResources().getColor(R.color.gray_new_2));
            }
        }
    }

    @Override
    public void getPayCodeSucceed(PayCodeResponse payCodeResponse) {
        // Only status 200 counts as sent. Any other status shows nothing and leaves the button
        // enabled.
        if (payCodeResponse.getStatus() == 200) {
            ToastUtil.showToast("发送成功");
            count = 60;
            binder.tvVerficationCode.setEnabled(false);
            // The label is set before the timer starts, so "60s" shows at once.
            binder.tvVerficationCode.setText(count + "s" + "重新获取");
            //启动定时器
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // interval(0, 1, SECONDS) fires immediately, so the first tick shows 59
                        // right away. With 60 ticks at 0 through 59 seconds, count reaches 0 about
                        // 59 seconds after the request succeeds.
                        count--;
                        if (count == 0) {
                            binder.tvVerficationCode.setText(R.string.get_captcha);
                            if (!binder.tvVerficationCode.isEnabled()) {
                                binder.tvVerficationCode.setEnabled(true);
                            }
                            // The countdown disposes itself through the entry put at key 0 below.
                            // After removal, size() is 0, so a later tick would not dispose it
                            // twice.
                            if (sparseArray.size() > 0) {
                                sparseArray.get(0).dispose();
                                sparseArray.remove(0);
                            }
                        } else {
                            binder.tvVerficationCode.setText(count + "s" + "重新获取");
                        }
                    });
            // This put runs after subscribe returns, on the caller's thread. Ticks are observed on
            // the main thread, so key 0 is set before the zero check can run.
            sparseArray.put(0, disposable);
        }
    }

    @Override
    public void getPayCodeFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void paySettingSucceed(PayCodeResponse payCodeResponse) {
        // As with the code request, a reply that is not 200 neither toasts nor closes the screen.
        if (payCodeResponse.getStatus() == 200) {
            ToastUtil.showToast("设置成功");
            finish();
        }
    }

    @Override
    public void paySettingFailed(String msg) {
        // The presenter's failure message is shown unchanged, and the form keeps its input for
        // another try.
        ToastUtil.showToast(msg);
    }
}
