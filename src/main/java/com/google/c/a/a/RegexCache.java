/*
 * Compiles regex strings into Pattern objects and keeps the most recently used ones in a bounded,
 * synchronized LinkedHashMap. getPatternForRegex checks the cache first and compiles and stores
 * the pattern on a miss. Each lookup refreshes an entry's recency, and inserting past the size
 * limit evicts the entry that has gone unused the longest.
 */
package com.google.c.a.a;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RegexCache {

  private LRUCache<String, Pattern> cache;

  public RegexCache(int size) {
    cache = new LRUCache<>(size);
  }

  public Pattern getPatternForRegex(String pattern) {
    Pattern value = cache.get(pattern);

    // Two threads missing at once may both compile the pattern, and the later put wins, which
    // gives the same result.
    if (value == null) {
      value = Pattern.compile(pattern);
      cache.put(pattern, value);
    }
    return value;
  }

  boolean containsRegex(String pattern) {
    return cache.containsKey(pattern);
  }

  private static class LRUCache<K, V> {
    private int size;
    private LinkedHashMap<K, V> map;

    public LRUCache(int maxSize) {
      this.size = maxSize;
      // Access-ordered map that drops the least recently used entry beyond the limit
      this.map =
          new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75f, true) {

            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
              return size() > LRUCache.this.size;
            }
          };
    }

    public synchronized V get(K key) {
      return map.get(key);
    }

    public synchronized void put(K key, V value) {
      map.put(key, value);
    }

    public synchronized boolean containsKey(K key) {
      return map.containsKey(key);
    }
  }
}
