/*
 * Shows a two-button confirmation dialog and reports the user's choice to a callback supplied by
 * the caller. show creates the dialog, attaches the callback and displays it under a fixed tag.
 * Each button passes true or false to the callback and then dismisses the dialog.
 */
package com.norletor.app.driver.data.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseDialogFragment;
import com.norletor.app.driver.util.callback.Function1;

public class MonthlyReportReplyConfirmDialog extends BaseDialogFragment {
    /**
     * Held only in this field and not in the arguments, so a dialog recreated by the framework has
     * no callback and its buttons only dismiss it.
     */
    private Function1<Boolean> function;

    public static void show(FragmentManager fragmentManager, Function1<Boolean> function) {
        MonthlyReportReplyConfirmDialog dialog = new MonthlyReportReplyConfirmDialog();
        dialog.setFunction(function);
        dialog.show(fragmentManager, "MonthlyReportReplyConfirmDialog");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both ids must exist in the layout returned by setLayoutId, or findViewById returns null
        // here.
        view.findViewById(R.id.cancel).setOnClickListener(v -> onCancel());
        view.findViewById(R.id.confirm).setOnClickListener(v -> onConfirm());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_monthly_report_reply_confirm;
    }

    public void setFunction(Function1<Boolean> function) {
        this.function = function;
    }

    public void onCancel() {
        // The callback runs before dismissal, so the dialog is still attached while it runs.
        // dismissAllowingStateLoss also works after the host has saved its state, and any
        // exception it throws is only printed.
        if (function != null) function.call(false);
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onConfirm() {
        if (function != null) function.call(true);
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
