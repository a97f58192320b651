/*
 * Shows the driver's real-name verification status. If the cached user info already marks the user
 * as a driver, the completed state is shown without a request. Otherwise VerfiedStatusPresenter
 * fetches the status, and the view is set for the approved, rejected, pending or not-submitted
 * case, the last redirecting to VerifiedActivity. It also offers re-verification and a
 * customer-service call that needs the CALL_PHONE permission.
 */
package com.norletor.app.driver.persion.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityVerfiedStatusBinding;
import com.norletor.app.driver.model.VerfiedStatusEntity;
import com.norletor.app.driver.persion.iview.IVerifiedStatusView;
import com.norletor.app.driver.persion.presenter.VerfiedStatusPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.widget.CommonDialog;
import com.bribero.networklib.even.BaseMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证状态
 */
public class VerifiedStatusActivity extends BaseSimpleCompatActivity<ActivityVerfiedStatusBinding> implements
        IVerifiedStatusView {
    VerfiedStatusPresenter verfiedStatusPresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("实名认证");
    }

    @Override
    protected void initData() {
        super.initData();
        verfiedStatusPresenter = new VerfiedStatusPresenter(this);
        addPresenter(verfiedStatusPresenter);
        binder.tvRecertification.setOnClickListener(this);
        binder.tvContactCustomer.setOnClickListener(this);
        // The driver flag from UserInfoUtil stands for a completed verification, so the network
        // call is made only when it is false.
        if (!UserInfoUtil.getInstants().getUserInfo().driver) {
            verfiedStatusPresenter.verfiedStatusMessage();
        } else {
            binder.llVerfiedMsg.setVisibility(View.GONE);
            binder.tvStatusVerified.setText("恭喜您，已完成实名认证！");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verfied_status;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_recertification:
                startActivity(new Intent(this, VerifiedActivity.class));
                break;
            case R.id.tvContact_customer:
                //联系客服
                contanctCustomer();
                break;
        }
    }

    /**
     * 联系客服
     */
    private void contanctCustomer() {
        Uri uri = Uri.parse("tel:4001234567");
        // Without the permission, it only requests it with request code 100 and shows a toast; the
        // user must tap again after granting it to see the call dialog.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    100);
            ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
        } else {
            // ACTION_CALL dials immediately once confirmed, which is why the CALL_PHONE check
            // comes first.
            new CommonDialog.Builder(this)
                    .chooseConfirmOrYes(true)
                    .setDialogContent("客服电话：4001234567")
                    .setDialogTitle("联系客服")
                    .setPositiveButton((v1, which) -> startActivity(new Intent(Intent.ACTION_CALL, uri))).create();
        }
    }

    @Override
    public void verifiedStatusSucceed(VerfiedStatusEntity verfiedStatusEntity) {
        //认证通过
        if (verfiedStatusEntity.verifystatus.equals("审核通过")) {
            // Hides the message block and posts a verify_status event so other screens can
            // refresh.
            binder.llVerfiedMsg.setVisibility(View.GONE);
            binder.tvStatusVerified.setText("恭喜您，已完成实名认证！");
            EventBus.getDefault().post(new BaseMessageBean("verify_status","message_success"));
        }
        //认证失败
        if ("审核未通过".equals(verfiedStatusEntity.verifystatus)) {
            // For a rejection the message block is shown with the reason from the response, and
            // the re-verification button stays available.
            binder.iconDone.setText("\uf130");
            binder.llVerfiedMsg.setVisibility(View.VISIBLE);
            binder.tvStatusVerified.setText("您的实名认证信息审核失败，请您点击下方按钮重新认证！");
            binder.tvFailReason.setText("审核失败原因:"+verfiedStatusEntity.reason);
        }
        //待审核
        if ("未审核".equals(verfiedStatusEntity.verifystatus)) {
            // While pending, the reason and the re-verification button are hidden, since there is
            // nothing to resubmit yet.
            binder.iconDone.setText("\uf127");
            binder.tvStatusVerified.setText("您的实名认证信息已提交，正在审核中，请您耐心等待！");
            binder.tvFailReason.setVisibility(View.GONE);
            binder.tvRecertification.setVisibility(View.GONE);
        }
        // With nothing submitted, this screen is replaced by the form, so back navigation does not
        // return here.
        if ("未提交".equals(verfiedStatusEntity.verifystatus)) {
            startActivity(new Intent(this, VerifiedActivity.class));
            finish();
        }

    }

    @Override
    public void verifiedStatusError(String errorMessage) {
        // Only a toast is shown, so the layout keeps its default state.
        ToastUtil.showToast(errorMessage);
    }
}
