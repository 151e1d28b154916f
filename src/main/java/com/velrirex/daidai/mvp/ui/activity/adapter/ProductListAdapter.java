/*
 * Renders loan products in a ListView: a logo, a name with an optional sub-name and an optional
 * description. Product-type entries also show the maximum amount in rupiah, a daily or monthly
 * minimum rate and a loan time. getView reuses each row view through a ProductViewHolder kept in
 * the view's tag. It rebinds every field on each call, because a reused row still carries the
 * previous product's state. It also attaches a click handler that logs an analytics event and
 * passes the item's event action to DeviceUtils. setItems swaps in a new list and refreshes.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.util.DeviceUtils;
import com.tendcloud.tenddata.TCAgent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<PdHomeBean.DataBeanX.DataBean> items;

    public ProductListAdapter(Context context, List<PdHomeBean.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<PdHomeBean.DataBeanX.DataBean> items) {
        // A null list is ignored, so the adapter keeps showing the current items instead of going
        // empty.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null-safe, so the list can be shown before data arrives. getItem and getView assume a
        // non-null list, which holds whenever the count is above zero.
        return items == null ? 0 : items.size();
    }

    @Override
    public PdHomeBean.DataBeanX.DataBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ProductViewHolder holder;
        // On a row's first use, inflate against the parent without attaching, look up the views
        // once and keep them in the tag. Later calls get the same view back and read the holder
        // from the tag.
        if (view == null) {
            holder = new ProductViewHolder();
            view = inflater.inflate(R.layout.item_loans, viewGroup, false);
            holder.amount = view.findViewById(R.id.txtamount);
            holder.rate = view.findViewById(R.id.txtdayormonth);
            holder.increase = view.findViewById(R.id.txtincrease);
            holder.itemLayout = view.findViewById(R.id.layout_product_item);
            holder.image = view.findViewById(R.id.image);
            holder.name = view.findViewById(R.id.productname);
            holder.dash = view.findViewById(R.id.txt);
            holder.subName = view.findViewById(R.id.txtsubname);
            holder.desc = view.findViewById(R.id.txtdesc);
            holder.divider = view.findViewById(R.id.line);
            holder.period = view.findViewById(R.id.txt_period);
            view.setTag(holder);
        } else {
            holder = (ProductViewHolder) view.getTag();
        }
        holder.image.setImageURI(Uri.parse(items.get(position).logo));
        holder.name.setText(items.get(position).name);
        // Both branches write the dash and the sub-name, so a reused row never shows the previous
        // item's sub-name.
        if (!TextUtils.isEmpty(items.get(position).sub_name)) {
            holder.dash.setText("-");
            holder.subName.setText(items.get(position).sub_name);
        } else {
            holder.dash.setText("");
            holder.subName.setText("");
        }
        // The divider and description are hidden together, so an item without a description leaves
        // no empty line.
        if (TextUtils.isEmpty(items.get(position).desc)) {
            holder.divider.setVisibility(View.GONE);
            holder.desc.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(items.get(position).desc);
        }
        // amount and rate are only shown when the stat type is empty, product or dai
        if (!TextUtils.isEmpty(items.get(position).stat_type) &&
                !items.get(position).stat_type.equals("product") &&
                !items.get(position).stat_type.equals("dai")) {
            holder.amount.setVisibility(View.GONE);
            holder.rate.setVisibility(View.GONE);
            holder.increase.setVisibility(View.GONE);
            // The period text is cleared rather than hidden, since the period view stays visible
            // for every type.
            holder.period.setText("");
        } else {
            holder.amount.setVisibility(View.VISIBLE);
            holder.rate.setVisibility(View.VISIBLE);
            holder.increase.setVisibility(View.VISIBLE);
            int amountMax = items.get(position).amount_max;
            // Formats in groups of three digits separated by a dot. Example: an amount_max of
            // 5000000 gives "Rp 5.000.000". The symbols come from the default locale, with only
            // the grouping separator replaced.
            DecimalFormat df = new DecimalFormat();
            df.setGroupingSize(3);
            DecimalFormatSymbols df_sym = DecimalFormatSymbols.getInstance();
            df_sym.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(df_sym);
            holder.amount.setText("Rp " + df.format(amountMax));
            // A value of 1 picks the day label and the daily minimum rate; any other value picks
            // the month ones. Example: an interest_rate_min_day of 0.5 is passed as "0.5%" into
            // the bunga format string.
            if (items.get(position).period_increase == 1) {
                holder.increase.setText(context.getResources().getString(R.string.day_vote));
                holder.rate.setText(String.format(context.getResources().getString(
                        R.string.bunga), items.get(position).interest_rate_min_day + "%"));
            } else {
                holder.increase.setText(context.getResources().getString(R.string.month_vote));
                holder.rate.setText(String.format(context.getResources().getString(
                        R.string.bunga), items.get(position).interest_rate_min_month + "%"));
            }
            holder.period.setText(String.format(context.getResources().getString(R.string.proses),
                    items.get(position).loan_time));
        }
        //set click listener
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tap through TCAgent under a fixed event name, with the product name
                // as label, before the item's action runs.
                TCAgent.onEvent(context, "产品列表点击", items.get(position).name);
                DeviceUtils.handleEventAction(context, items.get(position).event_action,
                        items.get(position));
            }
        });
        return view;
    }

    /**
     * Static, so it keeps no reference to the adapter; getView finds it through the row view's
     * tag.
     */
    private static class ProductViewHolder {

        SimpleDraweeView image;

        TextView name;
        TextView dash;
        TextView subName;
        TextView desc;
        TextView period;
        TextView amount;
        TextView rate;
        TextView increase;
        View itemLayout;
        View divider;
    }


}
