/*
 * Exercises the JsBridge object that WebViewActivity registers on its WebView as "jsInterface",
 * using the stub backend from the Backend rule. Each test opens the activity with a producturl
 * extra, fetches the bridge through the WebView shadow, and calls it as page JavaScript would. The
 * calls covered are GetSession after an HTTP login, SignForJS, onBackPressed, and UseCamera with
 * and without a usable photo folder.
 */
package com.velrirex.daidai.mvp.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.ObjectResponseCallback;
import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Rule
    public Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void getSessionGivesThePageTheSessionCookieAfterLogin() {
        // the red packets page, opened as the me area opens it
        WebViewActivity page = open(ApiUrls.buildUrl("api/users/redbags"));
        // A URL under api/users/redbags hides the title bar, while the p/101 page shows it.
        assertEquals(View.GONE, page.findViewById(R.id.webview_title).getVisibility());
        JsBridge bridge = bridge(page);

        // The user is added straight to the stub server. The login then goes through HttpClient,
        // so the session cookie lands in OkHttp's cookie jar.
        backend.server.addUser("081234567890", "secret1", null);
        // A one-element array lets the anonymous callback set a flag that the idleUntil lambda can
        // read.
        final boolean[] done = new boolean[1];
        HttpClient.post().url(ApiUrls.buildUrl("api/users/login"))
                .param("number", "081234567890").param("password", "secret1")
                .build().execute(new ObjectResponseCallback() {
                    @Override
                    public void onResponse(Object response, int code) {
                        done[0] = true;
                    }
                });
        Backend.idleUntil(() -> done[0]);

        // The cookie jar is asked for another api URL on the same host, and its first cookie is
        // taken. GetSession must return that cookie as name=value.
        Cookie session = HttpClient.getInstance().getOkHttpClient().cookieJar()
                .loadForRequest(HttpUrl.get(ApiUrls.buildUrl("api/users/event"))).get(0);
        assertEquals(session.name() + "=" + session.value(), bridge.GetSession());
    }

    @Test
    public void pageSignsParamsAndClosesItsScreen() {
        WebViewActivity page = open(ApiUrls.buildUrl("p/101"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.webview_title).getVisibility());
        JsBridge bridge = bridge(page);

        // The same keys in a different order must give the same signature, dropping a key must
        // change it, and every signature starts with the package name and a colon.
        String sign = bridge.SignForJS("{\"b\":\"2\",\"a\":\"1\"}");
        assertEquals(sign, bridge.SignForJS("{\"a\":\"1\",\"b\":\"2\"}"));
        assertNotEquals(sign, bridge.SignForJS("{\"a\":\"1\"}"));
        assertTrue(sign, sign.startsWith(app.getPackageName() + ":"));

        // A back call from the page finishes the activity itself.
        bridge.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageCameraOpensTheCameraUnlessItsPhotoFileCannotBeMade() throws Exception {
        // Both permissions are granted first, so UseCamera goes straight to the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewActivity page = open(ApiUrls.buildUrl("p/101"));
        bridge(page).UseCamera();
        Backend.idleUntil(() -> true);
        // The camera is started for a result, so it is read from the activity's result starts.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // the photo folder's place is taken by a file
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "social");
        // The first UseCamera call left a "social" folder under Pictures. It is emptied, deleted
        // and replaced by a plain file of the same name, so the folder cannot be created again.
        for (File f : folder.listFiles()) {
            assertTrue(f.delete());
        }
        assertTrue(folder.delete() && folder.createNewFile());
        bridge(page).UseCamera();
        Backend.idleUntil(() -> true);
        // With the folder blocked, no camera intent is started.
        assertNull(shadowOf(page).getNextStartedActivityForResult());
    }

    private WebViewActivity open(String url) {
        Intent intent = new Intent(app, WebViewActivity.class);
        intent.putExtra("producturl", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static JsBridge bridge(WebViewActivity page) {
        WebView webView = page.findViewById(R.id.webview);
        // Returns the object the activity added under the name "jsInterface". The cast fails if
        // that object is not a JsBridge.
        return (JsBridge) shadowOf(webView).getJavascriptInterface("jsInterface");
    }
}
