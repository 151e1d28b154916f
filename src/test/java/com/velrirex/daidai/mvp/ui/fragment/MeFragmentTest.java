/*
 * Drives the app's me tab under Robolectric against the Backend test rule. openMeTab starts the
 * launcher, follows its started intent into MainActivity and selects the third bottom-bar item.
 * signedInOnMeTab goes on to complete the Account Kit login. The two tests use these helpers to
 * check the header and stored user after sign-in, and where each row leads when signed in and when
 * signed out.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.mvp.ui.activity.AboutWeActivity;
import com.velrirex.daidai.mvp.ui.activity.CoustomerActivity;
import com.velrirex.daidai.mvp.ui.activity.LaunchActivity;
import com.velrirex.daidai.mvp.ui.activity.MainActivity;
import com.velrirex.daidai.mvp.ui.activity.MeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * Eleven digits; the header masks it to 081****6789, keeping the first three and last four
     * digits, and names the user "User 6789" from the last four.
     */
    public static final String PHONE = "08123456789";

    @Rule
    public Backend backend = new Backend();

    /** Starts the app as the launcher does and opens the me tab. */
    public static ActivityController<MainActivity> openMeTab() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // MainActivity is built from the intent LaunchActivity started, so it gets the same extras
        // as a real launch.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Backend.nextStarted()).setup();
        // The bar is waited on until it holds three children, so index 2 exists before it is
        // clicked.
        Backend.idleUntil(() -> main.get().bootomBar.getChildCount() == 3);
        main.get().bootomBar.getChildAt(2).performClick();
        Backend.idleUntil(() -> me(main).isSupportVisible());
        return main;
    }

    public static MeFragment me(ActivityController<MainActivity> main) {
        return main.get().findFragment(MeFragment.class);
    }

    /** Opens the me tab and signs in through the Account Kit screen with the phone typed there. */
    public static ActivityController<MainActivity> signedInOnMeTab() throws Exception {
        ActivityController<MainActivity> main = openMeTab();
        MeFragment me = me(main);
        // When signed out, this row starts the login screen instead of its own page, which the
        // next lines pick up.
        me.layout_help_and_feedback.performClick();
        Intent login = Backend.nextStarted();
        Activity kit = Backend.launch(login);
        ((EditText) kit.findViewById(android.R.id.edit)).setText(PHONE);
        kit.findViewById(android.R.id.button1).performClick();
        // Robolectric does not route the started activity's result back, so the kit's result code
        // is handed to MainActivity by hand, against the same login intent.
        shadowOf(main.get()).receiveResult(login, shadowOf(kit).getResultCode(), null);
        // The masked phone appearing in the header shows that the login result was processed.
        Backend.idleUntil(() -> me.txtphone.getText().length() > 0);
        return main;
    }

    /**
     * Clicks a row and returns the class name of the activity it started, taking that intent off
     * the started queue.
     */
    private static String next(View row) {
        row.performClick();
        return Backend.nextStarted().getComponent().getClassName();
    }

    @Test
    public void accountKitLoginSignsInTheTypedPhoneAndFillsTheHeader() throws Exception {
        ActivityController<MainActivity> main = signedInOnMeTab();
        MeFragment me = me(main);
        assertEquals("081****6789", me.txtphone.getText().toString());
        assertEquals("User 6789", me.txt.getText().toString());
        assertEquals(PHONE, DatabaseManager.getInstance(main.get()).loadUser().number);
        // signed in, the rows open the screens instead of the login
        assertEquals(CoustomerActivity.class.getName(), next(me.layout_help_and_feedback));
        assertEquals(MeActivity.class.getName(), next(me.getView().findViewById(R.id.layoutme)));
    }

    @Test
    public void signedOutRowsAskForLoginAndInviteAndAboutWork() throws Exception {
        ActivityController<MainActivity> main = openMeTab();
        MeFragment me = me(main);
        assertEquals("", me.txtphone.getText().toString());
        assertEquals(AccountKitActivity.class.getName(), next(me.getView().findViewById(R.id.layoutme)));
        // The login is started for a result, and this pins its request code at 99.
        assertEquals(99, shadowOf(main.get()).getNextStartedActivityForResult().requestCode);

        me.layout_invite.performClick();
        Intent chooser = Backend.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The share text is checked by its opening words and by ending with the invite URL on the
        // test server.
        assertTrue(text, text.startsWith("Borrow smarter") && text.endsWith(backend.server.baseUrl() + "invite/"));

        me.getView().findViewById(R.id.layout_about_we).performClick();
        Activity about = Backend.launch(Backend.nextStarted());
        assertTrue(about instanceof AboutWeActivity);
        // The about screen's version label must end with the app version.
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().endsWith(" V1.9"));
    }
}
