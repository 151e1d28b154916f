package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.ProductsBean;

/**
 * Callback whose body is parsed into a ProductsBean unless parseResponse is overridden; the
 * response is typed Object so that an override may return anything.
 */
public abstract class ProductsResponseCallback extends BaseCallback<Object> {

    public ProductsResponseCallback() {
        super(ProductsBean.class);
    }
}
