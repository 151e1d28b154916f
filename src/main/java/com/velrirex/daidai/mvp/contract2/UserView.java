/*
 * Declares calls to show a User, return the Activity, and react to logout.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;

import com.velrirex.daidai.bean.User;

public interface UserView {
    void showUser(User data);
    Activity getActivity();
    void onLogout();
}
