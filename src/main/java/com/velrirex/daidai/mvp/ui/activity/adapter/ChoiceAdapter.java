/*
 * Lists choice rows, each with a name on the left and a chosen value on the right, and keeps that
 * right-hand value across view recycling. onViewRecycled saves a row's right text into shown by
 * position and blanks the holder. bindViewHolder then restores the saved text, or falls back to
 * the matching defaults entry, or to a fixed placeholder. A row click records the clicked position
 * and asks for a full rebind. It then gives the listener the row's right TextView, so the caller
 * can write the picked value into it, and later binds leave that value in place.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.RecommentBean;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RecommentBean.AccurateRecommendBean.ChoiceListBean> choices;
    /**
     * Holds only the most recently created holder; getHolder returns it.
     */
    private ChoiceAdapter.ChoiceViewHolder holder;
    private int selectedPosition = 0;
    private ChoiceAdapter.OnChoiceClickListener listener;
    /**
     * Optional initial values by position. When given, it must have an entry for every position
     * that is bound while shown holds nothing for it.
     */
    private List<String> defaults;
    /**
     * The right text each row showed when its holder was last recycled, by position.
     */
    private SparseArray<String> shown = new SparseArray<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ChoiceAdapter.ChoiceViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        TextView rightText = ((ChoiceAdapter.ChoiceViewHolder) holder).rightText;
        // Keyed by the holder's layout position, the same index bindViewHolder uses to look the
        // value up again. Clearing the text afterwards makes the holder look empty, which is what
        // lets the next bind fill it.
        shown.put(holder.getLayoutPosition(), rightText.getText().toString());
        rightText.setText("");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChoiceViewHolder(parent, viewType);
    }

    public ChoiceAdapter(Context context, List<RecommentBean.AccurateRecommendBean.ChoiceListBean
            > choices) {
        this.context = context;
        this.choices = choices;
    }

    public ChoiceAdapter(Context context, List<RecommentBean.AccurateRecommendBean.ChoiceListBean
            > choices, List<String> defaults) {
        this.context = context;
        this.choices = choices;
        this.defaults = defaults;
    }

    public ChoiceViewHolder getHolder() {
        return holder;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChoiceAdapter.OnChoiceClickListener listener) {
        this.listener = listener;
    }

    public ChoiceAdapter.ChoiceViewHolder createChoiceViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row gets no parent layout params here.
        View view = View.inflate(context, R.layout.rv_choise_item, null);
        holder = new ChoiceAdapter.ChoiceViewHolder(view);
        return holder;
    }

    public void bindViewHolder(final ChoiceAdapter.ChoiceViewHolder holder, int position) {
        holder.leftText.setText(choices.get(position).name);
        // The right text is filled only while it is empty, so a value written into it later is not
        // overwritten on rebind. A recycled holder comes back empty and gets the value its new row
        // showed before.
        if (TextUtils.isEmpty(holder.rightText.getText().toString())) {
            // Priority is saved text, then a non-empty default, then the placeholder. Example:
            // position 1 with nothing saved and an empty string in defaults at 1 shows the
            // placeholder; a value in defaults at 1 is shown instead.
            holder.rightText.setText(!TextUtils.isEmpty(shown.get(position)) ? shown.get(position)
                    : defaults == null || TextUtils.isEmpty(defaults.get(position))
                    ? "请选择" : defaults.get(position));
        }
        // Set again on each bind, so the callback always refers to the holder it is attached to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read at click time rather than at bind time, so it
                // follows the row's current place.
                selectedPosition = holder.getLayoutPosition();
                notifyDataSetChanged();
                // Called without a null check, so the listener must be set before any row is
                // clicked.
                listener.onItemClick(holder.itemView, holder.getRightText(), selectedPosition);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The choices list must be non-null.
        return choices.size();
    }

    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        private final TextView leftText;
        private final TextView rightText;

        public ChoiceViewHolder(View view) {
            super(view);
            leftText = view.findViewById(R.id.txtleft);
            rightText = view.findViewById(R.id.txtright);
        }

        public TextView getRightText() {
            return rightText;
        }
    }

    public interface OnChoiceClickListener {
        void onItemClick(View view, TextView chosenTv, int position);
    }
}
