/*
 * Checks that DatabaseManager saves and reloads a User under Robolectric. A second save replaces
 * the first user. loadUser brings back the plain fields, both boolean flags, the string list and
 * the nested auth bean, and after clearTables it returns a User whose fields are null. Both tests
 * get the store from getInstance, so setUp resets process-wide state before each one.
 */
package com.velrirex.daidai.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.bean.AuthBean;
import com.velrirex.daidai.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Runs before every test, because both tests write into the store that getInstance hands
        // out.
        Backend.newProcess();
    }

    @Test
    public void savedUserReplacesTheEarlierOneAndLoadsBackWithFlagsListAndAuth() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // A user "u0" is saved first. The later assertions on "u1" then prove that the second
        // saveUser replaced it rather than keeping or adding to it.
        User earlier = new User();
        earlier.id = "u0";
        db.saveUser(earlier);
        User user = new User();
        user.id = "u1";
        user.number = "13800138000";
        user.nickname = "Nick";
        user.avatar_url = "http://127.0.0.1:8765/a.png";
        user.bank_name = "Bank";
        user.new_in = true;
        user.new_register = false;
        user.registered_list = Arrays.asList("p1", "p2");
        // The nested auth object must survive the round trip as well. Its _id and live values are
        // read back below.
        user.auth = new AuthBean();
        user.auth._id = "a1";
        user.auth.live = 1;
        db.saveUser(user);

        User loaded = db.loadUser();
        assertEquals("u1", loaded.id);
        assertEquals("13800138000", loaded.number);
        assertEquals("Nick", loaded.nickname);
        assertEquals("http://127.0.0.1:8765/a.png", loaded.avatar_url);
        assertEquals("Bank", loaded.bank_name);
        assertTrue(loaded.new_in);
        assertFalse(loaded.new_register);
        assertEquals(Arrays.asList("p1", "p2"), loaded.registered_list);
        assertEquals("a1", loaded.auth._id);
        assertEquals(1, loaded.auth.live);
        // credit_level_data was never set, so it must load back as null.
        assertNull(loaded.credit_level_data);
    }

    @Test
    public void clearedStoreLoadsAnEmptyUser() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        User user = new User();
        user.id = "u2";
        db.saveUser(user);
        // After clearTables, loadUser still returns a User object rather than null, but its id and
        // list are empty (null).
        db.clearTables();
        User loaded = db.loadUser();
        assertNull(loaded.id);
        assertNull(loaded.registered_list);
    }
}
