package com.velrirex.daidai.http.builder;

import com.velrirex.daidai.http.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Collects the URL and the parameters of one request. The several adder names are one
 * operation: each value is sent as its String.valueOf text, a null map or a null key or value adds
 * nothing, and a later value replaces an earlier one under the same key.
 */
public abstract class RequestBuilder<T extends RequestBuilder<T>> {

    protected String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    public T addParams(Map<String, ?> params) {
        return params(params);
    }

    public T addParam(String key, String value) {
        put(key, value);
        return self();
    }

    public T addParams(String key, String value) {
        return addParam(key, value);
    }

    public T param(String key, String value) {
        return addParam(key, value);
    }

    public RequestCall build() {
        return new RequestCall(buildRequest());
    }

    protected abstract Request buildRequest();

    private void put(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, String.valueOf(value));
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
