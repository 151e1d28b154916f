package com.velrirex.daidai.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. enqueue and execute are the same: the request runs on OkHttp's threads, the
 * body is parsed there, and the callback gets the result on the main thread.
 * A 2xx reply is a success and its body goes through the callback's parseResponse. Any other
 * status is an error whose message is the "msg" of the JSON body (or the HTTP reason). A network
 * failure is an error with code -1.
 */
public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void enqueue(BaseCallback<?> callback) {
        execute(callback);
    }

    public void execute(final BaseCallback<?> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        HttpClient.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(handler, callback, call, messageOf(e), -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful()) {
                        final Object data = callback.parseResponse(body, code);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.deliverSuccess(data, code);
                            }
                        });
                    } else {
                        postError(handler, callback, call, errorMessage(body, response), code);
                    }
                } catch (Exception e) {
                    postError(handler, callback, call, messageOf(e), code);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void postError(Handler handler, final BaseCallback<?> callback, final Call call,
                                  final String msg, final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.deliverError(call, msg, code);
            }
        });
    }

    private static String errorMessage(String body, Response response) {
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject() && json.getAsJsonObject().has("msg")
                    && json.getAsJsonObject().get("msg").isJsonPrimitive()) {
                return json.getAsJsonObject().get("msg").getAsString();
            }
        } catch (Exception ignored) {
            // not JSON: fall back to the status line
        }
        return response.message().isEmpty() ? "HTTP " + response.code() : response.message();
    }

    private static String messageOf(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
