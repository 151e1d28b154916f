/*
 * Stands in for Firebase Cloud Messaging's service base (com.google.firebase.messaging.FirebaseMessagingService),
 * which no registry here serves. A message is delivered by starting the service with an Intent whose
 * extras carry it: "from", "gcm.notification.title" and "gcm.notification.body" for the sender and
 * the notification part, every other extra (other than google.* / gcm.* keys) as data.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    static final String EXTRA_FROM = "from";
    static final String EXTRA_TITLE = "gcm.notification.title";
    static final String EXTRA_BODY = "gcm.notification.body";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessageReceived(toMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static RemoteMessage toMessage(Bundle extras) {
        String from = null;
        String title = null;
        String body = null;
        Map<String, String> data = new HashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                String text = value == null ? null : value.toString();
                if (EXTRA_FROM.equals(key)) {
                    from = text;
                } else if (EXTRA_TITLE.equals(key)) {
                    title = text;
                } else if (EXTRA_BODY.equals(key)) {
                    body = text;
                } else if (!key.startsWith("google.") && !key.startsWith("gcm.") && text != null) {
                    data.put(key, text);
                }
            }
        }
        RemoteMessage.Notification notification =
                title == null && body == null ? null : new RemoteMessage.Notification(title, body);
        return new RemoteMessage(from, data, notification);
    }
}
