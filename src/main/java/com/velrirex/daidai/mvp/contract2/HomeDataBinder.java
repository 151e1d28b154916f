/*
 * Declares one callback that receives a list of PdHomeBean DataBean items together with their
 * ParamsDictBean.
 */
package com.velrirex.daidai.mvp.contract2;

import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public interface HomeDataBinder {
    void onDataBound(List<PdHomeBean.DataBeanX.DataBean> data, PdHomeBean.DataBeanX.ParamsDictBean paramsDictBean);
}
