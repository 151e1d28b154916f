/*
 * Lays out items as a two-column vertical grid through LoanAdapter, in the same pattern as
 * CategoryCardFragment: setItems stores the list, onCreateView sets up the RecyclerView, and the
 * first lazy init attaches the adapter.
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
import com.velrirex.daidai.mvp.ui.activity.adapter.LoanAdapter;

import java.util.List;

public class CategoryDaiFragment extends me.yokeyword.fragmentation.SupportFragment {

    public RecyclerView recyclerView;
    public LoanAdapter adapter;

    /**
     * Held until onLazyInitView reads it. Changing it afterwards has no visible effect unless
     * setupAdapter is called again.
     */
    public List<PdHomeBean.DataBeanX.DataBean> items;

    public static CategoryDaiFragment newInstance() {
        return new CategoryDaiFragment();
    }

    /**
     * Only stores the list. onLazyInitView(Bundle) reads it, so it must be set before then.
     */
    public void setItems(List<PdHomeBean.DataBeanX.DataBean> items) {
        this.items = items;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_dai, null);

        recyclerView = view.findViewById(R.id.rv_category_dai);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setupAdapter(items);
    }

    /**
     * Each call makes a fresh LoanAdapter from the given list and swaps it in. It needs the
     * RecyclerView from onCreateView, so a call before the view exists fails with a
     * NullPointerException.
     */
    public void setupAdapter(List<PdHomeBean.DataBeanX.DataBean> list) {
        adapter = new LoanAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
    }
}
