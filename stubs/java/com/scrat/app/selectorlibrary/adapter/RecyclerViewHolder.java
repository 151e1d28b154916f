package com.scrat.app.selectorlibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the image selector's RecyclerViewHolder: a plain RecyclerView holder for one item
 * view.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
