/*
 * Callback asking for news by segment and page number.
 */
package com.velrirex.daidai.mvp.contract;

public interface SizeCallback {
    void loadNews(int segment, int page);
}
