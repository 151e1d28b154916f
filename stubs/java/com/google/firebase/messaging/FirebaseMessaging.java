/*
 * Stands in for Firebase Cloud Messaging's topic API (com.google.firebase.messaging.FirebaseMessaging),
 * which no registry here serves. Subscribed topics are remembered for this process; there is no
 * push server to tell.
 */
package com.google.firebase.messaging;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        synchronized (topics) {
            if (topics.add(topic)) {
                Log.d(TAG, "subscribed to topic " + topic);
            }
        }
    }
}
