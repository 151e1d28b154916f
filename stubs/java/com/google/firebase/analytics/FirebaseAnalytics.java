/*
 * Stands in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
 * registry here serves. Events are kept on the device in a short in-memory list and written to the
 * log; nothing is sent anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedList;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final int MAX_EVENTS = 100;
    private static FirebaseAnalytics instance;

    private final LinkedList<String> events = new LinkedList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        synchronized (events) {
            events.add(text.toString());
            if (events.size() > MAX_EVENTS) {
                events.removeFirst();
            }
        }
        Log.d(TAG, "event " + text);
    }
}
