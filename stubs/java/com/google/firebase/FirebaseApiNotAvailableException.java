/*
 * Stands in for com.google.firebase.FirebaseApiNotAvailableException (no registry here serves
 * Firebase): thrown when a Firebase API that is not linked into the app is asked for.
 */
package com.google.firebase;

public class FirebaseApiNotAvailableException extends FirebaseException {
    public FirebaseApiNotAvailableException(String message) {
        super(message);
    }
}
