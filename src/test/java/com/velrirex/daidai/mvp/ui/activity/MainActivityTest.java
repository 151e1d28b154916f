/*
 * Robolectric tests that bring the main screen up the way the app does and check what it shows and
 * how it reacts. Each start builds LaunchActivity, takes the MainActivity intent it started from
 * Backend.nextStarted, and builds that screen inside show, which holds the server's lock. Tests
 * then wait with Backend.idleUntil for server-driven content or fragment visibility. They cover
 * the home section order, bottom-bar tab switching, the double back press, a push link opening a
 * product page, and an Account Kit sign-in. show and sectionsShown are public static helpers that
 * take the server or fragment as arguments.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.mvp.ui.fragment.BannerFragment;
import com.velrirex.daidai.mvp.ui.fragment.CategoryCardFragment;
import com.velrirex.daidai.mvp.ui.fragment.CategoryDaiFragment;
import com.velrirex.daidai.mvp.ui.fragment.CreditCardFragment;
import com.velrirex.daidai.mvp.ui.fragment.EntranceFragment;
import com.velrirex.daidai.mvp.ui.fragment.MainLoanFragment;
import com.velrirex.daidai.mvp.ui.fragment.MeFragment;
import com.velrirex.daidai.mvp.ui.fragment.NewHomeFragment;
import com.velrirex.daidai.mvp.ui.fragment.NewsFragment;
import com.velrirex.daidai.mvp.ui.fragment.SeekFragment;
import com.velrirex.daidai.mvp.ui.fragment.SocialFragment;
import com.velrirex.daidai.mvp.ui.fragment.SocialWebFragment;
import com.velrirex.daidai.mvp.ui.fragment.ZhimaFragment;
import com.velrirex.daidai.stubserver.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit rule; its server field is the one these tests add users to, take the base URL from and
     * hand to show.
     */
    @Rule
    public Backend backend = new Backend();

    /** Creates, starts, resumes and shows the screen while the server holds its replies. */
    public static <T extends Activity> T show(BackendServer server, ActivityController<T> controller) throws Exception {
        // Reflection reads BackendServer's private field named lock; getDeclaredField throws
        // NoSuchFieldException if that field is renamed.
        Field lock = BackendServer.class.getDeclaredField("lock");
        lock.setAccessible(true);
        // Per the method's doc, the server holds its replies while this monitor is held, so no
        // answer can land before the screen is fully set up.
        synchronized (lock.get(server)) {
            // setup() runs create, start, postCreate, resume and visible in turn; the monitor is
            // released when the return leaves the block.
            return controller.setup().get();
        }
    }

    /** How many of the home's section containers hold their fragment. */
    public static int sectionsShown(NewHomeFragment home) {
        // Needs the fragment's view to exist, since getView() is dereferenced directly.
        ViewGroup container = (ViewGroup) home.getView().findViewById(R.id.ll_container);
        int shown = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            // A child counts only if a child fragment is attached under its id, so a child with no
            // fragment adds nothing: ten filled sections plus the footer give 10, not 11.
            if (home.getChildFragmentManager().findFragmentById(container.getChildAt(i).getId()) != null) shown++;
        }
        return shown;
    }

    /** Start-up as the app runs it: the launch screen, then the main screen it starts. */
    private MainActivity start(Intent launchIntent) throws Exception {
        // Runs the launch screen through its whole setup so that it starts the next screen itself.
        Robolectric.buildActivity(LaunchActivity.class, launchIntent).setup();
        Intent next = Backend.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the captured intent keeps every extra the launch screen put
        // on it, such as push data.
        return show(backend.server, Robolectric.buildActivity(MainActivity.class, next));
    }

    private MainActivity start() throws Exception {
        // A launch intent with no extras: the plain start from the launcher.
        return start(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
    }

    @Test
    public void showsTheServersHomeSectionsInOrder() throws Exception {
        MainActivity main = start();
        NewHomeFragment home = main.findFragment(NewHomeFragment.class);
        ViewGroup container = (ViewGroup) main.findViewById(R.id.ll_container);
        // ten sections and the footer
        Backend.idleUntil(() -> sectionsShown(home) == 10);
        // Eleven children but only ten with fragments, so the loop below reads children 0 to 9 and
        // the eleventh is the one without a fragment.
        assertEquals(11, container.getChildCount());
        List<Class<?>> shown = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            shown.add(home.getChildFragmentManager().findFragmentById(container.getChildAt(i).getId()).getClass());
        }
        assertEquals(Arrays.asList(BannerFragment.class, EntranceFragment.class, NewsFragment.class, SeekFragment.class,
                ZhimaFragment.class, MainLoanFragment.class, CategoryDaiFragment.class, CreditCardFragment.class,
                CategoryCardFragment.class, SocialFragment.class), shown);
        // Child 5 holds MainLoanFragment, and its title text is the one the server sent.
        assertEquals("Popular loans", ((TextView) container.getChildAt(5).findViewById(R.id.loan_title)).getText().toString());
    }

    @Test
    public void tabSelectionSwitchesFragments() throws Exception {
        MainActivity main = start();
        NewHomeFragment home = main.findFragment(NewHomeFragment.class);
        SocialWebFragment social = main.findFragment(SocialWebFragment.class);
        MeFragment me = main.findFragment(MeFragment.class);
        // Inside tab 1 of the bottom bar, the second child is the label, checked against
        // R.string.bbs.
        assertEquals(main.getString(R.string.bbs), ((TextView) ((ViewGroup) main.bootomBar.getChildAt(1)).getChildAt(1)).getText().toString());

        main.bootomBar.getChildAt(1).performClick();
        // The check waits until the social fragment reports itself visible before it looks at
        // hidden and selected states.
        Backend.idleUntil(() -> social.isSupportVisible());
        assertTrue(home.isHidden());
        assertTrue(main.bootomBar.getChildAt(1).isSelected());
        assertFalse(main.bootomBar.getChildAt(0).isSelected());

        main.bootomBar.getChildAt(2).performClick();
        Backend.idleUntil(() -> me.isSupportVisible());
        // After two switches, both fragments shown earlier are hidden.
        assertTrue(social.isHidden() && home.isHidden());
        main.bootomBar.getChildAt(0).performClick();
        Backend.idleUntil(() -> home.isSupportVisible());
        assertTrue(me.isHidden());
    }

    @Test
    public void backTwiceLeavesForTheHomeScreen() throws Exception {
        MainActivity main = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed: it returns true, shows the double-exit toast and
        // starts nothing.
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The second press starts an ACTION_MAIN intent with CATEGORY_HOME, which sends the user
        // to the launcher.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void pushLinkOpensThePageOnTopOfTheTabs() throws Exception {
        // A user is added and signed in through the API before launch, so the push starts from a
        // signed-in state.
        backend.server.addUser("081234567890", "secret1", null);
        WebViewActivityTest.call("api/users/login", "number", "081234567890", "password", "secret1");
        String url = backend.server.baseUrl() + "p/101";
        // The push carries the product as productidname; the page intent carries the same value as
        // productname.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                .putExtra("productid", "101").putExtra("producturl", url).putExtra("productidname", "QuickCash")
                .putExtra("productstattype", "product");
        MainActivity main = start(push);
        // The page is started by MainActivity itself, and the three-tab bar is still built under
        // it.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("producturl"));
        assertEquals("QuickCash", page.getStringExtra("productname"));
        assertEquals("101", page.getStringExtra("productid"));
        assertEquals(3, main.bootomBar.getChildCount());
        // the page reports the push's stat type for its product
        Backend.launch(page);
        // eventIds("apply") lists the product ids reported with handle apply; only 101 is
        // expected.
        WebViewActivityTest.idleRequests();
        assertEquals("[101]", WebViewActivityTest.eventIds("apply").toString());
    }

    @Test
    public void accountKitResultSignsInThroughTheServer() throws Exception {
        MainActivity main = start();
        MeFragment me = main.findFragment(MeFragment.class);
        main.bootomBar.getChildAt(2).performClick();
        Backend.idleUntil(() -> me.isSupportVisible());
        // With no user signed in during this start, the help-and-feedback row starts
        // AccountKitActivity for a result.
        me.getView().findViewById(R.id.layout_help_and_feedback).performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AccountKitActivity.class.getName(), login.getComponent().getClassName());
        Activity kit = Robolectric.buildActivity(AccountKitActivity.class, login).setup().get();
        ((EditText) kit.findViewById(android.R.id.edit)).setText("081234567890");
        kit.findViewById(android.R.id.button1).performClick();
        // Entering the number and pressing button1 makes the kit screen finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(kit).getResultCode());

        // Delivering that result to the main screen starts the sign-in against the server. The
        // expected nickname ends with the number's last four digits.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        TextView nickname = (TextView) me.getView().findViewById(R.id.txt);
        Backend.idleUntil(() -> "User 7890".equals(nickname.getText().toString()));
        // The signed-in user is also stored in the local database under the same number.
        assertEquals("081234567890", DatabaseManager.getInstance(main).loadUser().number);
    }
}
