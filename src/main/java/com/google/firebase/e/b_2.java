package com.google.firebase.e;

import android.support.annotation.Nullable;

import com.google.android.gms.f.g;

@com.google.android.gms.common.annotation.a_2
public interface b_2 {
  g<com.google.firebase.a.b_2> a(boolean forceRefresh);

  /**
   * The result may be null, so callers must check it.
   */
  @Nullable
  String a();
}
