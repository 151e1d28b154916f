/*
 * Displays a single row of entry items through CategoryTypeAdapter, with a spacer above it whose
 * height comes from a params dict. setData stores the list and dict. Lazy init forwards them to
 * onDataUpdated only when the dict is set, after onCreateView has found the RecyclerView and the
 * spacer. Tapping an entry logs an analytics event with its position and passes the item's
 * event_action to DeviceUtils.handleEventAction.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.contract2.HomeDataUpdater;
import com.velrirex.daidai.mvp.ui.activity.adapter.CategoryTypeAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.DimensionUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

public class EntranceFragment extends me.yokeyword.fragmentation.SupportFragment implements HomeDataUpdater {

    public RecyclerView recyclerView;

    public List<PdHomeBean.DataBeanX.DataBean> entrances;
    public View bannerTitle;
    /**
     * If this is still null at lazy init, onDataUpdated is skipped and the row stays empty.
     */
    public PdHomeBean.DataBeanX.ParamsDictBean paramsDict;

    public EntranceFragment(){

    }

    public static EntranceFragment newInstance(){
        return new EntranceFragment();
    }

    public void setData(List<PdHomeBean.DataBeanX.DataBean> entrances, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        this.entrances = entrances;
        this.paramsDict = paramsDict;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.entrance_fragment, null);

        recyclerView = view.findViewById(R.id.rv);

        bannerTitle = view.findViewById(R.id.tv_banner);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Data is applied here before super.onLazyInitView runs. It needs the views already found in
        // onCreateView.
        if (paramsDict != null) onDataUpdated(entrances, paramsDict);
        super.onLazyInitView(savedInstanceState);
    }


    @Override
    public void onDataUpdated(List<PdHomeBean.DataBeanX.DataBean> list, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        // The paramsDict parameter must be non-null because its up value is dereferenced, and
        // bannerTitle must sit in a LinearLayout for the cast to succeed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerTitle.getLayoutParams();
        layoutParams.height = DimensionUtils.dpToPx(getActivity(), paramsDict.up);
        bannerTitle.setLayoutParams(layoutParams);

        // A null or empty list leaves the RecyclerView as it was, with no layout manager or
        // adapter change.
        if (list != null && list.size() > 0) {
            // The span count equals the item count, which puts every entry in one row: 4 items
            // give 4 columns, each a quarter of the width.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), list.size());
            recyclerView.setLayoutManager(gridLayoutManager);
            CategoryTypeAdapter categoryTypeAdapter = new CategoryTypeAdapter(list, getActivity());
            categoryTypeAdapter.setOnTypeClickListener(new CategoryTypeAdapter.OnTypeClickListener() {
                @Override
                public void onTypeClick(View view, int position) {

                    // The event label is "entrance" followed by the position, e.g. entrance0 for
                    // the first item.
                    TCAgent.onEvent(getActivity(), "entrance" + position);

                    DeviceUtils.handleEventAction(getActivity(), list.get(position).event_action, list.get(position));
                }
            });
            recyclerView.setAdapter(categoryTypeAdapter);
        }
    }
}
