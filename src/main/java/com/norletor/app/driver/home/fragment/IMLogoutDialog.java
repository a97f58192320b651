/*
 * Shows a two-button dialog that runs an optional cancel or login callback and then closes.
 * showDialog is the entry point: it builds the dialog, stores both Function callbacks in fields
 * and shows it under a fixed tag. Closing goes through onDismiss, which posts a private event on
 * the default EventBus before dismissing. The MAIN-thread subscriber also dismisses when that
 * event arrives.
 */
package com.norletor.app.driver.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseDialogFragment;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.callback.Function;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMLogoutDialog extends BaseDialogFragment {

    private Function onCancel;
    private Function onLogin;

    public static void showDialog(FragmentManager fm, Function onCancel, Function onLogin) {
        IMLogoutDialog dialog = new IMLogoutDialog();
        dialog.setOnCancel(onCancel);
        dialog.setOnLogin(onLogin);
        dialog.show(fm, "IMLogoutDialog");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Each callback runs before the dialog closes. A null callback is allowed, and the button
        // then only closes the dialog. Because the callbacks live in plain fields, a dialog that
        // the framework recreates has neither of them.
        view.findViewById(R.id.tv_left).setOnClickListener(view1 -> {
            if (onCancel != null) {
                onCancel.call();
            }
            onDismiss();
        });
        view.findViewById(R.id.tv_right).setOnClickListener(view1 -> {
            if (onLogin != null) {
                onLogin.call();
            }
            onDismiss();
        });
        LogUtils.i("IMLogoutDialog onCreate");

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_im_logout;
    }

    private static class OnDialogDismissEvent {
    }

    private void onDismiss() {
        EventBus.getDefault().post(new IMLogoutDialog.OnDialogDismissEvent());
        dismissAllowingStateLoss();
    }

    public void setOnCancel(Function onCancel) {
        this.onCancel = onCancel;
    }

    public void setOnLogin(Function onLogin) {
        this.onLogin = onLogin;
    }

    /**
     * If this instance is registered on the default bus, an event posted by any IMLogoutDialog
     * closes it, so several open copies close together. dismissAllowingStateLoss does not throw
     * after state has been saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogDismissEvent(OnDialogDismissEvent event) {
        dismissAllowingStateLoss();
    }
}
