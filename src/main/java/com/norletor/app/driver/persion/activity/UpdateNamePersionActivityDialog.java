/*
 * Dialog-style activity where the user types a new name, sends it through a presenter, and on
 * success posts an UpdateNickNameMessage on EventBus before closing. initData registers both
 * buttons and creates the presenter, which reports back through updateNameSucceed or
 * updateNameError.
 */
package com.norletor.app.driver.persion.activity;

import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityUpdateNameActivityDialogBinding;
import com.norletor.app.driver.persion.iview.IUpdateNamePersionActivityDialogView;
import com.norletor.app.driver.persion.presenter.UpdateNamePersionActivityDialogPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.UpdateNickNameMessage;

import org.greenrobot.eventbus.EventBus;

public class UpdateNamePersionActivityDialog extends BaseSimpleCompatActivity<ActivityUpdateNameActivityDialogBinding> implements IUpdateNamePersionActivityDialogView {


    String name;
    /**
     * Kept in a field because the success callback runs later and must post this same value.
     */
    String newName;
    UpdateNamePersionActivityDialogPresenter presenter;

    @Override
    protected void initData() {
        super.initData();
        binder.cancelBtn.setOnClickListener(this);
        binder.confirmBtn.setOnClickListener(this);
        // The confirm branch of onSingleClick calls this presenter, which is assigned only here.
        addPresenter(presenter = new UpdateNamePersionActivityDialogPresenter(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_name_activity_dialog;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.confirm_btn) {
            // Trimmed first, so input made only of spaces counts as empty and is rejected.
            newName = binder.tvName.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                ToastUtil.showToast("请输入姓名");
                return;
            }
            presenter.updateName(newName);
        } else if (v.getId() == R.id.cancel_btn) {
            finish();
        }
    }

    @Override
    public void updateNameSucceed() {
        ToastUtil.showToast("修改成功");
        // Subscribers get the "change_nickname" tag with the trimmed name, posted before the
        // activity closes.
        EventBus.getDefault().post(new UpdateNickNameMessage("change_nickname", newName));
        finish();
    }

    @Override
    public void updateNameError(String msg) {
        // On error the dialog stays open, so the user can edit the name and confirm again.
        ToastUtil.showToast(msg);

    }
}
