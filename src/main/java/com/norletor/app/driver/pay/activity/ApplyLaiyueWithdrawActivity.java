/*
 * Withdrawal screen. On start it loads the user's bank cards, defaults to the first one, and lets
 * the user pick another through ChooseBankAllCardActivity. Submit checks the amount against the
 * cap passed in the intent and calls withdraw. The withdraw result starts a confirmation loop
 * driven by nextStep, which can open a code or password dialog and finishes the screen on
 * "success". The withdraw response and the latest confirm response are kept as fields because the
 * retry branch and the dialog callback need them.
 */
package com.norletor.app.driver.pay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityApplyWithdrawBinding;
import com.norletor.app.driver.home.activity.ChooseBankAllCardActivity;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.pay.fragment.PayPwdView;
import com.norletor.app.driver.pay.fragment.PwdInputMethodView;
import com.norletor.app.driver.pay.iView.ILaiyueWithdrawView;
import com.norletor.app.driver.pay.iView.ITransConfirmView;
import com.norletor.app.driver.pay.persenter.LaiyueWithdrawPresenter;
import com.norletor.app.driver.pay.persenter.TransConfirmPresenter;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.pay.response.LaiyueWithdrawResponse;
import com.norletor.app.driver.pay.response.TransConfirmResponse;
import com.norletor.app.driver.persion.iview.IMyBankAllCardView;
import com.norletor.app.driver.persion.presenter.MyBankAllCardPresenter;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请提现
 */
public class ApplyLaiyueWithdrawActivity extends BaseSimpleCompatActivity<ActivityApplyWithdrawBinding> implements IMyBankAllCardView, ILaiyueWithdrawView, ITransConfirmView {
    MyBankAllCardPresenter myBankAllCardPresenter;
    List<LaiyueBankResponse.DataBean> myBankCardList;
    /**
     * Set from the first card when the list loads or from the picker's result; while it is empty,
     * submit is blocked.
     */
    String cardId;

    /**
     * Sent unchanged on every card-list request, including the reload after a "bind_card" event.
     */
    int currentPage = 1;
    int pageSize = 50;
    LaiyueWithdrawPresenter laiyueWithdrawPresenter;
    /**
     * Kept so the "no" retry and the dialog callback can resend the same transInfoId and
     * transCode.
     */
    LaiyueWithdrawResponse response;//获取交易id和交易凭证
    TransConfirmPresenter transConfirmPresenter;
    /**
     * Raw string from the intent, used for the input hint, the upper-limit check and the dialog's
     * amount line.
     */
    String canapplymoney;//最多可提现金额

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_withdraw;
    }


    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("申请提现");
    }


    @Override
    protected void initData() {
        super.initData();
        binder.rlMyBankAll.setOnClickListener(this);//默认银行卡
        binder.llChooseBankCard.setOnClickListener(this);//选择银行卡
        binder.tvSubmint.setOnClickListener(this);
        canapplymoney = getIntent().getStringExtra("canapplymoney");//可提现余额

        binder.etAmount.setHint("可提现上限:" + canapplymoney + "元");
        laiyueWithdrawPresenter = new LaiyueWithdrawPresenter(this);
        myBankAllCardPresenter = new MyBankAllCardPresenter(this);
        transConfirmPresenter = new TransConfirmPresenter(this);//确认接口
        addPresenter(laiyueWithdrawPresenter, myBankAllCardPresenter, transConfirmPresenter);//网络请求管理
        // The result arrives in getMyBankCardSucceed or getMyBankCardError.
        myBankAllCardPresenter.getMyBankList(currentPage, pageSize);//获取银行卡
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {//返回
            finish();
        } else if (id == R.id.rl_my_bank_all || id == R.id.ll_choose_bank_card) {//默认银行卡 / 选择银行卡
            Intent intent = new Intent(this, ChooseBankAllCardActivity.class);
            intent.putExtra("my_bank_card_list", (Serializable) myBankCardList);
            // onActivityResult checks only for resultCode 301, not this request code.
            startActivityForResult(intent, 300);
        } else if (id == R.id.tv_submint) {//提交
            // Checks run in order (card, empty, format, positive, cap) and stop at the first
            // failure. For example, with a cap of "100.00" an input of "150" passes the first four
            // and shows "您最多可提现100.00元".
            String amount = binder.etAmount.getText().toString().trim();
            if (TextUtils.isEmpty(cardId)) {
                ToastUtil.showToast("请选择绑定的银行卡");
                return;
            }
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.showToast("请输入提现金额");
                return;
            }
            // Util.isDouble decides the format check, and a failure shows the two-decimal toast.
            if (!Util.isDouble(amount)) {
                ToastUtil.showToast("最多两位小数");
                return;
            }
            if (Double.parseDouble(amount) <= 0) {
                ToastUtil.showToast("提现金额必须大于0元");
                return;
            }
            if(Double.parseDouble(amount) > Double.parseDouble(canapplymoney)) {
                ToastUtil.showToast("您最多可提现" + canapplymoney + "元");
                return;
            }

            // The outcome comes back through laiyueWithdrawSucceed or laiyueWithdrawFailed.
            laiyueWithdrawPresenter.withdraw(cardId, amount);//申请提现
        }
    }

    /**
     * 获取银行卡
     *
     * @param isSuccess
     * @param response
     */
    @Override
    public void getMyBankCardSucceed(boolean isSuccess, LaiyueBankResponse response) {
        // With no cards, only the choose-card row is shown and cardId keeps its previous value.
        if (response.getData() == null || response.getData().size() == 0) {
            binder.llMyBankAll.setVisibility(View.GONE);
            binder.llChooseBankCard.setVisibility(View.VISIBLE);
        } else {
            binder.llMyBankAll.setVisibility(View.VISIBLE);
            binder.llChooseBankCard.setVisibility(View.GONE);
            myBankCardList = response.getData();//保存银行卡列表
            // The first card in the list becomes the default selection.
            LaiyueBankResponse.DataBean bankCardEntity = response.getData().get(0);//取第一张卡
            cardId = bankCardEntity.getId();
            binder.tvBankCode.setText(bankCardEntity.getBankCardNo());//卡号
            binder.tvBankName.setText(bankCardEntity.getBankName());//银行名称
            //加载银行logo
            List<BankEntity> listObject = SPUtil.getListObject("bankList", BankEntity.class);
            if (listObject == null || listObject.size() == 0) {
                return;
            } else {
                for (int j = 0; j < listObject.size(); j++) {
                    if (bankCardEntity.getBankNo().equals(listObject.get(j).key)) {
                        GlideLoader.loadCircleImage(listObject.get(j).showPic, binder.ivBankImg);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void getMyBankCardError(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择银行卡
        if (resultCode == 301) {
            cardId = data.getStringExtra("cardId");//获取选中的卡id
            //加载选中的银行卡数据
            String bankNo = data.getStringExtra("bankNo");//银行编码
            String cardNo = data.getStringExtra("cardNo");//卡号
            binder.tvBankCode.setText(cardNo);
            //加载银行logo
            List<BankEntity> listObject = SPUtil.getListObject("bankList", BankEntity.class);
            if (listObject == null || listObject.size() == 0) {
                return;
            } else {
                for (int j = 0; j < listObject.size(); j++) {
                    if (bankNo.equals(listObject.get(j).key)) {
                        GlideLoader.loadCircleImage(listObject.get(j).showPic, binder.ivBankImg);
                        // Here the bank name comes from the cached list's value; with no match it
                        // keeps the name already shown.
                        binder.tvBankName.setText(listObject.get(j).value);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 添加银行卡成功
     *
     * @param baseMessageBean
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // Reloading the list resets the selection to the new first card.
        if ("bind_card".equals(baseMessageBean.action)) {//绑定银行卡
            myBankAllCardPresenter.getMyBankList(currentPage, pageSize);//重新获取银行卡列表
        }
    }


    /**
     * 提现接口成功
     *
     * @param response
     */
    @Override
    public void laiyueWithdrawSucceed(LaiyueWithdrawResponse response) {
        this.response = response;
        // Starts confirmation without a validation value; the reply goes to
        // getTransConfirmSucceed.
        transConfirmPresenter.transConfirm(response.getData().getTransInfoId(), "app", 200, response.getData().getTransCode());
    }

    @Override
    public void laiyueWithdrawFailed(String message) {
        ToastUtil.showToast(message);
    }


    //交易确认接口
    @Override
    public void getTransConfirmSucceed(TransConfirmResponse response) {
        // Stored so the dialog callback can send back this response's validation type.
        transConfirmResponse = response;
        if ("success".equals(response.getNextStep())) {//成功
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            ToastUtil.showToast("提现成功");
            EventBus.getDefault().post(new BaseMessageBean("pay_success", "message_success"));
            finish();
        } else if ("no".equals(response.getNextStep())) {  //（空）
            // Resends the same confirmation immediately, and keeps doing so while the reply stays
            // "no".
            transConfirmPresenter.transConfirm(this.response.getData().getTransInfoId(), "app", 200, this.response.getData().getTransCode());
        } else if ("sms".equals(response.getNextStep())) {//短信验证码
            ToastUtil.showToast("请输入短信验证码");
            // The same dialog layout serves both the SMS code and the payment password.
            showInputDialog("请输入短信验证码");
        } else if ("password".equals(response.getNextStep())) {//密码
            ToastUtil.showToast("请输入支付密码");
            showInputDialog("请输入支付密码");
        } else if ("sms_error".equals(response.getNextStep())) {//验证码错误
            ToastUtil.showToast("验证码错误");
        } else if ("sms_null".equals(response.getNextStep())) {//验证码失效
            ToastUtil.showToast("验证码已失效");
        } else if ("password_error".equals(response.getNextStep())) {//支付密码错误
            ToastUtil.showToast("支付密码错误");
        } else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            ToastUtil.showToast("未设置支付密码，请先设置支付密码");
        }
    }

    @Override
    public void getTransConfirmFailed(String message) {
        ToastUtil.showToast(message);
    }

    //接口返回要用
    private TransConfirmResponse transConfirmResponse;

    /**
     * Only one dialog is held at a time; showInputDialog dismisses the previous one before
     * creating another.
     */
    Dialog dialog;

    /**
     * 输入框
     *
     * @param content 内容
     */
    private void showInputDialog(String content) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(this, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_input);
        dialog.setCanceledOnTouchOutside(false); // 外部点击取消
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom); // 添加动画
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 背景透明,不然会有边框出现
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        // Pins the full-width dialog to the top of the screen.
        lp.gravity = Gravity.TOP;
        window.setAttributes(lp); // 设置生效
        TextView textView = dialog.findViewById(R.id.tv_tile);//标题
        textView.setText(content);
        TextView tv_content = dialog.findViewById(R.id.tv_content);//金额
        ImageView iv_close = dialog.findViewById(R.id.iv_close);//关闭图标


        // Shows the withdrawable maximum, not the amount entered.
        tv_content.setText("¥"+canapplymoney);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        PayPwdView pwdView = dialog.findViewById(R.id.payPwdView);
        pwdView.setInputMethodView((PwdInputMethodView) dialog.findViewById(R.id.inputMethodView));
        pwdView.setInputCallBack(new PayPwdView.InputCallBack() {
            /**
             * 输入完毕回调
             * @param psd 输入的密码
             */
            @Override
            public void onInputFinish(String psd) {
                // Sends the entered code or password with the last validation type; the reply
                // re-enters getTransConfirmSucceed, which can reopen this dialog.
                transConfirmPresenter.transConfirm(response.getData().getTransInfoId(), "app", transConfirmResponse.getValidationType(), psd, 200, response.getData().getTransCode());
            }
        });
        dialog.show();
    }
}
