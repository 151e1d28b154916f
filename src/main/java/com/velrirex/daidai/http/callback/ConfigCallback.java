package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.Config;

/**
 * Callback for the device init; the body is a Config.
 */
public abstract class ConfigCallback extends BaseCallback<Config> {

    public ConfigCallback() {
        super(Config.class);
    }
}
