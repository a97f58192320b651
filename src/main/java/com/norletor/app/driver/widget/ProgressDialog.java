/*
 * Modal progress dialog that is shown through a static helper and closed by an event instead of a
 * held reference. showProgress stores the text in the arguments and initView puts it in the label.
 * dismissProgress posts a dismiss action on the default EventBus, which the dialog handles in
 * onMainThreadEventBus.
 */
package com.norletor.app.driver.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleDialogFragment;
import com.norletor.app.driver.databinding.DialogProgressBinding;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.even.BaseMessageBean;

import org.greenrobot.eventbus.EventBus;

public class ProgressDialog extends BaseSimpleDialogFragment<DialogProgressBinding> {

    public static ProgressDialog showProgress(FragmentManager manager, String content) {
        ProgressDialog progressDialog = new ProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        progressDialog.setArguments(bundle);
        // Showing can throw, for example after the host's state is saved. The error is only
        // logged, and the dialog is still returned even though it was not shown.
        try {
            progressDialog.show(manager, "ProgressDialog");
        } catch (Exception e){
            LogUtils.e("Exception :");
            e.printStackTrace();
        }
        return progressDialog;
    }

    public static void dismissProgress() {
        BaseMessageBean baseMessageBean = new BaseMessageBean("progress_dialog_dismiss");
        EventBus.getDefault().post(baseMessageBean);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString also falls back when the stored value is null, so passing null content to
            // showProgress shows the default text.
            binder.tvContent.setText(bundle.getString("content", "请求中，请稍后"));
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_progress;
    }

    public void setContent(String content) {
        binder.tvContent.setText(content);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean eventBean) {
        super.onMainThreadEventBus(eventBean);
        if (TextUtils.equals("progress_dialog_dismiss", eventBean.getAction())) {
            // A non-empty message replaces the label just before the dialog closes.
            // dismissAllowingStateLoss still closes it if the host state is already saved.
            if (!TextUtils.isEmpty(eventBean.getMessage())) {
                binder.tvContent.setText(eventBean.getMessage());
            }
            dismissAllowingStateLoss();
        }
    }

}
