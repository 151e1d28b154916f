package com.google.c.a.a;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class c {

  private a_2<String, Pattern> a;

  public c(int size) {
    a = new a_2<>(size);
  }

  /**
   * On a miss the pattern is compiled and stored; two threads missing together may both compile,
   * and the later store wins.
   */
  public Pattern a(String pattern) {
    Pattern value = a.a(pattern);

    if (value == null) {
      value = Pattern.compile(pattern);
      a.a(pattern, value);
    }
    return value;
  }

  boolean b(String pattern) {
    return a.b(pattern);
  }

  /**
   * Size-bounded map in least-recently-used order; every method locks, since get on an
   * access-ordered LinkedHashMap reorders entries.
   */
  private static class a_2<K, V> {
    private int b;
    private LinkedHashMap<K, V> a;

    public a_2(int maxSize) {
      this.b = maxSize;
      // Access-ordered map that drops the least recently used entry beyond the limit
      this.a =
          new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75f, true) {

            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
              return size() > a_2.this.b;
            }
          };
    }

    public synchronized V a(K key) {
      return a.get(key);
    }

    public synchronized void a(K key, V value) {
      a.put(key, value);
    }

    public synchronized boolean b(K key) {
      return a.containsKey(key);
    }
  }
}
