/*
 * Stands in for com.google.firebase.FirebaseApp (no registry here serves Firebase), with the token
 * members that com.google.firebase.e.FirebaseAppTokens calls. No Firebase Auth is linked into this app, so asking
 * for the signed-in user's token or uid reports that the API is not available, as FirebaseApp does
 * without Auth.
 */
package com.google.firebase;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseApp {
    private static final String NO_AUTH = "Firebase Auth is not linked into this app";

    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();

    public Task<GetTokenResult> getToken(boolean forceRefresh) {
        return new FailedTask<>(new FirebaseApiNotAvailableException(NO_AUTH));
    }

    public String getUid() throws FirebaseApiNotAvailableException {
        throw new FirebaseApiNotAvailableException(NO_AUTH);
    }

    public void addIdTokenListener(@NonNull IdTokenListener listener) {
        idTokenListeners.add(listener);
    }

    public void removeIdTokenListener(@NonNull IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }

    public interface IdTokenListener {
        void onIdTokenChanged(@NonNull com.google.firebase.e.TokenResult tokenResult);
    }

    private static final class FailedTask<T> extends Task<T> {
        private final Exception exception;

        FailedTask(Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return false;
        }

        @Override
        public T getResult() {
            throw new IllegalStateException(exception);
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
