package com.velrirex.daidai.http.request;

import java.util.Map;

/**
 * The same POST form request as http.builder.ApiService, with withParams as one more name for
 * params.
 */
public class ApiService extends com.velrirex.daidai.http.builder.ApiService {

    @Override
    public ApiService url(String url) {
        super.url(url);
        return this;
    }

    public ApiService withParams(Map<String, ?> params) {
        params(params);
        return this;
    }
}
