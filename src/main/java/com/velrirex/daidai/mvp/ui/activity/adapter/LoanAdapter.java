/*
 * Shows loan categories in a RecyclerView, each a card with an optional image from icon_left, the
 * name and short_desc. Cards are inflated from category_dai_item and held by LoanViewHolder.
 * Tapping a card reports a TCAgent event named from its position, then passes the item with its
 * event_action to DeviceUtils.handleEventAction. Whether the right divider shows depends on
 * whether the position is odd or even.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.util.DeviceUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.LoanViewHolder>{
    /**
     * Must be non-null, since getItemCount and every bind read it.
     */
    public List<PdHomeBean.DataBeanX.DataBean> items;
    public Context context;
    public LayoutInflater inflater;

    public LoanAdapter(Context context, List<PdHomeBean.DataBeanX.DataBean> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public LoanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.category_dai_item, parent, false);
        return new LoanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoanViewHolder viewHolder, final int position) {
        // The image is only shown when icon_left has text. Otherwise it is cleared, so a recycled
        // view does not keep the image it showed before.
        if (items.get(position).icon_left != null && !TextUtils.isEmpty(items.get(position).icon_left)){
            viewHolder.image.setImageURI(Uri.parse(items.get(position).icon_left));
        } else {
            viewHolder.image.setImageURI((Uri) null);
        }
        viewHolder.title.setText(items.get(position).name);
        viewHolder.desc.setText(items.get(position).short_desc);
        // A new listener replaces the old one on each bind and captures this row's position.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is added to the end of the event name, so the card at position 2
                // reports "category_dai2".
                TCAgent.onEvent(context,"category_dai"+position);
                DeviceUtils.handleEventAction(context, items.get(position).event_action,items.get(position));
            }
        });
        // Odd positions hide the right divider and even positions show it: positions 0 and 2 show
        // it, and 1 and 3 hide it. Both cases are set, so a recycled view does not keep the other
        // state.
        if (position % 2 == 1){
            viewHolder.dividerRight.setVisibility(View.GONE);
        } else {
            viewHolder.dividerRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class LoanViewHolder extends com.scrat.app.selectorlibrary.adapter.RecyclerViewHolder {
        SimpleDraweeView image;
        TextView title;
        TextView desc;
        RelativeLayout container;
        View dividerRight;
        View dividerTop;

        public LoanViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_loan1);
            title = view.findViewById(R.id.tv_loan1_title);
            desc = view.findViewById(R.id.tv_loan1_desc);
            container = view.findViewById(R.id.ll_loan1);
            dividerRight = view.findViewById(R.id.divider_right);
            dividerTop = view.findViewById(R.id.divider_top);
        }
    }
}
