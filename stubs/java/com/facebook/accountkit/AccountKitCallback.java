/*
 * Stands in for Facebook Account Kit's callback (com.facebook.accountkit.AccountKitCallback); Account Kit
 * is a sign-in service that no longer exists and no registry here serves.
 */
package com.facebook.accountkit;

public interface AccountKitCallback<RESULT> {
    void onSuccess(RESULT result);

    void onError(AccountKitError error);
}
