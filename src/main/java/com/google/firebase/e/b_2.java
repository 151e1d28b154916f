package com.google.firebase.e;

import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;

@com.google.android.gms.common.annotation.KeepForSdk
public interface b_2 {
  Task<com.google.firebase.auth.GetTokenResult> a(boolean forceRefresh);

  /**
   * The result may be null, so callers must check it.
   */
  @Nullable
  String a();
}
