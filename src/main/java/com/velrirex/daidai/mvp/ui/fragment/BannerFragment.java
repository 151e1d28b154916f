/*
 * Shows the home screen's image carousel. A parent hands it a list of items and a params dict
 * through setData, and the first lazy init pushes them through onDataLoaded into the
 * ConvenientBanner. onCreateView must run first, because onDataLoaded uses the bannerView and
 * bannerTitle views it looks up. Each page shows one item's image. Tapping a page logs an
 * analytics event and passes that item's event_action to DeviceUtils.handleEventAction.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.contract2.HomeDataCallback;
import com.velrirex.daidai.mvp.media.BannerImageHolder;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.DimensionUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends me.yokeyword.fragmentation.SupportFragment implements HomeDataCallback {

    /**
     * Items last given to setData. They are read on lazy init, so a later setData call does not
     * redraw the banner by itself.
     */
    public List<PdHomeBean.DataBeanX.DataBean> banners;

    public ConvenientBanner bannerView;
    public View bannerTitle;
    public PdHomeBean.DataBeanX.ParamsDictBean paramsDict;

    public BannerFragment(){

    }

    public static BannerFragment newInstance(){
        return new BannerFragment();
    }

    /**
     * Only stores the values. onLazyInitView(Bundle) passes them to onDataLoaded, so this must be called before
     * then for them to be shown.
     */
    public void setData(List<PdHomeBean.DataBeanX.DataBean> list, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        this.banners = list;
        this.paramsDict = paramsDict;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.banner_fragment, null);

        bannerView = view.findViewById(R.id.convenientBanner);
        bannerTitle = view.findViewById(R.id.tv_banner);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        onDataLoaded(banners, paramsDict);
    }

    @Override
    public void onDataLoaded(List<PdHomeBean.DataBeanX.DataBean> list, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        // The cast assumes the title view sits in a LinearLayout. With a null paramsDict the
        // height from the layout file is kept; otherwise the height becomes paramsDict.up run
        // through DimensionUtils.dpToPx.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerTitle.getLayoutParams();
        if (paramsDict != null) {
            layoutParams.height = DimensionUtils.dpToPx(getActivity(), paramsDict.up);
            bannerTitle.setLayoutParams(layoutParams);
        }

        // Auto-advance interval in milliseconds: 5 * 1000L is 5000, so one page every five
        // seconds.
        bannerView.startTurning(5 * 1000L);

        if (list != null && list.size() > 0) {

            // A single page neither loops nor shows the dot indicator; two or more pages loop and
            // show the dots.
            if (list.size() == 1) {
                bannerView.setCanLoop(false);
                bannerView.setPointViewVisible(false);
            } else {
                bannerView.setCanLoop(true);
                bannerView.setPointViewVisible(true);
            }

            bannerView.setVisibility(View.VISIBLE);

            // Image values are copied in list order, so page index i matches list.get(i) in the
            // click handler below.
            List<String> images = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                images.add(list.get(i).image);
            }

            bannerView.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createViewHolder();
                }

                public BannerImageHolder createViewHolder() {
                    return new BannerImageHolder();
                }
            }, images)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                            // Logs the same fixed event label for every banner tap, whichever page
                            // was tapped.
                            TCAgent.onEvent(getActivity(), "首页-横幅广告");

                            // position indexes the list captured from this call, which has the
                            // same order as images.
                            DeviceUtils.handleEventAction(getActivity(), list.get(position).event_action, list.get(position));


                        }
                    });

        } else {
            // A null or empty list hides the carousel entirely.
            bannerView.setVisibility(View.GONE);
        }

    }
}
