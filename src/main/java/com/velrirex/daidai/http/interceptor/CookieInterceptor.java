/*
 * Runs after each network exchange and merges the cookies from the response's Set-Cookie headers
 * into a name-to-value map rebuilt from the stored preference string, then writes the map back.
 */
package com.velrirex.daidai.http.interceptor;

import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.util.SharedPrefs;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the session cookies the server sets as one "name=value; name=value" string in the
 * "httpcookie" preference, which web pages read through the JS bridge (GetSession). A cookie set
 * again replaces its old value; an expired one is removed.
 */
public class CookieInterceptor implements Interceptor {

    private static final String KEY_HTTP_COOKIE = "httpcookie";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Cookies are parsed against the URL of the request that produced the response, and
        // Cookie.parseAll drops any cookie not valid for that URL.
        List<Cookie> cookies = Cookie.parseAll(response.request().url(), response.headers());
        if (!cookies.isEmpty()) {
            saveSession(cookies);
        }
        return response;
    }

    /**
     * static synchronized keeps two responses arriving together from reading the same old string
     * and losing one another's updates.
     */
    private static synchronized void saveSession(List<Cookie> cookies) {
        SharedPrefs prefs = SharedPrefs.getInstance(MyApp.getInstance());
        Map<String, String> session = new LinkedHashMap<>();
        // Example: stored "a=1; b=2" with new cookies b=3 and an expired a give the map {b=3} and
        // the string "b=3"; a replaced name keeps its earlier place in the order.
        for (String pair : prefs.getString(KEY_HTTP_COOKIE, "").split(";")) {
            int eq = pair.indexOf('=');
            // A piece with no '=' or with nothing before it, such as the empty string stored at
            // first, is skipped.
            if (eq > 0) {
                session.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() < now) {
                session.remove(cookie.name());
            } else {
                session.put(cookie.name(), cookie.value());
            }
        }
        StringBuilder value = new StringBuilder();
        for (Map.Entry<String, String> entry : session.entrySet()) {
            if (value.length() > 0) {
                value.append("; ");
            }
            value.append(entry.getKey()).append('=').append(entry.getValue());
        }
        prefs.putString(KEY_HTTP_COOKIE, value.toString());
    }
}
