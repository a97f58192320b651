/*
 * Shows the text of a scanned code. When the text starts with "qrlogin:", it instead shows a
 * confirm panel and logs a web session in through QrLoginPresenter. The screen is started by open
 * from outside any activity and reads the text in initData. It closes itself when the login
 * succeeds, fails or is cancelled.
 */
package com.norletor.app.driver.qr.activity;

import android.content.Intent;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityScanQrResultBinding;
import com.norletor.app.driver.home.iview.IQrLoginView;
import com.norletor.app.driver.home.presenter.QrLoginPresenter;
import com.norletor.app.driver.model.QrLoginResponse;
import com.norletor.app.driver.qr.activity.widget.QrLoginView;
import com.norletor.app.driver.tencent.uikit.utils.ClipboardUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.ProgressDialog;

/**
 * @description 扫描结果
 */
public class ScanQrResultActivity extends BaseSimpleCompatActivity<ActivityScanQrResultBinding> implements IQrLoginView {

    public static final String EXTRA_TEXT = "extra_text";

    /**
     * 打开Activity
     * @param result 结果
     */
    public static void open(String result) {
        // The application context is not an activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // for this start.
        Intent intent = new Intent(MyApplication.instance.getApplication(), ScanQrResultActivity.class);
        intent.putExtra(EXTRA_TEXT, result);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_qr_result;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("扫描结果");
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent == null) {
            binder.tvContent.setText("未扫描到结果！");
        } else {
            checkContent(intent.getStringExtra(EXTRA_TEXT));
        }
    }

    /**
     * Assigned only on the qrlogin path. Its one user is the confirm callback, which can only run
     * after initQrLogin has set it.
     */
    private QrLoginPresenter qrLoginPresenter;
    /**
     * 校验内容
     */
    private void checkContent(String content) {
        // The prefix alone decides between showing plain text and building the login panel.
        if (content.startsWith("qrlogin:")) {
            initQrLogin(content);
        } else {
            binder.tvContent.setText(content);
        }
    }

    /**
     * 网页登录
     */
    private void initQrLogin(String value) {
        // The presenter is registered with the base class only when a login is actually needed.
        addPresenter(qrLoginPresenter = new QrLoginPresenter(this));
        setToolbarTitle("网页登录");
        binder.tvContent.setVisibility(View.GONE);
        binder.btnCopy.setVisibility(View.GONE);
        QrLoginView qrLoginView = new QrLoginView(this);
        qrLoginView.setFunction(aBoolean -> {
            if (aBoolean) {
                ProgressDialog.showProgress(getSupportFragmentManager(), "网页登录中...");
                // substring(8) drops the eight-character prefix "qrlogin:", so "qrlogin:abc" sends
                // "abc". The progress dialog shown just before is dismissed in both login
                // callbacks.
                qrLoginPresenter.login(value.substring(8));
            } else {
                finish();
            }
        });
        binder.layoutRoot.addView(qrLoginView);
    }

    /**
     * 复制结果
     */
    public void onCopyResult(View v) {
        // Copies whatever the content text view currently shows, which is the raw scanned text on
        // the non-login path.
        ClipboardUtil.copy(this, binder.tvContent.getText().toString());
    }

    @Override
    public void qrLoginSuccess(QrLoginResponse qrLoginResponse) {
        // A null response skips the toast but still hides the progress dialog and closes the
        // screen.
        if (qrLoginResponse != null) {
            ToastUtil.showToast(qrLoginResponse.message);
        }
        ProgressDialog.dismissProgress();
        finish();
    }

    @Override
    public void qrLoginError(String message) {
        ToastUtil.showToast(message);
        ProgressDialog.dismissProgress();
        finish();
    }
}
