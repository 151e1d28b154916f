/*
 * Stands in for Facebook Account Kit's login type (com.facebook.accountkit.ui.LoginType); Account Kit
 * is a sign-in service that no longer exists and no registry here serves.
 */
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
