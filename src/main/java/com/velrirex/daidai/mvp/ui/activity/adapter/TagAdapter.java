/*
 * Shows tags in a RecyclerView as text chips whose background colour comes from each tag's colour
 * string. createTagViewHolder inflates the chip. bindViewHolder sets the text and recolours this
 * chip's own copy of the shared background.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.TagListBean;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter {
    private List<TagListBean> tags;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TagViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagViewHolder(parent, viewType);
    }

    public TagAdapter(List<TagListBean> tags, Context context) {
        super();
        this.tags = tags;
        this.context = context;
    }

    public TagViewHolder createTagViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ritem, parent, false);
        return new TagViewHolder(view);
    }

    public void bindViewHolder(TagViewHolder holder, int position) {
        holder.text.setText(tags.get(position).name);
        // Reapplying the resource on each bind gives the chip a fresh background before it is
        // recoloured.
        holder.text.setBackgroundResource(R.drawable.tipbg);
        // mutate keeps the colour change on this view's drawable instead of on every chip built
        // from the same resource. The background must be a GradientDrawable, or the cast throws.
        GradientDrawable myGrad = (GradientDrawable) holder.text.getBackground().mutate();
        // Color.parseColor needs a form such as "#RRGGBB" or "#AARRGGBB"; a malformed string
        // throws.
        myGrad.setColor(Color.parseColor(tags.get(position).color));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tags == null ? 0 : tags.size();
    }


    class TagViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public TagViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txt);
        }
    }
}
