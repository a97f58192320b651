/*
 * Serves three forms from one screen, chosen by an int type extra: 1 for a report, 2 for an
 * account-cancellation request, and anything else for general feedback. The type sets the toolbar,
 * the title used in validation messages and, for type 2, extra labels and a hint. Submitting
 * checks the content and contact fields and passes them to FeedbackPresenter, whose success
 * callback closes the screen. A contact line offers to call customer service once the phone
 * permission is held.
 */
package com.norletor.app.driver.persion.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityFeedbackBinding;
import com.norletor.app.driver.persion.iview.IFeedBackView;
import com.norletor.app.driver.persion.presenter.FeedbackPresenter;
import com.norletor.app.driver.util.ToastUtil;

public class FeedbackActivity extends BaseSimpleCompatActivity<ActivityFeedbackBinding> implements IFeedBackView {

    FeedbackPresenter feedbackPresenter;

    private int type;
    private String title;

    /**
     * Starts from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * required; callers need no Activity of their own.
     */
    public  static void open(int type) {
        Intent intent = new Intent(MyApplication.instance.getApplication(),FeedbackActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // A missing extra defaults to 0, which falls into the feedback branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            title = "举报";
            setToolbar("举报");
        }else if(type == 2){
            title = "注销申请";
            binder.editTitle.setText("注销申请");
            setToolbar("注销账号");
            binder.etFeedbackContent.setHint("请输入注销账号申请说明，提交说明后由客服专员审核，请耐心等待");
            binder.tvSubmintFeedback.setText("提交申请");
        }else {
            title = "反馈";
            setToolbar("意见反馈");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvSubmintFeedback.setOnClickListener(this);
        binder.tvConMsg.setOnClickListener(this);
        binder.tvConMsg.setText("联系电话:400-0000-000");
        feedbackPresenter = new FeedbackPresenter(this);
        addPresenter(feedbackPresenter);
        // The counter changes after each edit; for example, 25 characters shows 25/400. It is
        // display only, and the 400 limit is enforced on submit.
        binder.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null){
                    binder.tvNumberCount.setText(s.toString().length() + "/400");
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onSingleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_toolbar_back) {
            finish();
        } else if (viewId == R.id.tv_submint_feedback) {
            submitFeedBack();
        } else if (viewId == R.id.tv_con_msg) {
            contactPhone();
        }
    }

    private void submitFeedBack() {
        String fontMsg = binder.etFeedbackContent.getText().toString();
        String contactInformation = binder.etContactInformation.getText().toString();
        if (TextUtils.isEmpty(binder.etFeedbackContent.getText().toString())){
            ToastUtil.showToast("请输入"+title+"内容");
            return;
        }
        // Length counts UTF-16 chars, the same as the counter, so 401 characters is rejected.
        if (binder.etFeedbackContent.getText().toString().length() > 400){
            ToastUtil.showToast(title+"内容不能超过400字");
            return;
        }
        if (TextUtils.isEmpty(binder.etContactInformation.getText().toString())){
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        // Only the two texts are passed; the type changes the labels alone.
        feedbackPresenter.postFeedBack(fontMsg,contactInformation);

    }

    private void contactPhone() {
        String number = "400-0000-000";
        // ACTION_CALL dials directly and needs the CALL_PHONE permission.
        Uri callUri = Uri.parse("tel:4000000000");
        int permissionCheck = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        // When the permission is missing, this tap only requests it with code 100 and shows a
        // toast; the confirm dialog appears only on a tap made while the permission is held.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, 100);
            ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
        }else {
            new AlertDialog.Builder(this).setTitle("联系客服").setMessage("客服电话：" + number)
                    .setPositiveButton("确定", (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                callUri);
                        startActivity(intent);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                    }).show();
        }
    }

    @Override
    public void feedBackSucceed() {
        // The screen closes only on success; on error the typed text stays so the user can retry.
        ToastUtil.showToast("提交成功");
        finish();
    }

    @Override
    public void feedBackError(String msg) {
        ToastUtil.showToast(msg);
    }
}
