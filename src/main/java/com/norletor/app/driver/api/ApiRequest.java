/*
 * Lazily builds and holds one RxJava2Retrofit client and the two ApiRestService proxies made from
 * its normal and upload Retrofit instances. The static getters create them on first use from the
 * application context, the build's debug flag and the package name, so callers need not call
 * initRxJavaRetrofit first.
 */
package com.norletor.app.driver.api;

import android.content.Context;
import android.text.TextUtils;

import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.base.MyApplication;
import com.bribero.networklib.RetrofitBase;
import com.bribero.networklib.RxJava2Retrofit;
import com.bribero.networklib.util.NetLog;
import com.bribero.networklib.util.SPUtil;

public class ApiRequest {
    private ApiRestService httpApi;
    private ApiRestService uploadApi;
    private RetrofitBase retrofit;

    /**
     * The nested Holder class is initialized by the JVM on first access, so the instance is
     * created once and only when first requested.
     */
    public static ApiRequest getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Sets up the RxJava2Retrofit client; debug builds may use a base URL stored under "change_api".
     */
    public synchronized void initRxJavaRetrofit(Context context, boolean isDebug, String appName) {
        NetLog.init(isDebug, appName);
        // The client is built only once; later calls keep it but still re-run the logging setup
        // and recreate both service proxies.
        if (retrofit == null) {
            retrofit = new RxJava2Retrofit(context.getApplicationContext());
            String changeApi = SPUtil.getString("change_api", "");
            // A stored change_api URL replaces APP_URL only in debug builds; an empty value falls
            // back to APP_URL.
            if (isDebug && !TextUtils.isEmpty(changeApi)) {
                retrofit.with(changeApi, true).create();
            } else {
                retrofit.with(ApiRestClient.APP_URL, isDebug).create();
            }
        }
        httpApi = retrofit.getRetrofit().create(ApiRestService.class);
        uploadApi = retrofit.getUploadRetrofit().create(ApiRestService.class);
        NetLog.e("retrofit初始化完成");
    }

    public static RetrofitBase getRetrofit() {
        if (getInstance().retrofit == null)
            getInstance().initRxJavaRetrofit(MyApplication.instance.getApplication(), BuildConfig.isDebug, MyApplication.instance.getApplication().getPackageName());
        return getInstance().retrofit;
    }

    public static ApiRestService getHttpApi() {
        if (getInstance().httpApi == null)
            getInstance().initRxJavaRetrofit(MyApplication.instance.getApplication(), BuildConfig.isDebug, MyApplication.instance.getApplication().getPackageName());
        return getInstance().httpApi;
    }

    public static ApiRestService getUploadApi() {
        if (getInstance().httpApi == null)
            getInstance().initRxJavaRetrofit(MyApplication.instance.getApplication(), BuildConfig.isDebug, MyApplication.instance.getApplication().getPackageName());
        return getInstance().uploadApi;
    }

    private static final class Holder {
        static final ApiRequest INSTANCE = new ApiRequest();
    }
}
