/*
 * Screen contract for filtering: show loading, display the result map, or show an error by string
 * resource.
 */
package com.velrirex.daidai.mvp.a.filter;

import java.util.HashMap;

public interface FilterView  {
    /**
     * 显示loading...
     */
    void showLoading();

    /**
     * 显示筛选结果
     */
    void showFilterResult(HashMap data);

    /**
     * 显示错误信息
     */
    void showError(int strResId);
}
