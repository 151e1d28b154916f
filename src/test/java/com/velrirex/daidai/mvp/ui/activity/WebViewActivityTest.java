/*
 * Drives WebViewActivity under Robolectric against the Backend rule's server and checks, through
 * shadows of its WebView, which URL it loads, which links its WebViewClient intercepts, when the
 * JavaScript bridge is attached, how downloads are recorded and how its file chooser uses the
 * camera. Pages are opened with open or pageIntent, which pass the product extras the activity
 * reads. Server-side effects are checked by waiting with idleRequests until the app's HTTP
 * dispatcher has no running calls, then reading them back with call. Tests that read eventIds call
 * login first, because events are read back for the signed-in user.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.EventActionBean;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.builder.ApiService;
import com.velrirex.daidai.http.callback.ObjectResponseCallback;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.PageHistoryClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The test application, used to grant or deny permissions, reach the cache store and resolve
     * string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void productPageLoadsItsUrlAndPostsApply() throws Exception {
        // Signs in first so that the apply event sent below is recorded for a user that eventIds
        // can query.
        login();
        EventActionBean action = new EventActionBean();
        action.link = ApiUrls.buildUrl("p/101");
        action.name = "QuickCash";
        action.stat_id = "101";
        action.stat_type = "product";
        // as a product screen's apply button does
        DeviceUtils.handleEventAction(Robolectric.buildActivity(Activity.class).setup().get(), action, null);
        // The router's started intent is taken from the queue and launched as the activity under
        // test.
        WebViewActivity page = (WebViewActivity) Backend.launch(Backend.nextStarted());

        assertEquals(action.link, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("QuickCash", page.tv_title.getText().toString());
        assertEquals(View.VISIBLE, page.webview_title.getVisibility());
        // Waits for the app's apply request to finish before reading the event back from the
        // server.
        idleRequests();
        // eventIds returns a List, so toString gives the bracketed form compared here.
        assertEquals("[101]", eventIds("apply").toString());
    }

    @Test
    public void apkLinkStartsTheDownloadUnderItsDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Starting from [102, 102, 7], the download leaves [7, 102]: both earlier copies of 102
        // are removed and it is appended once at the end.
        CacheStore.getInstance(app).put("download_history", new ArrayList<>(Arrays.asList("102", "102", "7")));
        WebViewActivity page = open("102", "p/102");
        String apk = ApiUrls.buildUrl("download/partner.apk?from=page");

        // Returning true means the client handles the .apk link itself instead of letting the
        // WebView load it.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, apk));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title is the product name from pageIntent, Partner, followed by the
        // downloading string.
        assertEquals("Partner" + app.getString(R.string.downloading),
                ((TextView) dialog.findViewById(R.id.download_title)).getText().toString());
        assertEquals(Arrays.asList("7", "102"), CacheStore.getInstance(app).get("download_history"));
        // the file arrives from the server; its completion closes the dialog
        Backend.idleUntil(() -> new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "partner.apk").exists() && !dialog.isShowing());
    }

    @Test
    public void recommendationsLeaveOutDownloadedProducts() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> others = new ArrayList<>();
        // Asks the server directly for the list of products the page will request for product 101,
        // to learn which ids it contains.
        for (PdHomeBean.DataBeanX.DataBean p : new Gson().fromJson(call("api/pds/filter", "id", "101"), PdHomeBean.DataBeanX.class).data) {
            others.add(p.id);
        }
        // Checks that the reply holds more than two products before they are all marked as
        // downloaded.
        assertTrue(others.size() > 2);
        // With every recommended id already in the history, none is left to offer in the download
        // dialog.
        CacheStore.getInstance(app).put("download_history", others);
        WebViewActivity page = open("101", "p/101");
        page.loadRecommendProducts("101");
        // Lets the recommend request complete before the download dialog is built.
        idleRequests();

        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, ApiUrls.buildUrl("download/partner.apk"));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.download_recommend).getVisibility());
    }

    @Test
    public void bridgeIsOfferedOnlyToTheBackendsPages() {
        WebViewActivity page = open("107", "p/107");
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        assertNotNull(shadowOf(page.webView).getJavascriptInterface("jsInterface"));
        // Mixed-content compatibility mode lets the page load http resources inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.webView.getSettings().getMixedContentMode());

        // An outside link is not intercepted (false), but the bridge is removed as navigation
        // leaves the backend.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://partner.example/apply"));
        assertNull(shadowOf(page.webView).getJavascriptInterface("jsInterface"));
        // Navigating back to a backend URL puts the bridge back.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, ApiUrls.buildUrl("p/107")));
        assertNotNull(shadowOf(page.webView).getJavascriptInterface("jsInterface"));

        // A page that starts on an outside URL never gets the bridge.
        WebViewActivity partner = Robolectric.buildActivity(WebViewActivity.class, pageIntent("108", "https://partner.example/p")).setup().get();
        assertNull(shadowOf(partner.webView).getJavascriptInterface("jsInterface"));
    }

    @Test
    public void storeAndApkLinksCountOneDownloadOtherPagesNone() {
        login();
        WebViewActivity page = open("103", "p/103");
        WebViewClient client = shadowOf(page.webView).getWebViewClient();

        // A URL whose query merely ends in .apk is not treated as a download, so no event follows.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://partner.example/apply?x=1.apk"));
        idleRequests();
        assertTrue(eventIds("download").isEmpty());
        // a store link is counted but still loads in the page
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://play.google.com/store/apps/details?id=x"));
        // After both the store link and this listener download, the server holds a single entry
        // for 103.
        shadowOf(page.webView).getDownloadListener().onDownloadStart(ApiUrls.buildUrl("download/a.apk"), "", "", "", 0);
        idleRequests();
        assertEquals("[103]", eventIds("download").toString());
        // A counted download is also added to the local download_history.
        assertTrue(((List<?>) CacheStore.getInstance(app).get("download_history")).contains("103"));
        // a page opened on a tracking download link counts at once
        Robolectric.buildActivity(WebViewActivity.class, pageIntent("104", "https://app.appsflyer.com/com.partner?pid=1")).setup();
        idleRequests();
        // Newest first, so 104 comes before 103.
        assertEquals("[104, 103]", eventIds("download").toString());
    }

    @Test
    public void intentLinksOpenTheAppOrTheFallback() {
        // Registers an activity that handles browsable zxing VIEW intents, so the intent: link
        // below resolves to an installed app.
        ComponentName scanner = new ComponentName("org.example.scanner", "org.example.scanner.Scan");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("zxing");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(scanner);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(scanner, filter);
        WebViewActivity page = open("105", "p/105");
        WebViewClient client = shadowOf(page.webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(page.webView, "intent://scan/#Intent;scheme=zxing;end"));
        Intent started = Backend.nextStarted();
        assertEquals("zxing://scan/", started.getDataString());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));

        // No app handles the nosuch scheme, so the client loads the URL-decoded
        // browser_fallback_url in the WebView instead.
        assertTrue(client.shouldOverrideUrlLoading(page.webView,
                "intent://get#Intent;scheme=nosuch;S.browser_fallback_url=https%3A%2F%2Fpartner.example%2Fget;end"));
        assertEquals("https://partner.example/get", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void fileChooserOpensTheCameraOnceAndHandsThePageItsPhoto() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity page = open("201", "p/201");
        // Single-element holder so that the lambda callback can hand back the chosen array.
        Uri[][] chosen = new Uri[1][];

        assertTrue(shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> chosen[0] = uris, null));
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Only one camera intent is started for each chooser request.
        assertNull(shadowOf(page).getNextStartedActivityForResult());
        // With a null result intent, the activity still answers with the EXTRA_OUTPUT uri it put
        // into the camera intent.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, chosen[0]);

        // a camera app that answers with an empty intent
        chosen[0] = null;
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> chosen[0] = uris, null);
        camera = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertArrayEquals(new Uri[]{camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, chosen[0]);

        // permissions denied: the page hears that nothing was chosen
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Starts as non-null, so reaching null proves the callback was called with null.
        chosen[0] = new Uri[0];
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> chosen[0] = uris, null);
        // The permission request may come after the chooser call returns, so wait for it.
        Backend.idleUntil(() -> shadowOf(page).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        // Denies every permission that was asked for, one result per requested permission.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Backend.idleUntil(() -> chosen[0] == null);
    }

    @Test
    public void pageHistoryTreatsAStartDuringALoadAsRedirect() {
        WebViewActivity page = open("106", "p/106");
        PageHistoryClient client = (PageHistoryClient) shadowOf(page.webView).getWebViewClient();
        client.onPageStarted(page.webView, "http://a/", null);
        client.onPageFinished(page.webView, "http://a/");
        // b is still loading when b2 starts, so b counts as a redirect and is left out: after c
        // finishes, the history is a, b2, c.
        client.onPageStarted(page.webView, "http://b/", null);
        client.onPageStarted(page.webView, "http://b2/", null);
        client.onPageFinished(page.webView, "http://b2/");
        client.onPageStarted(page.webView, "http://c/", null);
        client.onPageFinished(page.webView, "http://c/");
        // goBack returns the previous entry, b2, not b.
        assertEquals("http://b2/", client.goBack());
        // b2 is loaded again, then reloaded: the page set aside by the redirect stays out
        for (int i = 0; i < 2; i++) {
            client.onPageStarted(page.webView, "http://b2/", null);
            client.onPageFinished(page.webView, "http://b2/");
        }
        // Loading b2 twice adds no entries and b stays out, so the next goBack reaches a.
        assertEquals("http://a/", client.goBack());
    }

    /**
     * Builds an intent with the four extras WebViewActivity reads; every page here is named
     * Partner and typed as a product.
     */
    private Intent pageIntent(String id, String url) {
        Intent intent = new Intent(app, WebViewActivity.class);
        intent.putExtra("productid", id);
        intent.putExtra("producturl", url);
        intent.putExtra("productname", "Partner");
        intent.putExtra("productstattype", "product");
        return intent;
    }

    /**
     * Opens a backend path through setup, so the WebView and its clients are configured before the
     * test inspects them.
     */
    private WebViewActivity open(String id, String path) {
        return Robolectric.buildActivity(WebViewActivity.class, pageIntent(id, ApiUrls.buildUrl(path))).setup().get();
    }

    /**
     * Creates an account on the stub server, then signs in through the app's own HttpClient so
     * that its later event requests and the eventIds queries are made as that user.
     */
    private void login() {
        backend.server.addUser("081234567890", "secret1", null);
        call("api/users/login", "number", "081234567890", "password", "secret1");
    }

    /** Waits until no request of the app is in flight. */
    static void idleRequests() {
        // Counts only calls made through the app's shared OkHttpClient.
        Backend.idleUntil(() -> HttpClient.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** Product ids the server recorded for the signed-in user under this handle, newest first. */
    static List<String> eventIds(String handle) {
        List<String> ids = new ArrayList<>();
        // The server answers with the recorded products as a product list, parsed with the same
        // bean as other product replies.
        String body = call("api/users/event", "stat_type", "product", "handle", handle);
        for (PdHomeBean.DataBeanX.DataBean p : new Gson().fromJson(body, PdHomeBean.DataBeanX.class).data) {
            ids.add(p.id);
        }
        return ids;
    }

    /**
     * Posts to a backend path with params given as alternating name and value, e.g. call(path,
     * "id", "101") sends id=101, then polls until the body arrives and returns it.
     */
    static String call(String path, String... params) {
        final String[] body = new String[1];
        ApiService request = HttpClient.post().url(ApiUrls.buildUrl(path));
        // A trailing name without a value indexes past the end and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        request.build().execute(new ObjectResponseCallback() {
            @Override
            public void onResponse(Object response, int code) {
                // The cast expects the response to be the raw body as a String.
                body[0] = (String) response;
            }

            @Override
            public void onFailure(Call call, String msg, int code) {
                // Any request failure fails the test with the path and the message.
                throw new AssertionError(path + ": " + msg);
            }
        });
        // The callback arrives after execute returns, so wait until it has set the body.
        Backend.idleUntil(() -> body[0] != null);
        return body[0];
    }
}
