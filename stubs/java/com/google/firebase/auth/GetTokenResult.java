/*
 * Stands in for com.google.firebase.auth.GetTokenResult (no registry here serves Firebase): the
 * result of asking for a user's id token.
 */
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
