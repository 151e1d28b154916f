/*
 * Adapter for a plain list of strings built on BaseRecyclerAdapter: each row shows one string in a
 * fixed text colour with an expand arrow, and a row tap reports its position to a listener. The
 * base class calls getViewHolder, onCreateViewHolder and onBindViewHolder, which delegate to the
 * holder and bind methods here. setItems swaps the whole list and redraws.
 */
package com.velrirex.daidai.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.refreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class ChoiceAdapter extends BaseRecyclerAdapter implements View.OnClickListener {

    private List<String> items;

    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ImageView arrowIcon;

        /**
         * With findViews false the view fields stay null; only holders from inflateItemHolder look
         * them up, so only those can be bound.
         */
        public ChoiceViewHolder(View view, boolean findViews) {
            super(view);
            if (findViews) {
                title = view.findViewById(R.id.title);
                arrowIcon = view.findViewById(R.id.iv_arrow);
            }
        }
    }

    /**
     * Used by getViewHolder for views the base class supplies; such holders have no title or arrow
     * set.
     */
    public ChoiceAdapter.ChoiceViewHolder createItemHolder(View v) {
        return new ChoiceViewHolder(v, false);
    }

    /**
     * Reload all items
     *
     * @param items new items need to add
     */
    public void setItems(List<String> items) {
        // The list is held, not copied, so later outside changes need another notify to show.
        this.items = items;
        notifyDataSetChanged();
    }

    public void bindItemView(ChoiceViewHolder holder, int position, boolean usePlaceholders) {

        holder.title.setTextColor(Color.parseColor("#333333"));
        holder.arrowIcon.setImageResource(R.drawable.arrow_expand);
        holder.title.setText(items.get(position));
        holder.itemView.setTag(position);
    }

    public ChoiceAdapter(List<String> items,Context context) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean usePlaceholders) {
        bindItemView((ChoiceViewHolder) holder, position, usePlaceholders);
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
        // No null check: the list passed to the constructor or setItems must not be null.
        return items.size();
    }


    public ChoiceViewHolder inflateItemHolder(ViewGroup parent, int viewType, boolean usePlaceholders) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_item, parent, false);
        // Only rows inflated here get the adapter as click listener and their views looked up.
        v.setOnClickListener(this);
        return new ChoiceViewHolder(v, true);
    }


    /**
     * The stored listener has ZixunAdapter's interface type, not the one declared below, so
     * callers register a ZixunAdapter.OnItemClickListener.
     */
    private ZixunAdapter.OnItemClickListener listener = null;

    /**
     * listener for item click interface
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ZixunAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public String getItem(int position) {
        // A position at or past the end returns null; a negative position still reaches the list
        // and throws.
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }
}
