/*
 * Firebase exception subtype that only passes a non-null message to its superclass.
 */
package com.google.firebase.e.a;

import android.support.annotation.NonNull;

import com.google.firebase.FirebaseException;

@com.google.android.gms.common.annotation.KeepForSdk
public class a_2 extends FirebaseException {
  public a_2(@NonNull String errorMessage) {
    super(errorMessage);
  }
}
