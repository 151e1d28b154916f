/*
 * Checks two DeviceUtils behaviours under Robolectric: how compareVersion orders dotted versions,
 * and that getMacAddress leaves Wi-Fi the way it found it.
 */
package com.velrirex.daidai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void compareVersionComparesPartsAsNumbers() {
        assertEquals(-1, DeviceUtils.compareVersion("1.9", "2.0"));
        assertEquals(0, DeviceUtils.compareVersion("1.9", "1.9"));
        // Parts compare as numbers, so 10 beats 9 even though the string "1.10" sorts before
        // "1.9".
        assertEquals(1, DeviceUtils.compareVersion("1.10", "1.9"));
        // A missing trailing part counts as zero, so 1.2 equals 1.2.0 but is below 1.2.1.
        assertEquals(0, DeviceUtils.compareVersion("1.2", "1.2.0"));
        assertEquals(-1, DeviceUtils.compareVersion("1.2", "1.2.1"));
        assertEquals(1, DeviceUtils.compareVersion("1.2.1", "1.2"));
    }

    @Test
    public void hiddenMacLookupLeavesWifiOffAsItWas() {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off, so the check below catches a lookup that turns it on.
        wifi.setWifiEnabled(false);
        // no wlan0 here, so the address file is read and cannot be opened
        DeviceUtils.getMacAddress(app);
        assertFalse(wifi.isWifiEnabled());
    }
}
