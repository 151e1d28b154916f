package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.RedPocketBean;

/**
 * Callback for the red packet list; the body is a RedPocketBean.
 */
public abstract class RedPocketCallback extends BaseCallback<RedPocketBean> {

    public RedPocketCallback() {
        super(RedPocketBean.class);
    }
}
