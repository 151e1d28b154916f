/*
 * Stands in for the device id reader com.deviceinfo.id.core.DeviceIdReader (a library no registry here
 * serves). The id is a random one made on first use and kept in the app's SharedPreferences, so it
 * stays the same for this install. Some callers ask before their Context is attached (field
 * initialisers); the process's Application is used then, and "" returned when there is none.
 */
package com.deviceinfo.id.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdReader {
    private static final String PREFS = "com.deviceinfo.id";
    private static final String KEY_ID = "device_id";

    private DeviceIdReader() {
    }

    public static synchronized String getId(Context context) {
        if (context == null
                || (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null)) {
            context = currentApplication();
            if (context == null) {
                return "";
            }
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
