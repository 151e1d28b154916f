package com.velrirex.daidai.http;

import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.R;

/**
 * Turns a relative API path such as "api/users/login" into an absolute URL on the backend named
 * by the api_base_url setting. The four names are the same function and return identical strings.
 */
public class ApiUrls {

    public static String build(String path) {
        return buildUrl(path);
    }

    public static String buildUrl(String path) {
        return MyApp.getInstance().getString(R.string.api_base_url) + path;
    }

    public static String getUrl(String path) {
        return buildUrl(path);
    }

    public static String fullUrl(String path) {
        return buildUrl(path);
    }

    /** Whether the URL is one of the backend's own pages. */
    public static boolean isAppUrl(String url) {
        return url != null && url.startsWith(buildUrl(""));
    }
}
