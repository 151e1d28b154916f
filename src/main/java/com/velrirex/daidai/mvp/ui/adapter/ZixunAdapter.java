/*
 * Adapter for the ZiXun.HomeBean list built on BaseRecyclerAdapter: each row shows a title,
 * creation time, read count and a thumbnail from image_right, and a row tap reports its position
 * to OnItemClickListener. The base class creates rows through onCreateViewHolder or getViewHolder
 * and binds them through onBindViewHolder. insertItem, removeItem and clearItems pass the
 * adapter's own list to the base class's insert, remove and clear helpers, while setItems replaces
 * the list outright.
 */
package com.velrirex.daidai.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.ZiXun;
import com.velrirex.daidai.widget.refreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class ZixunAdapter extends BaseRecyclerAdapter implements View.OnClickListener {

    private List<ZiXun.HomeBean> items;

    public class ZixunViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView time;
        public TextView count;
        public SimpleDraweeView thumbnail;
        public View productLayout;
        /**
         * This adapter never writes position; the bound position lives in the item view's tag.
         */
        public int position;

        /**
         * With findViews false every view field stays null, so only holders from inflateItemHolder
         * can be bound.
         */
        public ZixunViewHolder(View view, boolean findViews) {
            super(view);
            if (findViews) {
                title = view.findViewById(R.id.title);
                time = view.findViewById(R.id.time);
                count = view.findViewById(R.id.count);
                thumbnail = view.findViewById(R.id.sdv);
                productLayout = view.findViewById(R.id.layout_product_item);
            }
        }
    }

    public ZixunAdapter.ZixunViewHolder createItemHolder(View v) {
        return new ZixunViewHolder(v, false);
    }

    /**
     * Reload all items
     *
     * @param items new items need to add
     */
    public void setItems(List<ZiXun.HomeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void bindItemView(ZixunViewHolder holder, int position, boolean usePlaceholders) {

        ZiXun.HomeBean home = items.get(position);
        holder.title.setText(home.name);
        holder.time.setText(home.created);
        // Appending "" makes the value a String, so the CharSequence overload of setText is used
        // rather than the int one, which treats its argument as a string resource id.
        holder.count.setText(home.read_num + "");
        // The image URL is parsed with no empty check, so every item needs a non-null image_right
        // for Uri.parse.
        holder.thumbnail.setImageURI(Uri.parse(home.image_right));
        holder.itemView.setTag(position);
    }

    public ZixunAdapter(List<ZiXun.HomeBean> items, Context context) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean usePlaceholders) {
        bindItemView((ZixunViewHolder) holder, position, usePlaceholders);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean usePlaceholders) {
        return inflateItemHolder(parent, viewType, usePlaceholders);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public int getAdapterItemCount() {
        // The list must not be null here or in binding; neither the constructor nor setItems
        // checks it.
        return items.size();
    }


    public ZixunAdapter.ZixunViewHolder inflateItemHolder(ViewGroup parent, int viewType, boolean usePlaceholders) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zixun_item, parent, false);
        // Only rows inflated here get their views looked up and the adapter as click listener.
        v.setOnClickListener(this);
        return new ZixunViewHolder(v, true);
    }


    /**
     * These three work on the same list the rows are bound from, leaving the list change and the
     * redraw to the base class.
     */
    public void insertItem(ZiXun.HomeBean item, int position) {
        insert(items, item, position);
    }

    public void removeItem(int position) {
        remove(items, position);
    }

    public void clearItems() {
        clear(items);
    }

    private OnItemClickListener listener = null;

    /**
     * listener for item click interface
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored; otherwise the position comes from the tag set in
        // bindItemView.
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public ZiXun.HomeBean getItem(int position) {
        // A position at or past the end returns null; a negative one still reaches the list and
        // throws.
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }
}
