/*
 * Runs one payment screen in two modes taken from the fragment arguments: recharging the balance
 * through WeiXin, or paying a fixed PayInfo amount from the balance, WeiXin or the Pingan channel.
 * The confirm click starts a presenter request, and the presenter answers through the
 * view-interface callbacks here, which chain the next step. Fields such as transInfoId, response,
 * transConfirmResponse, pinganId and dialog pass state between callbacks, so each later step
 * depends on an earlier callback having stored it. Success paths post a "pay_success" EventBus
 * message with the business id and close the activity.
 */
package com.norletor.app.driver.pay.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseCompatActivity;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentPayBinding;
import com.norletor.app.driver.home.iview.IPingAnAccountInfoView;
import com.norletor.app.driver.home.iview.IPingAnConfirmView;
import com.norletor.app.driver.home.presenter.PingAnAccountInfoPresenter;
import com.norletor.app.driver.home.presenter.PingTransConfirmPresenter;
import com.norletor.app.driver.im.util.MoneyTextWatcher;
import com.norletor.app.driver.model.PayCenterEntity;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.PayUtils;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.activity.SetPayPwdActivity;
import com.norletor.app.driver.pay.iView.IDealStatusView;
import com.norletor.app.driver.pay.iView.IOpenPinganAccountView;
import com.norletor.app.driver.pay.iView.IPayRechargeView;
import com.norletor.app.driver.pay.iView.IPayView;
import com.norletor.app.driver.pay.iView.ITransConfirmView;
import com.norletor.app.driver.pay.iView.IUserAccountView;
import com.norletor.app.driver.pay.persenter.DealStatusPresenter;
import com.norletor.app.driver.pay.persenter.OpenPinganAccountPresenter;
import com.norletor.app.driver.pay.persenter.PayPresenter;
import com.norletor.app.driver.pay.persenter.RechargePresenter;
import com.norletor.app.driver.pay.persenter.TransConfirmPresenter;
import com.norletor.app.driver.pay.persenter.UserAccountPresenter;
import com.norletor.app.driver.pay.response.DealStatusResponse;
import com.norletor.app.driver.pay.response.LaiYuePayResponse;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.pay.response.PinganPayResponse;
import com.norletor.app.driver.pay.response.RechargeResponse;
import com.norletor.app.driver.pay.response.TransConfirmResponse;
import com.norletor.app.driver.pay.response.UserAccountResponse;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.web.WebActivity;
import com.norletor.app.driver.widget.ProgressDialog;
import com.bribero.networklib.even.BaseMessageBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements eight view interfaces so that this one instance receives the callbacks of every
 * presenter built in initBaseView.
 */
public class PayFragment extends BaseSimpleFragment<FragmentPayBinding> implements IPayView, IPayRechargeView, ITransConfirmView, IUserAccountView, IDealStatusView, IPingAnConfirmView, IOpenPinganAccountView, IPingAnAccountInfoView {
    /**
     * 1：充值
     * 0: 立即支付
     */
    private int type;
    private boolean isShowPingan;//是否显示平安支付
    private PayPresenter payPresenter;
    /**
     * Set from the arguments in checkType; every pay path reads its amount, business id, recipient
     * and flag code from it.
     */
    private PayInfo payInfo;
    RechargePresenter rechargePresenter;
    TransConfirmPresenter transConfirmPresenter;
    UserAccountPresenter userAccountPresenter;
    DealStatusPresenter dealStatusPresenter;
    PingTransConfirmPresenter pingTransConfirmPresenter;
    OpenPinganAccountPresenter openPinganAccountPresenter;

    /**
     * Filled only by getUserAccountSucceed in pay mode and stays 0 until that reply arrives, so an
     * earlier balance payment of a positive amount is refused as insufficient.
     */
    double userBalance;
    /**
     * Always two decimals, e.g. 12.5 is shown as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Holds the tag of the last checked radio; the confirm handler chooses its branch from
     * isChecked instead.
     */
    private String payChannel;
    private boolean isHasPermission; //是否已开户

    /**
     * Stored by rechargeSucceed and wechatPaySucceed, then sent with each deal-status query.
     */
    private String transInfoId;

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        payPresenter = new PayPresenter(this);
        rechargePresenter = new RechargePresenter(this);
        transConfirmPresenter = new TransConfirmPresenter(this);
        userAccountPresenter = new UserAccountPresenter(this);
        dealStatusPresenter = new DealStatusPresenter(this);
        pingTransConfirmPresenter = new PingTransConfirmPresenter(this);
        openPinganAccountPresenter = new OpenPinganAccountPresenter(this);
        pingAnAccountInfoPresenter = new PingAnAccountInfoPresenter(this);
        addPresenter(payPresenter, rechargePresenter, userAccountPresenter, dealStatusPresenter, pingTransConfirmPresenter, openPinganAccountPresenter, pingAnAccountInfoPresenter);
        // Must run after the presenters exist, because it calls
        // userAccountPresenter.getUserAccount().
        checkType();
        toolbar.tvToolbarBack.setOnClickListener(this);
        binder.tvConfirm.setOnClickListener(this);
        binder.editMoney.addTextChangedListener(new MoneyTextWatcher(binder.editMoney));
        // One listener for all three buttons; it unchecks the other two, so they behave as a
        // single exclusive choice.
        binder.radioBalance.setOnCheckedChangeListener(this::onCheckedChanged);
        binder.radioPinganPay.setOnCheckedChangeListener(this::onCheckedChanged);
        binder.radioWechat.setOnCheckedChangeListener(this::onCheckedChanged);
    }


    /**
     * Any missing bundle gives type 0; any type other than TYPE_PAY gets the recharge layout.
     */
    private void checkType() {
        Bundle bundle = getArguments();
        payInfo = null;
        if (bundle == null) {
            type = 0;
        } else {
            type = bundle.getInt(PayActivity.TYPE, 0);
            isShowPingan = bundle.getBoolean(PayActivity.SHOW_PINGAN, false);
            payInfo = (PayInfo) bundle.getSerializable(PayActivity.PAYINFO);
        }
        // The Pingan row is only ever made visible here; when SHOW_PINGAN is false its visibility
        // is left as the layout sets it.
        if (isShowPingan) {
            binder.llPinganPay.setVisibility(View.VISIBLE);
        }
        // In recharge mode getUserAccountSucceed later overwrites this text with the account
        // balance.
        binder.tvMoney.setText("¥" + Util.addComma("" + payInfo.getMoney()));
        // Asynchronous; the result lands in getUserAccountSucceed or getUserAccountFailed.
        userAccountPresenter.getUserAccount();
        if (type == PayActivity.TYPE_PAY) { // 立即支付
            if (!TextUtils.isEmpty(payInfo.getTransMessage())) {
                binder.tvTips.setVisibility(View.VISIBLE);
                binder.tvTips.setText(payInfo.getTransMessage());
            }
            toolbar.tvToolbarTitle.setText("立即支付");
            binder.tvMoneyTip.setVisibility(View.GONE);
            binder.layoutInput.setVisibility(View.GONE);
            binder.layoutBalance.setVisibility(View.VISIBLE);
            // setChecked(true) also fires onCheckedChanged, which sets payChannel before the next
            // line sets it again.
            binder.radioBalance.setChecked(true);
            payChannel = binder.radioBalance.getTag().toString();
        } else {
            toolbar.tvToolbarTitle.setText("充值");
            binder.tvMoneyTip.setVisibility(View.VISIBLE);
            binder.layoutInput.setVisibility(View.VISIBLE);
            binder.layoutBalance.setVisibility(View.GONE);
            binder.radioWechat.setChecked(true);
            payChannel = binder.radioPinganPay.getTag().toString();
        }
    }

    /**
     * Calls with isChecked false, including the setChecked(false) calls made below, return at
     * once, so unchecking the others does not recurse.
     */
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            payChannel = buttonView.getTag().toString();
            if (buttonView == binder.radioBalance) {
                binder.radioPinganPay.setChecked(false);
                binder.radioWechat.setChecked(false);
            } else if (buttonView == binder.radioPinganPay) {
                binder.radioBalance.setChecked(false);
                binder.radioWechat.setChecked(false);
            } else if (buttonView == binder.radioWechat) {
                binder.radioBalance.setChecked(false);
                binder.radioPinganPay.setChecked(false);
            }
        }
    }

    @Override
    protected void onSingleClick(View view) {
        if (view.getId() == R.id.iv_toolbar_back) {
            getActivity().finish();
        } else if (view.getId() == R.id.tv_confirm) {
            // Recharge path: the amount comes from the text field, not from payInfo.
            if (type == PayActivity.TYPE_RECHARGE) {
                String money = binder.editMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入充值金额");
                    return;
                }
                // Zero and negatives are refused, e.g. "0.00" parses to 0 and stops here.
                if (Double.parseDouble(money) <= 0) {
                    ToastUtil.showToast("充值金额必须大于0");
                    return;
                }
                // Recharge goes only through the WeiXin radio; any other selection only shows a
                // toast.
                if (binder.radioWechat.isChecked()) {
                    rechargePresenter.recharge("WeiXin", money);
                } else {
                    ToastUtil.showToast("请选择支付方式");
                }
            } else if (type == PayActivity.TYPE_PAY) {
                // new BigDecimal(double) keeps the exact binary value, so rounding half up to two
                // places fixes the text, e.g. 19.9 becomes "19.90".
                BigDecimal totalAmount = new BigDecimal(payInfo.getMoney());
                totalAmount = totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
                // Built once for all channels; each branch sets only the channel.
                User.RequestParams requestParams = new User.RequestParams("APP", payInfo.getBusinessId(),
                        payInfo.getToUserId(), totalAmount.toPlainString(), payInfo.getTransFlagCode());
                if (binder.radioBalance.isChecked()) {
                    // Compares the raw doubles, so a balance of 9.99 against 10.00 is refused.
                    if (userBalance < payInfo.getMoney()) {
                        ToastUtil.showToast("余额不足");
                        return;
                    }
                    // Fee payments (FLAG_CODE_PAY_FEE) may go through at zero or less; all other
                    // flag codes need a positive amount.
                    if (payInfo.getTransFlagCode() != PayInfo.FLAG_CODE_PAY_FEE && payInfo.getMoney() <= 0) {
                        ToastUtil.showToast("支付金额必须大于0");
                        return;
                    }
                    requestParams.setChannel("LaiYue");
                    ((BaseCompatActivity) getActivity()).showProgressDialog(null);
                    // The reply goes to laiyuePaySucceed or laiyuePayFailed, and both dismiss the
                    // progress dialog shown above.
                    payPresenter.laiyuePay(requestParams);
                } else if (binder.radioWechat.isChecked()) {
                    requestParams.setChannel("WeiXin");
                    payPresenter.wechatPay(requestParams);
                    // Returns early, so only the balance and Pingan branches reach the log line.
                    return;
                } else {
                    // Pingan does not pay here; the account check comes first and its reply
                    // decides between paying and opening an account.
                    if (isShowPingan && binder.radioPinganPay.isChecked()) {
                        ((BaseCompatActivity) getActivity()).showProgressDialog("查询平安账户中");
                        pingAnAccountInfoPresenter.getAccountInfo();
                    }
                }
                LogUtils.i(requestParams.toString());
            }
        }
    }

    @Override
    public void rechargeSucceed(RechargeResponse response) {
        if (response != null && response.getData() != null) {
            // Kept for the deal-status polling that starts when a "deal_status" event arrives; a
            // null response or null data is ignored without a message.
            transInfoId = response.getData().getTransInfoId();
            PayUtils.startWechatPay(getActivity(), response);
        }
    }

    @Override
    public void rechargeFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void wechatPaySucceed(RechargeResponse response) {
        if (response != null && response.getData() != null) {
            transInfoId = response.getData().getTransInfoId();
            PayUtils.startWechatPay(getActivity(), response);
        }
    }

    /**
     * Last LaiYue payment reply; the "no" branch of getTransConfirmSucceed and the code callback
     * in showInputDialog read its trans id and code from it.
     */
    LaiYuePayResponse response;

    @Override
    public void laiyuePaySucceed(LaiYuePayResponse response) {
        ((BaseCompatActivity) getActivity()).dismissProgressDialog();
        // Without data the flow stops here with the progress dialog already gone.
        if (response.getData() != null) {
            this.response = response;
            // Starts the confirmation loop whose answers arrive in getTransConfirmSucceed.
            transConfirmPresenter.transConfirm(response.getData().getTransInfoId(), "app", 200,
                    response.getData().getTransCode());
        }
    }

    /**
     * Set by the first Pingan payment; once it is set, getAccountInfoSucceed reuses it instead of
     * creating a new payment.
     */
    private String pinganId;

    @Override
    public void pinganPaySucceed(PinganPayResponse response) {
        pinganId = response.getId();
        showPinganDialog(pinganId);
    }

    /**
     * The dialog is held only in a local, unlike the dialog field, so getTransConfirmSucceed never
     * dismisses it; each call builds a new one.
     */
    private void showPinganDialog(String id) {
        Dialog dialog2 = new Dialog(getActivity(), R.style.BottomDialog);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.fragment_input);
        dialog2.setCanceledOnTouchOutside(false); // 外部点击不取消
        // 设置宽度为屏宽, 居中显示
        Window window = dialog2.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满屏幕
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tvTile = dialog2.findViewById(R.id.tv_tile);
        // Reads the mobile number from the cached user info.
        tvTile.setText(String.format("已向您%s发送验证码", UserInfoUtil.getInstants().getUserInfo().mobile));
        TextView tvMoney = dialog2.findViewById(R.id.tv_content);
        ImageView ivClose = dialog2.findViewById(R.id.iv_close);
        // Rounded the same way as the request amount, so the shown figure matches what was sent.
        tvMoney.setText("¥" + new BigDecimal(payInfo.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        ivClose.setOnClickListener(v -> {
            dialog2.dismiss();
        });
        PayPwdView payPwdView = dialog2.findViewById(R.id.payPwdView);
        PwdInputMethodView inputMethodView = dialog2.findViewById(R.id.inputMethodView);
        payPwdView.setInputMethodView(inputMethodView);
        // Runs with the entered code; the progress shown here is dismissed in transConfirmSucceed
        // or transConfirmError.
        payPwdView.setInputCallBack(psd -> {
            ProgressDialog.showProgress(getChildFragmentManager(), "支付中");
            pingTransConfirmPresenter.confrimTransfirm(id, psd);
        });
        dialog2.show();
    }

    @Override
    public void wechatPayFailed(String msg) {
        ((BaseCompatActivity) getActivity()).dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void laiyuePayFailed(String msg) {
        ((BaseCompatActivity) getActivity()).dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void pinganPayFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The single input dialog from showInputDialog; it is set back to null whenever a branch below
     * closes it.
     */
    Dialog dialog;
    /**
     * Last confirmation reply; its validation type is sent back with the code the user types.
     */
    TransConfirmResponse transConfirmResponse;

    @Override
    public void getTransConfirmSucceed(TransConfirmResponse response) {
        ((BaseCompatActivity) getActivity()).dismissProgressDialog();
        transConfirmResponse = response;
        if ("success".equals(response.getNextStep())) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            EventBus.getDefault().post(new BaseMessageBean("pay_success", payInfo.getBusinessId()));
            ToastUtil.showToast("支付成功");
            getActivity().finish();
        } else if ("no".equals(response.getNextStep())) {
            // Sent again at once with the stored LaiYue ids, so the loop goes on until nextStep
            // changes.
            transConfirmPresenter.transConfirm(this.response.getData().getTransInfoId(), "app", 200,
                    this.response.getData().getTransCode());
        } else if ("sms".equals(response.getNextStep())) {
            ToastUtil.showToast("请输入短信验证码");
            showInputDialog("请输入短信验证码");
        } else if ("password".equals(response.getNextStep())) {
            ToastUtil.showToast("请输入支付密码");
            showInputDialog("请输入支付密码");
        } else if ("sms_error".equals(response.getNextStep())) {
            ToastUtil.showToast("验证码错误");
        } else if ("sms_null".equals(response.getNextStep())) {
            ToastUtil.showToast("验证码已失效");
        } else if ("password_error".equals(response.getNextStep())) {
            ToastUtil.showToast("支付密码错误");
        } else if ("password_null".equals(response.getNextStep())) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            ToastUtil.showToast("未设置支付密码，请先设置支付密码");
            Intent intentPay = new Intent(getContext(), SetPayPwdActivity.class);
            this.startActivity(intentPay);
        } else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            ToastUtil.showToast("未设置支付密码，请先设置支付密码");
        }
    }

    @Override
    public void getTransConfirmFailed(String msg) {
        ((BaseCompatActivity) getActivity()).dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * 展示购买输入框
     */
    private void showInputDialog(String title) {

        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // A final copy lets the close icon dismiss this exact instance even after the field has
        // been replaced or cleared.
        final Dialog inputDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_input);
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        // 设置宽度为屏宽, 靠近屏幕顶部。
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满屏幕
        lp.gravity = Gravity.TOP;
        window.setAttributes(lp);

        TextView tvTile = dialog.findViewById(R.id.tv_tile);
        tvTile.setText(title);
        TextView tvMoney = dialog.findViewById(R.id.tv_content);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        tvMoney.setText("¥" + new BigDecimal(payInfo.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        ivClose.setOnClickListener(v -> {
            inputDialog.dismiss();
        });
        PayPwdView payPwdView = dialog.findViewById(R.id.payPwdView);
        PwdInputMethodView inputMethodView = dialog.findViewById(R.id.inputMethodView);
        payPwdView.setInputMethodView(inputMethodView);
        // Each submit goes back into getTransConfirmSucceed, which may ask for input again or
        // finish.
        payPwdView.setInputCallBack(psd -> {
            ((BaseCompatActivity) getActivity()).showProgressDialog("支付中。。。");
            transConfirmPresenter.transConfirm(response.getData().getTransInfoId(), "app",
                    transConfirmResponse.getValidationType(), psd, 200, this.response.getData().getTransCode());
        });
        dialog.show();
    }

    /**
     * 展示开户弹框
     */
    private void showOpenAccountDialog() {

        // A local that shadows the dialog field, so this dialog never affects the input-dialog
        // state.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_open_account);
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满屏幕
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        EditText etNumber = dialog.findViewById(R.id.et_number);
        TextView tvCancel = dialog.findViewById(R.id.dialog_custom_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.dialog_custom_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = etNumber.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ToastUtil.showToast("请填写银行卡号");
                    return;
                }
                dialog.dismiss();
                openPinganAccountPresenter.openAccount(string);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void getUserAccountSucceed(UserAccountResponse response) {
        if (type == PayActivity.TYPE_PAY) {
            userBalance = response.getData().getLaiYueAccount().getTotalBalance();
            binder.tvBalance.setText(String.format("余额支付（%s元）", decimalFormat.format(userBalance)));
        } else {
            binder.tvMoney.setText("¥" + Util.addComma(String.format("%s", response.getData().getLaiYueAccount().getTotalBalance())));
        }
    }

    @Override
    public void getUserAccountFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getDealStatusSucceed(int state, DealStatusResponse response) {
        PayActivity payActivity = (PayActivity) getActivity();
        payActivity.dismissProgressDialog();
        if ("000".equals(response.getData().getTransCode())) {
            if (state == 3) {
                ToastUtil.showLongToast(response.getData().getMessage());
            } else {
                // The timer emits off the main thread, so observeOn moves the next query back to
                // it.
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
                    if (state == 1) {
                        dealStatusPresenter.getDealStatus(2, transInfoId, "direct");
                    } else {
                        dealStatusPresenter.getDealStatus(3, transInfoId, null);
                    }
                });
            }
        } else {
            // Posts the same "pay_success" message as the other success paths and closes the
            // activity.
            ToastUtil.showToast(response.getMessage());
            EventBus.getDefault().post(new BaseMessageBean("pay_success", payInfo.getBusinessId()));
            payActivity.finish();
        }
    }

    @Override
    public void getDealStatusFailed(String msg) {
        ((PayActivity) getActivity()).dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        if (baseMessageBean.getAction().equals("deal_status")) {
            ((PayActivity) getActivity()).showProgressDialog("正在查询充值结果，请稍后");
            dealStatusPresenter.getDealStatus(1, transInfoId, null);
        }
        if (baseMessageBean.getAction().equals("update_pay_page")) {
            ((PayActivity) getActivity()).showProgressDialog("查询开户结果中，请稍后");
            pingAnAccountInfoPresenter.getAccountInfo();
        }
    }

    @Override
    public void transConfirmSucceed(PingAnTranInfoEntity body) {
        ProgressDialog.dismissProgress();
        // Only this code counts as success; any other code just dismisses the progress and leaves
        // the code dialog open.
        if ("031".equals(body.transCode)) { // 支付成功
            ToastUtil.showToast("支付成功");
            EventBus.getDefault().post(new BaseMessageBean("pay_success", payInfo.getBusinessId()));
            requireActivity().finish();
        }
    }

    @Override
    public void transConfirmError(String message) {
        ProgressDialog.dismissProgress();
        ToastUtil.showToast(message);
    }

    @Override
    public void openPinganAccountSucceed(String url) {
        // The returned path is appended to a fixed base address and opened in WebActivity.
        Intent intent = WebActivity.create(getActivity(), "https://api.payapp.example/api" + url, true);
        startActivity(intent);
    }

    @Override
    public void openPinganAccountFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    PingAnAccountInfoPresenter pingAnAccountInfoPresenter;

    @Override
    public void getAccountInfoSucceed(PayCenterEntity body) {
        ((PayActivity) getActivity()).dismissProgressDialog();
        isHasPermission = true;
        // The first time, it creates the payment, and pinganPaySucceed then opens the code dialog.
        if (TextUtils.isEmpty(pinganId)) {
            BigDecimal totalAmount = new BigDecimal(payInfo.getMoney());
            totalAmount = totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
            User.RequestParams requestParams = new User.RequestParams("APP", payInfo.getBusinessId(),
                    payInfo.getToUserId(), totalAmount.toPlainString(), payInfo.getTransFlagCode());
            requestParams.setChannel("PingAn");
            payPresenter.pinganPay(requestParams);
        } else {
            // Later, it re-requests confirmation for the stored id using the one-argument form and
            // reopens the code dialog.
            pingTransConfirmPresenter.confrimTransfirm(pinganId);
            showPinganDialog(pinganId);
        }
    }

    @Override
    public void getAccountInfoError(String msg) {
        ((PayActivity) getActivity()).dismissProgressDialog();
        isHasPermission = false;
        showOpenAccountDialog();
    }
}
