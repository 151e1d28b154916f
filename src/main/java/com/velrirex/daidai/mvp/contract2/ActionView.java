/*
 * Declares click, item-click, show and hide callbacks; all but the plain click carry a string.
 */
package com.velrirex.daidai.mvp.contract2;

import android.view.View;

public interface ActionView {
    void onClick();
    void onItemClick(View view, String data);
    void onShow(String data);
    void onHide(String data);
}
