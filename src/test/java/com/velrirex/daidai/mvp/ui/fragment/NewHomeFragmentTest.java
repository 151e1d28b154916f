/*
 * Checks the home tab of MainActivity under Robolectric. home builds MainActivity with a native
 * config extra, hands it to MainActivityTest.show with the test server, and returns its
 * NewHomeFragment. The tests cover the ad popup followed by the notification prompt, pull to
 * refresh rebuilding the sections, and web mode loading the configured link. popup reads the
 * application's latest popup window, which can still belong to an earlier test.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.mvp.ui.activity.MainActivity;
import com.velrirex.daidai.mvp.ui.activity.MainActivityTest;
import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    @Rule
    public Backend backend = new Backend();

    /** The main screen as LaunchActivity starts it, with the given native config. */
    private NewHomeFragment home(boolean webMode, String link) throws Exception {
        Config.NativeConfigBean nativeConfig = new Config.NativeConfigBean();
        // conf set to true is the web-mode case in webModeLoadsTheConfiguredLink; the other tests
        // pass false and get the native sections.
        nativeConfig.conf = webMode;
        nativeConfig.link = link;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("nativeconfig", nativeConfig);
        return MainActivityTest.show(backend.server, Robolectric.buildActivity(MainActivity.class, intent)).findFragment(NewHomeFragment.class);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void adPopupShowsTheServersAdThenTheNotificationPrompt() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off so the flow under test goes on to the prompt that asks to
        // enable them.
        shadowOf(notifications).setNotificationsEnabled(false);
        NewHomeFragment home = home(false, null);
        // an earlier test's home may still be fetching its ad: wait for this one's
        Backend.idleUntil(() -> popup() != null && popup().isShowing() && popup().getContentView().getContext() == home.getActivity());
        PopupWindow ad = popup();
        // Clicking the ad image starts the product page and closes the ad.
        ad.getContentView().findViewById(R.id.sdv).performClick();
        // the ad opens its product page and gives way to the prompt to turn notifications on
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.server.baseUrl() + "p/104", page.getStringExtra("producturl"));
        assertEquals("BigFund", page.getStringExtra("productname"));
        assertFalse(ad.isShowing());
        // The latest popup is now the prompt, which the photo view identifies.
        View prompt = popup().getContentView();
        assertNotNull(prompt.findViewById(R.id.photo));
        prompt.findViewById(R.id.ok).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(popup().isShowing());
    }

    @Test
    public void pullToRefreshReloadsTheSections() throws Exception {
        NewHomeFragment home = home(false, null);
        Backend.idleUntil(() -> MainActivityTest.sectionsShown(home) == 10);
        // The swipe gesture is not simulated: the refreshing state is set and onRefresh is called
        // directly.
        home.refreshLayout.setRefreshing(true);
        home.onRefresh();
        // Right after onRefresh the module container is empty, so the 10 sections seen afterwards
        // come from a fresh load, not the old views.
        assertEquals(0, home.ll_dynamic_module.getChildCount());
        Backend.idleUntil(() -> MainActivityTest.sectionsShown(home) == 10);
        // The spinner must be off once reloading has finished.
        assertFalse(home.refreshLayout.isRefreshing());
    }

    @Test
    public void webModeLoadsTheConfiguredLink() throws Exception {
        String link = backend.server.baseUrl() + "api/bbs/shequ";
        NewHomeFragment home = home(true, link);
        assertEquals(View.VISIBLE, home.weblayout.getVisibility());
        // The link passed in the extra must be the URL the fragment's WebView last loaded.
        assertEquals(link, shadowOf(home.webView).getLastLoadedUrl());
    }
}
