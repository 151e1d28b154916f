package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.AdBean;

/**
 * Callback for the home popup ad; the body is an AdBean.
 */
public abstract class AdResponseCallback extends BaseCallback<AdBean> {

    public AdResponseCallback() {
        super(AdBean.class);
    }
}
