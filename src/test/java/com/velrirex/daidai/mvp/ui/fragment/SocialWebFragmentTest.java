/*
 * Tests the community tab's SocialWebFragment end to end under Robolectric. openCommunitySignedIn
 * must run first in each test. It starts the app, opens the second bottom-bar tab, checks that the
 * login panel hides the WebView, and signs in through Account Kit, leaving main and social set for
 * the other helpers. The tests then act as the page would, through the JavaScript bridge and the
 * WebView's clients. They cover image upload to the test server, page dialogs, the bridge being
 * dropped for outside links, and a failed upload.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SocialWebFragmentTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by openCommunitySignedIn and null until it runs.
     */
    private MainActivity main;
    private SocialWebFragment social;

    /** Starts the app, opens the community tab and signs in through its login button. */
    private void openCommunitySignedIn() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        main = (MainActivity) Backend.launch(Backend.nextStarted());
        Backend.idleUntil(() -> main.bootomBar.getChildCount() == 3);
        // Index 1 of the three tabs is the community tab; tabFragment is read only after that
        // click.
        main.bootomBar.getChildAt(1).performClick();
        social = main.tabFragment;
        Backend.idleUntil(() -> social.loginLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, social.webView.getVisibility());

        social.loginButton.performClick();
        Intent login = Backend.nextStarted();
        Activity accountKit = Backend.launch(login);
        ((EditText) accountKit.findViewById(android.R.id.edit)).setText("081234567890");
        accountKit.findViewById(android.R.id.button1).performClick();
        // The Account Kit result is passed back by hand, since Robolectric does not deliver it.
        shadowOf(main).receiveResult(login, shadowOf(accountKit).getResultCode(), null);
        Backend.idleUntil(() -> social.webView.getVisibility() == View.VISIBLE);
    }

    private String lastUrl() {
        return shadowOf(social.webView).getLastLoadedUrl();
    }

    private JsBridge pageBridge() {
        // Returns null when no object is registered under jsInterface, which the outside-link test
        // relies on.
        return (JsBridge) shadowOf(social.webView).getJavascriptInterface("jsInterface");
    }

    /** The page asks for album images; the selector answers with that many picture files. */
    private void pickImagesFromPage(int count) throws Exception {
        pageBridge().GetAlbumImage();
        Intent pick = Backend.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        // The first picture creates the ClipData and each later one is added to it, so the result
        // carries count items.
        for (int i = 0; i < count; i++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each file gets a few bytes so the upload has content to send.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            if (i == 0) {
                picked.setClipData(new ClipData("photos", new String[]{"image/png"}, item));
            } else {
                picked.getClipData().addItem(item);
            }
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
    }

    /** Threads running a looper of their own, other than the test's. */
    private static long loopingThreads() {
        // Counts threads whose stack is inside Looper.loop, so a test can check that the looper
        // threads it caused have ended.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(f -> f.getClassName().equals("android.os.Looper") && f.getMethodName().equals("loop"))).count();
    }

    @Test
    public void signedInUserSeesCommunityPageAndItsImageUploadReachesServer() throws Exception {
        openCommunitySignedIn();
        assertEquals(View.GONE, social.loginLayout.getVisibility());
        assertEquals(backend.server.baseUrl() + "api/bbs/shequ", lastUrl());

        // This count, taken before the upload, is what the final step waits to return to, so
        // threads started for the upload must quit.
        long loopers = loopingThreads();
        pickImagesFromPage(2);
        // The page receives the uploaded URLs as a javascript: call, which becomes the last loaded
        // URL.
        Backend.idleUntil(() -> lastUrl().startsWith("javascript:window.getString("));
        // Strips the call wrapper and splits the array; for example,
        // javascript:window.getString('["a","b"]') gives a and b.
        String[] urls = lastUrl().replaceFirst("^javascript:window.getString\\('\\[\"(.*)\"\\]'\\)$", "$1").split("\",\"");
        assertEquals(2, urls.length);
        String user = DatabaseManager.getInstance(main).loadUser().id;
        for (String url : urls) {
            // Each URL must sit under the signed-in user's social folder on the test server.
            assertTrue(url, url.startsWith(backend.server.baseUrl() + "platplat/kuaidai/user/" + user + "/social/"));
            HttpURLConnection stored = (HttpURLConnection) new URL(url).openConnection();
            // Fetching each URL back shows that the server stored a non-empty file.
            assertEquals(200, stored.getResponseCode());
            assertTrue(stored.getContentLength() > 0);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any dialog shown during the upload, such as the progress dialog, must be closed by
            // now.
            assertFalse(dialog.isShowing());
        }
        Backend.idleUntil(() -> loopingThreads() == loopers);
    }

    @Test
    public void pageDialogsWaitForTheUserAndOutsideLinksGetNoBridge() throws Exception {
        openCommunitySignedIn();
        WebChromeClient chrome = shadowOf(social.webView).getWebChromeClient();
        JsResult[] answer = new JsResult[1];
        JsResult result = new JsResult(r -> answer[0] = r);
        // Returning true means the fragment handles the confirm itself, and no answer reaches the
        // page until a button is pressed.
        assertTrue(chrome.onJsConfirm(social.webView, lastUrl(), "Delete the post?", result));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete the post?", shadowOf(confirm).getMessage().toString());
        assertNull(answer[0]);
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button cancels the page's result, which the shadow records.
        Backend.idleUntil(() -> shadowOf(result).wasCancelled());
        assertNull(answer[0]);
        chrome.onJsPrompt(social.webView, lastUrl(), "Your name?", "Budi", new JsPromptResult(r -> answer[0] = r));
        // The prompt likewise gets no answer without a user action.
        assertNull(answer[0]);

        WebViewClient client = shadowOf(social.webView).getWebViewClient();
        client.shouldOverrideUrlLoading(social.webView, "https://partner.example/post/1");
        // Loading an outside host removes the bridge, and returning to the server's community page
        // restores it.
        assertNull(pageBridge());
        client.shouldOverrideUrlLoading(social.webView, backend.server.baseUrl() + "api/bbs/shequ");
        assertNotNull(pageBridge());
    }

    @Test
    public void failedUploadToastsAndLeavesThePageAlone() throws Exception {
        openCommunitySignedIn();
        // Stopping the server before the pick makes the upload fail.
        backend.server.stop();
        pickImagesFromPage(1);
        Backend.idleUntil(() -> main.getString(R.string.scan_fail_rescan).equals(ShadowToast.getTextOfLatestToast()));
        Backend.idleUntil(() -> !social.progressDialog.isShowing());
        // On failure the page is not called back, so the community URL stays the last one loaded.
        assertEquals(backend.server.baseUrl() + "api/bbs/shequ", lastUrl());
    }
}
