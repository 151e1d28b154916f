/*
 * Key-value store contract in which values go in as Object through putValue and come back per key
 * through typed, raw or byte getters.
 */
package com.velrirex.daidai.cache;

public interface Preferences {

  void putValue(String key, Object value);

  String getString(String key);

  void clear();

  Integer getInteger(String key);

  Long getLong(String key);

  Object getObject(String key);

  Float getFloat(String key);

  Boolean getBoolean(String key);

  Object getRaw(String key);

  byte[] getBytes(String key);

  void remove(String key);
}
