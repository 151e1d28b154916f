/*
 * Exposes inputs for login phone and password, SMS phone and code, a new password, the Activity
 * and channel, and wait-dialog show and hide.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;

public interface ProfileFormView {
    String getLoginPhone();
    String getLoginPassword();
    String getSmsPhone();
    String getSmsCode();
    String getNewPassword();
    Activity getActivity();
    String getChannel();
    void showWaitDialog();
    void hideWaitDialog();
}
