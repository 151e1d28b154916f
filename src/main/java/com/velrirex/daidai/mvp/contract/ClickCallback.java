/*
 * Callback with one no-argument method, onClick, returning nothing.
 */
package com.velrirex.daidai.mvp.contract;

public interface ClickCallback {
    void onClick();
}
