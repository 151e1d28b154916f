/*
 * Builds a NewsPresenter around a bare Activity, a RecyclerView for the tabs and a ViewPager,
 * passed in through an anonymous FragmentPageView that has no fragment. It loads from the stub
 * server's api/news/home. The test first reaches into BackendServer's private data to empty the
 * segments, then restores them and checks that a later load builds the tabs. Finally it triggers
 * load-more on the first page through the private listener field.
 */
package com.velrirex.daidai.mvp.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.mvp.contract2.FragmentPageView;
import com.velrirex.daidai.stubserver.BackendServer;
import com.velrirex.daidai.widget.LoadMoreRecyclerView;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** News paging tabs: NewsPresenter against the server's api/news/home. */
@RunWith(RobolectricTestRunner.class)
public class NewsPresenterTest {
    @Rule
    public Backend backend = new Backend();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView tabs = new RecyclerView(activity);
    private final ViewPager pager = new ViewPager(activity);
    private final NewsPresenter presenter = new NewsPresenter(new FragmentPageView() {
        public SupportFragment getFragment() { return null; }
        public Activity getHostActivity() { return activity; }
        public RecyclerView getRecyclerView() { return tabs; }
        public ViewPager getViewPager() { return pager; }
    });

    /** Runs the main looper until the replies to the requests sent are handled. */
    private static void settle() {
        // runningCallsCount counts the calls OkHttp is still executing, so 0 means every request
        // sent so far has ended.
        Backend.idleUntil(() -> HttpClient.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void tabsComeFromTheFirstReplyWithSegmentsAndLoadMoreAsksForTheNextPage() throws Exception {
        // The private "data" object is what the stub server answers from. Changing it changes the
        // next reply.
        Field data = BackendServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject news = ((JsonObject) data.get(backend.server)).getAsJsonObject("news");
        JsonArray segments = news.getAsJsonArray("segments");
        // The first load gets a reply with no segments. The second load, with segments restored,
        // must still build the tabs, and three page views are expected.
        news.add("segments", new JsonArray());
        presenter.loadNews(0, 0);
        settle();
        news.add("segments", segments);
        presenter.loadNews(0, 0);
        settle();
        assertEquals(3, presenter.pageViews.size());

        // "Latest" has 3 articles, all on page 0: page 1 shows the banner row alone
        LoadMoreRecyclerView page = ((View) presenter.pageViews.get(0)).findViewById(R.id.rv_module);
        // Page 0 holds the 3 "Latest" articles plus one banner row, so the adapter has 4 items.
        assertEquals(4, page.getAdapter().getItemCount());
        Field listener = LoadMoreRecyclerView.class.getDeclaredField("loadMoreListener");
        listener.setAccessible(true);
        ((LoadMoreRecyclerView.LoadMoreListener) listener.get(page)).onLoadMore();
        settle();
        assertEquals(1, page.getAdapter().getItemCount());
    }
}
