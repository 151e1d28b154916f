/*
 * Feeds a ViewPager a fixed list of views as an endless strip: getCount reports Integer.MAX_VALUE,
 * and each position maps to the view at position % viewCount. The same View objects are reused
 * across positions, so instantiateItem detaches a view from any current parent before adding it.
 * destroyItem removes views only when the list holds more than three.
 */
package com.velrirex.daidai.util;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LoopPagerAdapter extends PagerAdapter {
    private final int pageCount = 3;
    private List<View> views;
    private int viewCount;

    public LoopPagerAdapter(List<View> views) {
        super();
        this.views = views;
        // The size is captured once, so later changes to the list are not seen. The list must not
        // be empty, because every lookup divides by this count.
        this.viewCount = views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // With three or fewer views, removal is skipped, and instantiateItem detaches a view when
        // it is reused at another position.
        if (views.size() > pageCount) {
            container.removeView(views.get(position % viewCount));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup parent = (ViewGroup) views.get(position % viewCount).getParent();
        if (parent != null) {
            parent.removeView(views.get(position % viewCount));
        }
        container.addView(views.get(position % viewCount));
        return views.get(position % viewCount);

    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
