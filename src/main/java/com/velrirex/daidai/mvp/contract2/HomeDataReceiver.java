/*
 * Declares one callback that takes received PdHomeBean DataBean items together with their
 * ParamsDictBean.
 */
package com.velrirex.daidai.mvp.contract2;

import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public interface HomeDataReceiver {
    void onDataReceived(List<PdHomeBean.DataBeanX.DataBean> data, PdHomeBean.DataBeanX.ParamsDictBean paramsDictBean);
}
