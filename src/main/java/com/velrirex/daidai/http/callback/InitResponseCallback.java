package com.velrirex.daidai.http.callback;

/**
 * Another name for ConfigCallback: the device init reply parsed into a Config.
 */
public abstract class InitResponseCallback extends ConfigCallback {
}
