/*
 * Declares getters for account, password, verify code and phone text, the Activity, and submit and
 * resend actions.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;

public interface FormView {
    String getAccount();
    String getPassword();
    String getVerifyCode();
    Activity getActivity();
    String getPhone();
    void onSubmit();
    void onResend();
}
