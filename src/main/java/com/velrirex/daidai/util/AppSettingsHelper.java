/*
 * Builds settings intents for this app and starts them through start. start adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an activity, because starting an activity from
 * another context needs that flag. The notification settings intent is picked by API level, and
 * the app details page is opened instead below Lollipop or when no activity handles the intent.
 */
package com.velrirex.daidai.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant permissions.
 * openSettings, openAppDetails, openAppSettings and open all do that; openNotificationSettings
 * opens the app's notification settings where the system has them.
 */
public class AppSettingsHelper {

    public static void openSettings(Context context) {
        openAppDetails(context);
    }

    public static void openAppDetails(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI picks this app's details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    public static void openAppSettings(Context context) {
        openAppDetails(context);
    }

    public static void open(Context context) {
        openAppDetails(context);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Before Oreo, the action string and the app_package and app_uid extras are used in
            // place of the public constants.
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            openAppDetails(context);
            return;
        }
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            openAppDetails(context);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
