/*
 * Robolectric tests for the login and registration screen, checked against the server's answers.
 * open fetches api/conf/init with a plain OkHttp client and passes the parsed Config as the
 * nativeconfig extra, as the launch screen does. toastAfter clicks a button and waits for a new
 * toast. logInReachesMain fills in the login fields and expects MainActivity to be started. The
 * @Before step clears initsuccess so each test begins with no init recorded. The tests cover
 * registering with the SMS code the server issued, then logging in, refusals shown as toasts, and
 * checks made before any request is sent.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.util.SharedPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    /**
     * A twelve-digit number that passes the phone-format check; "12345" fails it.
     */
    static final String PHONE = "081234567890";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void noInitRecorded() {
        // the prefs wrapper outlives each test's application: start as a device not yet initialised
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).remove("initsuccess");
    }

    /** Opens the login screen as LaunchActivity does: with the server's init answer as "nativeconfig". */
    static NewLoginActivity open(Backend backend) throws Exception {
        // Posts an empty form synchronously; body().string() reads the whole JSON answer that
        // becomes the Config.
        String body = new OkHttpClient().newCall(new Request.Builder().url(backend.server.baseUrl() + "api/conf/init")
                .post(new FormBody.Builder().build()).build()).execute().body().string();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class)
                .putExtra("nativeconfig", new Gson().fromJson(body, Config.class));
        return Robolectric.buildActivity(NewLoginActivity.class, intent).setup().get();
    }

    /** Clicks and returns the toast the click leads to. */
    static String toastAfter(View button) {
        // The count is taken before the click, so only a toast shown after it ends the wait.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        Backend.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    static void logInReachesMain(NewLoginActivity a, String phone, String password) {
        a.et_phone.setText(phone);
        a.et_pwd.setText(password);
        a.btn.performClick();
        // The started intent is read straight after the click and must name MainActivity.
        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() throws Exception {
        NewLoginActivity a = open(backend);
        // txtleft moves to the registration page: the view group scrolls by one screen width and
        // the invite-code field appears.
        a.txtleft.performClick();
        assertEquals(a.screenWidth, a.custom_view_group.getScrollX());
        assertEquals(View.VISIBLE, a.et_invite_code.getVisibility());
        a.et_regist_phone.setText(PHONE);
        // Asking for a code shows virfycode_send; the server keeps the code per phone, and
        // lastSmsCode hands it back.
        assertEquals(a.getString(R.string.virfycode_send), toastAfter(a.btn_regist_sms));
        a.et_regist_sms.setText(backend.server.lastSmsCode(PHONE));
        a.et_regist_pwd.setText("secret1");
        a.btnregist.performClick();
        Intent main = Backend.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The config extra is passed on to the main screen, and the login screen finishes.
        assertTrue(main.hasExtra("nativeconfig"));
        assertTrue(a.isFinishing());
        assertEquals(PHONE, DatabaseManager.getInstance(a).loadUser().number);
        // the init run before registering is recorded under the key the next request reads
        assertTrue(SharedPrefs.getInstance(a).getBoolean("initsuccess", false));

        // Clearing the local tables means the user found afterwards was saved by the login itself.
        DatabaseManager.getInstance(a).clearTables();
        logInReachesMain(open(backend), PHONE, "secret1");
        assertEquals(PHONE, DatabaseManager.getInstance(a).loadUser().number);
    }

    @Test
    public void wrongPasswordToastsTheServersMessage() throws Exception {
        backend.server.addUser(PHONE, "secret1", null);
        NewLoginActivity a = open(backend);
        a.et_phone.setText(PHONE);
        a.et_pwd.setText("secret2");
        // The server's refusal message is toasted as it stands, the wait dialog is closed and
        // nothing is started.
        assertEquals("Wrong password", toastAfter(a.btn));
        assertFalse(a.progressDialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyCodeIsRefusedWithoutARequest() throws Exception {
        NewLoginActivity a = open(backend);
        a.et_regist_phone.setText(PHONE);
        a.et_regist_pwd.setText("secret1");
        // The empty-code check runs before any request. No dialog shows, and initsuccess, cleared
        // in the @Before step, stays false.
        assertEquals(a.getString(R.string.virfycode_no_empty), toastAfter(a.btnregist));
        // a request would have started with the init and its wait dialog
        assertFalse(a.progressDialog.isShowing());
        assertFalse(SharedPrefs.getInstance(a).getBoolean("initsuccess", false));
    }

    @Test
    public void phoneFormatAndPasswordLengthChecks() throws Exception {
        NewLoginActivity a = open(backend);
        a.et_regist_phone.setText("12345");
        // The SMS button is enabled only while the registration phone has a valid format.
        assertFalse(a.btn_regist_sms.isEnabled());
        a.et_regist_phone.setText(PHONE);
        assertTrue(a.btn_regist_sms.isEnabled());

        a.et_phone.setText("12345");
        a.et_pwd.setText("secret1");
        assertEquals(a.getString(R.string.input_right_phone_number), toastAfter(a.btn));
        a.et_phone.setText(PHONE);
        // A five-character password is refused with useful_password on both the login and the
        // registration buttons.
        a.et_pwd.setText("12345");
        assertEquals(a.getString(R.string.useful_password), toastAfter(a.btn));
        a.et_regist_sms.setText("123456");
        a.et_regist_pwd.setText("12345");
        assertEquals(a.getString(R.string.useful_password), toastAfter(a.btnregist));
    }

    @Test
    public void serverRefusalsOfCodeAndInviteAreToasted() throws Exception {
        backend.server.addUser(PHONE, "secret1", null);
        NewLoginActivity a = open(backend);
        a.et_regist_phone.setText(PHONE);
        // An already registered number is refused when the code is requested, with the server's
        // text.
        assertEquals("This phone number is already registered", toastAfter(a.btn_regist_sms));

        String other = "081234567891";
        a.et_regist_phone.setText(other);
        // The toast text is not checked here; waiting for it only makes sure the request for the
        // code has finished before lastSmsCode is read.
        toastAfter(a.btn_regist_sms);
        a.et_regist_sms.setText(backend.server.lastSmsCode(other));
        a.et_regist_pwd.setText("secret1");
        a.et_invite_code.setText("NOPE99");
        // A valid code with an unknown invite code is refused with the server's message.
        assertEquals("Unknown invite code", toastAfter(a.btnregist));
    }
}
