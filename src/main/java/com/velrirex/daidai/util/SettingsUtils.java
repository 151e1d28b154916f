package com.velrirex.daidai.util;

import android.content.Context;

/**
 * Opens this app's settings page so the user can grant the permissions a web page asked for.
 */
public class SettingsUtils {

    public static void openPermissionSettings(Context context) {
        AppSettingsHelper.openAppDetails(context);
    }
}
