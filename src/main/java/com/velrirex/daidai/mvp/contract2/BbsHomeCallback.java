/*
 * Declares one callback that receives the loaded item list, its ParamsDictBean and a list of
 * BbsSectionBean sections together.
 */
package com.velrirex.daidai.mvp.contract2;

import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public interface BbsHomeCallback {
    void onBbsDataLoaded(List<PdHomeBean.DataBeanX.DataBean> dataBeanList, PdHomeBean.DataBeanX.ParamsDictBean paramsDictBean, List<PdHomeBean.BbsSectionBean> sectionBeanList);
}
