/*
 * Declares an Activity getter, a dialog taking title, content and button text, limit and count
 * values, text getters, and start, stop, refresh and load-more hooks.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;

public interface LoginView {
  Activity getActivity();
  void showDialog(String title, String content, String button);
  int getLimit();
  int getCount();
  void onStart();
  void onStop();
  String getTitle();
  String getSubtitle();
    String getContent();
  void onRefresh();
    void onLoadMore();
}
