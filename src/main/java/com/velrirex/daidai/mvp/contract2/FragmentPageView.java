/*
 * Exposes what a paged fragment screen works with: its SupportFragment, host Activity,
 * RecyclerView and ViewPager.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import me.yokeyword.fragmentation.SupportFragment;

public interface FragmentPageView {
    SupportFragment getFragment();
    Activity getHostActivity();
    RecyclerView getRecyclerView();
    ViewPager getViewPager();
}
