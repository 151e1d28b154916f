/*
 * Checks national numbers against the regex stored in a phone number description, compiling each
 * regex once through a shared cache of up to 100 entries. Callers get instances only through
 * create(), and matchNationalNumber passes the cached Pattern to match. An empty pattern never
 * matches. For pattern "\d{3}" and input "1234", the prefix matches but the whole input does not,
 * so the result equals allowPrefixMatch.
 */
package com.google.c.a.a;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexBasedMatcher implements MatcherApi {

  private final RegexCache regexCache = new RegexCache(100);

  public static MatcherApi create() {
    return new RegexBasedMatcher();
  }

  private RegexBasedMatcher() {}

  @Override
  public boolean matchNationalNumber(CharSequence input, Phonemetadata.PhoneNumberDesc pattern, boolean allowPrefixMatch) {
    String regex = pattern.getNationalNumberPattern();
    // Returning here skips compiling and caching the empty regex.
    if (regex.length() == 0) {
      return false;
    }
    return match(input, regexCache.getPatternForRegex(regex), allowPrefixMatch);
  }

  // A full match always succeeds; a prefix-only match succeeds only when allowed.
  private static boolean match(
      CharSequence input, Pattern pattern, boolean allowPrefixMatch) {
    Matcher matcher = pattern.matcher(input);
    if (matcher.lookingAt()) {
      return allowPrefixMatch || matcher.matches();
    }
    return false;
  }
}
