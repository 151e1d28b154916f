/*
 * Shows a vertically scrolling notice ticker. setData stores the items and params, and
 * onLazyInitView hands them to onDataBound when the fragment is first shown. onDataBound sets the
 * icon and spacer height, builds one page view per item and starts a Timer. The timer thread never
 * touches views: every 3 seconds it sends message 1 to handler, whose switchToNextPage moves the
 * VerticalViewPager on and wraps to the first page after the last. onDestroyView cancels the timer
 * and drops queued messages, and BannerPagerAdapter serves the prebuilt views in pageViews and
 * attaches their click handling.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.contract2.HomeDataBinder;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.DimensionUtils;
import com.tendcloud.tenddata.TCAgent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewsFragment extends me.yokeyword.fragmentation.SupportFragment implements HomeDataBinder{

    public SimpleDraweeView noticeImage;
    public VerticalViewPager viewPager;
    public View banner;
    public LinearLayout noticeLayout;

    public BannerPagerAdapter pagerAdapter;
    /**
     * One inflated view per item, built in onDataBound; the adapter hands out these same instances
     * instead of inflating per position.
     */
    public List<View> pageViews;
    public List<PdHomeBean.DataBeanX.DataBean> items;
    public PdHomeBean.DataBeanX.ParamsDictBean paramsDict;
    /**
     * Replaced on each onDataBound call; onDestroyView cancels only the one held here.
     */
    private Timer timer;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    public void setData(List<PdHomeBean.DataBeanX.DataBean> items, PdHomeBean.DataBeanX.ParamsDictBean paramsDict){
        this.items=items;
        this.paramsDict=paramsDict;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment, null);

        noticeImage=view.findViewById(R.id.iv_notice);
        viewPager=view.findViewById(R.id.vp);
        banner=view.findViewById(R.id.tv_banner);
        noticeLayout=view.findViewById(R.id.layout_notice);

        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Binds only if setData supplied params before the first lazy init.
        if (paramsDict != null) onDataBound(items,paramsDict);
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDataBound(List<PdHomeBean.DataBeanX.DataBean> items, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        noticeImage.setImageURI(Uri.parse(paramsDict.icon));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = DimensionUtils.dpToPx(getActivity(), paramsDict.up);
        banner.setLayoutParams(params);

        // An empty list hides both the notice row and the spacer; the pager still gets an adapter,
        // with zero pages.
        if(items.size()==0) {
            noticeLayout.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }

        this.pageViews = new ArrayList<>();
        TextView text, tag;
        for(int i=0;i<items.size();i++) {
            View pageView = LayoutInflater.from(getActivity()).inflate(R.layout.vp_item,null);
            tag = pageView.findViewById(R.id.vptitle);
            text = pageView.findViewById(R.id.vptxt);
            text.setText(items.get(i).detail);
            tag.setText(items.get(i).tag);
            // The cast requires the tag's background to be a GradientDrawable; setStroke takes its
            // width, 1, in pixels.
            GradientDrawable backGround=(GradientDrawable)tag.getBackground();
            backGround.setStroke(1, Color.parseColor("#FF0000"));
            pageViews.add(pageView);
        }
        pagerAdapter = new BannerPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // advance the pager every 3 seconds
        final TimerTask task = new TimerTask(){

            public void run() {
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        };

        timer = new Timer();
        // First tick after 1 s, then one every 3 s; TimerTask runs on the Timer's own thread,
        // which is why it only sends a message instead of moving the pager.
        timer.schedule(task, 1000, 3000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) timer.cancel();
        // Clears ticks already queued before the timer stopped, so switchToNextPage cannot run
        // after the views are gone.
        handler.removeMessages(1);
    }

    /**
     * Created with the looper of the thread that constructs the fragment; code 1 is the only
     * message it acts on.
     */
    public Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what){
                case 1:
                    switchToNextPage();
                    break;
            }
        };
    };

    public void switchToNextPage(){
        // Wraps around: with 3 pages, indexes go 0, 1, 2 and then back to 0.
        if(viewPager.getCurrentItem()==pageViews.size()-1){
            viewPager.setCurrentItem(0);
        }else{
            viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
        }
    }

    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is its view, so an identity check is enough.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The listener is set again each time the page is instantiated; the modulo keeps the
            // lookup within items.
            pageViews.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TCAgent.onEvent(getActivity(), "借头条");
                    DeviceUtils.handleEventAction(getActivity(), items.get(position % items.size()).event_action, items.get(position % items.size()));
                }
            });
            // The prebuilt view is added directly, so destroyItem must remove it before that
            // position can be instantiated again.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }
    }
}
