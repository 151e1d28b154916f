/*
 * Callback that receives a selected item string and its position.
 */
package com.velrirex.daidai.mvp.contract;

public interface ProgressCallback {
    void onItemSelected(String item, int position);
}
