/*
 * Stands in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId), which no registry
 * here serves. The token is a random id made once per install and kept in the app's
 * SharedPreferences (in memory only when no application can be reached).
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            Context application = currentApplication();
            SharedPreferences prefs = application == null
                    ? null : application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            token = prefs == null ? null : prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                if (prefs != null) {
                    prefs.edit().putString(KEY_TOKEN, token).commit();
                }
            }
        }
        return token;
    }

    // The process's Application, as the platform keeps it (getInstance() takes no Context).
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
