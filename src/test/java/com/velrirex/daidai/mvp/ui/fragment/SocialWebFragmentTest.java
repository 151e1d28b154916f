package com.velrirex.daidai.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.mvp.contract.JsBridge;
import com.velrirex.daidai.mvp.ui.activity.LaunchActivity;
import com.velrirex.daidai.mvp.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class SocialWebFragmentTest {
    @Rule
    public Backend backend = new Backend();

    private MainActivity main;
    private SocialWebFragment social;

    /** Starts the app, opens the community tab and signs in through its login button. */
    private void openCommunitySignedIn() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        main = (MainActivity) Backend.launch(Backend.nextStarted());
        Backend.idleUntil(() -> main.bootomBar.getChildCount() == 3);
        main.bootomBar.getChildAt(1).performClick();
        social = main.tabFragment;
        Backend.idleUntil(() -> social.loginLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, social.webView.getVisibility());

        social.loginButton.performClick();
        Intent login = Backend.nextStarted();
        Activity accountKit = Backend.launch(login);
        ((EditText) accountKit.findViewById(android.R.id.edit)).setText("081234567890");
        accountKit.findViewById(android.R.id.button1).performClick();
        shadowOf(main).receiveResult(login, shadowOf(accountKit).getResultCode(), null);
        Backend.idleUntil(() -> social.webView.getVisibility() == View.VISIBLE);
    }

    private String lastUrl() {
        return shadowOf(social.webView).getLastLoadedUrl();
    }

    private JsBridge pageBridge() {
        return (JsBridge) shadowOf(social.webView).getJavascriptInterface("jsInterface");
    }

    /** The page asks for album images; the selector answers with one picture file. */
    private void pickImageFromPage() throws Exception {
        pageBridge().GetAlbumImage();
        Intent pick = Backend.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void signedInUserSeesCommunityPageAndItsImageUploadReachesServer() throws Exception {
        openCommunitySignedIn();
        assertEquals(View.GONE, social.loginLayout.getVisibility());
        assertEquals(backend.server.baseUrl() + "api/bbs/shequ", lastUrl());

        pickImageFromPage();
        Backend.idleUntil(() -> lastUrl().startsWith("javascript:window.getString("));
        String url = lastUrl().replaceFirst("^javascript:window.getString\\('\\[\"(.*)\"\\]'\\)$", "$1");
        String user = DatabaseManager.getInstance(main).loadUser().id;
        assertTrue(url, url.startsWith(backend.server.baseUrl() + "platplat/kuaidai/user/" + user + "/social/"));
        HttpURLConnection stored = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, stored.getResponseCode());
        assertTrue(stored.getContentLength() > 0);
        assertFalse(social.progressDialog.isShowing());
    }

    @Test
    public void failedUploadToastsAndLeavesThePageAlone() throws Exception {
        openCommunitySignedIn();
        backend.server.stop();
        pickImageFromPage();
        Backend.idleUntil(() -> main.getString(R.string.scan_fail_rescan).equals(ShadowToast.getTextOfLatestToast()));
        Backend.idleUntil(() -> !social.progressDialog.isShowing());
        assertEquals(backend.server.baseUrl() + "api/bbs/shequ", lastUrl());
    }
}
