/*
 * Declares one callback that takes a shown DataBean list together with its ParamsDictBean
 * dictionary.
 */
package com.velrirex.daidai.mvp.contract2;

import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public interface HomeDataDisplay {
    void onDataShown(List<PdHomeBean.DataBeanX.DataBean> dataBeanList, PdHomeBean.DataBeanX.ParamsDictBean dict);
}
