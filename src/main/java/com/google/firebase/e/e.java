package com.google.firebase.e;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class e {
  private String a;

  public e(@Nullable String token) {
    this.a = token;
  }

  @Nullable
  public final String a() {
    return a;
  }

  @Override
  public final boolean equals(Object o) {
    boolean returnValue = true;
    // Equality and hash depend only on the token, so two instances with null tokens are equal.
    if (!(o instanceof e)) {
      returnValue = false;
    } else {
      e other = (e) o;
      if (!Objects.equal(a, other.a)) {
        returnValue = false;
      }
    }
    return returnValue;
  }

  @Override
  public final int hashCode() {
    // The array form lets a null token hash.
    return Arrays.hashCode(new Object[]{a});
  }

  @Override
  public final String toString() {
    return Objects.toStringHelper(this).add("token", a).toString();
  }
}
