/*
 * Collects a refusal reason for a contract and submits it in two steps through
 * SignContractListPresenter. Submit first calls signContractMsg with operation "-3". When that
 * reports "SUCCESS", a dialog asks for the SMS code, and confirming it calls signContract with the
 * id, "-3", the code and the reason. signContractError shows its message as a toast.
 */
package com.norletor.app.driver.home.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityContractRefuseBinding;
import com.norletor.app.driver.home.iview.ISignContractView;
import com.norletor.app.driver.home.presenter.SignContractListPresenter;
import com.norletor.app.driver.model.ContractManageEntity;
import com.norletor.app.driver.util.ToastUtil;

/**
 * 电子合同 - 拒绝签署
 */
public class ContractRefuseActivity extends BaseSimpleCompatActivity<ActivityContractRefuseBinding> implements ISignContractView {
    SignContractListPresenter signContractListPresenter;
    String contractId;  //  合同Id

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("拒绝签署");
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the extra named "id", which is the key ContractDetailActivity sets when it opens
        // this screen.
        contractId = getIntent().getStringExtra("id");
        signContractListPresenter = new SignContractListPresenter(this);
        addPresenter(signContractListPresenter);

        binder.tvSubmit.setOnClickListener(this);
        binder.tvCancel.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_refuse;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_submit:
                // A blank or whitespace-only reason blocks the request; the reason is not sent in
                // this first call and is read again when the code is confirmed.
                if (TextUtils.isEmpty(binder.etFeedbackContent.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写拒绝理由");
                    return;
                }
                // Operation "-3" matches the code the overview screen labels as rejected.
                signContractListPresenter.signContractMsg(contractId, "-3");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * 电子合同签署（拒绝签署）
     */
    @Override
    public void signContractMsgSucceed(String t) {
        if ("SUCCESS".equals(t)) {

            View view = LayoutInflater.from(this).inflate(R.layout.layout_input_code,null);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            EditText et_input_code = view.findViewById(R.id.et_input_code);
            // create() followed by show() comes before getButton, because the positive button
            // exists only once the dialog is shown; the replacement listener lets an empty code
            // keep the dialog open.
            AlertDialog dialog = new AlertDialog.Builder(ContractRefuseActivity.this)
                    .setView(view)
                    .setPositiveButton("确定", null)
                    .setCancelable(true).create();
            dialog.show();
            if(dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null){
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = et_input_code.getText().toString().trim();
                        if(TextUtils.isEmpty(code)) {
                            ToastUtil.showToast("请输入短信验证码");
                            return;
                        }
                        dialog.dismiss();
                        // The reason is read from the field again at confirm time and trimmed, in
                        // the same way as the first check.
                        String feedbackContent = binder.etFeedbackContent.getText().toString().trim();
                        signContractListPresenter.signContract(contractId,"-3",code,feedbackContent);
                    }
                });
            }

            // The close icon dismisses the dialog without sending anything, leaving the user on
            // the refusal form.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // Any result other than "SUCCESS" is shown as the toast text.
            ToastUtil.showToast(t);
        }

    }

    @Override
    public void signContractError(String t) {
        ToastUtil.showToast(t);
    }

    /**
     * 电子合同签署
     */
    @Override
    public void signContractSucceed(ContractManageEntity t) {

    }
}
