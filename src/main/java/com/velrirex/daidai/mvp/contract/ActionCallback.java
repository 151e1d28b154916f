/*
 * Callback with one no-argument method, onAction, returning nothing.
 */
package com.velrirex.daidai.mvp.contract;

public interface ActionCallback {
  void onAction();
}
