/*
 * Screen contract for showing a loading indicator, optionally with a string resource, and hiding
 * it.
 */
package com.velrirex.daidai.mvp.a.a;

public interface ProgressView {
    /**
     * 显示Loading
     */
    void showLoading();

    /**
     * 显示Loading
     */
    void showLoading(int strResId);

    /**
     * 隐藏Loading
     */
    void hideLoading();
}
