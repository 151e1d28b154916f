/*
 * Drives MyFirebaseMessagingService through Robolectric's service controller, sending push-style
 * Intent extras, and reads back the notification posted under id 0. A product message must attach
 * a content intent to WebViewActivity that carries the product extras, and it must start
 * MyJobService. A message without productid must attach no intent and start no service. One test
 * sends two messages to the same service instance to show that product data does not carry over
 * from one message to the next.
 */
package com.velrirex.daidai.http.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Delivers a push message the way the messaging service receives it. */
    private Notification deliver(Intent message) {
        // create() followed by startCommand(0, 1) delivers the Intent as a started command. The
        // result is then read by notification id 0, the id every test here expects the service to
        // post under.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void productMessageNotifiesWithTheLinkAndSchedulesTheJob() {
        // The extra "productidname" sent here is expected back under "productname" on the intent
        // the notification opens.
        Notification n = deliver(new Intent().putExtra("from", "/topics/news")
                .putExtra("gcm.notification.body", "New loan offer")
                .putExtra("productid", "101")
                .putExtra("productidname", "Dana Cepat")
                .putExtra("producturl", "http://127.0.0.1:8765/p/101"));

        assertEquals("New loan offer", shadowOf(n).getContentText());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/p/101", open.getStringExtra("producturl"));
        assertEquals("101", open.getStringExtra("productid"));
        assertEquals("Dana Cepat", open.getStringExtra("productname"));

        // getNextStartedService takes the first service start the application recorded. That start
        // must be the job service.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
    }

    @Test
    public void messageWithoutProductAfterAProductOneOpensNothing() {
        ServiceController<MyFirebaseMessagingService> service = Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent().putExtra("gcm.notification.body", "Offer").putExtra("productid", "101")
                        .putExtra("producturl", "http://127.0.0.1:8765/p/101")).create().startCommand(0, 1);
        // withIntent swaps in a new Intent, and startId 2 delivers a second command to the same
        // instance. Any product field kept from the first message would show up on this
        // notification.
        service.withIntent(new Intent().putExtra("gcm.notification.body", "News").putExtra("topic", "news")).startCommand(0, 2);
        // The second notification replaces the first one under id 0.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("News", shadowOf(n).getContentText());
        assertNull(n.contentIntent);
    }

    @Test
    public void notificationOnlyMessageOpensNothingAndSchedulesNoJob() {
        Notification n = deliver(new Intent().putExtra("gcm.notification.body", "Hello"));
        assertEquals("Hello", shadowOf(n).getContentText());
        assertNull(n.contentIntent);
        // null here means no service start was recorded at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
