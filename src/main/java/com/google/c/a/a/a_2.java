package com.google.c.a.a;

import com.google.c.a.l;

public interface a_2 {
  /**
   * Checks input against the pattern; allowPrefixMatch also accepts a match of only its leading
   * part.
   */
  boolean a(CharSequence input, l.d pattern, boolean allowPrefixMatch);
}
