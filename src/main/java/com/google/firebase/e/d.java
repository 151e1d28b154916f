/*
 * Holds at most one process-wide instance in an AtomicReference, and the first call to a(Context)
 * sets it. The other static methods return fixed results: null options, an empty set, and no
 * action for an app.
 */
package com.google.firebase.e;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.FirebaseOptions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class d {
  private static final AtomicReference<d> instance = new AtomicReference<>();

  private d(Context application) {}

  @Nullable
  public static d a() {
    return instance.get();
  }

  public static d a(Context application) {
    // Only the first caller's instance is stored, and later calls return that same instance and
    // ignore their context.
    instance.compareAndSet(null, new d(application));
    return instance.get();
  }

  public static FirebaseOptions a(@NonNull String service) {
    return null;
  }

  public static void a(@NonNull com.google.firebase.FirebaseApp firebaseApp) {
  }

  public static Set<String> b() {
    // The returned set is empty and cannot be modified.
    return Collections.emptySet();
  }
}
