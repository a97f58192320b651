/*
 * Shows a simple notice with a title, a message and an OK button. showDialog puts title and
 * content into the arguments and shows the dialog. initView fills the views, using "提醒" when the
 * title is empty and blank text when the content is empty. OK only dismisses.
 */
package com.norletor.app.driver.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleDialogFragment;
import com.norletor.app.driver.databinding.DialogQueueNotifyBinding;

public class QueueNotifyDialog extends BaseSimpleDialogFragment<DialogQueueNotifyBinding> {

    public static void showDialog(FragmentManager manager, String title, String content) {
        QueueNotifyDialog queueNotifyDialog = new QueueNotifyDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        queueNotifyDialog.setArguments(args);
        queueNotifyDialog.show(manager, "QueueNotifyDialog");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null) {
            // With no arguments there is nothing to show, so the dialog closes itself right away.
            dismissAllowingStateLoss();
            return;
        }
        String title = args.getString("title");
        if (TextUtils.isEmpty(title)) {
            binder.title.setText("提醒");
        } else {
            binder.title.setText(title);
        }
        String content = args.getString("content");
        if (TextUtils.isEmpty(content)) {
            binder.content.setText("");
        } else {
            binder.content.setText(content);
        }
        binder.ok.setOnClickListener((v) -> dismissAllowingStateLoss());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_queue_notify;
    }
}
