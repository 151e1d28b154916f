package com.velrirex.daidai.mvp.contract;

import com.velrirex.daidai.bean.User;

public interface LoginView {
    void showUser(User user);
    void showToast(String toast);
    void onLoginFailed();
    void showLoading();
    void onLoginSuccess();
    void onLogout();
    void hideLoading();
}
