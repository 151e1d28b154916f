/*
 * Tests the password reset screen ForgetPwdActivity against the stub server, reached the way a
 * user reaches it from the login screen's right-hand text button. One test does a full reset using
 * the SMS code the server recorded, lands on MainActivity, then logs in with the new password. The
 * other covers the server refusing an unregistered number, the 60-second countdown on the code
 * button, and the missing-password check. PHONE, toastAfter, open and logInReachesMain are shared
 * from NewLoginActivityTest.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.velrirex.daidai.mvp.ui.activity.NewLoginActivityTest.PHONE;
import static com.velrirex.daidai.mvp.ui.activity.NewLoginActivityTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.util.SharedPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void noInitRecorded() {
        // Runs before each test, so neither test starts with a value an earlier test may have
        // stored under "initsuccess".
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).remove("initsuccess");
    }

    /** The reset screen as a user reaches it: "find password" on the login screen. */
    static ForgetPwdActivity openFrom(NewLoginActivity login) throws Exception {
        login.txtright.performClick();
        // Under Robolectric the click only records a start intent. Launching that intent here
        // produces the real reset screen.
        return (ForgetPwdActivity) Backend.launch(Backend.nextStarted());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() throws Exception {
        backend.server.addUser(PHONE, "secret1", null);
        NewLoginActivity login = NewLoginActivityTest.open(backend);
        ForgetPwdActivity f = openFrom(login);
        f.et_phone.setText(PHONE);
        // A successful send shows the sent toast and turns the button into a countdown that starts
        // at 60.
        assertEquals(f.getString(R.string.virfycode_send), toastAfter(f.timerbtn));
        assertEquals(f.getString(R.string.widget_timer_countdown, 60), f.timerbtn.getText().toString());
        // The code is read from the server's record of the last SMS sent to PHONE, as a user would
        // type it in.
        f.etsms.setText(backend.server.lastSmsCode(PHONE));
        f.etpwd.setText("secret2");
        assertEquals(f.getString(R.string.reset_password_success), toastAfter(f.btnforget));
        Intent main = Backend.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.hasExtra("nativeconfig"));
        assertTrue(f.isFinishing());
        // After the reset, the local store holds a user with this number.
        assertEquals(PHONE, DatabaseManager.getInstance(f).loadUser().number);

        // The earlier login screen is reused. Reaching main with "secret2" proves the server's
        // password really changed.
        NewLoginActivityTest.logInReachesMain(login, PHONE, "secret2");
    }

    @Test
    public void resetChecksServerRefusalAndCountdown() throws Exception {
        ForgetPwdActivity f = openFrom(NewLoginActivityTest.open(backend));
        // The code button stays disabled until a phone number is entered.
        assertFalse(f.timerbtn.isEnabled());
        f.et_phone.setText(PHONE);
        assertTrue(f.timerbtn.isEnabled());
        // No user was added in this test, so the server refuses the number. The button is still
        // disabled afterwards, so the countdown runs even after a refusal.
        assertEquals("This phone number is not registered", toastAfter(f.timerbtn));
        assertFalse(f.timerbtn.isEnabled());
        // Idling 61 seconds runs past the 60-second countdown. The button is enabled again and
        // shows its first label.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(f.timerbtn.isEnabled());
        assertEquals("获取验证码", f.timerbtn.getText().toString());

        f.etsms.setText("123456");
        // With a code but no password, the local check refuses first. Once a password is typed,
        // the server's refusal comes back instead.
        assertEquals(f.getString(R.string.input_password), toastAfter(f.btnforget));
        f.etpwd.setText("secret2");
        assertEquals("This phone number is not registered", toastAfter(f.btnforget));
    }
}
