/*
 * Adapts a list of news entries to rows of the zixun_item layout. Each row shows a title, a
 * creation time, a read count and a right-side image loaded by URI into a Fresco drawee view. Rows
 * are recycled through a ViewHolder kept in the view tag, so the findViewById lookups run only
 * when a row is first inflated.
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
import com.velrirex.daidai.bean.ZiXun;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
    private Context context;
    /**
     * A null list gives zero rows from getCount; getNews and getView assume a non-null list and an
     * in-range position.
     */
    private List<ZiXun.HomeBean> items;
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getNews(position);
    }

    public NewsAdapter(Context context, List<ZiXun.HomeBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public ZiXun.HomeBean getNews(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.zixun_item, parent, false);
            holder = new ViewHolder();
            holder.titleView= convertView.findViewById(R.id.title);
            holder.timeView= convertView.findViewById(R.id.time);
            holder.countView= convertView.findViewById(R.id.count);
            holder.imageView= convertView.findViewById(R.id.sdv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(items.get(position).name);
        holder.timeView.setText(items.get(position).created);
        // Concatenating with an empty string turns the read count into a String for setText, e.g.
        // 42 becomes "42".
        holder.countView.setText(""+items.get(position).read_num);
        // Uri.parse needs a non-null string; the drawee view then fetches and shows the image
        // asynchronously.
        holder.imageView.setImageURI(Uri.parse(items.get(position).image_right));


        return convertView;
    }

    private static class ViewHolder {
        TextView titleView;
        TextView timeView;
        TextView countView;
        SimpleDraweeView imageView;
    }
}
