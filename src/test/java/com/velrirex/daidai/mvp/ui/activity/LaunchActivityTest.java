/*
 * Starts LaunchActivity against the stub server. It checks that LaunchActivity starts MainActivity
 * with a "nativeconfig" extra and stores is_init as true in SharedPrefs. It then launches that
 * MainActivity and waits until its bottom bar has at least one child.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.util.SharedPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void startLandsOnMainScreenWithTheServersConfig() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = Backend.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("nativeconfig"));
        assertTrue(SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).getBoolean("is_init", false));
        MainActivity main = (MainActivity) Backend.launch(next);
        // This wait is the final check: the test ends once the bottom bar has been filled.
        Backend.idleUntil(() -> main.bootomBar.getChildCount() > 0);
    }
}
