/*
 * Shows categories in a RecyclerView, each as an image loaded from a URI plus a name.
 * createCategoryViewHolder inflates each row and registers the adapter itself as the one click
 * listener on every row view. bindViewHolder fills the row and stores its position as the view's
 * tag. onClick reads that tag back and passes it to the registered OnCategoryClickListener. Clicks
 * are dropped while no listener is set.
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
import com.velrirex.daidai.bean.ProductsBean;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private List<ProductsBean.CategoryBean> categories;
    /**
     * Null until setOnItemClickListener is called; it may be set at any time, since onClick reads
     * it on each click.
     */
    private CategoryAdapter.OnCategoryClickListener listener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        bindViewHolder((CategoryAdapter.CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    public CategoryAdapter(List<ProductsBean.CategoryBean> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    public CategoryAdapter.CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_type_item,
                parent, false);
        CategoryAdapter.CategoryViewHolder holder = new CategoryAdapter.CategoryViewHolder
                (view);
        // One adapter instance is the click listener for all rows, so which row was clicked comes
        // only from the view tag written in bindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    public void bindViewHolder(CategoryAdapter.CategoryViewHolder holder, int position) {
        holder.image.setImageURI(Uri.parse(categories.get(position).image));
        holder.text.setText(categories.get(position).name);
        // Stored as a boxed Integer, which onClick unboxes with an int cast; the tag therefore
        // reports the position from the row's last bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return categories == null ? 0 : categories.size();
    }

    public void setOnItemClickListener(CategoryAdapter.OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    public interface OnCategoryClickListener {
        void onItemClick(View view, int position);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView image;
        private TextView text;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sdv);
            text = itemView.findViewById(R.id.txt);
        }
    }
}
