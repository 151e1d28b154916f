/*
 * Fills an AdapterView with loan product rows from a list of beans, one item_loans row each.
 * getView reuses rows through a holder stored in the view's tag. It then sets the logo, name,
 * optional sub-name and description. For plain product rows it also sets the formatted maximum
 * amount, the lowest daily or monthly interest rate and the loan time. Tapping a row reports a
 * TCAgent event and passes the bean with its event_action to DeviceUtils.handleEventAction.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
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

public class LoanListAdapter extends BaseAdapter {
    private List<PdHomeBean.DataBeanX.DataBean> items;
    private Context context;
    private LayoutInflater inflater;
    public LoanListAdapter(Context context, List<PdHomeBean.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getBean and getView still need a non-null list whenever
        // rows exist.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public PdHomeBean.DataBeanX.DataBean getBean(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LoanListViewHolder holder = null;
        // Only a new row inflates the layout and looks up its views. The holder is stored as the
        // tag, so reused rows skip the lookups.
        if (convertView == null){
            holder = new LoanListViewHolder();
            convertView = inflater.inflate(R.layout.item_loans, parent, false);
            holder.amount = convertView.findViewById(R.id.txtamount);
            holder.rate = convertView.findViewById(R.id.txtdayormonth);
            holder.rateLabel = convertView.findViewById(R.id.txtincrease);
            holder.layout =  convertView.findViewById(R.id.layout_product_item);
            holder.image = convertView.findViewById(R.id.image);
            holder.name = convertView.findViewById(R.id.productname);
            holder.dash = convertView.findViewById(R.id.txt);
            holder.subName = convertView.findViewById(R.id.txtsubname);
            holder.desc = convertView.findViewById(R.id.txtdesc);
            holder.divider =  convertView.findViewById(R.id.line);
            holder.periodText =  convertView.findViewById(R.id.txt_period);
            convertView.setTag(holder);
        }else{
            holder = (LoanListViewHolder) convertView.getTag();
        }

        holder.image.setImageURI(Uri.parse(items.get(position).logo));
        holder.name.setText(items.get(position).name);
        // When sub_name is empty, the dash and sub-name are cleared rather than hidden, so a
        // reused row shows nothing from its earlier item.
        if (!TextUtils.isEmpty(items.get(position).sub_name)){
            holder.dash.setText("-");
            holder.subName.setText(items.get(position).sub_name);
        }else {
            holder.dash.setText("");
            holder.subName.setText("");
        }
        // The description and its divider line are hidden together when desc is empty.
        if (TextUtils.isEmpty(items.get(position).desc)){
            holder.divider.setVisibility(View.GONE);
            holder.desc.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(items.get(position).desc);
        }
        // TextUtils.isEmpty is checked first, so a null stat_type takes this branch and equals is
        // never called on null. Rows whose type is empty, "product" or "dai" show the amount and
        // rate; any other type hides them.
        if (TextUtils.isEmpty(items.get(position).stat_type)||items.get(position).stat_type.equals("product")|| items.get(position).stat_type.equals("dai")){
            holder.amount.setVisibility(View.VISIBLE);
            holder.rate.setVisibility(View.VISIBLE);
            holder.rateLabel.setVisibility(View.VISIBLE);
            int amount_max = items.get(position).amount_max;
            // Groups digits in threes with '.' as the separator, so an amount_max of 5000000
            // becomes "Rp 5.000.000" when the locale's default pattern uses grouping.
            DecimalFormat decimalFormat=new DecimalFormat();
            decimalFormat.setGroupingSize(3);
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setGroupingSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);
            String amount = "Rp "+decimalFormat.format(amount_max);
            holder.amount.setText(amount);
            // A period_increase of 1 selects the daily label and interest_rate_min_day; any other
            // value uses the monthly label and interest_rate_min_month. The rate gets a "%" suffix
            // before it goes into the bunga string, so 0.3 becomes "0.3%".
            if(items.get(position).period_increase==1){
                holder.rateLabel.setText(context.getResources().getString(R.string.day_vote));
                holder.rate.setText(String.format(context.getResources().getString(R.string.bunga), (items.get(position).interest_rate_min_day)+"%"));
            }else{
                holder.rateLabel.setText(context.getResources().getString(R.string.month_vote));
                holder.rate.setText(String.format(context.getResources().getString(R.string.bunga), (items.get(position).interest_rate_min_month)+"%"));
            }
            holder.periodText.setText(String.format(context.getResources().getString(R.string.proses), items.get(position).loan_time));
        }else {
            holder.amount.setVisibility(View.GONE);
            holder.rate.setVisibility(View.GONE);
            holder.rateLabel.setVisibility(View.GONE);
            // The period view stays visible but empty for these rows.
            holder.periodText.setText("");
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name is "dai_", then the position, then "1", so position 12 reports
                // "dai_121".
                TCAgent.onEvent(context,"dai_"+position+"1");
                DeviceUtils.handleEventAction(context, items.get(position).event_action, items.get(position));
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views; one instance is kept in each row's tag.
     */
    private static class LoanListViewHolder{
        View layout;
        SimpleDraweeView image;
        TextView name;
        TextView dash;
        TextView subName;
        TextView desc;
        TextView amount;
        TextView rate;
        TextView rateLabel;
        TextView periodText;
        View divider;
        RecyclerView recycler;
    }
}
