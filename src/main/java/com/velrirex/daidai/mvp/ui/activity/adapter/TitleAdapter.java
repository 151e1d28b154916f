/*
 * Shows a row of titles in a RecyclerView with one highlighted as selected. selectedPosition
 * decides the highlight on each bind. A click updates it from the row's layout position and
 * rebinds every row with notifyDataSetChanged, so only the new row stays highlighted. It then
 * passes the title, read from the row tag, and the position to the listener. setSelectedPosition
 * lets the caller move the highlight the same way.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrirex.daidai.R;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> titles;
    /**
     * Starts at 0, so the first title is highlighted before any click.
     */
    private int selectedPosition = 0;
    /**
     * Holds only the most recently created holder.
     */
    private TitleViewHolder holder;
    private OnTitleClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TitleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTitleViewHolder(parent, viewType);
    }

    public TitleAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    public TitleViewHolder createTitleViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so no parent layout params are applied here.
        View view = View.inflate(context, R.layout.rv_title_item, null);
        holder = new TitleViewHolder(view);
        return holder;
    }

    public void bindViewHolder(final TitleViewHolder holder, int position) {
        holder.text.setText(titles.get(position));
        // The title is stored as the tag so the click handler can pass it on without reading the
        // list again.
        holder.itemView.setTag(titles.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = holder.getLayoutPosition();
                notifyDataSetChanged();
                // Called without a null check, so a listener must be set before any row can be
                // clicked.
                listener.onItemClick(holder.itemView, (String) holder.itemView.getTag(),
                        selectedPosition);
            }
        });
        // Both branches set the text colour and the line, since a reused holder may carry the
        // other state. The unselected line is INVISIBLE rather than GONE, so row height stays the
        // same.
        if (position == selectedPosition) {
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.selectwhite));
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // titles must be non-null.
        return titles.size();
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;
        private final View line;

        public TitleViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_item);
            line = view.findViewById(R.id.line);
        }
    }

    public interface OnTitleClickListener {
        void onItemClick(View view, String title, int position);
    }
}
