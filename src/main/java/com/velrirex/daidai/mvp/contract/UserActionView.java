package com.velrirex.daidai.mvp.contract;

import com.velrirex.daidai.bean.User;

public interface UserActionView {

    void showLoading();
    void hideLoading();
    void showError();
    void showEmpty();

    void showUser(User user);
    void updateUser(User user);
    void removeUser(User user);
}
