package com.google.firebase.e;

import com.google.android.gms.f.g;

@com.google.android.gms.common.annotation.a_2
public class a_2 {
  @com.google.android.gms.common.annotation.a_2
  public static g<com.google.firebase.a.b_2> a(com.google.firebase.b_2 firebaseApp, boolean forceRefresh) {
    return firebaseApp.b(forceRefresh);
  }

  @com.google.android.gms.common.annotation.a_2
  public static String a(com.google.firebase.b_2 firebaseApp) throws com.google.firebase.a_2 {
    return firebaseApp.e();
  }

  @com.google.android.gms.common.annotation.a_2
  public static void a(com.google.firebase.b_2 firebaseApp, com.google.firebase.b_2.a_2 listener) {
    firebaseApp.a(listener);
  }

  @com.google.android.gms.common.annotation.a_2
  public static void b(com.google.firebase.b_2 firebaseApp, com.google.firebase.b_2.a_2 listener) {
    firebaseApp.b(listener);
  }
}
