/*
 * Measures every visible child to this view's full width and lays the children out in a row, so
 * child n starts at n times the width. A Scroller drives the scrolling: startHorizontalScroll
 * either starts a scroll or jumps at once. computeScroll, which runs during each draw, then moves
 * the view until the scroller finishes.
 */
package com.velrirex.daidai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Lays its children side by side, each as wide as this view, and scrolls between them.
 */
public class CustomViewGroup extends ViewGroup {
    private Scroller scroller;

    public CustomViewGroup(Context context) {
        this(context, null);
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY at this view's width makes every child exactly one page wide, whatever its own
        // layout width says.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Heights follow each child's layout height, with the vertical padding taken off the
            // space available.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Unless the parent fixes the height, the tallest child plus padding is used: children of
        // 100 and 150 px with 8 px padding on each side give 166.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : maxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // GONE children take no slot, because index counts only the children laid out. With a
            // width of 400, the second visible child starts at 400 even if a gone child comes
            // before it.
            int left = index * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            index++;
        }
    }

    /**
     * Scrolls from startX by dx over duration ms; a duration of 0 jumps there at once.
     */
    public void startHorizontalScroll(int startX, int dx, int duration) {
        if (duration <= 0) {
            scroller.abortAnimation();
            scrollTo(startX + dx, 0);
            return;
        }
        scroller.startScroll(startX, 0, dx, 0, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // postInvalidate keeps the draw loop going until computeScrollOffset returns false.
            postInvalidate();
        }
    }
}
