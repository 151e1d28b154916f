package com.velrirex.daidai;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco.initialize() calls SoLoader.init(context, 0), which on the JVM dies on
 * ApplicationInfo.nativeLibraryDir == null. Registered in robolectric.properties
 * (shadows=...), which also makes Robolectric instrument SoLoader.
 * setInTestMode() installs a NoopSoSource: loadLibrary() then "succeeds" without
 * loading anything, so only code that really calls a native method would fail.
 */
@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
