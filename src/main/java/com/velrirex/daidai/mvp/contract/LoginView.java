/*
 * View callbacks for login: loading state, showing the user, success, logout confirmation and
 * nickname.
 */
package com.velrirex.daidai.mvp.contract;

import com.velrirex.daidai.bean.User;

public interface LoginView {
    void showUser(User user);
    void openNickName(String nickName);
    void confirmLogout();
    void showLoading();
    void onLoginSuccess();
    void loadProfile();
    void hideLoading();
}
