/*
 * Static pass-throughs that let SDK code fetch an ID token, read the user id and add or remove
 * ID-token listeners on a given FirebaseApp. Each method only forwards to that app and hands back
 * its result unchanged.
 */
package com.google.firebase.e;

import com.google.android.gms.tasks.Task;

@com.google.android.gms.common.annotation.KeepForSdk
public class FirebaseAppTokens {
  @com.google.android.gms.common.annotation.KeepForSdk
  public static Task<com.google.firebase.auth.GetTokenResult> getToken(com.google.firebase.FirebaseApp firebaseApp, boolean forceRefresh) {
    // forceRefresh goes through as is, and the caller gets the app's Task directly.
    return firebaseApp.getToken(forceRefresh);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public static String getUid(com.google.firebase.FirebaseApp firebaseApp) throws com.google.firebase.FirebaseApiNotAvailableException {
    // A FirebaseApiNotAvailableException from the app propagates to the caller.
    return firebaseApp.getUid();
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public static void addIdTokenListener(com.google.firebase.FirebaseApp firebaseApp, com.google.firebase.FirebaseApp.IdTokenListener listener) {
    firebaseApp.addIdTokenListener(listener);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public static void removeIdTokenListener(com.google.firebase.FirebaseApp firebaseApp, com.google.firebase.FirebaseApp.IdTokenListener listener) {
    firebaseApp.removeIdTokenListener(listener);
  }
}
