/*
 * Holds the cookies in memory, keyed by keyOf, so adding a cookie with an existing key replaces
 * the old one in place.
 */
package com.velrirex.daidai.http.cookie.source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * The cookies in memory. A cookie replaces an earlier one with the same name, domain, path and
 * secure flag.
 */
public class CookieSource {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public CookieSource() {
    }

    /**
     * The key is "https" or "http" by the secure flag, then "://", the domain, the path, a bar and
     * the name; the value and the expiry are not part of it.
     */
    public static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(keyOf(cookie), cookie);
        }
    }

    public synchronized void removeAll(Collection<Cookie> oldCookies) {
        for (Cookie cookie : oldCookies) {
            cookies.remove(keyOf(cookie));
        }
    }

    public synchronized List<Cookie> getAll() {
        // A copy is returned, so callers may iterate it while the map changes.
        return new ArrayList<>(cookies.values());
    }

    public synchronized void clear() {
        cookies.clear();
    }
}
