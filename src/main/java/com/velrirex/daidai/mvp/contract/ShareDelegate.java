package com.velrirex.daidai.mvp.contract;

import android.app.Activity;

public interface ShareDelegate {
    void share(String title, String content);
    void shareWithImage(String title, String content, String shareTitle, String imageUrl, Activity activity);
    void shareWithImageAndTitle(String title, String content, String longTitle, String imageUrl, Activity activity, String blindLink);
    void shareWith(String title, String content, String shareTitle, Activity activity);
}
