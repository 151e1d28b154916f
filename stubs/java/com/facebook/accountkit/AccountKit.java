/*
 * Stands in for Facebook Account Kit (com.facebook.accountkit.AccountKit), a phone sign-in service that
 * no longer exists and no registry here serves. The login screen (ui.AccountKitActivity) takes a phone
 * number; it becomes the current account, kept in the app's SharedPreferences with an id made for it,
 * so that the app's own login against its backend can run.
 */
package com.facebook.accountkit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AccountKit {
    private static final String PREFS = "com.facebook.accountkit";
    private static final String KEY_ID = "account_id";
    private static final String KEY_PHONE = "phone_number";
    private static Context context;

    private AccountKit() {
    }

    public static synchronized void initialize(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        String id;
        String phone;
        synchronized (AccountKit.class) {
            if (context == null) {
                callback.onError(new AccountKitError("AccountKit is not initialized"));
                return;
            }
            SharedPreferences prefs = preferences();
            id = prefs.getString(KEY_ID, null);
            phone = prefs.getString(KEY_PHONE, null);
        }
        if (id == null || phone == null) {
            callback.onError(new AccountKitError("No account is logged in"));
        } else {
            callback.onSuccess(new Account(id, new PhoneNumber(phone)));
        }
    }

    /**
     * Makes the confirmed phone number the current account; the id stays the same while the number
     * does.
     */
    public static synchronized void logIn(Context anyContext, String phone) {
        if (context == null) {
            context = anyContext.getApplicationContext();
        }
        SharedPreferences prefs = preferences();
        String id = prefs.getString(KEY_ID, null);
        if (id == null || !phone.equals(prefs.getString(KEY_PHONE, null))) {
            id = UUID.randomUUID().toString();
        }
        prefs.edit().putString(KEY_ID, id).putString(KEY_PHONE, phone).commit();
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
