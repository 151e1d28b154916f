/*
 * RecyclerView adapter that renders one card row per PdHomeBean data item: an image, a name, two
 * coloured description lines from short_list and two grade labels outlined in the grade colour.
 * Rows are built by createCardHolder and filled by bindCardHolder. A tap on a row reports the
 * position stored in its tag to the registered OnItemClickListener, while a clickable description
 * line passes its event_action to DeviceUtils.handleEventAction. The list is held as given, not
 * copied here.
 */
package com.velrirex.daidai.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.util.DeviceUtils;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<PdHomeBean.DataBeanX.DataBean> items;
    private Context context;

    public CardAdapter(List<PdHomeBean.DataBeanX.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView desc1, desc2;
        private TextView grade1, grade2, name, createButton;
        private SimpleDraweeView cardImage;


        public CardViewHolder(View v) {
            super(v);
            desc1 = v.findViewById(R.id.tv_card_desc1);
            desc2 = v.findViewById(R.id.tv_card_desc2);
            grade1 = v.findViewById(R.id.tv_card_grade1);
            grade2 = v.findViewById(R.id.tv_card_grade2);
            name = v.findViewById(R.id.tv_card_name);
            createButton = v.findViewById(R.id.btn_create_card);
            cardImage = v.findViewById(R.id.iv_card_img);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createCardHolder builds the holder for every view type.
        bindCardHolder((CardViewHolder) holder, position);
    }

    public CardViewHolder createCardHolder(ViewGroup parent, int viewType) {
        //inflat layout
        View v = LayoutInflater.from(context).inflate(R.layout.item_card, parent,false);
        CardViewHolder holder = new CardViewHolder(v);

        // The adapter itself is the click listener of every row; which item was tapped is read
        // from the view's tag, set on each bind.
        v.setOnClickListener(this);
        return holder;
    }

    public void bindCardHolder(CardViewHolder holder, final int position) {


        // The image is loaded only for a non-empty URL; otherwise the view is cleared.
        if (!TextUtils.isEmpty(items.get(position).card_image)) {
            holder.cardImage.setImageURI(Uri.parse(items.get(position).card_image));
        } else {
            holder.cardImage.setImageURI((Uri) null);
        }

        holder.name.setText(items.get(position).name);
        // Each item needs at least two short_list entries and colour strings Color.parseColor
        // accepts, such as "#FF6600"; a shorter list throws IndexOutOfBoundsException and a bad
        // colour throws IllegalArgumentException during binding.
        holder.desc1.setTextColor(Color.parseColor(items.get(position).short_list.get(0).color));
        holder.desc1.setText(items.get(position).short_list.get(0).desc);
        holder.desc2.setTextColor(Color.parseColor(items.get(position).short_list.get(1).color));
        holder.desc2.setText(items.get(position).short_list.get(1).desc);
        holder.grade1.setText(items.get(position).card_grade_name);
        holder.grade1.setTextColor(Color.parseColor(items.get(position).card_grade_color));
        holder.grade2.setText(items.get(position).desc);
        holder.grade2.setTextColor(Color.parseColor(items.get(position).card_grade_color));
        ((GradientDrawable) holder.grade1.getBackground()).setStroke(1, Color.parseColor(items.get(position).card_grade_color));
        ((GradientDrawable) holder.grade2.getBackground()).setStroke(1, Color.parseColor(items.get(position).card_grade_color));

        // A description line gets a click handler only when its event_action exists with a
        // non-empty link; otherwise it is left unclickable, so a tap goes to the row.
        if (items.get(position).short_list.get(0).event_action != null && !TextUtils.isEmpty(items.get(position).short_list.get(0).event_action.link)) {
            // The handler reads items at click time with the captured position, so it acts on
            // whatever item sits at that index when tapped.
            holder.desc1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtils.handleEventAction(context, items.get(position).short_list.get(0).event_action, null);
                }
            });
        } else {
            // Recycled holders may still carry a listener from an earlier row, so it is removed as
            // well as the view being made unclickable.
            holder.desc1.setOnClickListener(null);
            holder.desc1.setClickable(false);
        }
        if (items.get(position).short_list.get(1).event_action != null && !TextUtils.isEmpty(items.get(position).short_list.get(1).event_action.link)) {
            holder.desc2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtils.handleEventAction(context, items.get(position).short_list.get(1).event_action, null);
                }
            });
        } else {
            holder.desc2.setOnClickListener(null);
            holder.desc2.setClickable(false);
        }
        // The tag carries the bind-time position to onClick; reuse of the row overwrites it on the
        // next bind.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }


    private OnItemClickListener listener = null;

    /**
     * listener for item click interface
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // With no listener set, row taps are ignored; otherwise the listener gets the row view
            // and the Integer position from its tag.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

}
