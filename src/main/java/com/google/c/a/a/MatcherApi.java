/*
 * Contract for testing a number's digits against a phone metadata description.
 */
package com.google.c.a.a;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface MatcherApi {
  boolean matchNationalNumber(CharSequence input, Phonemetadata.PhoneNumberDesc pattern, boolean allowPrefixMatch);
}
