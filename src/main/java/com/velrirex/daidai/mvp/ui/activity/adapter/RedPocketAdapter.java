/*
 * Fills a ListView of reward entries, each row showing an icon and four text fields taken from a
 * RedPocketBean.RetBean. getView inflates a row once and caches its views in a RedPocketViewHolder
 * stored as the view tag. On every call it rewrites all five views for the current position, so
 * reused rows never show stale values.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.RedPocketBean;

import java.util.List;

public class RedPocketAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<RedPocketBean.RetBean> items;

    public RedPocketAdapter(Context context, List<RedPocketBean.RetBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not reached with a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public RedPocketBean.RetBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedPocketViewHolder holder;
        if (convertView == null) {
            holder = new RedPocketViewHolder();
            // Inflating against the parent without attaching keeps the row's XML layout params.
            convertView = inflater.inflate(R.layout.red_pocket_item, parent, false);
            holder.image = convertView.findViewById(R.id.sdv);
            holder.name = convertView.findViewById(R.id.name);
            holder.amount = convertView.findViewById(R.id.amount);
            holder.date = convertView.findViewById(R.id.date);
            holder.button = convertView.findViewById(R.id.btn);
            convertView.setTag(holder);
        } else {
            holder = (RedPocketViewHolder) convertView.getTag();
        }
        holder.image.setImageURI(Uri.parse(items.get(position).icon));
        holder.name.setText(items.get(position).name);
        // Fields are read from differently named bean fields: amount shows sub_name, date shows
        // credit_coin and the button shows level_min.
        holder.amount.setText(items.get(position).sub_name);
        holder.date.setText(items.get(position).credit_coin);
        holder.button.setText(items.get(position).level_min);
        return convertView;
    }

    private static class RedPocketViewHolder {

        SimpleDraweeView image;
        TextView name;
        TextView amount;
        TextView date;
        TextView button;
    }
}
