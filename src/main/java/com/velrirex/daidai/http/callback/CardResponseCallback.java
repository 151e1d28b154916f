package com.velrirex.daidai.http.callback;

import com.velrirex.daidai.bean.CardBean;

/**
 * Callback for the card filter; the body is a CardBean.
 */
public abstract class CardResponseCallback extends BaseCallback<CardBean> {

    public CardResponseCallback() {
        super(CardBean.class);
    }
}
