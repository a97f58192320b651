package com.bribero.networklib.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribero.networklib.util.ErrorCode;
import com.bribero.networklib.util.NetLog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

/**
 * Observer of one request. A 2xx answer hands its body to onRequestDataReady with the HTTP status;
 * any other answer hands the HTTP status, the server's code and its message to onRequestDataError.
 * The error body is JSON with "code" and "message" (or "msg"); plain text is passed on as the message.
 * A request that never got an answer reports ErrorCode.ERR_CODE_NO_CONN.
 */
public abstract class BaseNetObserver<T> implements Observer<Response<T>> {

    public abstract void onRequestDataReady(int responseCode, T data);

    public abstract void onRequestDataError(int responseCode, int errorCode, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<T> response) {
        if (response.isSuccessful()) {
            onRequestDataReady(response.code(), response.body());
            return;
        }
        int code = response.code();
        String msg = response.message();
        try {
            String text = response.errorBody() == null ? "" : response.errorBody().string();
            if (!text.isEmpty()) msg = text;
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("code")) code = object.get("code").getAsInt();
                if (object.has("message")) msg = object.get("message").getAsString();
                else if (object.has("msg")) msg = object.get("msg").getAsString();
            }
        } catch (Exception e) {
            NetLog.e("error body: " + e);
        }
        onRequestDataError(response.code(), code, msg);
    }

    @Override
    public void onError(Throwable e) {
        NetLog.e("request failed: " + e);
        onRequestDataError(ErrorCode.ERR_CODE_NO_CONN, ErrorCode.ERR_CODE_NO_CONN, "网络连接失败，请检查网络");
    }

    @Override
    public void onComplete() {
    }
}
