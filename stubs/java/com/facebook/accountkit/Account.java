/*
 * Stands in for Facebook Account Kit's account (com.facebook.accountkit.Account); Account Kit is a
 * sign-in service that no longer exists and no registry here serves. An account is the phone number
 * confirmed on the login screen and the id made for it.
 */
package com.facebook.accountkit;

public final class Account {
    private final String id;
    private final PhoneNumber phoneNumber;

    public Account(String id, PhoneNumber phoneNumber) {
        this.id = id;
        this.phoneNumber = phoneNumber;
    }

    public String getId() {
        return id;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }
}
