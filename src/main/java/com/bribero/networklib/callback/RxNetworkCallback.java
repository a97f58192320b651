package com.bribero.networklib.callback;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Optional listener that RetrofitBase.getObservable tells of a request's start, data and error.
 */
public interface RxNetworkCallback<T> {

    void onRequestStart(boolean isCacheExecute, int requestType, String tag, Disposable disposable);

    void onRequestDataReady(int requestType, T result);

    void onRequestDataError(int requestType, int code, String andMsg);
}
