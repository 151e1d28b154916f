package com.google.firebase.e.a;

import android.support.annotation.NonNull;

import com.google.firebase.c_2;

@com.google.android.gms.common.annotation.a_2
public class a_2 extends c_2 {
  public a_2(@NonNull String errorMessage) {
    super(errorMessage);
  }
}
