package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.User;

/**
 * Callback for the user endpoints; the body is a User. The success methods are declared here
 * again so that a raw HttpCallback also shows them with User parameters.
 */
public abstract class HttpCallback<T extends User> extends BaseCallback<T> {

    public HttpCallback() {
        super(User.class);
    }

    @Override
    public void onSuccess(T response, int code) {
        super.onSuccess(response, code);
    }

    @Override
    public void onResponse(T response, int code) {
        super.onResponse(response, code);
    }
}
