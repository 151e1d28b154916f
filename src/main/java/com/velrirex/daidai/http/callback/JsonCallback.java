package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.PdHomeBean;

/**
 * Callback for product lists; the body is a PdHomeBean.DataBeanX with the products under "data".
 */
public abstract class JsonCallback extends BaseCallback<PdHomeBean.DataBeanX> {

    public JsonCallback() {
        super(PdHomeBean.DataBeanX.class);
    }
}
