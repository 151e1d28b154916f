package com.velrirex.daidai.event;

/**
 * Posted when the logged-in user has changed and screens should reload it.
 */
public class UserEvent {

    private final String message;

    public UserEvent(String message) {
        this.message = message;
    }
}
