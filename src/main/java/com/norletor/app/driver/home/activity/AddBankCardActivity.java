/*
 * Runs a screen where a driver enters bank card details, checks them, and sends them through
 * AddBankCardPresenter, which reports back through addBankCardSucceed or addBankCardError. The
 * bank is chosen on SelectSupportBankActivity, launched for a result, or from a cached list in a
 * dialog; either way its identifier lands in the shared key field, which the submit step reads.
 * After a successful add the form is swapped for a completion panel. Leaving then, by toolbar back
 * or the completion button, posts a BindCardMessage on EventBus before finishing.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityBindBankCardBinding;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.persion.activity.SelectSupportBankActivity;
import com.norletor.app.driver.persion.adapter.SelectBankAdapter;
import com.norletor.app.driver.persion.iview.IAddBankCardView;
import com.norletor.app.driver.persion.presenter.AddBankCardPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.ValidatorUtil;
import com.bribero.networklib.even.BindCardMessage;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseSimpleCompatActivity<ActivityBindBankCardBinding> implements IAddBankCardView {

    AddBankCardPresenter addBankCardPresenter;
    /**
     * Set true only by a non-empty success response; until then a back click finishes without
     * posting the bind message.
     */
    boolean isBindCard;
    /**
     * Identifier of the chosen bank, sent to the presenter in place of the displayed bank name;
     * submission is blocked while it is null or empty.
     */
    String key;


    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("绑定银行卡");
    }

    @Override
    protected void initData() {
        super.initData();
        addBankCardPresenter = new AddBankCardPresenter(this);
        addPresenter(addBankCardPresenter);
        // Both listeners route through onSingleClick, matched by view id.
        binder.tvSubmintAtonce.setOnClickListener(this);
        binder.rlBankAccount.setOnClickListener(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                if (isBindCard) {
                    EventBus.getDefault().post(new BindCardMessage("bind_card", "message_success"));
                }
                finish();
                break;
            case R.id.tv_submint_atonce:
                submintBindBank();
                break;
            case R.id.rl_bank_account:
                Intent intent = new Intent(this, SelectSupportBankActivity.class);
                // Request code 300 is the one onActivityResult checks for.
                startActivityForResult(intent,300);
                break;
            default:
                break;
        }

    }

    /**
     * Shows banks cached under "bankList" in a dialog; with no list or an empty one it returns
     * without showing anything.
     */
    private void selectBank() {
        List<BankEntity> bankList = SPUtil.getListObject("bankList", BankEntity.class);
        if (bankList == null || bankList.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_supply_company, null);
        //拿到dialog
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                ((SmartRefreshLayout) view.findViewById(R.id.sr_refresh)).getLayoutParams();

        params.setMargins(0, 0, 0, 0);
        RecyclerView mRylMybankList = view.findViewById(R.id.ryl_mybank_list);
        mRylMybankList.setLayoutManager(new LinearLayoutManager(this));
        SelectBankAdapter supplierAdapter = new SelectBankAdapter(null);
        mRylMybankList.setAdapter(supplierAdapter);
        supplierAdapter.addData(bankList);
        // A tap stores the bank key, shows its value in the bank field and closes the dialog, the
        // same effect as a result from the selection screen.
        supplierAdapter.setOnClickItem((view1, data) -> {
            key = data.key;
            binder.etBankAccount.setText(data.value);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 301 for request 300 is taken; any other result leaves the previous key
        // and bank name as they were.
        if (requestCode == 300 && resultCode == 301){
            key = data.getStringExtra("key");
            binder.etBankAccount.setText(data.getStringExtra("name"));
        }
    }


    /**
     * Checks run in a fixed order (holder name, bank chosen, card number, branch name, phone), and
     * the first failure shows its toast and stops, so at most one message appears per tap.
     */
    private void submintBindBank() {
        String name = binder.etCardholderName.getText().toString();
        String cardNumber = binder.etBankCard.getText().toString();
        // The branch name the user types is what gets sent as bankId; the bank itself travels as
        // key.
        String bankId = binder.etOpenBankName.getText().toString();
        String pageBankPhone = binder.etPhoneNo.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入持卡人姓名");
            return;
        }

        if (TextUtils.isEmpty(key)) {
            ToastUtil.showToast("请选择银行");
            return;
        }

        if (!ValidatorUtil.checkBankCard(cardNumber)) {
            ToastUtil.showToast("请输入正确的卡号");
            return;
        }

        if (TextUtils.isEmpty(bankId)) {
            ToastUtil.showToast("请输入开户行网点名称");
            return;
        }

        if (!ValidatorUtil.isMobileNO(pageBankPhone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }

        // Arguments go in the order key, branch, card number, phone, holder name.
        addBankCardPresenter.addBankCardInfo(key, bankId, cardNumber, pageBankPhone, name);

    }

    @Override
    public void addBankCardSucceed(String data) {
        // A null or empty response is treated as no success: nothing changes and isBindCard stays
        // false.
        if (!TextUtils.isEmpty(data)) {
            ToastUtil.showToast("添加银行卡成功");
            isBindCard = true;
            binder.llContent.setVisibility(View.GONE);
            binder.llBindCardComplete.setVisibility(View.VISIBLE);
            // The listener is only set here, so the completion button acts only after a successful
            // bind.
            binder.btnBindCardComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BindCardMessage("bind_card", "message_success"));
                    finish();
                }
            });
        }
    }

    @Override
    public void addBankCardError(String msg) {
        // The message is shown as given, and the form stays visible so the user can correct it and
        // resubmit.
        ToastUtil.showToast(msg);
    }
}
