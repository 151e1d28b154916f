/*
 * Callback that returns its result as a raw, untyped HashMap.
 */
package com.velrirex.daidai.mvp.contract;

import java.util.HashMap;

public interface MapResultCallback {
  void onResult(HashMap map);
}
