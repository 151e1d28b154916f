package com.velrirex.daidai.mvp.ui.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Page holder of SlidingMainActivity. setFlag(false) stops paging by touch (e.g. while a child
 * seekbar is dragged); true or null gives the normal behaviour back.
 */
public class SlidingViewPager extends ViewPager {
    private Boolean flag;

    public SlidingViewPager(Context context) {
        super(context);
    }

    public SlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (Boolean.FALSE.equals(flag)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (Boolean.FALSE.equals(flag)) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
