package com.velrirex.daidai.util;

import android.content.Context;

/**
 * Converts layout sizes between dp and pixels.
 */
public class DimensionUtils {

    public static int dpToPx(Context context, int dp) {
        return DeviceUtils.dpToPx(context, dp);
    }
}
