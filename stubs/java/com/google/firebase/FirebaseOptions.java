/*
 * Stands in for com.google.firebase.FirebaseOptions (no registry here serves Firebase). Only the
 * type is named by the code (as a result that is always null).
 */
package com.google.firebase;

public final class FirebaseOptions {
    private FirebaseOptions() {
    }
}
