/*
 * Builds a GET request by appending the collected parameters to url's query string.
 */
package com.velrirex.daidai.http.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET request whose parameters are appended to the URL's query string.
 */
public class GetRequestBuilder extends RequestBuilder<GetRequestBuilder> {

    @Override
    protected Request buildRequest() {
        // HttpUrl.get throws on a string it cannot parse, so url must be an absolute http or https
        // URL before build.
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Query parameters already in url stay, and added ones follow in insertion order.
            httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return new Request.Builder()
                .url(httpUrl.build())
                .get()
                .build();
    }
}
