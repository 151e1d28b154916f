/*
 * Stands in for Google Play services' Task (com.google.android.gms.tasks.Task), which no registry here
 * serves: the outcome of an operation, a result or the exception it failed with.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
