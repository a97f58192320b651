/*
 * Hosts the driver app's four bottom tabs as fragments in one container, and acts as the view for
 * six presenters whose callbacks route results back here. initData wires the tabs, creates the
 * presenters, checks for an update and picks the first screen from the stored login state.
 * onResume then dispatches any "action" extra on the current intent, so notifications, login and
 * logout arrive as intents or EventBus events and are routed by onCheckAction. While a trace is
 * running, a repeating Handler task checks the trace service, the location setting and mock
 * locations. Updates are downloaded by an inner AsyncTask to a fixed apk path and handed to the
 * package installer.
 */
package com.norletor.app.driver;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Process;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norletor.app.driver.baidumap.ForegroundService;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityMainBinding;
import com.norletor.app.driver.home.activity.ContractGeneralViewActivity;
import com.norletor.app.driver.home.fragment.ChangeApiDialog;
import com.norletor.app.driver.home.fragment.HomeFragment;
import com.norletor.app.driver.home.iview.IAddPointView;
import com.norletor.app.driver.home.iview.ICheckVersionView;
import com.norletor.app.driver.home.iview.IGetBankView;
import com.norletor.app.driver.home.presenter.AddPointPresenter;
import com.norletor.app.driver.home.presenter.CheckVersionPresenter;
import com.norletor.app.driver.home.presenter.GetSupportBankPresenter;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.model.PushCustomData;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.VersionEntity;
import com.norletor.app.driver.persion.activity.VerifiedStatusActivityNew;
import com.norletor.app.driver.persion.fragment.PersonFragment;
import com.norletor.app.driver.persion.iview.ILoginOutView;
import com.norletor.app.driver.persion.iview.IPersonView;
import com.norletor.app.driver.persion.presenter.LoginOutPresenter;
import com.norletor.app.driver.persion.presenter.UserInfoPresenter;
import com.norletor.app.driver.push.PushUtil;
import com.norletor.app.driver.tradecircle.entity.ApplyQueueResponse;
import com.norletor.app.driver.tradecircle.iview.IApplyQueueView;
import com.norletor.app.driver.tradecircle.presenter.ApplyQueuePresenter;
import com.norletor.app.driver.trans.fragment.DriverFindTaskFragment;
import com.norletor.app.driver.trans.fragment.DriverTransportOrderFragment;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUploadHelper;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.PushHelper;
import com.norletor.app.driver.util.SDCardUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.LogCacheHelper;
import com.bribero.networklib.util.SPUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each interface implemented here is the callback contract for one of the presenters created in
 * initData, which report their outcomes through these methods.
 */
public class MainActivity extends BaseSimpleCompatActivity<ActivityMainBinding> implements IGetBankView, ICheckVersionView, IAddPointView, IPersonView, ILoginOutView, IApplyQueueView {
    GetSupportBankPresenter getSupportBankPresenter;
    CheckVersionPresenter checkVersionPresenter;
    ApplyQueuePresenter applyQueuePresenter;
    AddPointPresenter addPointPresenter;
    UserInfoPresenter userInfoPresenter;
    LoginOutPresenter loginOutPresenter;
    /**
     * Tag of the tab fragment last shown. Each tab method sets it to that fragment's class name,
     * the same tag used when the fragment was added, so onResume can look the fragment up again.
     */
    protected String currentFragmentTag = "";
    private HomeFragment homeFragment;
    private PersonFragment personalFragment;
    private DriverFindTaskFragment findTaskFragment;
    private DriverTransportOrderFragment transportOrderFragment;
    /**
     * Stays false until the first onResume ends, so the visibility callbacks in onResume are sent
     * only on later resumes, not right after initData has built the first tab.
     */
    private boolean isFirst = false;
    /**
     * Update dialog and its progress views. checkVersionSucceed sets them and DownloadTask reads
     * them, so a download task must only run after that method has built them.
     */
    private AlertDialog progressDialog;
    private ProgressBar progressBar;
    private TextView tvProgressLeft;
    private TextView tvProgressRight;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; the starting zero
     * makes the first press always show it.
     */
    private long exitTime = (long) 0;

    @Override
    public void addPointSucceed() {
        EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        finish();
        ToastUtil.showToast("系统检测到您使用GPS信号模拟器！该条物流异常，请与客服联系。");
    }

    @Override
    public void addPointError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getPersonInfoSucceed(UserInfoEntity userInfoEntity) {
        initHome();
    }

    @Override
    public void getPersonInfoError(String msg) {
        initHome();
    }

    @Override
    public void loginOutSucceed() {
        clearNotification();
        ToastUtil.showToast("退出成功");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("action", "logout");
        startActivity(intent);
        UserInfoUtil.getInstants().logout();
        EventBus.getDefault().post(new BaseMessageBean("logout", "message_success"));
    }

    private void clearNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public void loginOutError(String msg) {
        ToastUtil.showToast(msg);
    }


    /**
     * Builds an intent whose "action" extra onCheckAction dispatches; for example,
     * "action_home_mine" opens the mine tab once the activity resumes.
     */
    public static Intent actionIntent(Context context, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("action", action);
        return intent;
    }

    /**
     * Created with the activity on the main thread, so every posted runnable, including each watch
     * tick, runs on the main thread, and stopWatch can clear all of them in one call.
     */
    private Handler handler = new Handler();

    /**
     * Repeating watchdog: each run checks the trace state and then reposts itself after interval
     * seconds, so the chain continues until the handler's callbacks are removed.
     */
    class WatchServiceRunnable implements Runnable {
        private int interval;

        public WatchServiceRunnable(int interval) {
            this.interval = interval;
        }

        @Override
        public void run() {
            if (getApplicationContext() == null) {
                return;
            }
            // The return statements inside this block only end this tick's checks. The repost
            // below still runs, so a disabled location setting is reported again on every tick.
            runOnUiThread(() -> {
                // When tracing is marked started but the named trace service is no longer running,
                // tracing is restarted with the stored logistics id and start time.
                if (MyApplication.instance.isTraceStarted && !Util.isServiceRunning(getApplicationContext(), "com.baidu.trace.LBSTraceService")) {
                    LogUtils.e("鹰眼服务未开启，重新开启");
                    MyApplication.instance.initTraceAndRequest(SPUtil.getString("logisticsId", "default"), SPUtil.getString("startTimeStr", null));
                }
                // With location turned off, this event asks listeners to prompt for the setting,
                // and the mock check is skipped for this tick.
                if (MyApplication.instance.isTraceStarted && !Util.isLocationOpen(MainActivity.this)) {
                    EventBus.getDefault().post(new BaseMessageBean("open_location_service", "message_success"));
                    return;
                }
                // A mock location stops tracing and uploads a mock point. addPointSucceed then
                // finishes the activity, and onDestroy stops the watch chain.
                if (MyApplication.instance.isTraceStarted && Util.isMock(MainActivity.this)) {
                    LogUtils.e("上传物流点");
                    EventBus.getDefault().post(new BaseMessageBean("open_mock_location", "message_success"));
                    MyApplication.instance.stopTrace();
                    addPointPresenter.addPointPost(LocationUtil.getMockPoint());
                }
            });
            // The delay is in milliseconds; for example, startWatch(60) reposts every 60 * 1000 =
            // 60000 ms.
            handler.postDelayed(this, interval * 1000);
        }
    }

    /**
     * Each call starts a separate chain with an immediate first run. Repeated calls add chains
     * rather than replacing one, and stopWatch removes all of them.
     */
    public void startWatch(int interval) {
        WatchServiceRunnable runnable = new WatchServiceRunnable(interval);
        handler.post(runnable);
    }

    /**
     * Removes every pending callback and message on this handler, not only the watch runnables.
     */
    public void stopWatch() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override

    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        LogUploadHelper.startUploadLog(this);
        // Debug builds only: a long press on the home tab opens the dialog for switching the API
        // host.
        if (BuildConfig.isDebug) {
            binder.tvMainHome.setOnLongClickListener(v -> {
                new ChangeApiDialog().show(getSupportFragmentManager(), "change api");
                return true;
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        PushHelper.init(getApplicationContext());
        MyApplication.initBaiduMap();
        binder.tvMainHome.setOnClickListener(this);
        binder.tvMainMineText.setOnClickListener(this);
        binder.tvSource.setOnClickListener(this);
        binder.tvTransOrder.setOnClickListener(this);
        getSupportBankPresenter = new GetSupportBankPresenter(this);
        checkVersionPresenter = new CheckVersionPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        addPointPresenter = new AddPointPresenter(this);
        loginOutPresenter = new LoginOutPresenter(this);
        applyQueuePresenter = new ApplyQueuePresenter(this);
        addPresenter(getSupportBankPresenter, checkVersionPresenter, userInfoPresenter, addPointPresenter, loginOutPresenter, applyQueuePresenter);
        hideInputMethodManager();
        // The update check starts on every creation, before the login branch, so the update dialog
        // can appear over whichever tab opens first.
        checkVersionPresenter.checkVersion();
        // The null check keeps a second registration from happening; onDestroy unregisters the
        // receiver kept here.
        if (exitReceiver == null) {
            exitReceiver = new ExitReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.ACTION_EXIT");
            registerReceiver(exitReceiver, intentFilter);
        }
        // Choosing the first screen. Logged out, or logged in with cached info whose identifies is
        // set, opens home at once. Logged in with identifies missing waits for getUserInfos, whose
        // callbacks both call initHome. A null cached user also takes the else branch and loads
        // the bank list.
        LoginInfo loginInfo = SPUtil.getObject("token", LoginInfo.class);
        boolean islogin = loginInfo.isLogin();
        if (!islogin) {
            initHome();
            checkShowGuide();
        } else {
            UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
            if (userInfo != null && userInfo.identifies == null) {
                userInfoPresenter.getUserInfos();
            } else {
                initHome();
                checkShowGuide();
                getSupportBankPresenter.getBankPost();
            }
        }
    }

    private void checkShowGuide() {
    }

    /**
     * Shows the home tab. Each tab method follows the same steps: clear all highlights, select its
     * own tab, add its fragment once under its class name, hide every known fragment, show its
     * own, and commit allowing state loss so a switch after the state is saved does not throw.
     */
    private void initHome() {
        clearStatus();
        binder.tvMainHome.setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.main_frame_layout, homeFragment, homeFragment.getClass().getName());
        }
        currentFragmentTag = homeFragment.getClass().getName();
        // The target fragment is hidden too, but the show call comes later in the same
        // transaction, so it ends up visible.
        hideFragment(transaction);
        transaction.show(homeFragment);
        transaction.commitAllowingStateLoss();
        // The commit only queues the transaction, so the fragment may not yet be attached when
        // this refresh is called.
        homeFragment.autoRefresh();
    }

    /**
     * Hides every tab fragment created so far. Null fields belong to tabs never opened, or to
     * fragments cleared by onNewLogout.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (personalFragment != null) {
            transaction.hide(personalFragment);
        }
        if (transportOrderFragment != null) {
            transaction.hide(transportOrderFragment);
        }
        if (findTaskFragment != null) {
            transaction.hide(findTaskFragment);
        }
    }

    private void clearStatus() {
        binder.tvMainHome.setSelected(false);
        binder.tvSource.setSelected(false);
        binder.tvTransOrder.setSelected(false);
        binder.tvMainMineText.setSelected(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            // Finds the shown tab by its stored tag. Only home and mine get a visibility callback;
            // the order and source tabs get none.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
            if (fragment instanceof HomeFragment) {
                if (homeFragment != null) {
                    homeFragment.onFragmentVisible();
                }
            } else if (fragment instanceof PersonFragment) {
                if (personalFragment != null) {
                    personalFragment.onFragmentVisible();
                }
            }
        }
        isFirst = true;
        // Dispatches the action of the intent set by onNewIntent or at launch. onCheckAction
        // clears the activity intent, so each action runs once even across many resumes.
        onCheckAction(getIntent());
        // Logged-in users get their pending friend request count fetched. Logged-out users have it
        // reset to zero. Both paths end with the friend_request_number event.
        if (UserInfoUtil.getInstants().isLogin()) {
            applyQueuePresenter.applyQueue();
        } else {
            SPUtil.put("friend_request_number", 0);
            EventBus.getDefault().post(new BaseMessageBean("friend_request_number"));
        }
    }

    @Override
    protected void onSingleClick(View v) {
        // Home opens directly. The other three tabs hand their switch method to
        // UserInfoUtil.checkLogin as a callback, so they depend on its login handling.
        int i = v.getId();
        if (i == R.id.iv_toolbar_back) {
            finish();
        } else if (i == R.id.tv_main_home) {
            initHome();
        } else if (i == R.id.tv_trans_order) {//运输订单
            UserInfoUtil.checkLogin(this, null, this::initTransOrder);
        } else if (i == R.id.tv_source) {//货源
            UserInfoUtil.checkLogin(this, null, this::initFreightSource);
        } else if (i == R.id.tv_main_mine_text) { //我的
            UserInfoUtil.checkLogin(this, null, this::initPerson);
        }
    }

    /**
     * Builds an intent with no target component that carries only the action extra, unlike
     * actionIntent, which targets this activity.
     */
    private Intent createActionIntent(String action) {
        Intent intent = new Intent();
        intent.putExtra("action", action);
        return intent;
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, presses at 10000 and 11500 ms exit, while
        // a second press at 12500 ms shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    @Override
    public void getBankSucceed(List<BankEntity> banks) {
        // Caches the supported bank list in shared preferences under the bankList key.
        SPUtil.put("bankList", banks);
    }

    @Override
    public void checkVersionSucceed(final VersionEntity versionEntity) {
        // Only a newer server versionCode shows anything; an equal or lower one leaves this
        // callback silent.
        if (Util.getVersionCode(this) < versionEntity.versionCode) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_vertion_update, null);
            TextView tvDes = view.findViewById(R.id.tv_des);
            progressBar = view.findViewById(R.id.progress_bar);
            RelativeLayout rlProgress = view.findViewById(R.id.rl_progress);
            tvProgressLeft = view.findViewById(R.id.tv_progress_left);
            tvProgressRight = view.findViewById(R.id.tv_progress_right);
            LinearLayout llUpdate = view.findViewById(R.id.ll_update);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvUpdate = view.findViewById(R.id.tv_update);
            // Not cancelable, so a back press cannot dismiss it; optional updates close it through
            // the cancel or update buttons.
            progressDialog = new AlertDialog.Builder(this).setView(view).create();
            progressDialog.setCancelable(false);
            // Optional update: shows the description and waits for a button. Required update:
            // shows no description and offers no choice; the storage request starts at once, and
            // DownloadTask shows the dialog from onPreExecute.
            if (!versionEntity.isNecessary) {
                tvDes.setText(TextUtils.isEmpty(versionEntity.desc) ? "" : Html.fromHtml(versionEntity.desc));
                tvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
                tvCancel.setOnClickListener(v -> {
                    progressDialog.dismiss();
                });
                tvUpdate.setOnClickListener(v -> {
                    // Dismissed here, but the task below is built with isNecessary true, so
                    // onPreExecute shows the same dialog again with the progress area visible.
                    progressDialog.dismiss();
                    try {
                        RxPermissions rxPermissions = new RxPermissions(this);
                        rxPermissions
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) { // Always true pre-M
                                        progressBar.setVisibility(View.VISIBLE);
                                        rlProgress.setVisibility(View.VISIBLE);
                                        llUpdate.setVisibility(View.GONE);
                                        MainActivity.DownloadTask downloadTask = new MainActivity.DownloadTask(MainActivity.this, true);
                                        // Absolute URLs are used as given. Relative paths are
                                        // appended straight after a host chosen by the debug build
                                        // flag.
                                        if (versionEntity.url.startsWith("http")) {
                                            downloadTask.execute(versionEntity.url);
                                        } else {
                                            downloadTask.execute((BuildConfig.isDebug ? "https://api.driver-app.example" : "https://oss.driver-app.example") + versionEntity.url);
                                        }
                                    } else {
                                        // Without storage permission the update cannot be saved,
                                        // so a toast is shown and this activity finishes.
                                        ToastUtil.showToast("我们检测到新版本，请打开存储权限，否则无法使用此应用");
                                        finish();
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                progressDialog.show();
                progressDialog.getWindow().getDecorView().setBackgroundResource(R.color.transparent);
            } else {
                // Same permission and download steps as the optional branch, run without waiting
                // for a button.
                try {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) { // Always true pre-M
                                    progressBar.setVisibility(View.VISIBLE);
                                    rlProgress.setVisibility(View.VISIBLE);
                                    llUpdate.setVisibility(View.GONE);
                                    MainActivity.DownloadTask downloadTask = new MainActivity.DownloadTask(MainActivity.this, true);
                                    if (versionEntity.url.startsWith("http")) {
                                        downloadTask.execute(versionEntity.url);
                                    } else {
                                        downloadTask.execute((BuildConfig.isDebug ? "https://api.driver-app.example" : "https://oss.driver-app.example") + versionEntity.url);
                                    }
                                } else {
                                    ToastUtil.showToast("我们检测到新版本，请打开存储权限，否则无法使用此应用");
                                    finish();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void getBankError(String msg) {

    }

    @Override
    public void checkVersionError(String msg) {
    }

    public void exitApp() {
        // Stops tracing before finishing, then ends the log cache helper.
        MyApplication.instance.stopTrace();
        finish();
        LogCacheHelper.getInstance().exit();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the exit receiver, stops the foreground service only if the running-service
        // check sees it, and clears all handler callbacks so the watch chain stops with the
        // activity.
        super.onDestroy();
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
        if (Util.isServiceRunning(getApplicationContext(), "com.norletor.app.driver.baidumap.ForegroundService")) {
            stopService(new Intent(this, ForegroundService.class));
        }
        stopWatch();
    }

    /**
     * Same tab steps as initHome. Opening this tab also refreshes the fragment and starts another
     * log upload.
     */
    private void initPerson() {
        clearStatus();
        binder.tvMainMineText.setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (personalFragment == null) {
            personalFragment = new PersonFragment();
            transaction.add(R.id.main_frame_layout, personalFragment, personalFragment.getClass().getName());
        }
        currentFragmentTag = personalFragment.getClass().getName();
        hideFragment(transaction);
        transaction.show(personalFragment);
        transaction.commitAllowingStateLoss();
        personalFragment.onRefresh();
        LogUploadHelper.startUploadLog(this);
    }

    /**
     * Same tab steps as initHome, but the fragment is shown without a refresh call.
     */
    private void initTransOrder() {
        clearStatus();
        binder.tvTransOrder.setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (transportOrderFragment == null) {
            transportOrderFragment = new DriverTransportOrderFragment();
            transaction.add(R.id.main_frame_layout, transportOrderFragment, transportOrderFragment.getClass().getName());
        }
        currentFragmentTag = transportOrderFragment.getClass().getName();
        hideFragment(transaction);
        transaction.show(transportOrderFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same tab steps as initHome, followed by onRefresh on the fragment.
     */
    private void initFreightSource() {
        clearStatus();
        binder.tvSource.setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (findTaskFragment == null) {
            findTaskFragment = new DriverFindTaskFragment();
            transaction.add(R.id.main_frame_layout, findTaskFragment, findTaskFragment.getClass().getName());
        }
        currentFragmentTag = findTaskFragment.getClass().getName();
        hideFragment(transaction);
        transaction.show(findTaskFragment);
        transaction.commitAllowingStateLoss();
        findTaskFragment.onRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the intent; onCheckAction dispatches its action when onResume runs.
        setIntent(intent);
    }

    private void onCheckAction(Intent intent) {
        if (intent == null) {
            return;
        }
        // Clearing the activity intent first means a later onResume finds null and returns, so
        // actions such as logout are not repeated.
        setIntent(null);
        String action = intent.getStringExtra("action");
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Tab actions reuse onSingleClick, so the same login check applies. An unknown action does
        // nothing.
        switch (action) {
            case "action_home_data":
                onSingleClick(binder.tvTransOrder);
                break;
            case "action_home_mine":
                onSingleClick(binder.tvMainMineText);
                break;
            case "action_home_trade_circle":
                onSingleClick(binder.tvSource);
                break;
            case "login":
                onNewLogin(intent);
                break;
            case "logout":
                onNewLogout();
                break;
            case "real_name_authentication_result":
                onOpenVerifiedActivity(intent);
                break;
            case "action_push":
                onNewPush(intent);
                break;
            case "sign_contract":
                onSignContract(intent);
        }
    }

    private void onOpenVerifiedActivity(Intent intent) {
        // This and the next two handlers pass the intent to UserInfoUtil.checkLogin along with the
        // work to run, so that work depends on its login handling.
        UserInfoUtil.checkLogin(this, intent, () -> {
            startActivity(VerifiedStatusActivityNew.intent(this, "", "", -1, "person"));
        });
    }

    private void onNewPush(Intent intent) {
        UserInfoUtil.checkLogin(this, intent, () -> {
            PushUtil.checkAction(this, (PushCustomData) intent.getSerializableExtra("push"));
        });
    }

    private void onSignContract(Intent intent) {
        UserInfoUtil.checkLogin(this, intent, () -> {
            Intent intent1 = new Intent(this, ContractGeneralViewActivity.class);
            // Copies every extra of the incoming intent, such as a contractId carried by a login,
            // onto the contract screen intent.
            intent1.putExtras(intent);
            startActivity(intent1);
        });
    }

    private void onNewLogout() {
        // Listeners get the logout refresh event first. Every fragment is then removed and the
        // removals executed at once, so the fresh HomeFragment added by initHome is not mixed with
        // old ones. Nulling the fields makes each tab method create a new fragment on next use.
        EventBus.getDefault().post(new BaseMessageBean("logout", "refresh"));
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }
        homeFragment = null;
        personalFragment = null;
        findTaskFragment = null;
        transportOrderFragment = null;
        initHome();
    }

    private void onNewLogin(Intent intent) {
        // A login intent may carry both a contract id and a push payload; each one present is
        // handled, the contract first.
        if (!TextUtils.isEmpty(intent.getStringExtra("contractId"))) {
            onSignContract(intent);
        }
        if (intent.getSerializableExtra("push") != null) {
            onNewPush(intent);
        }
    }

    /**
     * EventBus subscriber for posted Intent objects, delivered on the main thread and dispatched
     * the same way as a resumed intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Intent intent) {
        LogUtils.e("onIntentEvent");
        onCheckAction(intent);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean eventData) {
        super.onMainThreadEventBus(eventData);
        // A trace start with a stored login starts the foreground service and a 60 second watch;
        // each such event adds another watch chain.
        if (eventData.getAction().equals("trace_started") && SPUtil.getObject("token", LoginInfo.class).isLogin()) {
            startService(new Intent(this, ForegroundService.class));
            startWatch(60);
        }
        if (eventData.getAction().equals("stop_watch")) {
            stopWatch();
        }
        if (eventData.getAction().equals("login")) {
            getSupportBankPresenter.getBankPost();
        }
    }


    /**
     * Downloads the apk given as the first execute argument to a fixed file under the SD card base
     * directory, then opens the installer. doInBackground returns null on success and an error
     * text otherwise, which onPostExecute turns into a toast.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;
        /**
         * When true, the shared update dialog is shown and its progress views are updated; both
         * calls in checkVersionSucceed pass true.
         */
        private boolean isNecessary;

        public DownloadTask(Context context) {
            this.context = context;
        }

        public DownloadTask(Context context, boolean isNecessary) {
            this.context = context;
            this.isNecessary = isNecessary;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            // Held from here until onPostExecute releases it.
            mWakeLock.acquire();
            if (isNecessary) {
                progressDialog.show();
                progressDialog.getWindow().getDecorView().setBackgroundResource(R.color.transparent);
            }
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                LogUtils.e("url1:" + url + "////url:" + sUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                LogUtils.e("SDCardUtils.getSDCardBaseDir()=" + SDCardUtils.getSDCardBaseDir());
                // The file always has the same name, and FileOutputStream truncates it, so a new
                // download replaces the previous file.
                output = new FileOutputStream(SDCardUtils.getSDCardBaseDir() + "/lyzs.apk");

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // Percent example: with fileLength 8000 and total 2000, 2000 * 100 / 8000 =
                    // 25. Total is a long, so the product stays in range for large files, and an
                    // unknown length of -1 reports no progress.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL or a write error, returns its text instead
                // of throwing, so onPostExecute shows it.
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            if (isNecessary) {
                progressBar.setIndeterminate(false);
                progressBar.setMax(100);
                // Progress is a 0 to 100 percentage, shown both as a percent and as a fraction of
                // 100.
                progressBar.setProgress(progress[0]);
                tvProgressLeft.setText(progress[0] + "%");
                tvProgressRight.setText(progress[0] + "/100");
            }
        }

        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            if (isNecessary) {
                progressDialog.dismiss();
            }
            // A non-null result means failure: it is toasted, and the installer is not opened.
            if (result != null) {
                LogUtils.e("result=" + result);
                Toast.makeText(context, "下载失败 " + result, Toast.LENGTH_LONG).show();
                return;
            } else {
                Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
            }
            // Reopens the same fixed path and converts it to a URI through FileUtil; the read
            // grant flag lets the installer read that URI.
            File updateFile = new File(SDCardUtils.getSDCardBaseDir() + "/lyzs.apk");
            Uri uri = FileUtil.getUriForFile(MainActivity.this, updateFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getApplyQueueSucceed(ApplyQueueResponse data) {
        // A false status keeps the stored count unchanged, but the event is sent in every case so
        // listeners reread the stored value.
        if (data != null && data.isStatus()) {
            SPUtil.put("friend_request_number", data.getNumber());
        }
        EventBus.getDefault().post(new BaseMessageBean("friend_request_number"));
    }

    @Override
    public void getApplyQueueError(String msg) {
        // A failed request resets the count to zero before notifying.
        SPUtil.put("friend_request_number", 0);
        EventBus.getDefault().post(new BaseMessageBean("friend_request_number"));
    }

    private ExitReceiver exitReceiver;

    /**
     * Registered in initData for this one action only; on receipt it kills the app's own process,
     * which takes down every activity and service running in it.
     */
    private class ExitReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.ACTION_EXIT".equals(intent.getAction())) {
                Process.killProcess(Process.myPid());//非常重要
                finish();
            }
        }
    }
}
