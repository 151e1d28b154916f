/*
 * Exposes one method that returns the host Activity.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;

public interface ActivityProvider {
    Activity getHostActivity();
}
