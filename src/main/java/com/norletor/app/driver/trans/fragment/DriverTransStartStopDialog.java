/*
 * Shows a short notice after a trip starts or after unloading, with the text chosen by the isStart
 * argument. It closes itself after 2.5 seconds or when the close icon is tapped. Either way the
 * dialog is dismissed first, and then the callback given to showDialog runs if one was set.
 */
package com.norletor.app.driver.trans.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleDialogFragment;
import com.norletor.app.driver.databinding.DialogDriverStartStopBinding;
import com.norletor.app.driver.util.callback.Function;

/**
 * @description: 开车 停车提示详情
 **/
public class DriverTransStartStopDialog extends BaseSimpleDialogFragment<DialogDriverStartStopBinding> {
    private Function dismiss;
    /**
     * Defaults to true, so a missing argument bundle shows the start text.
     */
    private boolean isStart = true;

    public static void showDialog(FragmentManager manager, boolean isStart, Function success){
        DriverTransStartStopDialog dialog = new DriverTransStartStopDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStart", isStart);
        dialog.setArguments(bundle);
        // The callback is kept in a field on this instance, not in the argument Bundle.
        dialog.setDismiss(success);
        dialog.show(manager, "DriverTransStartStopDialog");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null){
            isStart = bundle.getBoolean("isStart", true);
        }
        if (isStart){
            binder.tvTitle.setText("发车成功");
            binder.tvContent.setText("请您到达目的地后，上传现场卸货照片及卸货磅单");
        }else{
            binder.tvTitle.setText("卸货成功");
            binder.tvContent.setText("等待货主确认结算单并付款");
        }
        // Timed close, posted on ivClose so it runs through that view's message queue on the UI
        // thread.
        Runnable autoClose = () -> {
            dismissAllowingStateLoss();
            if (dismiss != null) dismiss.call();
        };
        binder.ivClose.setOnClickListener(view1 -> {
            // Removing the pending auto close stops the callback from running a second time after
            // a manual close.
            binder.ivClose.removeCallbacks(autoClose);
            // dismissAllowingStateLoss still dismisses after the host's state has been saved,
            // where dismiss would throw.
            dismissAllowingStateLoss();
            if (dismiss != null) dismiss.call();
        });
        binder.ivClose.postDelayed(autoClose, 2500);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_driver_start_stop;
    }

    public void setDismiss(Function dismiss) {
        this.dismiss = dismiss;
    }
}
