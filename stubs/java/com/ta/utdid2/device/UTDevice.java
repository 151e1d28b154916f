/*
 * Stands in for the UTDID device id library (com.ta.utdid2.device.UTDevice), which no registry here
 * serves. The id is a random one made on first use and kept in the app's SharedPreferences, so it
 * stays the same for this install.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UTDevice {
    private static final String PREFS = "com.ta.utdid2";
    private static final String KEY_UTDID = "utdid";

    private UTDevice() {
    }

    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String utdid = prefs.getString(KEY_UTDID, null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_UTDID, utdid).commit();
        }
        return utdid;
    }
}
