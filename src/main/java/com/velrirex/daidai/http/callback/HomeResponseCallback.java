package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.PdHomeBean;

/**
 * Callback for the home sections; the body is a PdHomeBean.
 */
public abstract class HomeResponseCallback extends BaseCallback<PdHomeBean> {

    public HomeResponseCallback() {
        super(PdHomeBean.class);
    }
}
