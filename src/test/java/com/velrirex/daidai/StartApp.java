package com.velrirex.daidai;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrirex.daidai.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: starts the backend replacement (port 8765, as the api_base_url setting names), then
 * "starts the app" under Robolectric, in native graphics mode so that the PNG shows
 * the real screen (set on this class only: the tests keep the default mode, which runs on Arm and x86 alike).
 * Run: mvn -q test -Dtest=StartApp [-Dstart.seconds=5] [-Dstart.png=target/start.png] [-Dstart.qualifiers=w411dp-h891dp-xxhdpi]
 * (the name does not end in Test, so a plain "mvn test" skips it)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        String q = System.getProperty("start.qualifiers");
        if (q != null) RuntimeEnvironment.setQualifiers(q);
        Application app = RuntimeEnvironment.getApplication();
        Activity top = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (long ms = 0; ms < 1000 * Long.getLong("start.seconds", 5); ms += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // runs postDelayed tasks that fall due
            Thread.sleep(5);                                            // lets background threads post back
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) top = launch(next);
        }
        System.out.println("top activity: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        printTexts(top.getWindow().getDecorView());
        View decor = top.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(top.getWindow(), bmp, r -> {}, new Handler(getMainLooper())); // HardwareRenderer: draws elevation too
        shadowOf(getMainLooper()).idle();
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screenshot: " + png + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("start " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  text: " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
