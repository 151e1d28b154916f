/*
 * Pages and dots are built in code here rather than from the library's own layouts. A pager
 * position maps to a data item by remainder. With looping on, the pager offers size × 600 pages
 * and starts at size × 300. For example, 3 items give 1800 pages, starting at page 900, which is
 * item 0.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConvenientBanner: a ViewPager of pages made by holders from a data list, a row of
 * page dots, optional endless looping, automatic turning (paused while touched or detached) and
 * page clicks reported by data position.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    /** Pages offered on each side of the start page when looping. */
    private static final int LOOP_MULTIPLE = 300;

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    private final ArrayList<ImageView> pointViews = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private OnItemClickListener onItemClickListener;
    private int[] pageIndicatorId;
    private boolean canLoop = true;
    private boolean turning;
    private long autoTurningTime;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (turning && adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            if (turning) {
                postDelayed(turnTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs is only passed on to RelativeLayout. The library's own XML attributes, such as
     * canLoop, are not read in this stub, so looping stays on until setCanLoop(false) is called.
     */
    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.addRule(CENTER_HORIZONTAL);
        pointParams.bottomMargin = dp(10);
        addView(pointContainer, pointParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setCurrentItem(firstItem(), false);
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /**
     * One dot per page: page_indicatorId[0] for the other pages, page_indicatorId[1] for the
     * current one.
     */
    public ConvenientBanner<T> setPageIndicator(int[] page_indicatorId) {
        this.pageIndicatorId = page_indicatorId;
        pointContainer.removeAllViews();
        pointViews.clear();
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(dp(4), 0, dp(4), 0);
            pointContainer.addView(point);
            pointViews.add(point);
        }
        updatePoints();
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        pointContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setCurrentItem(firstItem(), false);
        }
    }

    /**
     * Turns to the next page every autoTurningTime milliseconds.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        removeCallbacks(turnTask);
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (turning) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(turnTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(turnTask);
                postDelayed(turnTask, autoTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private int firstItem() {
        if (canLoop && datas.size() > 0) {
            return datas.size() * LOOP_MULTIPLE;
        }
        return 0;
    }

    private int realPosition(int position) {
        return datas.isEmpty() ? 0 : position % datas.size();
    }

    private void updatePoints() {
        if (pageIndicatorId == null || pointViews.isEmpty()) {
            return;
        }
        int current = realPosition(viewPager.getCurrentItem());
        for (int i = 0; i < pointViews.size(); i++) {
            pointViews.get(i).setImageResource(i == current ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if (canLoop && datas.size() > 0) {
                return datas.size() * LOOP_MULTIPLE * 2;
            }
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = realPosition(position);
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), realPosition, datas.get(realPosition));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
