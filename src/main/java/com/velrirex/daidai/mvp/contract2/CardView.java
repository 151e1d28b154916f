/*
 * Declares display calls for an empty state, a CardBean.DataBean list, and hiding a loading
 * indicator.
 */
package com.velrirex.daidai.mvp.contract2;

import com.velrirex.daidai.bean.CardBean;

import java.util.List;

public interface CardView {
    void showEmpty();
    void showCards(List<CardBean.DataBean> dataBeanList);
    void hideLoading();
}
