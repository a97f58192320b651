/*
 * Hosts the Baidu route guidance screen. onCreate builds a full-screen guide view from the SDK's
 * route guide manager and uses it as the content view, and each lifecycle, back, key and
 * configuration callback is forwarded to that same manager. The SDK's end-of-guidance callback
 * closes the screen, and on destroy an "update_baidu_map" event is posted. Events arriving on the
 * main thread drive one shared dialog field, which is dismissed before each new prompt and again
 * on pause, so at most one of these prompts shows at a time.
 */
package com.norletor.app.driver.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.norletor.app.driver.baidumap.listener.BNDemoNaviListener;
import com.norletor.app.driver.base.BaseCompatActivity;
import com.bribero.networklib.even.BaseMessageBean;

import org.greenrobot.eventbus.EventBus;

public class NavigationActivity extends BaseCompatActivity {

    private IBNRouteGuideManager mRouteGuideManager;
    /**
     * The prompt currently shown for a location-service, mock-location or arrival event; each new
     * event replaces it, and pause and destroy clear it.
     */
    AlertDialog commonDialog;
    View view;
    /**
     * Only supportFullScreen reads this, and nothing shown changes it, so the light status bar
     * flag is always applied.
     */
    private IBNaviListener.DayNightMode mMode = IBNaviListener.DayNightMode.DAY;
    @Override
    protected int getLayoutResId() {
        // No layout resource: the content view comes from the navigation SDK in onCreate.
        return 0;
    }

    @Override
    protected void onSingleClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean supportFullScreen = supportFullScreen();

        Bundle bundle = new Bundle();
        // Tells the SDK the window is full screen; supportFullScreen must run first because it
        // changes the window flags and returns this value.
        bundle.putBoolean("is_support_full_screen", supportFullScreen);

        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        BNGuideConfig mGuideConfig = new BNGuideConfig.Builder().params(bundle).build();
        try {
            // If the SDK throws, view stays null and no content view is set, but the lifecycle
            // methods below still call into mRouteGuideManager.
            view = mRouteGuideManager.onCreate(this, mGuideConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (view != null) {
            setContentView(view);
        }
        initTTSListener();
        routeGuideEvent();
    }

    private void routeGuideEvent() {
        // Registered on the manager fetched again from the factory, not on the field; finish
        // closes the screen once the SDK reports that guidance has ended.
        BaiduNaviManagerFactory.getRouteGuideManager().
                setNaviListener(new BNDemoNaviListener() {
                    @Override
                    public void onNaviGuideEnd() {
                        finish();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mRouteGuideManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRouteGuideManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRouteGuideManager.onPause();
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mRouteGuideManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRouteGuideManager.onDestroy(false);
        // The TTS listener is cleared because it was set on the shared TTS manager as an anonymous
        // class that holds a reference to this activity.
        uninitTTSListener();

        EventBus.getDefault().post(new BaseMessageBean("update_baidu_map", "message_success"));

        if (commonDialog != null)
            commonDialog = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back presses go only to the SDK, and whether the screen closes
        // depends on what the SDK does with them.
        mRouteGuideManager.onBackPressed(false, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mRouteGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mRouteGuideManager.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode , event);
    }

    private void initTTSListener() {
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(new IBNTTSManager.IOnTTSPlayStateChangedListener() {
            @Override
            public void onPlayStart() {
                Log.e("BNSDKDemo", "ttsCallback.onPlayStart");
            }
            @Override
            public void onPlayEnd(String s) {
                Log.e("BNSDKDemo", "ttsCallback.onPlayEnd");
            }
            @Override
            public void onPlayError(int i, String s) {
                Log.e("BNSDKDemo", "ttsCallback.onPlayError,code=" + i + ",message=" + s);
            }
        });
    }

    private void uninitTTSListener() {
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(null);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Makes the status bar transparent and lets the layout draw behind it; the light status bar
     * flag is OR-ed into the flags read back from the decor view, which keeps the two layout flags
     * set just before. Always returns true.
     */
    private boolean supportFullScreen() {
        final Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int flag = window.getDecorView().getSystemUiVisibility();
        if (mMode == IBNaviListener.DayNightMode.DAY) {
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flag);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }


    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);

        //开启位置服务
        if (messageBean.getAction().equals("open_location_service")) {
            // Each branch first dismisses any prompt already showing, so a new event replaces the
            // dialog instead of stacking a second one.
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }

            // Not cancelable, so it closes only through its button, which also opens the system
            // location settings, or through onPause and later events.
            commonDialog = new AlertDialog.Builder(NavigationActivity.this)
                    .setTitle("提示")
                    .setMessage("请打开位置服务！")
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    })
                    .show();

        }

        //打开模拟定位
        if (messageBean.getAction().equals("open_mock_location")) {
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }

            // Also not cancelable; its only button closes the navigation screen.
            commonDialog = new AlertDialog.Builder(NavigationActivity.this)
                    .setTitle("提示")
                    .setMessage("系统检测到您使用GPS信号模拟器！该条物流异常，请与客服联系。")
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> {
                        finish();
                    })
                    .show();

        }

        //提示已到达终点的提示框
        if (messageBean.getAction().equals("notify_location")) {//到达导航终点
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }

            // Cancelable by default; confirming posts confirm_arrival before finish, and so before
            // the update_baidu_map event from onDestroy.
            commonDialog = new AlertDialog.Builder(this)
                    .setTitle("GPS检测到您已经到达目的地附近，是否完成本次导航")
                    .setPositiveButton("确认", (dialogInterface, i) -> {
                        EventBus.getDefault().post(new BaseMessageBean("confirm_arrival", "message_success"));
                        finish();
                    })
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .create();

            commonDialog.show();
        }
    }
}
