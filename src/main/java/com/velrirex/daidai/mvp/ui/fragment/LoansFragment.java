/*
 * Hosts a news page made of a title RecyclerView and a ViewPager and exposes both to NewsPresenter
 * through FragmentPageView, so the presenter can fill them. ButterKnife binds the views in
 * onCreateView, and each time the fragment becomes visible it asks the presenter to load news.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrirex.daidai.R;
import com.velrirex.daidai.mvp.contract2.FragmentPageView;
import com.velrirex.daidai.mvp.presenter.NewsPresenter;

import me.yokeyword.fragmentation.SupportFragment;

public class LoansFragment extends SupportFragment implements FragmentPageView {

    @BindView(R.id.rvTitle)
    RecyclerView rvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Created during field initialization with this fragment as its view, so getRecyclerView and
     * getViewPager return null until onCreateView has bound them.
     */
    NewsPresenter presenter=new NewsPresenter(this);

    public static LoansFragment newInstance() {
        return new LoansFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zixun_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every change to visible, not only the first, so news reloads each time the page
        // is shown.
        presenter.loadNews(0,0);


    }

    @Override
    public SupportFragment getFragment() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvTitle;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }


}
