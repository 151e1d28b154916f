package com.velrirex.daidai.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void compareVersionComparesPartsAsNumbers() {
        assertEquals(-1, DeviceUtils.compareVersion("1.9", "2.0"));
        assertEquals(0, DeviceUtils.compareVersion("1.9", "1.9"));
        assertEquals(1, DeviceUtils.compareVersion("1.10", "1.9"));
        assertEquals(0, DeviceUtils.compareVersion("1.2", "1.2.0"));
        assertEquals(-1, DeviceUtils.compareVersion("1.2", "1.2.1"));
        assertEquals(1, DeviceUtils.compareVersion("1.2.1", "1.2"));
    }
}
