package com.velrirex.daidai.http.interceptor;

import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.util.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and each reply (status, time, start of the body) while
 * MyApp.loggingEnabled is set. Request bodies are not logged, since they carry passwords.
 */
public class LoggingInterceptor implements Interceptor {

    private static final long MAX_LOGGED_BODY = 16 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!MyApp.loggingEnabled) {
            return chain.proceed(request);
        }
        LogUtils.logDebug("--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtils.logDebug("<-- HTTP FAILED " + request.url() + ": " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        LogUtils.logDebug("<-- " + response.code() + " " + response.message() + " " + request.url()
                + " (" + tookMs + "ms)\n" + response.peekBody(MAX_LOGGED_BODY).string());
        return response;
    }
}
