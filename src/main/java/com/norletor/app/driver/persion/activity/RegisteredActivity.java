/*
 * Runs the sign-up screen: phone, SMS code, password and confirmation fields, plus a 60-second
 * resend countdown and an agreement checkbox. Four presenters drive a chain of steps. A code
 * request starts the countdown, and a valid form calls register. A successful registration logs in
 * with the same phone and password, stores the login info, then fetches the user profile. Only
 * when the profile arrives does the screen store it, post login events and open the main screen.
 * The countdown subscription is kept in a SparseArray under key 0, so at most one runs and it can
 * be disposed on resend or destroy.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityRegisterBinding;
import com.norletor.app.driver.im.util.TextWatcherWrapper;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.iview.ILoginView;
import com.norletor.app.driver.persion.iview.IPersonView;
import com.norletor.app.driver.persion.iview.IRegisteredView;
import com.norletor.app.driver.persion.iview.ISendVerifyCodeView;
import com.norletor.app.driver.persion.presenter.LoginPresenter;
import com.norletor.app.driver.persion.presenter.RefisteredPresenter;
import com.norletor.app.driver.persion.presenter.SendVerifyCodePresenter;
import com.norletor.app.driver.persion.presenter.UserInfoPresenter;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.ValidatorUtil;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisteredActivity extends BaseSimpleCompatActivity<ActivityRegisterBinding> implements ISendVerifyCodeView, IRegisteredView, ILoginView, IPersonView, View.OnFocusChangeListener {

    SendVerifyCodePresenter sendVerifyCodePresenter;
    RefisteredPresenter refisteredPresenter;
    LoginPresenter loginPresenter;
    UserInfoPresenter userInfoPresenter;

    /**
     * Holds the running countdown subscription under key 0. Every path that stops it disposes the
     * entry and then removes it, so size() > 0 means a countdown is still ticking.
     */
    SparseArray<Disposable> sparseArray;
    /**
     * Seconds left on the resend countdown. It is reset to 60 on each successful code send and
     * decremented once per tick.
     */
    int count = 60;
    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("");
        // Colour 0 makes the toolbar background fully transparent. The right-hand text action
        // reads 登录 and, through onSingleClick, switches to the login screen.
        layoutToolbar.setBackgroundColor(0);
        ivToolbarBack.setOnClickListener(this);
        ivToolbarBack.setPadding(Util.dip2px(12), 0, Util.dip2px(12), 0);
        ivToolbarBack.setScaleType(ImageView.ScaleType.CENTER);
        ivToolbarBack.setImageResource(R.mipmap.icon_close_white);
        bottomLine.setVisibility(View.GONE);
        tvToolbarConfirm.setText("登录");
        tvToolbarConfirm.setTextSize(16);
        tvToolbarConfirm.setTextColor(Color.WHITE);
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setOnClickListener(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, binder.titleBar.getRoot());
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvVerficationCode.setOnClickListener(this);
        sendVerifyCodePresenter = new SendVerifyCodePresenter(this);
        refisteredPresenter = new RefisteredPresenter(this);
        loginPresenter = new LoginPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        binder.tvRegister.setOnClickListener(this);
        sparseArray = new SparseArray<>();
        addPresenter(sendVerifyCodePresenter, refisteredPresenter, loginPresenter, userInfoPresenter);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The text has 7 characters before the first 《, so 《用户协议》 covers [7,13), 和 sits at 13, and
        // 《隐私政策》 covers [14,20). Any change to the wording means recomputing these offsets for all
        // four spans.
        spannableStringBuilder.append("我已阅读并同意《用户协议》和《隐私政策》");
        // Opens the user agreement screen with from=0, while the second span passes from=1 for the
        // privacy policy. Underlines are switched off, so only the white colour marks the links.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisteredActivity.this, UserAgreementActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisteredActivity.this, UserAgreementActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.white));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.white));
        // 33 is the numeric value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour spans use the
        // same ranges and flags as the clickable ones.
        spannableStringBuilder.setSpan(colorSpan1, 7, 13, 33);
        spannableStringBuilder.setSpan(colorSpan2, 14, 20, 33);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the
        // agreement text does not react.
        binder.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binder.tvUserAgreement.setText(spannableStringBuilder);
        // Switches between plain and masked password display. The caret is then moved back after
        // the last character, because it should not jump when the transformation changes.
        binder.cbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binder.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binder.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binder.etPwd.setSelection(binder.etPwd.getText().length());
        });
        binder.cbEyeAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binder.etAgpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binder.etAgpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binder.etAgpwd.setSelection(binder.etAgpwd.getText().length());
        });
        binder.etInputPhone.setOnFocusChangeListener(this);
        binder.etInputCode.setOnFocusChangeListener(this);
        binder.etPwd.setOnFocusChangeListener(this);
        binder.etAgpwd.setOnFocusChangeListener(this);
        // Each of the four watchers marks the register button selected only when the edited field
        // is non-empty and the other three are non-empty after trimming. The selected state only
        // changes how the button looks; goRegister still validates every field.
        binder.etInputPhone.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(binder.etInputCode.getText().toString().trim()) || TextUtils.isEmpty(binder.etPwd.getText().toString().trim()) || TextUtils.isEmpty(binder.etAgpwd.getText().toString().trim())) {
                    binder.tvRegister.setSelected(false);
                } else {
                    binder.tvRegister.setSelected(true);
                }
            }
        });
        binder.etInputCode.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(binder.etInputPhone.getText().toString().trim()) || TextUtils.isEmpty(binder.etPwd.getText().toString().trim()) || TextUtils.isEmpty(binder.etAgpwd.getText().toString().trim())) {
                    binder.tvRegister.setSelected(false);
                } else {
                    binder.tvRegister.setSelected(true);
                }
            }
        });
        binder.etPwd.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(binder.etInputPhone.getText().toString().trim()) || TextUtils.isEmpty(binder.etInputCode.getText().toString().trim()) || TextUtils.isEmpty(binder.etAgpwd.getText().toString().trim())) {
                    binder.tvRegister.setSelected(false);
                } else {
                    binder.tvRegister.setSelected(true);

                }
            }
        });
        binder.etAgpwd.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(binder.etInputCode.getText().toString().trim()) || TextUtils.isEmpty(binder.etPwd.getText().toString().trim()) || TextUtils.isEmpty(binder.etInputPhone.getText().toString().trim())) {
                    binder.tvRegister.setSelected(false);
                } else {
                    binder.tvRegister.setSelected(true);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_verfication_code) {//获取验证码

            // Only the length of the trimmed number is checked. For example, 10 digits shows the
            // format toast and no code request is sent.
            if (binder.etInputPhone.getText().toString().trim().length() != 11) {
                ToastUtil.showToast("请输入正确的手机号格式");
                return;
            }
            sendVerifyCodePresenter.sendVerifyCode(binder.etInputPhone.getText().toString());
        } else if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_toolbar_confirm) {
            // Finishing here keeps the registration screen off the back stack once login opens.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (id == R.id.tv_register) {
            // Taps are ignored unless the button background's alpha is 255 (fully opaque).
            if (binder.tvRegister.getBackground().getAlpha() != 255) {
                return;
            }
            goRegister();
        }
    }

    /**
     * Checks run in this order: phone, code, password, password rule, confirmation, match, then
     * agreement. It stops at the first failure with a toast. Only when every check passes does it
     * call register, with the arguments ordered password, phone, code, confirmation.
     */
    private void goRegister() {
        String phone = binder.etInputPhone.getText().toString();
        String code = binder.etInputCode.getText().toString();
        String confirmPwd = binder.etAgpwd.getText().toString();
        String pwd = binder.etPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请设置密码");
            return;
        }
        if (!ValidatorUtil.isLetterDigit(pwd)) {
            ToastUtil.showToast(R.string.password_standard);
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showToast("请确认密码");
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            ToastUtil.showToast("两次输入的密码不一致！");
            return;
        }
        // The keyboard is hidden once the fields pass, even if the agreement check below then
        // fails and shakes the agreement row.
        Util.hideKeyboard(binder.etPwd);
        if (!binder.cbUserAgreement.isChecked()) {
            ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》");
            Util.warningAnim(binder.layoutAgreement);
            return;
        }
        refisteredPresenter.register(pwd, phone, code, confirmPwd);

    }


    @Override
    public void registerSuc() {
        ToastUtil.showToast("注册成功");
        String phoneNumber = binder.etInputPhone.getText().toString();
        String pwd = binder.etPwd.getText().toString();
        loginPresenter.login(phoneNumber, pwd, "");
    }

    @Override
    public void registerError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void sendVerifyCodeSuc() {
        ToastUtil.showToast("验证码发送成功");
        // Disposing any earlier countdown first stops a second successful send from running two
        // timers that both decrement count.
        if (sparseArray.size() > 0) {
            sparseArray.get(0).dispose();
            sparseArray.remove(0);
        }
        count = 60;
        binder.tvVerficationCode.setText(String.valueOf(count + "s") + "重新获取");
        // interval(0, 1s) emits at once, so the label shows 60s and then 59s straight away, and
        // the button is disabled. After 59 more ticks count reaches 0: the label returns to the
        // captcha prompt, the button is re-enabled and the subscription disposes itself.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    count--;
                    if (count == 0) {
                        binder.tvVerficationCode.setText(R.string.get_captcha);
                        binder.tvVerficationCode.setEnabled(true);
                        if (sparseArray.size() > 0) {
                            sparseArray.get(0).dispose();
                            sparseArray.remove(0);
                        }
                    } else {
                        binder.tvVerficationCode.setEnabled(false);
                        binder.tvVerficationCode.setText(String.valueOf(count + "s") + "重新获取");
                    }
                });
        sparseArray.put(0, disposable);
    }

    @Override
    public void sendVerifyCodeError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer update the views of the destroyed
        // activity.
        if (sparseArray.size() > 0) {
            sparseArray.get(0).dispose();
            sparseArray.remove(0);
        }
    }

    @Override
    public void loginSuc(LoginInfo loginInfo) {
        // Stores the login info first, then requests the profile. Navigation waits until
        // getPersonInfoSucceed.
        UserInfoUtil.getInstants().setLoginInfo(loginInfo);
        userInfoPresenter.getUserInfos();
    }

    @Override
    public void loginError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void getPersonInfoSucceed(UserInfoEntity userInfoEntity) {
        // This is the last step of the sign-up chain. It stores the profile, posts a refresh event
        // and an IM login event, opens MainActivity with action=login and closes this screen.
        UserInfoUtil.getInstants().setUserInfo(userInfoEntity);
        EventBus.getDefault().post(new BaseMessageBean("login", "refresh"));
        EventBus.getDefault().post(new BaseMessageBean("login_im", "账号已登录，IM正在登录"));
        Intent intent1 = new Intent(this, MainActivity.class);
        intent1.putExtra("action", "login");
        startActivity(intent1);
        finish();
    }

    @Override
    public void getPersonInfoError(String error) {
        // A failed profile fetch clears the stored token from the login step and leaves the user
        // on this screen with the error toast.
        SPUtil.resetToken();
        ToastUtil.showToast(error);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The four input fields share this listener and are told apart by id. The focused field's
        // underline turns white, and it goes back to color_9ea5bb when focus leaves.
        int id = v.getId();
        if (id == R.id.et_input_phone) {
            binder.linePhone.setBackgroundColor(getResources().getColor(hasFocus ? R.color.white : R.color.color_9ea5bb));
        } else if (id == R.id.et_input_code) {
            binder.lineVericode.setBackgroundColor(getResources().getColor(hasFocus ? R.color.white : R.color.color_9ea5bb));
        } else if (id == R.id.et_pwd) {
            binder.linePwd.setBackgroundColor(getResources().getColor(hasFocus ? R.color.white : R.color.color_9ea5bb));
        } else if (id == R.id.et_agpwd) {
            binder.linePwdAgain.setBackgroundColor(getResources().getColor(hasFocus ? R.color.white : R.color.color_9ea5bb));
        }

    }
}
