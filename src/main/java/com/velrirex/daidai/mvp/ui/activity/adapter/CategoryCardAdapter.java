/*
 * Shows category cards in a RecyclerView, each with an image from icon_left, the item name and
 * short_desc. Views are inflated from category_card_item and wrapped in CardViewHolder, which
 * looks up its child views once. Tapping a card reports an event through TCAgent, then passes the
 * item and its event_action to DeviceUtils.handleEventAction.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.util.DeviceUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

public class CategoryCardAdapter extends RecyclerView.Adapter<CategoryCardAdapter.CardViewHolder>{
    /**
     * The list is kept as the caller gave it. It must be non-null, since getItemCount calls size
     * on it and binding reads it by position.
     */
    public List<PdHomeBean.DataBeanX.DataBean> items;
    public Context context;
    public LayoutInflater inflater;

    public CategoryCardAdapter(Context context, List<PdHomeBean.DataBeanX.DataBean> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.category_card_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder viewHolder, final int position) {
        // Each bind sets the image, title and description, so a recycled holder shows only the
        // current item.
        viewHolder.image.setImageURI(Uri.parse(items.get(position).icon_left));
        viewHolder.title.setText(items.get(position).name);
        viewHolder.desc.setText(items.get(position).short_desc);
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is added to the end of the event name, so the card at position
                // 3 reports "cagegory_creditCard3".
                TCAgent.onEvent(context,"cagegory_creditCard"+position);
                DeviceUtils.handleEventAction(context, items.get(position).event_action, items.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CardViewHolder extends com.scrat.app.selectorlibrary.adapter.RecyclerViewHolder {
        SimpleDraweeView image;
        TextView title;
        TextView desc;
        LinearLayout container;

        public CardViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_card1);
            title = view.findViewById(R.id.tv_card1_title);
            desc = view.findViewById(R.id.tv_card1_desc);
            container = view.findViewById(R.id.ll_card1);
        }
    }
}
