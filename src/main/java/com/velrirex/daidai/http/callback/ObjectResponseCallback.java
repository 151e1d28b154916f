package com.velrirex.daidai.http.callback;

/**
 * Callback that gets the body unparsed: the response object is the body String.
 */
public abstract class ObjectResponseCallback extends BaseCallback<Object> {

    public ObjectResponseCallback() {
        super(String.class);
    }

    @Override
    public Object parseResponse(String response, int code) throws Exception {
        return response;
    }
}
