/*
 * Runs SlidingMainActivity under Robolectric, with the application's reported package name
 * overridden, against the Backend rule's server, and walks its three-page pager. It first waits
 * for the home page to show all ten sections. It then switches to the second page and then the
 * third, waiting each time until that page becomes visible. The page helper finds each page's
 * fragment by type among the activity's fragments.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.mvp.ui.fragment.MeFragment;
import com.velrirex.daidai.mvp.ui.fragment.NewHomeFragment;
import com.velrirex.daidai.mvp.ui.fragment.SocialWebFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** SlidingMainActivity belongs to the com.pcash.ind build: the app runs here under that package name. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = SlidingMainActivityTest.IndApp.class)
public class SlidingMainActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Only the reported package name differs from MyApp; the Config annotation above makes this
     * the application for every test here.
     */
    public static class IndApp extends MyApp {
        @Override
        public String getPackageName() {
            return "com.pcash.ind";
        }
    }

    /**
     * Returns the first fragment of the given type held by the activity's support fragment
     * manager, failing the test instead of returning null so callers never see null.
     */
    private static <T extends Fragment> T page(SlidingMainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not loaded");
    }

    @Test
    public void startedDirectlyShowsItsPages() throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName("com.pcash.indb", SlidingMainActivity.class.getName()))
                .putExtra("nativeconfig", new Config.NativeConfigBean());
        ActivityController<SlidingMainActivity> controller = Robolectric.buildActivity(SlidingMainActivity.class, intent);
        // the manifest's theme, which Robolectric looks up under the package name it was given
        controller.get().setTheme(R.style.AppTheme);
        SlidingMainActivity main = MainActivityTest.show(backend.server, controller);
        // Home sits at index 0, social at 1 and me at 2, which the setCurrentItem calls below rely
        // on.
        assertEquals(3, main.getPager().getAdapter().getCount());

        NewHomeFragment home = page(main, NewHomeFragment.class);
        // Sections fill in from the server after start, so the test polls until all ten are shown
        // before checking the title.
        Backend.idleUntil(() -> MainActivityTest.sectionsShown(home) == 10);
        assertEquals(View.GONE, home.getView().findViewById(R.id.hometitle).getVisibility());

        main.getPager().setCurrentItem(1);
        SocialWebFragment social = page(main, SocialWebFragment.class);
        // Visibility follows the page switch after a delay, so wait for it, then confirm the home
        // page has lost it.
        Backend.idleUntil(() -> social.isSupportVisible());
        assertFalse(home.isSupportVisible());
        main.getPager().setCurrentItem(2);
        MeFragment me = page(main, MeFragment.class);
        Backend.idleUntil(() -> me.isSupportVisible());
        assertTrue(me.getView().isShown());
    }
}
