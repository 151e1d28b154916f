/*
 * Robolectric tests for the profile screen opened from the me tab, and for avatar and liveness
 * image uploads. openProfile signs in through MeFragmentTest, clicks the header, pauses the main
 * screen and builds MeActivity from the captured intent, keeping both controllers in fields so
 * tests can pause and resume them around child screens. The avatar tests go through the popup's
 * photo or camera entry, the gallery and crop results fed back with receiveResult, and the upload
 * to the server. Other tests check that a failed liveness upload is reported without posting an
 * event, and that a denied permission leads to the app-settings screen.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.event.UploadLivenessEvent;
import com.velrirex.daidai.mvp.media.OssImageUploader;
import com.velrirex.daidai.mvp.ui.fragment.MeFragmentTest;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Kept so a test can resume the tab after the profile is torn down and read the header again.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<MeActivity> profile;

    /** Signs in on the me tab and opens the profile from its header, as a user does. */
    private MeActivity openProfile() throws Exception {
        // Returns the main screen's controller, signed in with the me tab shown.
        main = MeFragmentTest.signedInOnMeTab();
        MeFragmentTest.me(main).getView().findViewById(R.id.layoutme).performClick();
        Intent intent = Backend.nextStarted();
        // Paused before the profile is built, as a screen is paused when another covers it.
        main.pause();
        profile = Robolectric.buildActivity(MeActivity.class, intent).setup();
        MeActivity a = profile.get();
        // The signed-in user's nickname from the server is "User 6789"; waiting for it means the
        // profile has finished loading.
        Backend.idleUntil(() -> text(a, R.id.tv_nickname).equals("User 6789"));
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toastAfter(View button) {
        // The count is taken before the click so that an older toast with the same text cannot
        // satisfy the wait; only a newly shown toast ends it.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        Backend.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static File png(File file, int size) throws Exception {
        // mkdirs returns false when the folder already exists, and that result is not needed. The
        // image is a size by size black RGB PNG.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Writes a square image to the crop step's output as the crop app does, through its URI. */
    private static void cropped(Activity a, Uri output) throws Exception {
        // Opens the content URI the crop step was given, the same way the crop app writes through
        // it; the file is a 30 by 30 PNG.
        try (OutputStream out = a.getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        }
    }

    @Test
    public void nicknameChangeReachesServerAndHeader() throws Exception {
        MeActivity a = openProfile();
        // layout2 starts NickNameActivity with the current nickname as the NickName extra.
        a.findViewById(R.id.layout2).performClick();
        Intent intent = Backend.nextStarted();
        assertEquals("User 6789", intent.getStringExtra("NickName"));
        profile.pause();
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();
        // An empty nickname is refused with a toast and nothing else changes; "Budi" is accepted,
        // toasted and closes the screen.
        nick.et_nick_name.setText("");
        assertEquals(nick.getString(R.string.pls_input_nickname_info), toastAfter(nick.tv_submit));
        nick.et_nick_name.setText("Budi");
        assertEquals(nick.getString(R.string.nickname_set_success), toastAfter(nick.tv_submit));
        assertTrue(nick.isFinishing());

        // back on the profile, the reload brings the server's nickname; back on the tab, the header
        profile.resume();
        Backend.idleUntil(() -> text(a, R.id.tv_nickname).equals("Budi"));
        // The profile is fully torn down before the tab resumes. The header is read right after
        // resume with no wait, so the new nickname must already be there by then.
        profile.pause().stop().destroy();
        main.resume();
        assertEquals("Budi", ((TextView) MeFragmentTest.me(main).getView().findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void avatarFromGalleryIsCroppedUploadedAndSetOnTheProfile() throws Exception {
        // Both storage permissions are granted up front, so no permission request comes before the
        // gallery picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MeActivity a = openProfile();
        a.findViewById(R.id.layout1).performClick();
        // The popup's photo entry starts an ACTION_GET_CONTENT picker.
        a.avatarPopup.getContentView().findViewById(R.id.tv_photo).performClick();
        Intent pick = Backend.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = png(new File(a.getCacheDir(), "photo.png"), 40);
        // The picker's answer is a file URI to a 40 by 40 PNG in the cache folder.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // the crop app gets the picked image and a content URI (no file URI) to write its square
        // result to; a result without its file is reported, and the next crop goes through
        Intent crop = Backend.nextStarted();
        assertEquals(Uri.fromFile(photo), crop.getData());
        // The crop output is a content URI, and the app later reads the crop result through it.
        Uri output = crop.getParcelableExtra("output");
        assertEquals("content", output.getScheme());
        // Deleting the output first makes the first crop result arrive with no file behind it,
        // which must give the upload_fail toast. The same crop intent is then answered again after
        // the file has been written.
        a.getContentResolver().delete(output, null, null);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> a.getString(R.string.upload_fail).equals(ShadowToast.getTextOfLatestToast()));
        cropped(a, output);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);

        Backend.idleUntil(() -> a.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));
        // After a successful upload the progress dialog is dismissed.
        assertFalse(a.progressDialog.isShowing());
        String url = DatabaseManager.getInstance(a).loadUser().avatar_url;
        // The stored avatar URL lies under the server's base URL, and reading one byte from it
        // shows the server serves the uploaded file.
        assertTrue(url, url.startsWith(backend.server.baseUrl() + "platplat/kuaidai/user/"));
        try (InputStream stored = new URL(url).openStream()) {
            assertTrue(stored.read() >= 0);
        }
    }

    @Test
    public void noCameraOrCropWhenTheAvatarFolderCannotBeMade() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MeActivity a = openProfile();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file named nbinpic in the pictures folder keeps a folder of that name from being
        // made.
        assertTrue(new File(pictures, "nbinpic").createNewFile());
        List<Throwable> crashes = new ArrayList<>();
        // RxJava sends errors it cannot deliver to this handler; collecting them shows that the
        // camera path raises none. reset() restores the default handler before the assertions.
        RxJavaPlugins.setErrorHandler(crashes::add);
        a.findViewById(R.id.layout1).performClick();
        a.avatarPopup.getContentView().findViewById(R.id.tv_camera).performClick();
        // A condition that is already true just lets the pending work run once.
        Backend.idleUntil(() -> true);
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), crashes);
        // The camera app is never started.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Picking from the gallery still returns a result, but no crop screen is started after it.
        a.findViewById(R.id.layout1).performClick();
        a.avatarPopup.getContentView().findViewById(R.id.tv_photo).performClick();
        Intent pick = Backend.nextStarted();
        File photo = png(new File(a.getCacheDir(), "photo.png"), 40);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Backend.idleUntil(() -> true);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Set by onEvent only while this test instance is registered on the default EventBus.
     */
    private UploadLivenessEvent livenessPosted;

    @Subscribe
    public void onEvent(UploadLivenessEvent event) {
        livenessPosted = event;
    }

    @Test
    public void failedLivenessUploadIsReportedAndPostsNoUrls() throws Exception {
        // A bare Activity is enough as the uploader's context.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, byte[]> images = new HashMap<>();
        images.put("image_best", new byte[] {1});
        // Stopping the server makes both the signing request and the bucket upload fail.
        backend.server.stop(); // signing and bucket out of reach
        EventBus.getDefault().register(this);
        Throwable[] crash = new Throwable[1];
        // The upload runs on its own thread. Any exception that escapes it is kept in crash[0],
        // and the wait polls isAlive while the main looper keeps running.
        Thread worker = new Thread(() -> new OssImageUploader(a, null).uploadLivenessImages(images));
        worker.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        worker.start();
        Backend.idleUntil(() -> !worker.isAlive());
        EventBus.getDefault().unregister(this);
        assertNull(crash[0]);
        // The failure is shown as the realize_fail toast, and no UploadLivenessEvent is posted.
        Backend.idleUntil(() -> a.getString(R.string.realize_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(livenessPosted);
    }

    @Test
    public void deniedPermissionOffersTheAppSettings() throws Exception {
        MeActivity a = openProfile();
        a.findViewById(R.id.layout1).performClick();
        // No permissions are granted in this test, so the camera entry asks for them.
        a.avatarPopup.getContentView().findViewById(R.id.tv_camera).performClick();
        // Robolectric records the permission request as a started activity; this call takes it off
        // the queue.
        Backend.nextStarted(); // the system's permission screen
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // Every requested permission is answered as denied, in an array of the same length.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // The positive button of the dialog opens the app's details settings page, addressed by a
        // package: URI.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = Backend.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
    }
}
