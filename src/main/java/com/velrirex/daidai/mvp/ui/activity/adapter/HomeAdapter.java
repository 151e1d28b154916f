/*
 * Builds a home feed in a RecyclerView whose first row is an image banner and whose other rows are
 * news items from a ZiXun object. getItemViewType marks position 0 as bannerType, and
 * onCreateViewHolder inflates a banner or news layout from that type. onBindViewHolder fills the
 * banner from news.banner, or fills a news row from news.home at position minus one. A tap on a
 * banner page or a news row passes that entry's event_action to DeviceUtils.handleEventAction with
 * no item object.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.ZiXun;
import com.velrirex.daidai.mvp.media.BannerImageHolder;
import com.velrirex.daidai.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes that getItemViewType returns. onCreateViewHolder treats any
     * type other than bannerType as a news row.
     */
    public int bannerType = 1;
    public int itemType = 2;
    public Context context;
    /**
     * Holds both the banner entries and the news list. news.home must be non-null, because
     * getItemCount reads its size.
     */
    public ZiXun news;
    public LayoutInflater inflater;

    public HomeAdapter(Context context, ZiXun news) {
        super();
        this.context = context;
        this.news = news;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == bannerType) {
            return new BannerViewHolder(inflater.inflate(R.layout.recycleview_item_banner, parent, false));
        } else {
            return new NewsViewHolder(inflater.inflate(R.layout.zixun_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The banner holder gets news.banner. Any other holder is a news row that reads news.home
        // at position minus one, so position 1 shows index 0 and position 5 shows index 4.
        if (viewHolder instanceof BannerViewHolder) {
            final List<ZiXun.BannerBean> banner = news.banner;
            // A null or empty banner list hides the banner view instead of binding pages. The
            // banner row is still counted.
            if (banner != null && banner.size() > 0) {
                // With one page, looping and the page dots are both off. With two or more pages,
                // both are on.
                if (banner.size() == 1) {
                    ((BannerViewHolder) viewHolder).banner.setCanLoop(false);
                    ((BannerViewHolder) viewHolder).banner.setPointViewVisible(false);
                } else {
                    ((BannerViewHolder) viewHolder).banner.setCanLoop(true);
                    ((BannerViewHolder) viewHolder).banner.setPointViewVisible(true);
                }
                ((BannerViewHolder) viewHolder).banner.setVisibility(View.VISIBLE);
                // Only the image strings go to the banner; the creator below supplies the
                // BannerImageHolder instances that show them.
                final List<String> data = new ArrayList<>();
                for (int i = 0; i < banner.size(); i++) {
                    data.add(banner.get(i).image);
                }
                ((BannerViewHolder) viewHolder).banner.setPages(new CBViewHolderCreator<BannerImageHolder>() {
                    @Override
                    public BannerImageHolder createHolder() {
                        return new BannerImageHolder();
                    }
                }, data).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})// 设置指示器
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Here position is the banner page index, not the adapter
                                // position, so it indexes news.banner directly.
                                DeviceUtils.handleEventAction(context, news.banner.get(position).event_action, null);
                            }
                        });
            } else {
                ((BannerViewHolder) viewHolder).banner.setVisibility(View.GONE);
            }
        } else {
            ((NewsViewHolder) viewHolder).title.setText(news.home.get(position - 1).name);
            ((NewsViewHolder) viewHolder).time.setText(news.home.get(position - 1).created);
            ((NewsViewHolder) viewHolder).count.setText(news.home.get(position - 1).read_num + "");
            ((NewsViewHolder) viewHolder).image.setImageURI(Uri.parse(news.home.get(position - 1).image_right));
            ((NewsViewHolder) viewHolder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the same offset of position minus one as the binding, so it
                    // acts on the news item this row shows.
                    DeviceUtils.handleEventAction(context, news.home.get(position - 1).event_action, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row is added for the banner, so three news items give a count of 4, even when there
        // are no banner pages.
        return news.home.size() + 1;
    }

    // Position 0 holds the banner; the news items follow it.
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return bannerType;
        else
            return itemType;
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView title;
        public TextView time;
        public TextView count;
        SimpleDraweeView image;

        public NewsViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout_product_item);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            count = view.findViewById(R.id.count);
            image = view.findViewById(R.id.sdv);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ConvenientBanner banner;

        public BannerViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
        }
    }
}
