/*
 * View callbacks for loading and error states, feedback, and opening user-based screens.
 */
package com.velrirex.daidai.mvp.contract;

import com.velrirex.daidai.bean.User;

public interface UserActionView {

    void showLoading();
    void hideLoading();
    void showError();
    void openFeedback();

    void openProfile(User user);
    void openRedPockets(User user);
    void openCoins(User user);
}
