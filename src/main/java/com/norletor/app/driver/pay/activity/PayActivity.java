/*
 * Host activity for paying, recharging and payment settings. The static launchers start it from
 * the application context in a new task, passing the type, an optional PayInfo and the Ping An
 * display flag as extras. initBaseView reads these back with defaults, picks PaySettingFragment
 * for TYPE_SETTING and PayFragment for everything else, and forwards the same values as fragment
 * arguments. The fragment is added only when layout_root is still empty.
 */
package com.norletor.app.driver.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.pay.fragment.PayFragment;
import com.norletor.app.driver.pay.fragment.PaySettingFragment;
import com.norletor.app.driver.pay.response.PayInfo;

/**
 * 支付
 * 充值
 * 管理
 */

public class PayActivity extends BaseCompatActivity {
    public static final String TYPE = "type";
    public static final String PAYINFO = "payInfo";

    // 单独付款
    public static final int TYPE_PAY = 0;
    // 充值
    public static final int TYPE_RECHARGE = 1;
    // 管理
    public static final int TYPE_SETTING = 2;

    //接受付款用户id
    public static final String TOUSERID = "toUserId";
    //消费编号
    public static final String BUSINESSID = "businessId";
    //金额
    public static final String MONEY = "money";
    //展示平安支付
    public static final String SHOW_PINGAN = "show_pingan";
    /**
     * Read from the intent in initBaseView and forwarded to the fragment; it stays false when the
     * extra is absent.
     */
    public boolean isShowPingan = false;
    /**
     * Sends no show_pingan extra, so the fragment receives false.
     */
    public static void pay(PayInfo payInfo) {
        Intent intent = new Intent(MyApplication.instance.getApplication(), PayActivity.class);
        intent.putExtra(TYPE, TYPE_PAY);
        intent.putExtra(PAYINFO, payInfo);
        // 从Application启动，需要在新的task中打开
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    public static void pay(PayInfo payInfo,boolean isShowPingan) {
        Intent intent = new Intent(MyApplication.instance.getApplication(), PayActivity.class);
        intent.putExtra(TYPE, TYPE_PAY);
        intent.putExtra(SHOW_PINGAN, isShowPingan);
        intent.putExtra(PAYINFO, payInfo);
        // 从Application启动，需要在新的task中打开
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    public static void recharge(PayInfo payInfo) {
        Intent intent = new Intent(MyApplication.instance.getApplication(), PayActivity.class);
        intent.putExtra(TYPE, TYPE_RECHARGE);
        intent.putExtra(PAYINFO, payInfo);
        // 从Application启动，需要在新的task中打开
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    /**
     * Sends no PayInfo, so null is forwarded in the arguments.
     */
    public static void setting() {
        Intent intent = new Intent(MyApplication.instance.getApplication(), PayActivity.class);
        intent.putExtra(TYPE, TYPE_SETTING);
        // 从Application启动，需要在新的task中打开
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onSingleClick(View v) {

    }

    @Override
    protected void initBaseView() {
        super.initBaseView();

        Intent intent = getIntent();

        // These defaults (pay, no PayInfo) apply when there is no intent.
        int type = 0;
        PayInfo payInfo = null;
        if (intent != null) {
            type = intent.getIntExtra(TYPE, TYPE_PAY);
            isShowPingan = intent.getBooleanExtra(SHOW_PINGAN, false);
            payInfo = (PayInfo) intent.getSerializableExtra(PAYINFO);
        }

        //目前支持 付款 设置
        Fragment mContent;
        // Recharge also falls through to PayFragment, which receives type 1 in its arguments.
        if (type == TYPE_SETTING) {
            mContent = new PaySettingFragment();//支付设置

        } else {
            mContent = new PayFragment();//支付

        }
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putSerializable(PAYINFO, payInfo);
        bundle.putBoolean(SHOW_PINGAN, isShowPingan);

        mContent.setArguments(bundle);

        // After recreation the fragment is already attached, so the one built above is discarded
        // rather than added a second time; commitAllowingStateLoss lets the add go through even
        // after state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_root) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_root, mContent).commitAllowingStateLoss();
        }
    }
}
