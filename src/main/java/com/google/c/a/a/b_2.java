package com.google.c.a.a;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class b_2 implements a_2 {

  /**
   * Compiled patterns are cached, keeping at most the 100 most recently used.
   */
  private final c a = new c(100);

  public static a_2 a() {
    return new b_2();
  }

  private b_2() {}

  @Override
  public boolean a(CharSequence input, Phonemetadata.PhoneNumberDesc pattern, boolean allowPrefixMatch) {
    String regex = pattern.getNationalNumberPattern();
    // An empty pattern string never matches, not even an empty input.
    if (regex.length() == 0) {
      return false;
    }
    return a(input, a.a(regex), allowPrefixMatch);
  }

  // A full match always succeeds; a prefix-only match succeeds only when allowed.
  private static boolean a(
      CharSequence input, Pattern pattern, boolean allowPrefixMatch) {
    Matcher matcher = pattern.matcher(input);
    if (matcher.lookingAt()) {
      return allowPrefixMatch || matcher.matches();
    }
    return false;
  }
}
