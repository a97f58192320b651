/*
 * Base presenter that keeps a view callback and a Context, and routes HTTP requests through a
 * shared Retrofit wrapper under string tags. Each tag used is remembered, starting with the view's
 * class name, so destroy can cancel every request the presenter started and drop the view. As the
 * network callback it toasts errors and passes them to the view while one is attached. resetLogin
 * turns session-lost and no-permission codes into dialogs. bindContext must run before anything
 * that uses the context.
 */
package com.norletor.app.driver.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.norletor.app.driver.R;
import com.norletor.app.driver.api.ApiRequest;
import com.norletor.app.driver.api.ApiRestService;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.CommonDialog;
import com.bribero.networklib.callback.RxNetworkCallback;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.util.ErrorCode;
import com.bribero.networklib.util.NetUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public abstract class BasePresenter<V extends BaseView> implements IBasePresenter, RxNetworkCallback<BaseEntity> {

    public static final int ERROR_CODE_NO_NETWORK = 100001;

    protected Context context;
    protected V viewCallback;

    /**
     * Only grows and holds no duplicates; the first entry is the default tag for untagged
     * requests.
     */
    private List<String> requestTags = new ArrayList<>();

    public BasePresenter(V viewCallback) {
        this.viewCallback = viewCallback;
        // The view must be non-null and of a named class: an anonymous class has an empty simple
        // name, which leaves the list empty and makes this call throw.
        this.addRequestTag(viewCallback.getClass().getSimpleName());
    }

    @Override
    public void bindContext(Context context) {
        this.context = context;
    }

    /**
     * 执行一个http请求，使用默认的tag
     *
     * @param observer 支持的observer，见ApiRestService
     * @param <T>      返回类型
     */
    public <T> Observable<Response<T>> executeRequest(int requestType, Observable<Response<T>> observer) {
        // Every overload ends in the four-argument version, where a null tag means the default
        // tag.
        return executeRequest(null, requestType, observer, null);
    }

    public <T> Observable<Response<T>> executeRequest(String tag, int requestType, Observable<Response<T>> observer) {
        return executeRequest(tag, requestType, observer, null);
    }

    public <T> Observable<Response<T>> executeRequest(int requestType, Observable<Response<T>> observer, RxNetworkCallback<T> networkCallback) {
        return executeRequest(null, requestType, observer, networkCallback);
    }

    /**
     * 执行一个http请求
     *
     * @param tag      请求的tag，控制请求取消
     * @param observer 支持的observer，见ApiRestService
     * @param <T>      返回类型
     */
    public <T> Observable<Response<T>> executeRequest(String tag, int requestType, Observable<Response<T>> observer, RxNetworkCallback<T> networkCallback) {
        // Example: with a view class named OrderFragment, a null tag resolves to "OrderFragment",
        // while "upload" is added once, giving [OrderFragment, upload] for destroy to cancel.
        tag = addRequestTag(tag);
        return ApiRequest.getRetrofit().getObservable(tag, requestType, observer, networkCallback);
    }

    private String addRequestTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            if (requestTags == null || requestTags.size() <= 0) {
                throw new IllegalArgumentException("You need to add a tag to requestTags before request");
            }
            tag = requestTags.get(0);
        } else if (!requestTags.contains(tag)) {
            requestTags.add(tag);
        }
        return tag;
    }

    /**
     * 发起网络请求，请尽量使用executeRequest方法
     */
    public ApiRestService getHttpApi() {
        return ApiRequest.getHttpApi();
    }

    public ApiRestService getUploadApi() {
        return ApiRequest.getUploadApi();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void unSubscribe(String... tags) {
        for (String tag : tags) {
            ApiRequest.getRetrofit().cancelRequest(tag);
        }
    }

    @Override
    public void destroy() {
        // Cancels every tag ever used; only the view reference is dropped, and the context stays
        // set.
        unSubscribe(requestTags.toArray(new String[requestTags.size()]));
        if (viewCallback != null) {
            Log.i(this.getClass().getSimpleName(), "===========destroy:");
            viewCallback = null;
        }
    }

    @Override
    public void onRequestDataReady(int requestType, BaseEntity result) {

    }

    @Override
    public void onRequestStart(boolean isCacheExecute, int requestType, String tag, Disposable disposable) {
        NetUtil.isNetworkConnected(context);
    }

    @Override
    public void onRequestDataError(int requestType, int code, String andMsg) {
        // The toast always shows, but the view is told only while still attached, so after destroy
        // only the toast remains.
        ToastUtil.showToast(andMsg);
        onRequestError(requestType, andMsg);
    }

    protected void onRequestError(int requestType, String andMsg) {
        if (viewCallback != null) {
            viewCallback.onRequestDataError(requestType, andMsg);
        }
    }

    protected void onRequestUrlError(int requestType) {
        Log.i(this.getClass().getSimpleName(), "===错误的url");
        // Reported through the same path as other errors, with a fixed busy-server message.
        onRequestError(requestType, "服务器忙，请稍后再试");
    }

    protected void setViewCallback(V viewCallback) {
        this.viewCallback = viewCallback;
    }

    public boolean resetLogin(int code) {
        // Returns true when a dialog handled the code, and false for every other code so the
        // caller can handle it.
        if (ErrorCode.LOGIN_LOST == code) {
            try {
                new CommonDialog.Builder(context)
                        .setDialogContent(R.string.login_time_out)
                        .setPositiveButton((dialog, which) -> {
                            // Exits the app first, then starts login in a new task; CLEAR_TASK
                            // together with NEW_TASK makes login the only activity in that task.
                            MyApplication.instance.exitApp();
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("action", "login");
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        })
                        .create();
            } catch (Exception e) {
            }
            // Returns true even if building the dialog threw, since the exception is swallowed.
            return true;
        } else if (ErrorCode.NO_POWER == code) {
            try {
                // The same kind of dialog, with a button that only closes it.
                new CommonDialog.Builder(context)
                        .setDialogContent(R.string.login_no_power)
                        .setPositiveButton((dialog, which) -> {
                        })
                        .create();
            } catch (Exception e) {
            }
            return true;
        }
        return false;
    }
}
