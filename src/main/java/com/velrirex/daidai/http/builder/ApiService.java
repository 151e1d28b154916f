/*
 * Builds a POST request that sends the collected parameters as a form-urlencoded body to url.
 */
package com.velrirex.daidai.http.builder;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST request whose parameters go in a form-urlencoded body.
 */
public class ApiService extends RequestBuilder<ApiService> {

    @Override
    protected Request buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        // Fields follow the insertion order of params, and an empty map gives an empty form body.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return new Request.Builder()
                .url(url)
                .post(body.build())
                .build();
    }
}
