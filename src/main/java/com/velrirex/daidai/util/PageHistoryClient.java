/*
 * Keeps its own stack of visited URLs so goBack can return the previous page. The loading flag
 * marks a load still in progress. When a new page starts during such a load, the unfinished URL is
 * popped, so redirect sources are dropped from the history.
 */
package com.velrirex.daidai.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Stack;

public class PageHistoryClient extends WebViewClient{
    private boolean loading;
    private final Stack<String> history = new Stack<>();
    private String pendingUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // History [A, B] with B still loading and C starting: B is popped and C is pushed, giving
        // [A, C].
        if (loading && history.size() > 0) {
            pendingUrl = history.pop();
        }
        recordUrl(url);
        loading = true;
    }

    private void recordUrl(String url) {
        if (!TextUtils.isEmpty(url)
                && !url.equalsIgnoreCase(peekUrl())) {
            history.push(url);
            pendingUrl = null;
        } else if (!TextUtils.isEmpty(pendingUrl)) {
            history.push(pendingUrl);
            pendingUrl = null;
        }
    }

    private synchronized String peekUrl() {
        return (history.size() > 0) ? history.peek() : null;
    }

    public String goBack() {
        String url = null;
        // Pops the current page and returns the one before it, which onPageStarted pushes again
        // when it loads; fewer than two entries gives null.
        if (history.size() >= 2) {
            history.pop();
            url = history.pop();
        }
        return url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loading || url.startsWith("about:")) {
            loading = false;
        }
    }
}
