/*
 * Contract for asynchronously fetching an auth token, optionally forcing a refresh, and for
 * reading the possibly null uid.
 */
package com.google.firebase.e;

import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;

@com.google.android.gms.common.annotation.KeepForSdk
public interface TokenProvider {
  Task<com.google.firebase.auth.GetTokenResult> getToken(boolean forceRefresh);

  @Nullable
  String getUid();
}
