/*
 * Immutable-by-use value holder for a possibly null token string, whose equality, hash and text
 * form all depend only on that token.
 */
package com.google.firebase.e;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class TokenResult {
  private String token;

  public TokenResult(@Nullable String token) {
    this.token = token;
  }

  @Nullable
  public final String getToken() {
    return token;
  }

  @Override
  public final boolean equals(Object o) {
    boolean returnValue = true;
    // The instanceof check also rejects null.
    if (!(o instanceof TokenResult)) {
      returnValue = false;
    } else {
      TokenResult other = (TokenResult) o;
      // Two results that both hold null tokens count as equal.
      if (!Objects.equal(token, other.token)) {
        returnValue = false;
      }
    }
    return returnValue;
  }

  @Override
  public final int hashCode() {
    // Hashes the same single field equals compares, so equal results share a hash.
    return Arrays.hashCode(new Object[]{token});
  }

  @Override
  public final String toString() {
    return Objects.toStringHelper(this).add("token", token).toString();
  }
}
