/*
 * Supplies the RxJava 3 call adapter, so service methods declared as Observable<Response<T>> can
 * be passed to RetrofitBase.getObservable.
 */
package com.bribero.networklib;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The RetrofitBase whose services return RxJava Observables.
 */
public class RxJava2Retrofit extends RetrofitBase {

    public RxJava2Retrofit(Context context) {
        super(context);
    }

    @Override
    protected Retrofit.Builder addCallAdapter(Retrofit.Builder builder) {
        return builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    }
}
