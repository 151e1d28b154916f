/*
 * Feeds a ViewPager from a fixed list of prebuilt page views. On instantiate it attaches the
 * matching view and returns that view as the page key, so isViewFromObject is an identity check.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class LoopPagerAdapter extends PagerAdapter {
    private List<View> views;
    private final int threshold=3;
    /**
     * Captured once at construction; positions map to views by position modulo this count.
     */
    private int realCount;
    public LoopPagerAdapter(List<View> views){
        this.views=views;
        realCount=views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // With three or fewer views, pages stay attached on destroy, and instantiateItem later
        // detaches them from their current parent before adding them again.
        if(views.size()>threshold){
            container.removeView(views.get(position%realCount));
        }


    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page view may still be attached elsewhere; detach it before adding
        ViewParent parent=views.get(position%realCount).getParent();
        if(parent!=null){
            ((ViewGroup)parent).removeView(views.get(position%realCount));

        }
        container.addView(views.get(position%realCount));
        return views.get(position%realCount);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
