package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.ZiXun;

/**
 * Callback for the news pages; the body is a ZiXun.
 */
public abstract class NewsCallback extends BaseCallback<ZiXun> {

    public NewsCallback() {
        super(ZiXun.class);
    }
}
