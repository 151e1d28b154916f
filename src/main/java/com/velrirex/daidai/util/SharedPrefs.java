/*
 * Gives the app one lazily created wrapper around a private SharedPreferences file named by
 * PREFS_NAME. getInstance builds it from the application context on the first call, so Context
 * arguments on later calls are ignored. Each put opens its own editor and calls apply, which
 * writes to disk asynchronously, and returns this so that puts can be chained. Getters return the
 * stored value or the given default.
 */
package com.velrirex.daidai.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences操作
 */
public class SharedPrefs {
    private SharedPreferences prefs;
    private static SharedPrefs instance;
    public final static String PREFS_NAME = "JQKS";

    private SharedPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances. Holding
     * the application context keeps the singleton from retaining an Activity.
     */
    public static synchronized SharedPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Each put applies on its own, so chaining three puts makes three separate commits rather than
     * one batch.
     */
    public SharedPrefs putInt(String key, int value){
        prefs.edit().putInt(key, value).apply();
        return this;
    }
    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
    public SharedPrefs putLong(String key, long value){
        prefs.edit().putLong(key, value).apply();
        return this;
    }
    /**
     * The boxed default is unboxed for prefs.getLong, so passing null throws NullPointerException;
     * getFloat behaves the same way.
     */
    public long getLong(String key, Long defValue) {
        return prefs.getLong(key, defValue);
    }
    public SharedPrefs putFloat(String key, float value){
        prefs.edit().putFloat(key, value).apply();
        return this;
    }
    public Float getFloat(String key, Float defValue) {
        return prefs.getFloat(key, defValue);
    }
    public SharedPrefs putBoolean(String key, boolean value){
        prefs.edit().putBoolean(key, value).apply();
        return this;
    }
    public Boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
    public SharedPrefs putString(String key, String value){
        prefs.edit().putString(key, value).apply();
        return this;
    }
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void remove(String key) {
        // Returns early when the key is absent, so no editor is opened.
        if (!contains(key)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }
    public boolean contains(String key) {
        return prefs.contains(key);
    }

}
