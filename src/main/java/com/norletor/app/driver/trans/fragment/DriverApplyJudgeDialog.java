/*
 * Shows a dialog where the driver types an objection for one freight id and sends it. showDialog
 * stores the id in the fragment arguments, and initView reads it back and wires the two buttons.
 * Submit refuses text that is empty after trimming; otherwise onPost sends the trimmed text
 * together with the id. The submit button stays disabled while the request runs and is re-enabled
 * only on error, which blocks a second submission; on success a toast is shown and the dialog
 * closes.
 */
package com.norletor.app.driver.trans.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleDialogFragment;
import com.norletor.app.driver.databinding.DialogDriverApplyJudgeBinding;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

public class DriverApplyJudgeDialog extends BaseSimpleDialogFragment<DialogDriverApplyJudgeBinding> {

    //货源id
    private String freightId;

    /**
     * Passing the id through arguments rather than a constructor lets the framework restore it
     * when it recreates the fragment; the tag names the dialog in the given FragmentManager.
     */
    public static void showDialog(FragmentManager fm, String id) {
        DriverApplyJudgeDialog dialog = new DriverApplyJudgeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("freightId", id);
        dialog.setArguments(bundle);
        dialog.show(fm, "DriverApplyJudgeDialog");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_driver_apply_judge;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, freightId stays null and onPost still sends it.
        if (null != bundle) {
            freightId = bundle.getString("freightId");
        }

        binder.tvCancel.setOnClickListener(e -> {
            dismissAllowingStateLoss();
        });
        binder.tvSubmit.setOnClickListener(e -> {
            if (TextUtils.isEmpty(binder.editContent.getText().toString().trim())) {
                ToastUtil.showToast("请输入内容");
                return;
            }
            onPost();
        });
    }

    private void onPost() {
        binder.tvSubmit.setEnabled(false);
        // Request code 101 comes back as what in both callbacks; the filter drops any result that
        // arrives after the dialog is detached, so the callbacks then do not touch binder.
        executeRequest("dissentAdd", 101, getApi().dissentAdd(new User.DissentAdd(freightId, binder.editContent.getText().toString().trim())))
                .filter(e -> !isDetached())
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int what, Boolean res) {
                        ToastUtil.showToast("提交成功，请耐心等待处理");
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onRequestDataError(int what, int code, String msg) {
                        ToastUtil.showToast(msg);
                        binder.tvSubmit.setEnabled(true);
                    }
                });
    }
}
