/*
 * Shows the result of a personal or business real-name verification, driven by an integer status
 * code, a message and a description passed in the launch Intent. initBaseView reads these extras,
 * picks the toolbar title, wires both buttons and both presenters, and asks the server for the
 * current status when the code is -1. initData maps the current code to an icon, button labels and
 * a reason line. Each presenter success callback overwrites message, desc and code and runs
 * initData again, so the screen can be re-rendered any number of times. The click handler branches
 * on the button labels that initData wrote, not on the code.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityVerfiedStatusNewBinding;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.persion.iview.IAuthBusinessResultView;
import com.norletor.app.driver.persion.iview.IAuthResultView;
import com.norletor.app.driver.persion.presenter.AuthBusinessResultPresenter;
import com.norletor.app.driver.persion.presenter.AuthPersonalResultPresenter;
import com.bribero.networklib.even.BaseMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核状态页面
 */
public class VerifiedStatusActivityNew extends BaseSimpleCompatActivity<ActivityVerfiedStatusNewBinding>
        implements IAuthResultView, IAuthBusinessResultView {

    private String message;
    private String desc;
    private int code;
    private String verifyType;

    private AuthPersonalResultPresenter authPersonalResultPresenter;
    private AuthBusinessResultPresenter authBusinessResultPresenter;

    /**
     * The extra keys must match those read in initBaseView. A verifyType of "person" selects the
     * personal flow; any other value, null included, is handled as business.
     */
    public static Intent intent(Context context, String message, String desc, int code, String verifyType) {
        Intent intent = new Intent(context, VerifiedStatusActivityNew.class);
        intent.putExtra("message", message);
        intent.putExtra("desc", desc);
        intent.putExtra("code", code);
        intent.putExtra("verifyType", verifyType);
        return intent;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        message = getIntent().getStringExtra("message");
        desc = getIntent().getStringExtra("desc");
        verifyType = getIntent().getStringExtra("verifyType");
        // A missing "code" extra reads as 0, which initData renders through its default branches:
        // fail icon, with desc shown as the reason in both flows.
        code = getIntent().getIntExtra("code", 0);

        if (TextUtils.equals(verifyType, "person")) {
            setToolbar("个人实名认证");
        } else {
            setToolbar("企业实名认证");
        }

        binder.tvRecertification.setOnClickListener(this);
        binder.tvContactCustomer.setOnClickListener(this);

        authPersonalResultPresenter = new AuthPersonalResultPresenter(this);
        authBusinessResultPresenter = new AuthBusinessResultPresenter(this);
        // Both presenters exist whatever the type; onRefreshData chooses which one to call from
        // verifyType.
        addPresenter(authPersonalResultPresenter, authBusinessResultPresenter);

        // A code of -1 starts a status query at once. The answer arrives in
        // authPersonalResultSucceed or authBusinessResultSucceed, which re-render the screen.
        if (code == -1) {
            onRefreshData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvStatusVerified.setText(message);
        // The icon is success for 200, under review for 300, 400 and 401, and fail for 500 and any
        // other code. The event for 200 is posted on every run of initData with that code,
        // including re-renders after a refresh.
        switch (code) {
            case 500:
                binder.iconDone.setImageResource(R.mipmap.realname_img_fail);
                break;
            case 200:
                binder.iconDone.setImageResource(R.mipmap.realname_img_success);
                EventBus.getDefault().post(new BaseMessageBean("verify_status", "message_success"));
                break;
            case 300:
            case 400:
            case 401:
                binder.iconDone.setImageResource(R.mipmap.realname_img_examine);
                break;
            default:
                binder.iconDone.setImageResource(R.mipmap.realname_img_fail);
                break;
        }
        // These labels are matched by text in onSingleClick, so changing them changes what the
        // buttons do. For example, code 300 sets "刷新", which makes the left button refresh instead
        // of closing.
        if (code == 300) {
            binder.tvRecertification.setText("刷新");
            binder.tvContactCustomer.setText("返回");
        }
        if (code == 401) {
            binder.tvRecertification.setText("忽略");
            binder.tvContactCustomer.setText("继续人脸认证");
        }
        // For 500 an empty or null desc is replaced with a default reason. It is shown in red
        // through Html.fromHtml, followed by fixed text.
        if (code == 500) {
            if (TextUtils.isEmpty(desc)) {
                desc = "审核失败";
            }
            binder.tvFailReason.setText(Html.fromHtml("<font color=\"#FF3434\">" + desc + "</font>" + "，请重新认证个人信息"));
            binder.tvFailReason.setVisibility(View.VISIBLE);
            binder.tvRecertification.setText("确定");
            binder.tvContactCustomer.setText("重试");
        }
        // In the personal flow 400 is rendered like 200: a single "确定" button and no reason. The
        // business flow shows desc for 400 and offers "继续认证". For 500 both flows keep the red
        // reason set above.
        if (TextUtils.equals(verifyType, "person")) {
            switch (code) {
                case 200:
                case 400:
                    binder.tvRecertification.setVisibility(View.GONE);
                    binder.tvFailReason.setVisibility(View.GONE);
                    binder.tvContactCustomer.setText("确定");
                    break;
                case 500:
                    break;
                default:
                    binder.tvFailReason.setText(desc);
                    binder.tvFailReason.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            if (code == 200) {
                binder.tvRecertification.setVisibility(View.GONE);
                binder.tvFailReason.setVisibility(View.GONE);
                binder.tvContactCustomer.setText("确定");
            } else {
                if (code != 500) {
                    binder.tvFailReason.setText(desc);
                    binder.tvFailReason.setVisibility(View.VISIBLE);
                }
                if (code == 400) {
                    binder.tvRecertification.setText("确定");
                    binder.tvContactCustomer.setText("继续认证");
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verfied_status_new;
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_recertification:
                // TextUtils.equals compares the CharSequence by content. Only the "刷新" label (code
                // 300) refreshes; every other label closes the screen.
                if (TextUtils.equals("刷新", binder.tvRecertification.getText())) {
                    onRefreshData();
                } else {
                    finish();
                }
                break;
            case R.id.tvContact_customer:

                // "返回" and "确定" close the screen. Any other label, such as "重试" for 500 or
                // "继续人脸认证" for 401, opens VerifiedPersonalActivity and then closes this screen.
                String content = binder.tvContactCustomer.getText().toString().trim();
                if ("返回".equals(content)) {
                    finish();
                } else if ("确定".equals(content)) {
                    finish();
                } else {
                    // The mode is 2 for code 400, otherwise 0 for "person" and 1 for any other
                    // type. In the personal flow, 400 labels this button "确定", so the mode 2 path
                    // is reached only in the business flow.
                    if (code == 400) {
                        startActivity(VerifiedPersonalActivity.intent(this, 2, verifyType));
                    } else {
                        startActivity(VerifiedPersonalActivity.intent(this, TextUtils.equals("person", verifyType) ? 0 : 1, verifyType));
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * The progress dialog opened here is dismissed by whichever success or error callback answers
     * the query.
     */
    private void onRefreshData() {
        showProgressDialog(null);
        if (TextUtils.equals(verifyType, "person")) {
            authPersonalResultPresenter.authPersonalResult(null, "realname", "checkStatus");
        } else {
            authBusinessResultPresenter.authBusinessResult(null, "realname", "checkStatus");
        }
    }

    @Override
    public void authPersonalResultSucceed(AuthResultEntity entity) {
        // The response replaces all three fields before initData runs, so the icon, labels and
        // reason all come from the same result.
        message = entity.data.message;
        desc = entity.data.desc;
        code = entity.data.code;
        initData();
        dismissProgressDialog();
    }

    @Override
    public void authPersonalResultError(String info) {
        dismissProgressDialog();
    }

    @Override
    public void authBusinessResultSucceed(AuthResultEntity entity) {
        message = entity.data.message;
        desc = entity.data.desc;
        code = entity.data.code;
        initData();
        dismissProgressDialog();
    }

    @Override
    public void authBusinessResultError(String info) {
        dismissProgressDialog();
    }

    /**
     * A "real_name_authentication_result" event from elsewhere in the app triggers a fresh status
     * query.
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        if (TextUtils.equals("real_name_authentication_result", messageBean.getAction())) {
            onRefreshData();
        }
    }
}
