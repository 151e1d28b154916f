/*
 * Callback with two no-argument methods, onRefresh and loadAd.
 */
package com.velrirex.daidai.mvp.contract;

public interface PagingCallback {
    void onRefresh();
    void loadAd();
}
