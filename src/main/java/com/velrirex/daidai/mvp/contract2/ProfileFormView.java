package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;

public interface ProfileFormView {
    String getName();
    String getIdNumber();
    String getBankCard();
    String getAddress();
    String getContactPhone();
    Activity getActivity();
    String getEmail();
    void onSave();
    void onClear();
}
