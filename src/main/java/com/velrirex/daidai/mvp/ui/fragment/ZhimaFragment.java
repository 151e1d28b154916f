/*
 * Shows a vertical list of promo images, one per data entry, and starts each entry's event action
 * on tap. setData only keeps the list and paramsDict, onCreateView finds the views, and
 * onLazyInitView binds them once the view exists. paramsDict.up sets the banner title height and
 * paramsDict.hw sets the image proportions.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.DimensionUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Home-page activity section: one full-width promo image per entry, each opening its event
 * action. Hidden when the list is null or empty.
 */
public class ZhimaFragment extends SupportFragment {

    public List<PdHomeBean.DataBeanX.DataBean> activities;
    public PdHomeBean.DataBeanX.ParamsDictBean paramsDict;

    public View bannerTitle;
    public LinearLayout activityLayout;

    public ZhimaFragment() {

    }

    public static ZhimaFragment newInstance() {
        return new ZhimaFragment();
    }

    /**
     * Only stores the values; they are shown once the section first becomes visible.
     */
    public void setData(List<PdHomeBean.DataBeanX.DataBean> list, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        this.activities = list;
        this.paramsDict = paramsDict;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // fragment machinery attaches the view.
        View view = inflater.inflate(R.layout.zhima_fragment, null);

        bannerTitle = view.findViewById(R.id.tv_banner);
        activityLayout = view.findViewById(R.id.ll_activity);

        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Binds the fields as they are at this moment; a later setData call does not rebind by
        // itself.
        bindData(activities, paramsDict);
    }

    void bindData(final List<PdHomeBean.DataBeanX.DataBean> list, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        // tv_banner sits in a LinearLayout; its height is paramsDict.up in dp.
        if (paramsDict != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerTitle.getLayoutParams();
            // Set only when paramsDict is present; otherwise the height from the layout stays.
            layoutParams.height = DimensionUtils.dpToPx(getActivity(), paramsDict.up);
            bannerTitle.setLayoutParams(layoutParams);
        }

        // Clearing first means a second bind replaces the items instead of adding to them.
        activityLayout.removeAllViews();
        if (list == null || list.size() == 0) {
            activityLayout.setVisibility(View.GONE);
            return;
        }
        activityLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < list.size(); i++) {
            final PdHomeBean.DataBeanX.DataBean item = list.get(i);
            final int position = i;
            // Inflating with the parent but attachToRoot false gives the item layout params from
            // activityLayout, and addView below attaches it.
            View itemView = inflater.inflate(R.layout.zhima_item, activityLayout, false);
            SimpleDraweeView image = itemView.findViewById(R.id.sdv_activity);
            // hw is the height/width ratio the server gives for images; without it the layout
            // height stays.
            if (paramsDict != null && paramsDict.hw > 0) {
                ViewGroup.LayoutParams imageParams = image.getLayoutParams();
                imageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                image.setLayoutParams(imageParams);
                // setAspectRatio takes width over height, so hw is inverted: hw = 0.5 gives a
                // ratio of 2, an image half as tall as it is wide.
                image.setAspectRatio((float) (1 / paramsDict.hw));
            }
            // Entries without an image URL show an empty image but still get a click handler.
            if (!TextUtils.isEmpty(item.image)) {
                image.setImageURI(item.image);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event name carries the entry's index, for example activity0
                    // for the first image.
                    TCAgent.onEvent(getActivity(), "activity" + position);

                    DeviceUtils.handleEventAction(getActivity(), item.event_action, item);
                }
            });
            activityLayout.addView(itemView);
        }
    }
}
