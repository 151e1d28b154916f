/*
 * Declares two callbacks for loaded DataBean lists: one passes only the list, and the other also
 * passes the ParamsDictBean.
 */
package com.velrirex.daidai.mvp.contract2;

import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public interface HomeListView {
    void onListLoaded(List<PdHomeBean.DataBeanX.DataBean> data);

    void onDataLoadedWithParams(List<PdHomeBean.DataBeanX.DataBean> data, PdHomeBean.DataBeanX.ParamsDictBean dict);
}
