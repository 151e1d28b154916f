package com.velrirex.daidai.http;

import com.velrirex.daidai.http.builder.ApiService;
import com.velrirex.daidai.http.builder.GetRequestBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point for backend requests. MyApp hands over the configured OkHttp client once; the
 * builders returned here send their requests through it. post(), service(), getApi() and
 * getService().create(url) all start a POST form request, get() a GET query request.
 */
public class HttpClient {

    private static HttpClient instance;

    private OkHttpClient okHttpClient;

    private HttpClient() {
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public static void setClient(OkHttpClient client) {
        getInstance().okHttpClient = client;
    }

    /**
     * The client given to setClient; a plain client if none was given yet.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public static ApiService post() {
        return new ApiService();
    }

    public static ApiService service() {
        return post();
    }

    public static GetRequestBuilder get() {
        return new GetRequestBuilder();
    }

    public static com.velrirex.daidai.http.request.ApiService getApi() {
        return new com.velrirex.daidai.http.request.ApiService();
    }

    public static HttpClient getService() {
        return getInstance();
    }

    public com.velrirex.daidai.http.request.ApiService create(String url) {
        return getApi().url(url);
    }
}
