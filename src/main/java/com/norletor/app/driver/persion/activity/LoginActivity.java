/*
 * Builds the password login screen: a transparent toolbar with close and register actions, account
 * and password fields, and an agreement line holding two tappable links. The login button works
 * through its selected state, which the two text watchers keep true only while both fields hold
 * text, and onSingleClick calls goLogin only when it is selected. goLogin checks the fields and
 * the agreement checkbox, shows a progress dialog and asks LoginPresenter to log in. On success
 * the login info is stored and UserInfoPresenter fetches the profile, so the two requests run in
 * that order. Only a profile that allows driver login leads on to MainActivity; otherwise the
 * saved token is reset.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityLoginBinding;
import com.norletor.app.driver.im.util.TextWatcherWrapper;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.iview.ILoginView;
import com.norletor.app.driver.persion.iview.IPersonView;
import com.norletor.app.driver.persion.presenter.LoginPresenter;
import com.norletor.app.driver.persion.presenter.UserInfoPresenter;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseSimpleCompatActivity<ActivityLoginBinding> implements ILoginView, View.OnFocusChangeListener, IPersonView {

    private LoginPresenter loginPresenter;
    private UserInfoPresenter userInfoPresenter;
    private Intent mIntent;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("");
        layoutToolbar.setBackgroundColor(Color.TRANSPARENT);
        ivToolbarBack.setOnClickListener(this);
        ivToolbarBack.setPadding(Util.dip2px(12), 0, Util.dip2px(12), 0);
        ivToolbarBack.setScaleType(ImageView.ScaleType.CENTER);
        ivToolbarBack.setImageResource(R.mipmap.icon_close_white);
        bottomLine.setVisibility(View.GONE);
        // The toolbar's confirm text becomes the register entry, and onSingleClick sends its id to
        // RegisteredActivity.
        tvToolbarConfirm.setText("注册");
        tvToolbarConfirm.setTextSize(16f);
        tvToolbarConfirm.setTextColor(Color.WHITE);
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setOnClickListener(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, binder.titleBar.getRoot());
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("我已阅读并同意《用户协议》和《隐私政策》");
        // Both spans open UserAgreementActivity and differ only in the "from" extra: 0 for the
        // first bracketed title and 1 for the second.
        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Turns off the underline a ClickableSpan draws by default, so the links are
                // marked only by the colour spans below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpanPri = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Offsets count characters in the appended text: the first title runs from the opening
        // bracket at index 7 to the closing one at 12, so its end is 13, and the second runs from
        // 14 to 19, so its end is 20. If the sentence changes, these offsets must be recounted, or
        // the wrong characters become links.
        style.setSpan(clickableSpanUser, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpanPri, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Two separate span objects are needed, because setting one span object again on the same
        // Spannable moves it instead of adding a second range.
        ForegroundColorSpan redForeSpan = new ForegroundColorSpan(getResources().getColor(R.color.white));
        ForegroundColorSpan redForeSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.white));

        style.setSpan(redForeSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(redForeSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would do nothing.
        binder.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binder.tvUserAgreement.setText(style);
    }

    @Override
    protected void initData() {
        super.initData();
        // The launch intent is kept so its extras can be forwarded to MainActivity after a
        // successful login.
        mIntent = getIntent();
        loginPresenter = new LoginPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);

        addPresenter(loginPresenter, userInfoPresenter);
        binder.tvForgetPwd.setOnClickListener(this);
        binder.tvLogin.setOnClickListener(this);
        binder.etAccount.setOnFocusChangeListener(this);
        binder.etPwd.setOnFocusChangeListener(this);
        binder.etAccount.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    binder.ivDelete.setVisibility(View.GONE);
                } else {
                    binder.ivDelete.setVisibility(View.VISIBLE);
                }
                // The button is selected only when the account text is non-empty and the trimmed
                // password is non-empty; an account of only spaces still counts as filled here.
                binder.tvLogin.setSelected(!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(binder.etPwd.getText().toString().trim()));
            }
        });
        binder.etPwd.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the account watcher with the roles swapped: the password is checked
                // untrimmed and the account trimmed.
                binder.tvLogin.setSelected(!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(binder.etAccount.getText().toString().trim()));
            }
        });
        binder.cbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binder.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binder.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the password after the display mode changes.
            binder.etPwd.setSelection(binder.etPwd.getText().length());
        });
        binder.ivDelete.setOnClickListener(view -> binder.etAccount.setText(""));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_login) {
            // An unselected button means one of the fields is empty, so the click is ignored.
            if (binder.tvLogin.isSelected()) {
                goLogin();
            }
        } else if (id == R.id.tv_forget_pwd) {
            Intent intent = new Intent(this, UpdateRetrievePwdStepActivity.class);
            intent.putExtra("from", "forget");
            startActivity(intent);
        } else if (id == R.id.tv_toolbar_confirm) {
            Intent intent = new Intent(this, RegisteredActivity.class);
            startActivity(intent);
            // Login is closed when going to registration, so leaving that screen does not return
            // here.
            finish();
        }
    }


    private void goLogin() {
        // The phone number is trimmed, but the password is sent exactly as typed, spaces included.
        String phoneNumber = binder.etAccount.getText().toString().trim();
        String pwd = binder.etPwd.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        Util.hideKeyboard(binder.etPwd);
        if (!binder.cbUserAgreement.isChecked()) {
            ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》");
            Util.warningAnim(binder.layoutAgreement);
            return;
        }
        showProgressDialog("登录中，请稍后");
        // The dialog stays open past this call and is closed in loginError, getPersonInfoSucceed
        // or getPersonInfoError.
        loginPresenter.login(phoneNumber, pwd, "");
    }


    @Override
    public void loginSuc(LoginInfo loginInfo) {
        // The dialog is still showing at this point; the profile result decides whether the login
        // is kept.
        UserInfoUtil.getInstants().setLoginInfo(loginInfo);
        userInfoPresenter.getUserInfos();
    }

    @Override
    public void loginError(String errorMsg) {
        dismissProgressDialog();
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        int id = view.getId();
        if (id == R.id.et_account) {
            // The line under a field turns white while that field has focus and grey when it loses
            // focus.
            binder.line1.setBackgroundColor(getResources().getColor(b ? R.color.white : R.color.color_9ea5bb));
        } else if (id == R.id.et_pwd) {
            binder.line2.setBackgroundColor(getResources().getColor(b ? R.color.white : R.color.color_9ea5bb));
        }
    }

    @Override
    public void getPersonInfoSucceed(UserInfoEntity userInfoEntity) {
        dismissProgressDialog();
        //判断用户的身份
        if (userInfoEntity.canLoginDriver()) {
            EventBus.getDefault().post(new BaseMessageBean("login", "refresh"));
            EventBus.getDefault().post(new BaseMessageBean("login_im", "账号已登录，IM正在登录"));
            Intent intent = new Intent(this, MainActivity.class);
            if (null != mIntent) {
                intent.putExtras(mIntent);
            }
            startActivity(intent);
            finish();
        } else {
            // The login succeeded, but the account is not a driver, so the token is dropped and
            // the user stays on this screen.
            SPUtil.resetToken();
            ToastUtil.showLongToast("您不是司机，无法登录司机端APP");
        }

    }

    @Override
    public void getPersonInfoError(String error) {
        // The login succeeded, but the profile could not be fetched, so the token is reset instead
        // of leaving a half-finished login.
        SPUtil.resetToken();
        dismissProgressDialog();
        ToastUtil.showToast(error);
    }
}
