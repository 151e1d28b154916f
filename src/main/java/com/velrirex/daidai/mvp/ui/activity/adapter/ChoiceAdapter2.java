/*
 * Supplies an adapter-backed list with one row per choice item, each row showing the item's name
 * on the left and a fixed localized prompt on the right. Rows are inflated once and then recycled
 * through a ViewHolder kept in the view's tag, so reuse only rebinds text.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.ProductsBean;

import java.util.List;

public class ChoiceAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list reports zero rows, but getChoice and getView index it
     * directly and need a non-null list and an in-range position.
     */
    private List<ProductsBean.AccurateRecommentBean.ChoiceListBean> items;
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getChoice(position);
    }

    public ChoiceAdapter2(Context context, List<ProductsBean.AccurateRecommentBean.ChoiceListBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ProductsBean.AccurateRecommentBean.ChoiceListBean getChoice(int position) {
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
            convertView = inflater.inflate(R.layout.rv_choise_item, parent, false);
            holder = new ViewHolder();
            holder.leftText = convertView.findViewById(R.id.txtleft);
            holder.rightText = convertView.findViewById(R.id.txtright);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.leftText.setText(items.get(position).name);
        // Every row gets the same resource string, re-read on each bind.
        holder.rightText.setText(context.getResources().getString(R.string.pls_choose));

        return convertView;
    }

    private static class ViewHolder {
        TextView leftText;
        TextView rightText;

    }
}
