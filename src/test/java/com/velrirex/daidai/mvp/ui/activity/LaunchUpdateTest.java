/*
 * Tests the update prompt that LaunchActivity shows when the stub server is set to "optional" or
 * "forced" update mode, and how the launch screen handles a failed init request. updatePopup waits
 * for the popup that belongs to the given activity and checks its title and text. assertDownloads
 * presses yes, then checks the progress dialog, the downloaded package file and the install intent
 * with its FileProvider URI. The last test stops the stub server and puts a plain JDK HttpServer
 * on the same port that answers 503 with a JSON error body.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.stubserver.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LaunchUpdateTest {
    @Rule
    public Backend backend = new Backend();

    /** Waits for the update popup the launch screen shows (not one an earlier test's screen still shows). */
    private static View updatePopup(LaunchActivity launch) throws Exception {
        // The latest popup may belong to an earlier LaunchActivity in the same test. Comparing the
        // content view's context with launch picks this screen's popup.
        Backend.idleUntil(() -> popup() != null && popup().isShowing() && popup().getContentView().getContext() == launch);
        View view = popup().getContentView();
        assertEquals(launch.getString(R.string.new_version), text(view, R.id.title));
        assertEquals("Version 2.0: faster loan search and a new community page.", text(view, R.id.content));
        return view;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Yes: the progress dialog shows, the server's package is downloaded and handed to the installer. */
    private static void assertDownloads(LaunchActivity launch, View yes) throws Exception {
        PopupWindow dialog = popup();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "daidai-2.0.apk");
        // The file is deleted first, so the later length check proves this download wrote it and
        // it is not left over.
        file.delete();
        yes.performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(launch.getString(R.string.app_name) + launch.getString(R.string.downloading),
                shadowOf(progress).getMessage().toString());
        // The install intent is the next activity start recorded. The file is checked after taking
        // it.
        Intent install = Backend.nextStarted();
        assertTrue(file.length() > 0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI must be exactly what FileProvider gives for this authority and file, so the
        // installer receives a content URI and not a file path.
        assertEquals(FileProvider.getUriForFile(launch, "com.pcash.indb.fileprovider", file), install.getData());
        // The read-grant flag lets the installer open that content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Yes dismisses the update popup, while the progress dialog stays showing.
        assertFalse(dialog.isShowing());
        assertTrue(progress.isShowing());
    }

    @Test
    public void optionalUpdateNoRoutesOnAndYesDownloads() throws Exception {
        backend.server.setUpdateMode("optional");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        View dialog = updatePopup(launch);
        assertEquals(launch.getString(R.string.yes), text(dialog, R.id.ok));
        // Cancel on the optional prompt skips the update and routes on.
        dialog.findViewById(R.id.cancel).performClick();
        // nobody is signed in, so "no" goes to the login screen with the server's config
        Intent next = Backend.nextStarted();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("nativeconfig"));
        assertTrue(launch.isFinishing());

        // A second LaunchActivity in the same test gets the prompt again, and this time yes is
        // pressed.
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertDownloads(launch, updatePopup(launch).findViewById(R.id.ok));
        // Yes does not finish the launch screen.
        assertFalse(launch.isFinishing());
    }

    @Test
    public void forcedUpdateShowsOneButtonDialogAndStays() throws Exception {
        backend.server.setUpdateMode("forced");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        View dialog = updatePopup(launch);
        // The forced prompt has no cancel button in its layout.
        assertNull(dialog.findViewById(R.id.cancel));
        assertEquals(launch.getString(R.string.yes), text(dialog, R.id.ok));
        assertDownloads(launch, dialog.findViewById(R.id.ok));
        // Apart from the install intent taken in assertDownloads, nothing else was started: the
        // screen does not route on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(launch.isFinishing());
    }

    @Test
    public void initFailureToastsTheMessageAndStays() throws Exception {
        backend.server.stop();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1:" + BackendServer.DEFAULT_PORT));
        assertFalse(launch.isFinishing());

        // a server that answers with an error body: its msg is what the user reads
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", BackendServer.DEFAULT_PORT), 0);
        down.createContext("/", ex -> {
            byte[] body = "{\"code\":503,\"msg\":\"Down for maintenance\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(503, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        down.start();
        try {
            // Clearing the earlier toast makes the wait below end only on the new one.
            ShadowToast.reset();
            launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // The body's msg field is shown as is, rather than the status code.
            assertEquals("Down for maintenance", ShadowToast.getTextOfLatestToast());
            assertFalse(launch.isFinishing());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // stop(0) frees the port without waiting.
            down.stop(0);
        }
    }
}
