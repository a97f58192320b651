/*
 * Runs a withdrawal in two steps, with an SMS code checked before the transfer is confirmed. On
 * open it loads the user's bank cards and closes the screen unless one card has acctFlag "入金账户";
 * otherwise it preselects the first card, and the chooser screen can replace it through
 * onActivityResult. A valid submit sends cardId and the amount text to
 * applyPingAnWithdrawPresenter. The returned id is stored in applyId, and a code dialog sends that
 * id plus the code to pingTransConfirmPresenter. A confirm result whose transCode is not "200"
 * offers a retry keyed by applyId, and a retry without a message reopens the code dialog; a "200"
 * result posts an EventBus message and closes the screen.
 */
package com.norletor.app.driver.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityApplyPinganWithdrawBinding;
import com.norletor.app.driver.home.iview.IApplyPingAnWithdrawView;
import com.norletor.app.driver.home.iview.IGetPingAnBankCardView;
import com.norletor.app.driver.home.iview.IPingAnConfirmView;
import com.norletor.app.driver.home.iview.IPingAnRetryView;
import com.norletor.app.driver.home.presenter.ApplyPingAnWithdrawPresenter;
import com.norletor.app.driver.home.presenter.GetPingAnBankCardPresenter;
import com.norletor.app.driver.home.presenter.PingTransConfirmPresenter;
import com.norletor.app.driver.home.presenter.PingTransRetryPresenter;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.PinganBankCardEntity;
import com.norletor.app.driver.model.SimpleStringEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 平安银行申请提现
 */
public class ApplyPingAnWithdrawActivity extends BaseSimpleCompatActivity<ActivityApplyPinganWithdrawBinding> implements IApplyPingAnWithdrawView, IGetPingAnBankCardView, IPingAnConfirmView ,IPingAnRetryView {

    String canapplymoney;
    ApplyPingAnWithdrawPresenter applyPingAnWithdrawPresenter;
    GetPingAnBankCardPresenter getPingAnBankCardPresenter;
    PingTransConfirmPresenter pingTransConfirmPresenter;
    PingTransRetryPresenter pingTransRetryPresenter;

    /**
     * Id of the selected card. It is set to the first card on load and overwritten by the chooser
     * result, and submit is refused while it is empty.
     */
    String cardId;
    /**
     * Id from the apply response, kept so the retry prompt in transConfirmSucceed can pass it to
     * transRetry.
     */
    String applyId;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("申请提现");
        // The toolbar confirm button is relabelled as the entry to the withdrawal records, and its
        // click is handled in onSingleClick.
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("提现记录");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.rlMyBankAll.setOnClickListener(this);
        binder.llChooseBankCard.setOnClickListener(this);
        binder.tvSubmint.setOnClickListener(this);

        canapplymoney = getIntent().getStringExtra("canapplymoney");
        applyPingAnWithdrawPresenter = new ApplyPingAnWithdrawPresenter(this);
        getPingAnBankCardPresenter = new GetPingAnBankCardPresenter(this);
        pingTransConfirmPresenter = new PingTransConfirmPresenter(this);
        pingTransRetryPresenter = new PingTransRetryPresenter(this);
        addPresenter(applyPingAnWithdrawPresenter,getPingAnBankCardPresenter,pingTransConfirmPresenter,pingTransRetryPresenter);
        // The card query is the only request sent on open. Until its result sets cardId, submit
        // stops at the card check.
        getPingAnBankCardPresenter.getBanckCardList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_pingan_withdraw;
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {

            case R.id.tv_toolbar_confirm:
                startActivity(new Intent(this, WithdrawRecordingActivity.class));
                break;

            case R.id.iv_toolbar_back:
                finish();
                break;

            case R.id.rl_my_bank_all:
            case R.id.ll_choose_bank_card:
                // Both the card row and the empty-state row open the chooser with the loaded list.
                // The list is null if no cards have loaded yet. The chooser's answer arrives in
                // onActivityResult.
                Intent bankIntent = new Intent(this, ChoosePingAnBankAllCardActivity.class);
                bankIntent.putExtra("my_bank_card_list", (Serializable) myBankCardList);
                startActivityForResult(bankIntent, 300);
                break;

            case R.id.tv_submint:

                // Checks run in order: card chosen, non-empty text, parseable number, greater than
                // zero, then Util.isDouble, and the first failure shows a toast and stops. For
                // example, "abc" fails the parse and "0" parses but fails the positive check.
                String etWithdrawAmount = binder.etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(cardId)) {
                    ToastUtil.showToast("请选择银行卡");
                    return;
                }

                if (TextUtils.isEmpty(etWithdrawAmount)) {
                    ToastUtil.showToast("请输入提现金额");
                    return;
                }

                double withdrawAmount;
                try {
                    withdrawAmount = Double.parseDouble(etWithdrawAmount);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入正确的提现金额");
                    return;
                }
                if (withdrawAmount <= 0.0) {
                    ToastUtil.showToast("提现金额必须大于0元");
                    return;
                }
                if (!Util.isDouble(etWithdrawAmount)) {
                    ToastUtil.showToast("最多两位小数");
                    return;
                }

                // The trimmed text is sent as typed rather than the parsed double, with an empty
                // string as the third argument.
                applyPingAnWithdrawPresenter.applyWithdraw(cardId, etWithdrawAmount,"");

                break;
        }
    }

    @Override
    public void applyWithDrawSucceed(SimpleStringEntity response) {
        applyId = response.id;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input_code, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        final EditText code = view.findViewById(R.id.et_input_code);
        // The positive button gets a null listener here and its real listener after show(). A
        // listener set through the builder would close the dialog on every click, while a listener
        // attached to the button lets the dialog stay open when the code is empty.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton("确定", null)
                .setCancelable(true)
                .create();
        dialog.show();

        // getButton only returns the button after the dialog has been shown, so this step must
        // follow show().
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //比如在这里可以进行非空判断，符合自己业务的判断，如果不关闭弹窗，就不要调用 dialog.dismiss() 即可
                    String codeString = code.getText().toString().trim();
                    if (TextUtils.isEmpty(codeString)) {
                        ToastUtil.showToast("请输入短信验证码");
                        return;
                    }
                    dialog.dismiss(); //关闭
                    // The confirm request uses response.id, the same value just stored in applyId,
                    // together with the trimmed code.
                    pingTransConfirmPresenter.confrimTransfirm(response.id,codeString);
                }
            });
        }

        // The close icon only dismisses the dialog. No request is sent, and applyId stays set.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void applyWithDrawableError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 301 is acted on. Any other result leaves the earlier card id and label
        // in place.
        if (resultCode == 301) {
            cardId = data.getStringExtra("cardId");
            String cardName = data.getStringExtra("cardName");
            binder.tvBankName.setText(cardName);
        }
    }

    /**
     * Card list that is handed to the chooser. It is assigned only after the "入金账户" check passes.
     */
    List<PinganBankCardEntity> myBankCardList;

    @Override
    public void getBankCardSucceed(List<PinganBankCardEntity> list) {
        // A null or empty list shows the bind-card message and closes the screen before any card
        // is selected.
        if (list==null||list.size()==0) {
            binder.rlMyBankAll.setVisibility(View.GONE);
            binder.llChooseBankCard.setVisibility(View.VISIBLE);
            ToastUtil.showToast("您还未绑定提款到账银行卡，请到平安银行官网进行绑卡。");
            finish();
            return;
        }

        // The screen stays open only if at least one card has acctFlag "入金账户". For example, two
        // cards with other flags show the same message and finish.
        boolean exitJinZhang=false;
        for (int i = 0; i <list.size() ; i++) {
           PinganBankCardEntity entity=list.get(i);
            if ("入金账户".equals(entity.acctFlag)) {
                exitJinZhang=true;
                break;
            }
        }
        if (!exitJinZhang) {
            ToastUtil.showToast("您还未绑定提款到账银行卡，请到平安银行官网进行绑卡。");
            finish();
            return;
        }

        binder.rlMyBankAll.setVisibility(View.VISIBLE);
        binder.llChooseBankCard.setVisibility(View.GONE);
        myBankCardList=list;

        // The first card in the list is preselected, even when a later card is the one carrying
        // the "入金账户" flag.
        PinganBankCardEntity bankcard = list.get(0);
        cardId=bankcard.id;
        binder.tvBankName.setText(bankcard.bankName);
    }

    @Override
    public void getBankCardError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void transConfirmSucceed(PingAnTranInfoEntity response) {
        // Any transCode other than "200", null included, brings up the retry prompt. Cancel only
        // closes the prompt, and retry sends applyId to the retry presenter.
        if (!"200".equals(response.transCode)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("提现申请失败，是否重试？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            pingTransRetryPresenter.transRetry(applyId);
                        }
                    })
                    .create()
                    .show();
            return;
        }

        ToastUtil.showToast("提现成功，等待审核");
        // The EventBus message with action "withdraw_pay_center" is posted before finish(), so
        // subscribers are notified even though this screen then closes.
        EventBus.getDefault().post(new BaseMessageBean("withdraw_pay_center","message_success"));
        finish();
    }

    @Override
    public void transConfirmError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void transRetrySucceed(PingAnTranInfoEntity response) {
        // A non-empty message in the retry response is shown and ends the flow. Only an empty or
        // null message opens a new code dialog.
        if (!TextUtils.isEmpty(response.message)) {
            ToastUtil.showToast(response.message);
            return;
        }

        // Same code dialog as in applyWithDrawSucceed, but the confirm request uses the retry
        // response's id rather than applyId.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input_code, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        final EditText code = view.findViewById(R.id.et_input_code);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton("确定", null)
                .setCancelable(true)
                .create();
        dialog.show();

        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //比如在这里可以进行非空判断，符合自己业务的判断，如果不关闭弹窗，就不要调用 dialog.dismiss() 即可
                    String codeString = code.getText().toString().trim();
                    if (TextUtils.isEmpty(codeString)) {
                        ToastUtil.showToast("请输入短信验证码");
                        return;
                    }
                    dialog.dismiss(); //关闭
                    pingTransConfirmPresenter.confrimTransfirm(response.id,codeString);
                }
            });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void transRetryError(String msg) {
        ToastUtil.showToast(msg);
    }
}
