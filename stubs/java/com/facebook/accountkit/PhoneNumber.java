/*
 * Stands in for Facebook Account Kit's phone number (com.facebook.accountkit.PhoneNumber); Account Kit
 * is a sign-in service that no longer exists and no registry here serves. Holds the number as it was
 * entered on the login screen.
 */
package com.facebook.accountkit;

public final class PhoneNumber {
    private final String number;

    public PhoneNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return number;
    }
}
