/*
 * Submits a withdrawal to one of the user's bound cards, capped at the amount passed in as
 * canapplymoney. On open it shows the cap in the amount hint and requests the first page of cards,
 * 20 per page. It preselects the first card and finds its logo in the "bankList" list read through
 * SPUtil. The chooser screen can replace the card through onActivityResult, and a "bind_card"
 * EventBus message reloads the list. A valid submit sends the amount and cardId to
 * applyWithdrawPresenter, and success posts a "withdraw" EventBus message and closes the screen.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityApplyWithdrawBinding;
import com.norletor.app.driver.home.iview.IApplyWithdrawView;
import com.norletor.app.driver.home.presenter.ApplyWithdrawPresenter;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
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
public class ApplyWithdrawActivity extends BaseSimpleCompatActivity<ActivityApplyWithdrawBinding> implements IApplyWithdrawView, IMyBankAllCardView {

    String canapplymoney;
    ApplyWithdrawPresenter applyWithdrawPresenter;
    MyBankAllCardPresenter myBankAllCardPresenter;
    /**
     * Paging values. currentPage is never changed here, so only the first page is requested, both
     * on open and on reload.
     */
    int currentPage = 1;
    int pageSize = 20;
    /**
     * Id of the selected card. While it is null or empty, submit is refused.
     */
    String cardId;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("申请提现");
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("提现记录");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.rlMyBankAll.setOnClickListener(this);
        binder.llChooseBankCard.setOnClickListener(this);
        binder.tvSubmint.setOnClickListener(this);

        // The same string is shown in the hint and later parsed as the cap during submit.
        canapplymoney = getIntent().getStringExtra("canapplymoney");
        binder.etAmount.setHint("可提现上限:" + canapplymoney + "元");
        applyWithdrawPresenter = new ApplyWithdrawPresenter(this);
        myBankAllCardPresenter = new MyBankAllCardPresenter(this);
        addPresenter(applyWithdrawPresenter, myBankAllCardPresenter);
        myBankAllCardPresenter.getMyBankList(currentPage, pageSize);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_withdraw;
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
                Intent bankIntent = new Intent(this, ChooseBankAllCardActivity.class);
                bankIntent.putExtra("my_bank_card_list", (Serializable) myBankCardList);
                startActivityForResult(bankIntent, 300);
                break;

            case R.id.tv_submint:

                // Checks run in order: card chosen, non-empty text, Util.isDouble, greater than
                // zero, then the cap. For example, with canapplymoney "100", "150" gets the
                // maximum message and "100" passes, because the cap test is strictly greater than.
                String etWithdrawAmount = binder.etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(cardId)) {
                    ToastUtil.showToast("请选择绑定的银行卡");
                    return;
                }
                if (TextUtils.isEmpty(etWithdrawAmount)) {
                    ToastUtil.showToast("请输入提现金额");
                    return;
                }
                // Decimal places are checked first, so only a number reaches the comparisons.
                if (!Util.isDouble(etWithdrawAmount)) {
                    ToastUtil.showToast("最多两位小数");
                    return;
                }
                if (Double.parseDouble(etWithdrawAmount) <= 0.0) {
                    ToastUtil.showToast("提现金额必须大于0元");
                    return;
                }
                if (Double.parseDouble(etWithdrawAmount) > Double.parseDouble(canapplymoney)) {
                    ToastUtil.showToast("您最多可提现" + canapplymoney + "元");
                    return;
                }

                // Here the amount comes before the card id, the reverse of the argument order used
                // in the other withdraw screen.
                applyWithdrawPresenter.applyWithdraw(etWithdrawAmount, cardId);

                break;
        }
    }

    @Override
    public void applyWithDrawSucceed() {
        ToastUtil.showToast("提现成功，等待审核");
        EventBus.getDefault().post(new BaseMessageBean("withdraw","message_success"));
        finish();
    }

    @Override
    public void applyWithDrawableError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 301 is handled. The card number is shown directly, while the bank name
        // and logo come from the stored bank list matched on bankNo.
        if (resultCode == 301) {
            cardId = data.getStringExtra("cardId");
            String bankNo = data.getStringExtra("bankNo");
            String cardNo = data.getStringExtra("cardNo");
            binder.tvBankCode.setText(cardNo);
            List<BankEntity> bankList = SPUtil.getListObject("bankList", BankEntity.class);
            if (null != bankList && bankList.size() != 0) {

                for (int i = 0; i < bankList.size(); i++) {
                    // The first entry whose key equals bankNo sets both the logo and the name.
                    // With no match, both keep their previous values.
                    if (bankNo.equals(bankList.get(i).key)) {
                        GlideLoader.loadCircleImage(bankList.get(i).showPic, binder.ivBankImg);
                        binder.tvBankName.setText(bankList.get(i).value);
                        break;
                    }
                }
            }
        }
    }

    List<LaiyueBankResponse.DataBean> myBankCardList;

    @Override
    public void getMyBankCardSucceed(boolean isRefresh, LaiyueBankResponse response) {
        List<LaiyueBankResponse.DataBean> data = response.getData();
        // With no cards, the choose row replaces the card row and cardId keeps its earlier value,
        // which is unset on first load.
        if (null == data || response.getData().size() == 0) {
            binder.llMyBankAll.setVisibility(View.GONE);
            binder.llChooseBankCard.setVisibility(View.VISIBLE);
            return;
        }

        binder.llMyBankAll.setVisibility(View.VISIBLE);
        binder.llChooseBankCard.setVisibility(View.GONE);
        myBankCardList = response.getData();
        LaiyueBankResponse.DataBean bankcard = response.getData().get(0);
        cardId = bankcard.getId();
        binder.tvBankCode.setText(bankcard.getBankCardNo());
        binder.tvBankName.setText(bankcard.getBankName());
        // Unlike onActivityResult, this lookup only sets the logo, because the name already comes
        // from the card's own bank name.
        List<BankEntity> bankList = SPUtil.getListObject("bankList", BankEntity.class);
        if (null != bankList && bankList.size() != 0) {
            for (int i = 0; i < bankList.size(); i++) {
                if (bankcard.getBankNo().equals(bankList.get(i).key)) {
                    GlideLoader.loadCircleImage(bankList.get(i).showPic, binder.ivBankImg);
                    break;
                }
            }
        }
    }

    @Override
    public void getMyBankCardError(String msg) {

    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean message) {
        super.onMainThreadEventBus(message);
        // Other actions are ignored. On "bind_card" the first page is requested again.
        if ("bind_card".equals(message.action)) {
            myBankAllCardPresenter.getMyBankList(currentPage, pageSize);
        }
    }
}
