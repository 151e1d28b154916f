/*
 * Declares how an ad screen is driven: show an AdBean, show a list of SupportFragments, return the
 * host Activity, and finish itself.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;

import com.velrirex.daidai.bean.AdBean;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public interface AdView {
    void showAd(AdBean data);
    void showFragments(List<SupportFragment> proxyFragments);
    Activity getHostActivity();

    void finishView();
}
