/*
 * Lets the user edit a short self-introduction. initData pre-fills the text field from the
 * "introduce" extra and creates the presenter. The confirm button checks the trimmed text and
 * sends it through the presenter. On a "SUCCESS" result, the cached moment info is updated, an
 * EventBus message is posted and the screen closes.
 */
package com.norletor.app.driver.tradecircle.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseCompatActivity;
import com.norletor.app.driver.databinding.ActivityEditIntroductionBinding;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.tradecircle.iview.IEditIntroductionView;
import com.norletor.app.driver.tradecircle.presenter.EditIntroducionPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.bribero.networklib.even.BaseMessageBean;

import org.greenrobot.eventbus.EventBus;

public class EditIntroductionActivity extends BaseCompatActivity<EditIntroducionPresenter, ActivityEditIntroductionBinding> implements IEditIntroductionView {
    EditIntroducionPresenter editIntroducionPresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("编辑简介");
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("完成");

    }

    @Override
    protected void initData() {
        super.initData();
        String content = getIntent().getStringExtra("introduce");
        if (!TextUtils.isEmpty(content)) {
            // The prompt sentence counts as no content, so the field starts empty instead of
            // holding the prompt as real text.
            if (!"向生意伙伴介绍一下自己".equals(content)) {
                binder.etContent.setText(content);
            }
        }
        // Puts the cursor at the trimmed length. That value is never larger than the full text
        // length, so it always stays in range.
        binder.etContent.setSelection(binder.etContent.getText().toString().trim().length());
        editIntroducionPresenter = new EditIntroducionPresenter(this);
        addPresenter(editIntroducionPresenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_introduction;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_toolbar_confirm:
                String content = binder.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("简介不能为空");
                } else if (content.length() > 20) {
                    ToastUtil.showToast("简介最多为20个字符");
                } else {
                    editIntroducionPresenter.editeIntroduction(false, "", content);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void editIntroductionSucceed(String code) {
        // Any other code is ignored without a message, and the screen stays open.
        if ("SUCCESS".equals(code)) {
            MyUserInfoListResponse bean = UserInfoUtil.getInstants().getUserMomentInfo();
            // Saves the field's current trimmed text into the cached info before that info is
            // stored back.
            bean.setIntroduce(binder.etContent.getText().toString().trim());
            UserInfoUtil.getInstants().setUserMomentInfo(bean);
            ToastUtil.showToast("编辑成功");
            // Posts the new introduction under the "update_nickname" key, and then closes the
            // screen.
            EventBus.getDefault().post(new BaseMessageBean("update_nickname",binder.etContent.getText().toString().trim()));
            finish();
        }
    }

    @Override
    public void editIntroductionError(String error) {
        // The screen stays open with the text unchanged, so the user can confirm again.
        ToastUtil.showToast(error);
    }
}
