/*
 * Account operations keyed by phone number: requesting an SMS code, and resetting a password,
 * registering or logging in. The last three also take an APK channel string and the calling
 * Activity.
 */
package com.velrirex.daidai.mvp.contract;

import android.app.Activity;

public interface ShareDelegate {
    void requestSmsCode(String number, String codeType);
    void resetPassword(String number, String code, String password, String apkChannel, Activity activity);
    void register(String number, String code, String password, String apkChannel, Activity activity, String inviteCode);
    void login(String number, String password, String apkChannel, Activity activity);
}
