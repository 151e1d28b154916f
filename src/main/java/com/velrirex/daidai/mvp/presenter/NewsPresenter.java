/*
 * Requests news for a segment and page from api/news/home and places the result into the tab list,
 * pager and page lists that FragmentPageView supplies. The first reply that carries segments fills
 * the tab list and inflates one page view per segment, and both tab clicks and page swipes then
 * reload page 0 of the chosen segment. Every reply used afterwards, including that first one, puts
 * a new adapter on the list inside the page view at the requested position. It also adds a
 * load-more listener for the next page and moves the pager to that position. currentSegment and
 * currentPage are shared between these listeners.
 */
package com.velrirex.daidai.mvp.presenter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.ZiXun;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.NewsCallback;
import com.velrirex.daidai.mvp.contract.SizeCallback;
import com.velrirex.daidai.mvp.contract2.FragmentPageView;
import com.velrirex.daidai.mvp.ui.activity.adapter.HomeAdapter;
import com.velrirex.daidai.mvp.ui.activity.adapter.LoopPagerAdapter;
import com.velrirex.daidai.mvp.ui.activity.adapter.TitleAdapter;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.ToastUtils;
import com.velrirex.daidai.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsPresenter implements SizeCallback {
    private FragmentPageView view;
    List segments=new ArrayList<>();
    /**
     * Holds one inflated page_recycleview per segment, in segment order; the pager shows these
     * views, and onSuccess looks up the list to fill by position.
     */
    List pageViews=new ArrayList<View>();
    private List<String> segmentNames;
    TitleAdapter segmentAdapter;
    public HomeAdapter categoryAdapter;
    /**
     * Segment and page that load-more asks for next; tab clicks and page swipes set the segment
     * and reset the page to 0.
     */
    int currentSegment=0;
    int currentPage=0;
    /**
     * Tabs and pages are built only from the first reply that carries segments; replies before it
     * are ignored. Later replies only refill one page.
     */
    boolean firstLoad=true;
    private List<me.yokeyword.fragmentation.SupportFragment> fragments;
    public NewsPresenter(FragmentPageView view) {
        this.view=view;
    }

    /**
     * position is sent as segment_id and pageIndex as page_index, both as decimal strings.
     */
    @Override
    public void loadNews(final int position, final int pageIndex) {
        HttpClient.post()
                .url(ApiUrls.buildUrl("api/news/home"))
                .addParam("segment_id", ""+position)
                .addParam("page_index", ""+pageIndex)
                .build()
                .enqueue(new NewsCallback() {
                    @Override
                    public void onFailure(Call call, String msg, int state) {
                        // On failure only the message is shown; tabs, pages and counters stay
                        // unchanged.
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(ZiXun zixun, int state) {
                        // A reply is used when it is non-null and either the tabs already exist or
                        // it carries at least one segment. For example, a first reply with an
                        // empty segments list is dropped and firstLoad stays true, so the next
                        // reply is checked the same way.
                        if (zixun != null && (!firstLoad || zixun.segments != null && zixun.segments.size() > 0)) {
                            fragments=new ArrayList<>();
                            if (firstLoad) {
                                // Cleared before building, so every later reply skips straight to
                                // filling one page.
                                firstLoad=false;
                                if (zixun.segments != null&&zixun.segments.size()>0) {
                                    for (int i = 0; i < zixun.segments.size(); i++) {
                                        segments.add(zixun.segments.get(i));
                                        final GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getHostActivity(),segments.size());
                                        view.getRecyclerView().setLayoutManager(gridLayoutManager);
                                        segmentAdapter = new TitleAdapter(view.getHostActivity(), segments);
                                        segmentAdapter.setOnItemClickListener(new TitleAdapter.OnTitleClickListener() {
                                            @Override
                                            public void onItemClick(View view, String data, int postion) {
                                                currentPage=0;
                                                // Selecting tab 2 sets currentSegment to 2 and
                                                // requests page 0 of that segment.
                                                currentSegment=postion;
                                                loadNews(currentSegment,currentPage);
                                                LogUtils.logError("postionxxxxxxx"+postion);
                                            }
                                        });
                                        view.getRecyclerView().setAdapter(segmentAdapter);

                                        View pageView = LayoutInflater.from(view.getHostActivity()).inflate(R.layout.page_recycleview, null);
                                        pageViews.add(pageView);
                                        view.getViewPager().setAdapter(new LoopPagerAdapter(pageViews));
                                        view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int i, float v, int i1) {

                                            }
                                            @Override
                                            public void onPageSelected(int i) {
                                                currentPage=0;
                                                currentSegment=i;
                                                loadNews(currentSegment,currentPage);
                                                // Besides reloading as a tab click does, a swipe
                                                // marks the matching tab as selected and refreshes
                                                // categoryAdapter, the adapter from the latest used
                                                // reply.
                                                segmentAdapter.setSelectedPosition(i);
                                                categoryAdapter.notifyDataSetChanged();
                                            }
                                            @Override
                                            public void onPageScrollStateChanged(int i) {
                                            }
                                        });
                                    }
                                }
                            }
                            // position must be below the number of page views, or List.get throws
                            // IndexOutOfBoundsException; with three segments, only positions 0 to
                            // 2 work.
                            LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView)((View) pageViews.get(position)).findViewById(R.id.rv_module);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getHostActivity());
                            recyclerView.setLayoutManager(layoutManager);
                            // Each used reply gets a new HomeAdapter built from that reply alone.
                            categoryAdapter  = new HomeAdapter(view.getHostActivity(), zixun);
                            recyclerView.setAdapter(categoryAdapter);

                            // A fresh listener is attached on every used reply; it reads
                            // currentSegment and currentPage when it fires, not when it is set.
                            recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
                                @Override
                                public void onLoadMore() {
                                    // Pre-increment advances first: with currentPage 0 the
                                    // request carries page_index 1.
                                    loadNews(currentSegment,++currentPage);
                                }
                            });
                            // When position differs from the current item, ViewPager reports the
                            // change to onPageSelected, which requests page 0 of that segment.
                            view.getViewPager().setCurrentItem(position);
                        }
                    }
                });
    }

    void showFragment(int position) {
        view.getFragment().showHideFragment(fragments.get(position));
    }



}
