/*
 * Callback with one no-argument method, onReload, returning nothing.
 */
package com.velrirex.daidai.mvp.contract;

public interface ReloadCallback {
    void onReload();
}
