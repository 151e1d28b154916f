package com.google.c.a.a;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface a_2 {
  /**
   * Checks input against the pattern; allowPrefixMatch also accepts a match of only its leading
   * part.
   */
  boolean a(CharSequence input, Phonemetadata.PhoneNumberDesc pattern, boolean allowPrefixMatch);
}
