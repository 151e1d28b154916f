/*
 * Stands in for Facebook Account Kit's error (com.facebook.accountkit.AccountKitError); Account Kit is
 * a sign-in service that no longer exists and no registry here serves.
 */
package com.facebook.accountkit;

public final class AccountKitError {
    private final String message;

    public AccountKitError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AccountKitError: " + message;
    }
}
