/*
 * Persists okhttp3 cookies as JSON strings in a private SharedPreferences file, keyed the same way
 * as the in-memory CookieSource so that a stored entry and its in-memory twin replace and remove
 * each other. encode flattens a cookie into StoredCookie for Gson and decode rebuilds it with
 * Cookie.Builder. loadAll reads every entry once, while the other methods edit entries by key.
 */
package com.velrirex.daidai.http.cookie.handler;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velrirex.daidai.http.cookie.source.CookieSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Keeps the cookies on disk, one JSON entry per cookie in their own SharedPreferences file.
 */
public class CookieHandler {

    private static final String PREFS_NAME = "http_cookies";

    private final SharedPreferences prefs;

    public CookieHandler(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        // Every entry in the file is read as a cookie; an entry that does not decode is skipped
        // rather than failing the whole load.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(CookieSource.keyOf(cookie), encode(cookie));
        }
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(CookieSource.keyOf(cookie));
        }
        editor.apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * Replaces what is stored by the given cookies and writes it before returning.
     */
    public void writeAll(Collection<Cookie> cookies) {
        // SharedPreferences runs clear before the puts of the same edit, whatever the call order,
        // so the new cookies survive it.
        SharedPreferences.Editor editor = prefs.edit().clear();
        for (Cookie cookie : cookies) {
            editor.putString(CookieSource.keyOf(cookie), encode(cookie));
        }
        // commit blocks until the file is written, unlike the apply of the other methods.
        editor.commit();
    }

    private static String encode(Cookie cookie) {
        StoredCookie stored = new StoredCookie();
        stored.name = cookie.name();
        stored.value = cookie.value();
        stored.expiresAt = cookie.expiresAt();
        stored.domain = cookie.domain();
        stored.path = cookie.path();
        stored.secure = cookie.secure();
        stored.httpOnly = cookie.httpOnly();
        stored.hostOnly = cookie.hostOnly();
        stored.persistent = cookie.persistent();
        return new Gson().toJson(stored);
    }

    /**
     * Returns null for any entry Gson cannot read or Cookie.Builder rejects, such as one with a
     * missing name.
     */
    private static Cookie decode(String json) {
        try {
            StoredCookie stored = new Gson().fromJson(json, StoredCookie.class);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(stored.name)
                    .value(stored.value)
                    .path(stored.path);
            // The expiry is set only for a persistent cookie, so a session cookie comes back as a
            // session cookie.
            if (stored.persistent) {
                builder.expiresAt(stored.expiresAt);
            }
            // hostOnlyDomain keeps the rule that the cookie goes only to that exact host; domain
            // also lets subdomains match.
            if (stored.hostOnly) {
                builder.hostOnlyDomain(stored.domain);
            } else {
                builder.domain(stored.domain);
            }
            if (stored.secure) {
                builder.secure();
            }
            if (stored.httpOnly) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (RuntimeException e) {
            // an unreadable entry is skipped
            return null;
        }
    }

    /**
     * Gson maps these fields by name, so renaming one makes entries already stored lose that
     * value.
     */
    private static class StoredCookie {
        String name;
        String value;
        long expiresAt;
        String domain;
        String path;
        boolean secure;
        boolean httpOnly;
        boolean hostOnly;
        boolean persistent;
    }
}
