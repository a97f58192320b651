/*
 * Base screen for the app's activities that ties a view binding or layout, a set of presenters, an
 * RxJava disposable container and an EventBus subscription to the activity lifecycle. onCreate
 * sets the content, then calls the subclass hooks initBaseView, getPresenter and initData in that
 * order. onStart, onResume, onPause and onStop are forwarded to every registered presenter, and
 * onDestroy destroys and drops them. Clicks from the shared toolbar, and from any view that uses
 * this activity as its listener, pass through a debounce in onClick before reaching onSingleClick.
 * A token_expired event on the bus logs the user out and opens the login screen.
 */
package com.norletor.app.driver.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.util.BrandUtil;
import com.norletor.app.driver.util.IconView;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.ViewBindingUtil;
import com.bribero.networklib.even.BaseMessageBean;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P is the main presenter returned by getPresenter. B is the binding type; bind passes it to
 * ViewBindingUtil.inflateWithGeneric, and the result fills binder in onCreate.
 */
public abstract class BaseCompatActivity<P extends IBasePresenter, B extends ViewBinding> extends AppCompatActivity implements BaseView, View.OnClickListener {
    protected final String TAG = "testtest";
    protected P presenter;
    protected B binder;
    /**
     * Holds every presenter that receives lifecycle calls. Because it is a HashSet it keeps one
     * entry per presenter object, so adding the same presenter twice still forwards each callback
     * to it once.
     */
    private Set<IBasePresenter> presenterList = new HashSet<>();
    private ProgressDialog progressDialog = null;
    /**
     * Id and time of the most recent click on any view, including clicks that the debounce
     * swallowed.
     */
    private int lastViewId;
    private long lastClickTime;
    /**
     * Created lazily by getCompositeDisposable, cleared on each onPause, and disposed and nulled
     * in onDestroy.
     */
    protected CompositeDisposable compositeDisposable;


    protected Toolbar toolbar;
    protected View toolbarView;
    protected TextView tvToolbarTitle;
    protected TextView tvToolbarConfirm;
    protected TextView tvToolbarBack;
    protected TextView tvToolbarConfirm1;
    protected IconView ivToolbarConfirm;
    protected ImageView ivToolbarBack;
    protected ImageView ivToolbarClose;
    protected ImageView iv_iv;
    protected ImageView ivSearch;
    protected View layoutToolbar;
    protected View bottomLine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26, a translucent or floating activity that requests a fixed orientation is
        // rejected by the platform. For that case only, the orientation in the activity's info is
        // reset before super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                boolean result = fixOrientation();
                Log.e(TAG, "onCreate fixOrientation when Oreo, result = " + result);
            }
        }

        super.onCreate(savedInstanceState);
        Log.e(TAG, "  activity onCreate  : " + getClass().getName());



        // Registered before the early finish below, so the unregister in onDestroy still has a
        // matching registration when that path is taken.
        EventBus.getDefault().register(this);
        int layoutResID = getLayoutResId();
        // A non-positive layout id skips both content and status bar setup. Otherwise a null
        // binding falls back to inflating the plain layout id.
        if (layoutResID > 0) {
            binder = bind(getLayoutInflater());
            if (binder != null) {
                setContentView(binder.getRoot());
            } else {
                setContentView(layoutResID);
            }
            StatusBarUtil.setLightMode(this);
            /* 状态栏设为白色 */
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

        }

        // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes
        // at once and skips initBaseView, presenter setup and initData. Later callbacks then see
        // an empty presenter set.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // presenter is still null inside initBaseView and is bound only by the time initData runs,
        // so only initData can rely on it.
        initBaseView();
        presenter = getPresenter();
        addPresenter(presenter);
        initData();

        BrandUtil.resetNegative(getWindow());
    }

    /**
     * Subclasses may override this to inflate their binding directly. Returning null makes
     * onCreate use getLayoutResId instead.
     */
    protected B bind(LayoutInflater inflater) {
        return ViewBindingUtil.inflateWithGeneric(this, inflater);
    }


    /**
     * 部分页面有 初始化View等等
     */
    protected void initBaseView() {

    }

    /**
     * 页面布局资源 id
     */
    protected abstract int getLayoutResId();

    /**
     * 页面使用的 presenter，默认没有
     */
    protected P getPresenter() {
        return null;
    }

    /**
     * 初始化数据
     */

    protected void initData() {

    }


    /**
     * Binds each non-null presenter to this activity and adds it to the lifecycle set. Nulls, such
     * as the default from getPresenter, are skipped. bindContext runs even when the presenter is
     * already in the set.
     */
    protected void addPresenter(IBasePresenter... presenters) {
        for (IBasePresenter bean : presenters) {
            if (bean != null) {
                bean.bindContext(this);

                presenterList.add(bean);
            }
        }

    }

    public void onClick(View v) {
        /**
         * 防止快速点击发生两次跳转
         */
        long currentTime = System.currentTimeMillis();
        // Debounce example: taps on the same view at 1000 ms and 1300 ms are 300 apart, which is
        // not above 400, so the second is dropped. A third tap at 1600 is dropped too, because
        // lastClickTime moved to 1300. A tap on a different view is always passed on.
        if (lastViewId == v.getId()) {
            if (currentTime - lastClickTime > 400) {
                onSingleClick(v);
            }
        } else {
            onSingleClick(v);
        }
        // Updated for every click, passed or dropped, so a steady stream of taps on one view less
        // than 400 ms apart lets none through after the first.
        lastViewId = v.getId();
        lastClickTime = currentTime;
    }

    /**
     * Receives only the clicks that pass the debounce in onClick.
     */
    protected abstract void onSingleClick(View view);

    @Override
    protected void onStart() {
        super.onStart();
        // Presenters start after the activity's own onStart. Iteration follows the HashSet's
        // order, not the order in which they were added.
        for (IBasePresenter bean : presenterList) {
            if (bean != null) {
                bean.start();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        Log.e(TAG, " activity onResume: " + getClass().getName());


        for (IBasePresenter bean : presenterList) {
            if (bean != null) {
                bean.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear disposes every pending subscription but keeps the container usable, so work added
        // after the next resume can reuse it.
        if (compositeDisposable != null) compositeDisposable.clear();
        for (IBasePresenter bean : presenterList) {
            if (bean != null) {
                bean.pause();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (IBasePresenter bean : presenterList) {
            if (bean != null) {
                bean.stop();
            }
        }
    }

    // Called on the main thread when a BaseMessageBean is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEventBus(BaseMessageBean event) {
        LogUtils.i(event.toString());

        // Any other action is only logged.
        if ("token_expired".equals(event.getAction())){
            ToastUtil.showToast("重新获取token失效，请重新登录");
            onLogout();
        }
    }

    private void onLogout() {
        UserInfoUtil.getInstants().logout();
        // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK. This
        // activity itself is not finished here.
        Intent intent = new Intent(MyApplication.instance.getApplication(), LoginActivity.class);
        intent.putExtra("action", "login");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "  activity onDestroy  : " + getClass().getName());

        EventBus.getDefault().unregister(this);
        // Each presenter is destroyed and removed through the iterator, leaving the set empty so
        // no later callback can reach it.
        for (Iterator<IBasePresenter> it = presenterList.iterator(); it.hasNext(); ) {
            IBasePresenter bean = it.next();
            bean.destroy();
            it.remove();
        }
        dismissProgressDialog();
        if (binder != null) {
            binder = null;
        }

        // dispose makes the container reject further additions. Nulling it lets
        // getCompositeDisposable create a fresh one if called afterwards.
        if (compositeDisposable != null) {
            if (!compositeDisposable.isDisposed()) compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        ToastUtil.reset();
        super.onDestroy();
    }

    /**
     * Builds and shows a non-cancelable spinner only when none is held. While one exists, later
     * calls do nothing, so a new title is ignored. An empty or null title falls back to the
     * default message, and any exception is only printed.
     */
    public void showProgressDialog(String title) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                if (TextUtils.isEmpty(title)) {
                    progressDialog.setMessage("加载中");
                } else {
                    progressDialog.setMessage(title);
                }

                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏加载 dialog.
     */
    public void dismissProgressDialog() {
        // The reference is cleared only when the dialog was showing. A dialog that is held but not
        // showing stays referenced and stops showProgressDialog from creating a new one.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setToolbar(String title) {
        setToolbar(title, false);
    }

    /**
     * showBack 为 true 时隐藏返回按钮
     */
    protected void setToolbar(String title, boolean showBack) {
        // Some layouts (e.g. activity_find_car) use the id "toolbar" for a plain RelativeLayout.
        View toolbarById = findViewById(R.id.toolbar);
        // Only a real Toolbar becomes the support action bar. For any other view type, toolbar
        // stays null and the custom view is attached only if the theme already provides an action
        // bar.
        toolbar = toolbarById instanceof Toolbar ? (Toolbar) toolbarById : null;
        if (toolbar != null) {
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_black_title));
            setSupportActionBar(toolbar);
        }

        // A new copy is inflated on each setToolbar call, replacing all the toolbar view
        // references held in the fields.
        toolbarView = getLayoutInflater().inflate(R.layout.toolbar_common, null);
        tvToolbarTitle = toolbarView.findViewById(R.id.tv_toolbar_title);
        tvToolbarTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        ivToolbarBack = toolbarView.findViewById(R.id.iv_toolbar_back);
        ivToolbarClose = toolbarView.findViewById(R.id.iv_toolbar_close);

        // showBack true makes the back icon INVISIBLE, keeping its space; false makes it VISIBLE.
        ivToolbarBack.setVisibility(showBack ? View.INVISIBLE : View.VISIBLE);
        layoutToolbar = toolbarView.findViewById(R.id.layout_toolbar);
        tvToolbarBack = toolbarView.findViewById(R.id.tv_toolbar_back);
        tvToolbarConfirm = toolbarView.findViewById(R.id.tv_toolbar_confirm);
        tvToolbarConfirm1 = toolbarView.findViewById(R.id.tv_toolbar_confirm1);
        ivToolbarConfirm = toolbarView.findViewById(R.id.iv_toolbar_confirm);
        iv_iv = toolbarView.findViewById(R.id.iv_iv);
        ivSearch = toolbarView.findViewById(R.id.iv_search);
        bottomLine = toolbarView.findViewById(R.id.bottom_line);


        // Every toolbar control routes to onClick, so its taps are debounced before reaching
        // onSingleClick. tvToolbarTitle, layoutToolbar and bottomLine get no listener.
        ivToolbarClose.setOnClickListener(this);
        tvToolbarBack.setOnClickListener(this);
        tvToolbarConfirm.setOnClickListener(this);
        tvToolbarConfirm1.setOnClickListener(this);
        ivToolbarConfirm.setOnClickListener(this);
        iv_iv.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivToolbarBack.setOnClickListener(this);
        setActionBar(toolbarView);
    }

    protected void setToolbarTitle(String name) {
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(TextUtils.isEmpty(name) ? "" : name);
        }
    }

    /**
     * Does nothing when no support action bar exists. Otherwise it replaces the title with the
     * custom view and removes the bar's shadow.
     */
    protected void setActionBar(View actionBar) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setCustomView(actionBar);
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayShowCustomEnabled(true);
            bar.setElevation(0);
        }
    }

    /**
     * Creates the container on first use, including after onDestroy has nulled it.
     */
    protected CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    public void onRequestDataError(int errorCode, String error) {
        ToastUtil.showToast(error);
    }


    /**
     * Returns quietly when nothing has focus or the focused view has no window token.
     */
    public void hideInputMethodManager() {
        View view = getCurrentFocus();
        if (view == null) {
            return;
        }
        IBinder iBinder = view.getWindowToken();
        if (iBinder == null) {
            return;
        }
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard that was shown with SHOW_FORCED
        // stays up.
        m.hideSoftInputFromWindow(iBinder, 2);
    }

    /**
     * Uses reflection to read the platform's internal Window styleable array and call the hidden
     * static ActivityInfo.isTranslucentOrFloating on this theme's attributes. Any failure is
     * printed and reported as false, which skips the orientation reset.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Uses reflection to write SCREEN_ORIENTATION_UNSPECIFIED into Activity's private
     * mActivityInfo field. Returns true on success, or prints the error and returns false if the
     * field cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares the full physical display size with the size left to apps. For example, a real
     * 1080x2340 against a usable 1080x2214 gives a height gap of 126 and returns true, while equal
     * sizes return false.
     */
    public boolean hasSoftKeys(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;

    }

    /**
     * 启动页面，结果交给 onActivityResult
     */
    protected void _startActivityForResult(Intent intent, int requestCode) {
        // Started directly: registerForActivityResult may only be called before the screen is
        // started, and this runs on taps (a resumed screen), where it throws. The result reaches
        // onActivityResult with the caller's requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Forces a font scale of 1.0 on every lookup, so text ignores the system font size setting.
     * For example, a user scale of 1.3 is written back as 1.0; the configuration is updated only
     * when the scale differs from 1.0.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }
}
