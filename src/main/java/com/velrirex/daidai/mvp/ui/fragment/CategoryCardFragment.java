/*
 * Shows category items as a two-column vertical grid backed by CategoryCardAdapter. The owner
 * calls setCategories, and the first lazy init builds the adapter from that list; onCreateView
 * must have run by then so recyclerView exists.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.ui.activity.adapter.CategoryCardAdapter;

import java.util.List;

public class CategoryCardFragment extends me.yokeyword.fragmentation.SupportFragment {

    public RecyclerView recyclerView;
    public CategoryCardAdapter categoryAdapter;

    public List<PdHomeBean.DataBeanX.DataBean> categories;

    /**
     * Only stores the list. onLazyInitView(Bundle) reads it, so set it before then.
     */
    public void setCategories(List<PdHomeBean.DataBeanX.DataBean> list) {
        this.categories = list;
    }

    public static CategoryCardFragment newInstance() {
        return new CategoryCardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_card, null);

        recyclerView = view.findViewById(R.id.rv_category_card);

        // Two columns, vertical orientation, not reversed, so items fill left to right and then
        // downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Nested scrolling is turned off, so the grid does not run its own nested scroll against a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setupAdapter(categories);
    }

    /**
     * Builds a new adapter on every call and replaces whatever the RecyclerView held. recyclerView
     * must already be set by onCreateView, or this throws a NullPointerException.
     */
    public void setupAdapter(List<PdHomeBean.DataBeanX.DataBean> list) {
        categoryAdapter = new CategoryCardAdapter(getActivity(), list);
        recyclerView.setAdapter(categoryAdapter);
    }
}
