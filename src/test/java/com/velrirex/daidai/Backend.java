package com.velrirex.daidai;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.stubserver.BackendServer;
import com.velrirex.daidai.util.SharedPrefs;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Test rule: the backend replacement on the address the app's setting names, fresh for each test,
 * and helpers that let the main looper run while requests go over the wire.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        newProcess();
        // as on a device, the public folders lie in external storage; FileProvider reads it afresh
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Each test is a new process: the app's user store and preferences singletons start again on
     * this test's application instead of keeping an earlier test's (closed) database and files.
     */
    public static void newProcess() throws ReflectiveOperationException {
        for (Class<?> single : new Class<?>[] {DatabaseManager.class, SharedPrefs.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main looper one task at a time until the condition holds; fails after ten seconds.
     * (Not idle(): the home's news ticker turns its page from a real-time Timer every 3 s, and
     * under Robolectric a frame of the home takes a good part of that, so the looper may never run
     * dry once the home is shown.)
     */
    public static void idleUntil(Callable<Boolean> condition) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in time");
                }
                if (looper.isIdle()) {
                    Thread.sleep(5);
                } else {
                    looper.runOneTask();
                }
            }
            // then what is already due, as far as the time allows
            while (!looper.isIdle() && System.currentTimeMillis() < end) {
                looper.runOneTask();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }
}
