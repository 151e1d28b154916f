package com.velrirex.daidai.http.cookie;

import com.velrirex.daidai.http.cookie.handler.CookieHandler;
import com.velrirex.daidai.http.cookie.source.CookieSource;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar kept in memory (CookieSource) and on disk (CookieHandler), so the session
 * survives a restart. Session cookies are kept on disk as well. Expired cookies are dropped when
 * the next request looks for cookies.
 */
public class CookieStore implements CookieJar {

    private final CookieSource source;
    private final CookieHandler handler;

    public CookieStore(CookieSource source, CookieHandler handler) {
        this.source = source;
        this.handler = handler;
        source.addAll(handler.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        source.addAll(cookies);
        handler.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : source.getAll()) {
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        if (!expired.isEmpty()) {
            source.removeAll(expired);
            handler.removeAll(expired);
        }
        return matching;
    }

    /**
     * Removes every cookie from memory and from disk.
     */
    public synchronized void clearAll() {
        source.clear();
        handler.clear();
    }

    /**
     * Writes the cookies in memory to disk now, replacing what was stored.
     */
    public synchronized void flush() {
        handler.writeAll(source.getAll());
    }
}
