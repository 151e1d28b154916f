package com.velrirex.daidai.http.callback;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * Receives the outcome of one request on the main thread. Success arrives as onSuccess, whose
 * default hands on to onResponse; failure arrives as onError, whose default hands on to
 * onFailure. A subclass overrides whichever name it likes. The body of a successful reply is
 * turned into T by parseResponse, by default with Gson into the type given by the subclass.
 */
public abstract class BaseCallback<T> {

    private final Type type;

    protected BaseCallback(Type type) {
        this.type = type;
    }

    public T parseResponse(String response, int code) throws Exception {
        return new Gson().fromJson(response, type);
    }

    public void onSuccess(T response, int code) {
        onResponse(response, code);
    }

    public void onResponse(T response, int code) {
    }

    public void onError(Call call, String msg, int code) {
        onFailure(call, msg, code);
    }

    public void onFailure(Call call, String msg, int code) {
    }

    @SuppressWarnings("unchecked")
    public void deliverSuccess(Object response, int code) {
        onSuccess((T) response, code);
    }

    public void deliverError(Call call, String msg, int code) {
        onError(call, msg, code);
    }
}
