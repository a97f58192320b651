/*
 * Base for dialog fragments whose view comes from a ViewBinding resolved from the subclass's type
 * argument, falling back to a layout id. onCreateView sets the cancel and back-key behavior and
 * removes the title before the view is built. onResume then sizes, positions and clears the window
 * background through overridable hooks. The fragment is registered with EventBus from
 * onViewCreated until onDestroy, and Rx subscriptions added through addObservable are cleared on
 * pause and disposed on destroy.
 */
package com.norletor.app.driver.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.api.ApiRequest;
import com.norletor.app.driver.api.ApiRestService;
import com.norletor.app.driver.util.ViewBindingUtil;
import com.bribero.networklib.even.BaseMessageBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {

    protected View rootView;

    protected B binder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // One hook drives both back-key and outside-touch cancel; it defaults to false, so by
            // default neither dismisses the dialog.
            getDialog().setCancelable(setCancelable());//点击屏幕和返回键是否可以取消
            getDialog().setCanceledOnTouchOutside(setCancelable());//点击屏幕和返回键是否可以取消
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // Returning true consumes the back press before the dialog sees it, so with the
                // default of true the back key does nothing; returning false lets the dialog
                // cancel only if it is cancelable.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
                    return setKeyBackAble();  //返回
                return false;
            });
            if (getDialog().getWindow() != null) {
                // A window feature can only be requested before the window gets its content, so
                // this has to happen here, before the view is handed to the dialog.
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        // If the binding can't be resolved from the type argument, binder stays null and the
        // layout id below is inflated instead.
        binder = ViewBindingUtil.inflateWithGeneric(this, inflater);
        if (binder != null) {
            rootView = binder.getRoot();
        }
        View mView;
        if (rootView == null) {
            mView = inflater.inflate(setLayoutId(), container, false);
        } else {
            mView = rootView;
        }
        return mView;
    }

    protected boolean setKeyBackAble() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus registration needs at least one @Subscribe method, which onMainThreadEventBus
        // provides; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView(view, savedInstanceState);
    }

    /**
     * Binds the subclass's binding type to a view that is already inflated, instead of inflating a
     * new one.
     */
    protected B bind(View view) {
        return ViewBindingUtil.inflateWithGeneric(this, view);
    }

    protected abstract int setLayoutId();

    protected abstract void initView(View itemView, Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied on each resume, once the dialog window exists; the defaults give a
            // full-width, content-height, centered window with a see-through background so the
            // layout draws its own.
            getDialog().getWindow().setLayout(setWindowWidth(), setWindowHeight());
            getDialog().getWindow().setGravity(setGravity());
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    protected int setWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int setWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int setGravity() {
        return Gravity.CENTER;
    }

    protected boolean setCancelable() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing disposes the current subscriptions and keeps the composite usable for later
        // calls to addObservable.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    private CompositeDisposable compositeDisposable;

    /**
     * Created lazily; after onDestroy sets it to null, a later call starts a fresh composite.
     */
    protected void addObservable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    protected ApiRestService getApi() {
        return ApiRequest.getHttpApi();
    }

    /**
     * 执行一个http请求
     *
     * @param tag      请求的tag，控制请求取消
     * @param observer 支持的observer，见ApiRestService
     * @param <T>      返回类型
     */
    public <T> Observable<Response<T>> executeRequest(String tag, int requestType, Observable<Response<T>> observer) {
        // Passes the tag through as given and supplies no network callback.
        return ApiRequest.getRetrofit().getObservable(tag, requestType, observer, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder = null;
        }
        EventBus.getDefault().unregister(this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }

    }

    /**
     * Empty default subscriber; it also keeps EventBus.register from failing for subclasses that
     * declare no subscriber of their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
    }
}
