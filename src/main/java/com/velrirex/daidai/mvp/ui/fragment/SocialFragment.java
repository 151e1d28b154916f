/*
 * Shows the forum section of the home screen. setData stores the items, params and sections, and
 * setTabLayout supplies the tab bar and the web fragment. onLazyInitView binds them through
 * onBbsDataLoaded, which sets the spacer height, fills the titles and lists the items with
 * SocialAdapter, or hides the list area when there are none. onLazyInitView then wires item
 * clicks. Tapping the top row switches to the web fragment and selects tab index 1, so
 * setTabLayout must be called before the row is tapped.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.contract2.BbsHomeCallback;
import com.velrirex.daidai.mvp.ui.activity.adapter.SocialAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.DimensionUtils;
import com.velrirex.daidai.widget.MyListView;

import java.util.List;

public class SocialFragment extends me.yokeyword.fragmentation.SupportFragment implements BbsHomeCallback {

    public MyListView socialList;
    public TextView hotTitle;
    public TextView descText;
    public LinearLayout socialLayout;
    public View banner;
    public RelativeLayout topLayout;

    public SocialWebFragment webFragment;
    public CommonTabLayout tabLayout;
    public List<PdHomeBean.DataBeanX.DataBean> items;
    public SocialAdapter socialAdapter;
    public PdHomeBean.DataBeanX.ParamsDictBean paramsDict;
    public List<PdHomeBean.BbsSectionBean> sections;

    /**
     * The tab bar and the web fragment are used only by the top row's click handler.
     */
    public void setTabLayout(CommonTabLayout tabLayout, SocialWebFragment webFragment) {
        this.tabLayout=tabLayout;
        this.webFragment=webFragment;
    }

    public void setData(List<PdHomeBean.DataBeanX.DataBean> items, PdHomeBean.DataBeanX.ParamsDictBean paramsDict, List<PdHomeBean.BbsSectionBean> sections) {
        this.items=items;
        this.paramsDict=paramsDict;
        this.sections = sections;
    }

    public static SocialFragment newInstance() {
        return new SocialFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.social_fragment, null);

        socialList=view.findViewById(R.id.lv_social);
        hotTitle=view.findViewById(R.id.tv_social_hot);
        socialLayout=view.findViewById(R.id.layout_social);
        banner=view.findViewById(R.id.tv_banner);
        descText=view.findViewById(R.id.tv_desc);
        topLayout=view.findViewById(R.id.tv_top);

        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // No params means setData never ran, so nothing is bound and no item click listener is
        // set.
        if (paramsDict == null) return;
        onBbsDataLoaded(items,paramsDict,sections);
        socialList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field items, the list the adapter was built from, so position matches
                // the row that was tapped.
                DeviceUtils.handleEventAction(getActivity(),items.get(position).event_action,items.get(position));
            }
        });
    }

    @Override
    public void onBbsDataLoaded(List<PdHomeBean.DataBeanX.DataBean> items, PdHomeBean.DataBeanX.ParamsDictBean paramsDict, List<PdHomeBean.BbsSectionBean> sections) {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = DimensionUtils.dpToPx(getActivity(), paramsDict.up);
        banner.setLayoutParams(params);

        hotTitle.setText(paramsDict.desc);
        descText.setText(paramsDict.section_title);
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the web fragment and selects the second tab, keeping the tab bar in step
                // with the content.
                showHideFragment(webFragment);
                tabLayout.setCurrentTab(1);
            }
        });
        // Tests the field, not the parameter; the adapter is built from this.items together with
        // the sections passed in.
        if(this.items!=null&&this.items.size()>0) {
            socialAdapter = new SocialAdapter(getActivity(), this.items, sections);
            socialList.setAdapter(socialAdapter);
        }else {
            socialLayout.setVisibility(View.GONE);
        }
    }
}
