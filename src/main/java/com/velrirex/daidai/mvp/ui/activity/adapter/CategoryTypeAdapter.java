/*
 * Shows category types in a RecyclerView, each an icon from icon_up with the item name, and
 * forwards taps to an optional OnTypeClickListener. The adapter is itself the click listener of
 * every item view. createHolder attaches it, bindHolder stores the row position as the view's tag,
 * and onClick reads that tag back to report which row was tapped.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public class CategoryTypeAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private List<PdHomeBean.DataBeanX.DataBean> items;
    private Context context;
    private OnTypeClickListener listener = null;

    public CategoryTypeAdapter(List<PdHomeBean.DataBeanX.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TypeViewHolder createHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.rv_type_item, parent, false);
        TypeViewHolder holder = new TypeViewHolder(view);
        // The listener is attached once per inflated view, and no position is fixed here, because
        // the holder is reused for different rows.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TypeViewHolder)holder, position);
    }

    public void bindHolder(TypeViewHolder holder, int position){
        holder.icon.setImageURI(Uri.parse(items.get(position).icon_up));
        holder.label.setText(items.get(position).name);
        // The tag is rewritten on each bind, so a recycled view reports the position it shows now,
        // not an earlier one.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return items == null ? 0 : items.size();
    }

    public void setOnTypeClickListener(OnTypeClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, taps are ignored.
        if (listener != null){
            listener.onTypeClick(v, (Integer) v.getTag());
        }
    }

    class TypeViewHolder extends RecyclerView.ViewHolder{
        private SimpleDraweeView icon;
        private TextView label;

        public TypeViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.sdv);
            label = itemView.findViewById(R.id.txt);
        }
    }

    public interface OnTypeClickListener{
        void onTypeClick(View view, int position);
    }
}
