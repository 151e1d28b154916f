/*
 * Receives Firebase Cloud Messaging messages, copies the product id, URL and name from the data
 * payload into instance fields, and schedules a job whenever a data payload is present. When the
 * message also carries a notification payload, it posts a system notification built from those
 * same fields. If a product URL arrived, tapping the notification opens WebViewActivity with the
 * product extras; otherwise the notification has no tap action. The data loop must run before
 * showNotification, because showNotification reads the fields the loop fills.
 */
package com.velrirex.daidai.http.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrirex.daidai.R;
import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;
import com.velrirex.daidai.util.LogUtils;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMsgService";

  /**
   * These three fields pass data from the payload loop in onMessageReceived to showNotification,
   * and are reset at the start of each message.
   */
  String productId = "";
  String productUrl = "";
  String productName = "";

  /**
   * Called when message is received.
   *
   * @param remoteMessage Object representing the message received from FCM.
   */
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.d(TAG, "From: " + remoteMessage.getFrom());
    // Clearing all three first stops values from an earlier message leaking into this one. For
    // example, a message without "producturl" must not reuse the previous URL and open a stale
    // page.
    productId = productUrl = productName = "";

    // Check if message contains a data payload.

    if (remoteMessage.getData().size() > 0) {
      Log.d(TAG, "Message data payload: " + remoteMessage.getData());
      Map<String, String> map = remoteMessage.getData();
      // Only the keys "productid", "producturl" and "productidname" are read; any other key is
      // only logged. Map keys are unique, so each field is set at most once per message.
      for (String key : map.keySet()) {
        Object value = map.get(key);
        LogUtils.logError(" -----------   Key: " + key
            + " Value: " + value);

        if(key.equals("productid")) {
         this.productId = value.toString();
        }

        if(key.equals("producturl")) {
          this.productUrl = value.toString();
        }

        if(key.equals("productidname")) {
          this.productName = value.toString();
        }

      }
      // Runs once per message that has a non-empty data payload, after every key has been read.
      scheduleJob();
    }

    // Check if message contains a notification payload.
      if (remoteMessage.getNotification() != null) {
          Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
          // A message with only a data payload never reaches this call, so it shows nothing.
          showNotification(remoteMessage.getNotification().getBody(),productId,productName,productUrl);
      }
  }

  /**
   * Schedule a job using FirebaseJobDispatcher.
   */
  private void scheduleJob() {
    // Builds a new dispatcher on the Play services driver and schedules a job, tagged
    // "my-job-tag", that runs MyJobService.
    FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
    dispatcher.schedule(dispatcher.newJobBuilder()
        .setService(MyJobService.class)
        .setTag("my-job-tag")
        .build());
  }

  private void handleNow() {
    Log.d(TAG, "Short lived task is done.");
  }

  /**
   * Create and show a simple notification containing the received FCM message.
   */
  private void showNotification(String messageBody,String productId,String productName, String productUrl) {
    // A non-empty URL is the only thing that decides whether the notification gets a content
    // intent; the id and name alone add no tap action.
    if(!TextUtils.isEmpty(productUrl)) {
      Intent intent = new Intent(this, WebViewActivity.class);
      if (!TextUtils.isEmpty(productName)) {
          // The parameters are only tested here; the values written come from the fields, which
          // hold the same strings when called from onMessageReceived.
          intent.putExtra("productname", this.productName);
      }
      if(!TextUtils.isEmpty(productId)){
          intent.putExtra("productid", this.productId);
      }
      intent.putExtra("producturl", this.productUrl);
      // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
              PendingIntent.FLAG_ONE_SHOT);

      // The builder needs the channel id; on Oreo and later the channel with this id is created
      // below before notify.
      String channelId = getString(R.string.default_notification_channel_id);
      Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      NotificationCompat.Builder notificationBuilder =
              new NotificationCompat.Builder(this, channelId)
                      .setSmallIcon(R.mipmap.pcash)
                      .setContentTitle("FCM Message")
                      .setContentText(messageBody)
                      .setAutoCancel(true)
                      .setSound(defaultSoundUri)
                      .setContentIntent(pendingIntent);

      NotificationManager notificationManager =
              (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      // Since android Oreo notification channel is needed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel with an id that already exists does not add a second channel, so
        // repeating this on every message is harmless.
        NotificationChannel channel = new NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
      }

      // The fixed id 0 makes each new notification replace the one shown before, so only the
      // latest message is visible.
      notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }else{
      // Same notification as the branch above, but with no content intent, because there is no URL
      // to open.
      String channelId = getString(R.string.default_notification_channel_id);
      Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      NotificationCompat.Builder notificationBuilder =
              new NotificationCompat.Builder(this, channelId)
                      .setSmallIcon(R.mipmap.pcash)
                      .setContentTitle("FCM Message")
                      .setContentText(messageBody)
                      .setAutoCancel(true)
                      .setSound(defaultSoundUri);

      NotificationManager notificationManager =
              (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      // Since android Oreo notification channel is needed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel channel = new NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
      }

      notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
  }
}
