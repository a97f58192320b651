/*
 * Call with(baseUrl, isDebug) before create(), because build reads both fields. create() builds
 * the two clients, and getRetrofit and getUploadRetrofit return null until it has run.
 * getObservable only wraps an Observable with its schedulers and a subscribe hook, so the caller
 * still subscribes and gets the data and errors. The requests map is shared between that hook and
 * cancelRequest, which disposes every request filed under a tag at once.
 */
package com.bribero.networklib;

import android.content.Context;

import com.bribero.networklib.callback.RxNetworkCallback;
import com.bribero.networklib.util.NetLog;
import com.bribero.networklib.util.SPUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the app's two Retrofit clients on one base URL (the second with long timeouts, for uploads),
 * sends the stored token as the Authorization header, runs each request on the io scheduler with its
 * result on the main thread, and keeps each request under its tag so that cancelRequest(tag) drops it.
 */
public abstract class RetrofitBase {

    protected final Context context;
    private String baseUrl;
    private boolean isDebug;
    private Retrofit retrofit;
    private Retrofit uploadRetrofit;
    /**
     * Maps each tag to the disposables of its subscribed requests. Both getObservable's hook and
     * cancelRequest lock on the map itself. A group stays here, finished requests included, until
     * cancelRequest(tag) removes it.
     */
    private final Map<String, CompositeDisposable> requests = new HashMap<>();

    public RetrofitBase(Context context) {
        this.context = context;
    }

    public RetrofitBase with(String baseUrl, boolean isDebug) {
        this.baseUrl = baseUrl;
        this.isDebug = isDebug;
        return this;
    }

    /**
     * Adds the call adapter of the Observable type the services return.
     */
    protected abstract Retrofit.Builder addCallAdapter(Retrofit.Builder builder);

    public RetrofitBase create() {
        // The main client allows 30 s for connect, read and write; the upload client allows 120 s
        // for each.
        retrofit = build(30);
        uploadRetrofit = build(120);
        return this;
    }

    private Retrofit build(int timeoutSeconds) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // The token is read from storage on every request, so a token saved after
                    // login is sent on the next call without rebuilding the clients. When no token
                    // is stored, the request goes out without the header.
                    LoginInfo token = SPUtil.getObject(SPUtil.SP_TOKEN, LoginInfo.class);
                    if (token != null) request.header("Authorization", token.getAuthorization());
                    return chain.proceed(request.build());
                });
        // The logger is added after the token interceptor, so the logged request already carries
        // the Authorization header.
        if (isDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(NetLog::e);
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.addInterceptor(logging);
        }
        // Retrofit needs a base URL that ends in "/", so one is appended when it is missing.
        // Converters are tried in the order they were added: scalars takes String and primitive
        // bodies, and Gson parses the rest.
        return addCallAdapter(new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()))
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public Retrofit getUploadRetrofit() {
        return uploadRetrofit;
    }

    /**
     * Nothing is sent until the returned Observable is subscribed. The callback only hears
     * onRequestStart from here, always with isCacheExecute false.
     */
    public <T> Observable<Response<T>> getObservable(String tag, int requestType, Observable<Response<T>> observable,
                                                     RxNetworkCallback<T> callback) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    synchronized (requests) {
                        CompositeDisposable group = requests.get(tag);
                        // The first request under a tag creates its group, and later requests with
                        // the same tag join that group.
                        if (group == null) requests.put(tag, group = new CompositeDisposable());
                        group.add(disposable);
                    }
                    if (callback != null) callback.onRequestStart(false, requestType, tag, disposable);
                });
    }

    public void cancelRequest(String tag) {
        CompositeDisposable group;
        synchronized (requests) {
            group = requests.remove(tag);
        }
        // The group is disposed outside the lock, and an unknown tag does nothing. A request made
        // later with the same tag starts a new group.
        if (group != null) group.dispose();
    }
}
