/*
 * Runs a password-reset screen. The user enters a phone number, a verification code and a new
 * password twice, and then submits them. Sending a code goes through SendVerifyCodePresenter; on
 * success a countdown ticks on the main thread while the phone field and the code button stay
 * disabled. Submitting checks the fields locally in a fixed order and requires the agreement
 * checkbox before ConfirmChangePwdPresenter is called. Its success posts an EventBus message and
 * closes the screen, and receiving that same action here also finishes it.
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

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityUpdateRetrieveStep1Binding;
import com.norletor.app.driver.im.util.TextWatcherWrapper;
import com.norletor.app.driver.persion.iview.IConfirmChangePwdView;
import com.norletor.app.driver.persion.iview.ISendVerifyCodeView;
import com.norletor.app.driver.persion.iview.IUpdateRetrievePwdStepView;
import com.norletor.app.driver.persion.presenter.ConfirmChangePwdPresenter;
import com.norletor.app.driver.persion.presenter.SendVerifyCodePresenter;
import com.norletor.app.driver.persion.presenter.UpdateRetrievePwdStepPresenter;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.ValidatorUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.even.EditPwdMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UpdateRetrievePwdStepActivity extends BaseSimpleCompatActivity<ActivityUpdateRetrieveStep1Binding> implements  IUpdateRetrievePwdStepView,ISendVerifyCodeView
,IConfirmChangePwdView,View.OnFocusChangeListener {



    private UpdateRetrievePwdStepPresenter updateRetrievePwdStepPresenter;
    private SendVerifyCodePresenter sendVerifyCodePresenter;
    private ConfirmChangePwdPresenter confirmChangePwdPresenter;
    /**
     * Seconds left in the resend countdown; it is reset to 60 on every successful send.
     */
    private int count = 60;
    /**
     * Holds the running countdown subscription under key 0, so the tick that reaches zero can find
     * and dispose it.
     */
    private SparseArray<Disposable> sparseArray;
    /**
     * Latest countdown subscription, kept so onDestroy can stop it.
     */
    private Disposable disposable;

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
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,binder.titleBar.getRoot());

        /**
         * 设置用户协议和隐私政策
         */
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span offsets below index into this 20-character text: 7 to 13 covers 《用户协议》 and 14
        // to 20 covers 《隐私政策》, so changing the wording means recomputing every offset.
        spannableStringBuilder.append("我已阅读并同意《用户协议》和《隐私政策》");

        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(UpdateRetrievePwdStepActivity.this, UserAgreementActivity.class);
                // UserAgreementActivity treats 0 as the user agreement; any other value selects
                // the privacy policy.
                intent.putExtra("from",0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default underline so the link looks like plain coloured text.
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(clickableSpanUser, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent(UpdateRetrievePwdStepActivity.this, UserAgreementActivity.class);
                intent.putExtra("from",1);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets 14 to 20 run to the end of this 20-character string.
        spannableStringBuilder.setSpan(clickableSpan, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both bracketed titles get their own white foreground span; one span instance is created
        // per range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.white));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.white));
        spannableStringBuilder.setSpan(foregroundColorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(foregroundColorSpan1, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        binder.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binder.tvUserAgreement.setText(spannableStringBuilder);

    }


    @Override
    protected void initData() {
        super.initData();

        sendVerifyCodePresenter = new SendVerifyCodePresenter(this);
        updateRetrievePwdStepPresenter = new UpdateRetrievePwdStepPresenter(this);
        confirmChangePwdPresenter = new ConfirmChangePwdPresenter(this);
        addPresenter(updateRetrievePwdStepPresenter, sendVerifyCodePresenter,confirmChangePwdPresenter);
        binder.tvNext.setOnClickListener(this);
        binder.tvVerficationCode.setOnClickListener(this);
        sparseArray = new SparseArray<>();
        // Checking the eye box shows the password in clear text and unchecking masks it; the
        // selection call afterwards puts the cursor back at the end of the text.
        binder.cbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//选中状态   显示密码
                binder.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {//未选中状态  隐藏密码
                binder.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binder.etPwd.setSelection(binder.etPwd.getText().length());
        });

        binder.cbEyeAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//选中状态   显示密码
                binder.confirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {//未选中状态  隐藏密码
                binder.confirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binder.confirmPwd.setSelection(binder.confirmPwd.getText().length());
        });


        binder.etInputPhone.setOnFocusChangeListener(this);
        binder.etInputCode.setOnFocusChangeListener(this);
        binder.etPwd.setOnFocusChangeListener(this);
        binder.confirmPwd.setOnFocusChangeListener(this);

        // Each of the four watchers highlights tvNext only when all four fields are non-empty. The
        // other fields are trimmed, but the edited field's own text is not, so a lone space in it
        // counts as filled. The highlight does not block clicks, because goConfirmPwd checks the
        // fields again.
        binder.etInputPhone.addTextChangedListener(new TextWatcherWrapper(){
            @Override
            public void afterTextChanged(Editable s) {
                boolean notEmpty = !TextUtils.isEmpty(s)&&!TextUtils.isEmpty(binder.etInputCode.getText().toString().trim())&&!TextUtils.isEmpty(binder.etPwd.getText().toString().trim())&&!TextUtils.isEmpty(binder.confirmPwd.getText().toString().trim());
                binder.tvNext.setSelected(notEmpty);
            }
        });

        binder.etInputCode.addTextChangedListener(new TextWatcherWrapper(){
            @Override
            public void afterTextChanged(Editable s) {
                boolean notEmpty = !TextUtils.isEmpty(s)&&!TextUtils.isEmpty(binder.etInputPhone.getText().toString().trim())&&!TextUtils.isEmpty(binder.etPwd.getText().toString().trim())&&!TextUtils.isEmpty(binder.confirmPwd.getText().toString().trim());
                binder.tvNext.setSelected(notEmpty);
            }
        });

        binder.etPwd.addTextChangedListener(new TextWatcherWrapper(){
            @Override
            public void afterTextChanged(Editable s) {
                boolean notEmpty = !TextUtils.isEmpty(s)&&!TextUtils.isEmpty(binder.etInputCode.getText().toString().trim())&&!TextUtils.isEmpty(binder.etInputPhone.getText().toString().trim())&&!TextUtils.isEmpty(binder.confirmPwd.getText().toString().trim());
                binder.tvNext.setSelected(notEmpty);
            }
        });

        binder.confirmPwd.addTextChangedListener(new TextWatcherWrapper(){
            @Override
            public void afterTextChanged(Editable s) {
                boolean notEmpty = !TextUtils.isEmpty(s)&&!TextUtils.isEmpty(binder.etInputCode.getText().toString().trim())&&!TextUtils.isEmpty(binder.etPwd.getText().toString().trim())&&!TextUtils.isEmpty(binder.etInputPhone.getText().toString().trim());
                binder.tvNext.setSelected(notEmpty);
            }
        });


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_retrieve_step1;
    }

    @Override
    protected void onSingleClick(View v) {
        // Routes clicks by view id to closing the screen, requesting a code or submitting.
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_verfication_code) {
            sendVerifyCode();
        } else if (id == R.id.tv_next) {
            goConfirmPwd();
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. A 10-character phone number
     * fails the first check, while 12 characters pass it, because only a minimum of 11 is
     * enforced. The code needs at least 4 characters and has no upper bound. Values are not
     * trimmed here, unlike in sendVerifyCode.
     */
    private void goConfirmPwd() {

        String pwd = binder.etPwd.getText().toString();
        String comfirmPwd = binder.confirmPwd.getText().toString();
        String phoneNumber = binder.etInputPhone.getText().toString();
        String verCode = binder.etInputCode.getText().toString();

        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
            ToastUtil.showToast("请输入11位手机号");
            return;
        }

        if (TextUtils.isEmpty(verCode) || verCode.length() < 4) {
            ToastUtil.showToast("请输入4~6位验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入新密码");
            return;

        }
        if (!ValidatorUtil.isLetterDigit(pwd)) {
            ToastUtil.showToast(R.string.password_standard);
            return;
        }

        if (TextUtils.isEmpty(comfirmPwd)) {
            ToastUtil.showToast("确认密码不能为空");
            return;
        }

        if (!pwd.equals(comfirmPwd)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        // The keyboard is hidden before the agreement check, so it is dismissed even when that
        // check then fails.
        Util.hideKeyboard(binder.etPwd);
        boolean checked = binder.cbUserAgreement.isChecked();
        if (!checked) {
            ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》");
            // Shakes or flashes the agreement row to draw attention to the unchecked box.
            Util.warningAnim(binder.layoutAgreement);
            return;
        }

        // Arguments go in the order phone, password, code.
        confirmChangePwdPresenter.confirmUpdatePassword(phoneNumber,pwd,verCode);

    }

    /**
     * 请求发送验证码
     */
    private void sendVerifyCode() {
        // The number is trimmed and must pass ValidatorUtil.isMobileNO before a request is made.
        String phoneNumber = binder.etInputPhone.getText().toString().trim();
        if (!ValidatorUtil.isMobileNO(phoneNumber)) {
            ToastUtil.showToast("请输入正确手机号格式");
            return;
        }
        sendVerifyCodePresenter.getUpdatePwdVerifyCode(phoneNumber);
    }

    /**
     * Disables the phone field and the button, then starts a one-second interval whose first tick
     * fires at once. Because count is decremented before each display, the label goes from 60
     * straight to 59. The tick at 59 seconds brings count to 0, restores the captcha label,
     * re-enables the button and disposes the subscription.
     */
    @Override
    public void sendVerifyCodeSuc() {
        ToastUtil.showToast("发送成功");
        count = 60;
        binder.etInputPhone.setEnabled(false);
        binder.tvVerficationCode.setEnabled(false);
        binder.tvVerficationCode.setText(count + "s" + "重新获取");
        Disposable disposables = disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (--count == 0) {
                        binder.tvVerficationCode.setText(R.string.get_captcha);
                        if (!binder.tvVerficationCode.isEnabled()) {
                            binder.tvVerficationCode.setEnabled(true);
                        }
                        // Stops the interval once it has reached zero, so no further ticks arrive.
                        if (sparseArray.size() > 0) {
                            sparseArray.get(0).dispose();
                            sparseArray.remove(0);
                        }
                    } else {
                        binder.tvVerficationCode.setText(count + "s" + "重新获取");
                    }
                });
        // Stored after subscribing; the zero tick comes 59 seconds later and looks it up at key 0.
        sparseArray.put(0, disposables);

    }

    @Override
    public void sendVerifyCodeError(String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Opens ConfirmChangePwdActivity, handing over the returned key and the phone number currently
     * in the field.
     */
    @Override
    public void updatePwdSucceed(String key) {

        Intent intent = new Intent(this, ConfirmChangePwdActivity.class);
        String phoneNumber = binder.etInputPhone.getText().toString();
        intent.putExtra("update_pwd_key", key);
        intent.putExtra("update_phone_number", phoneNumber);
        startActivity(intent);

    }

    @Override
    public void updatePwdError(String msg) {
        ToastUtil.showToast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks no longer touch views after the screen is torn down.
        if (disposable != null){
            disposable.dispose();
        }
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean message) {
        super.onMainThreadEventBus(message);

        // Closes this screen on any event with the action "change_password", the same string
        // confirmChangePweSucceed posts.
        if ("change_password".equals(message.action)) {
            this.finish();
        }
    }


    @Override
    public void confirmChangePweSucceed() {
        // Posts the success event before finishing so other screens listening on EventBus can
        // react.
        EventBus.getDefault().post(new EditPwdMessage("change_password", "message_success"));
        finish();
    }

    @Override
    public void conFirmChangerPewError(String e) {
        ToastUtil.showToast(e);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // The underline under each field turns white while it has focus and grey otherwise; line1
        // to line4 match the phone, code, password and confirmation fields.
        int id = v.getId();
        if (id == R.id.et_input_phone) { //输入手机号
            binder.line1.setBackgroundColor(hasFocus ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_9ea5bb));
        } else if (id == R.id.et_input_code) { //输入验证码
            binder.line2.setBackgroundColor(hasFocus ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_9ea5bb));
        } else if (id == R.id.et_pwd) {//输入新密码
            binder.line3.setBackgroundColor(hasFocus ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_9ea5bb));
        } else if (id == R.id.confirm_pwd) {//确认密码
            binder.line4.setBackgroundColor(hasFocus ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_9ea5bb));
        }


    }
}
