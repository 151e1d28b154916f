/*
 * Shows a list of text labels in which at most one row is highlighted as selected, tracked by
 * selectedPosition. Tapping a row makes it the selection and rebinds every row, so the old
 * selection loses its highlight. Then the JobItemClickListener is told which label and position
 * were tapped. setSelectedPosition lets the caller choose the selection from outside in the same
 * way.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrirex.daidai.R;

import java.util.List;

public class JobAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<String> items;
    private JobViewHolder lastHolder;
    /**
     * A value of -1 means no row is selected, so every row binds with the unselected look.
     */
    private int selectedPosition = -1;
    private JobItemClickListener listener;

    public JobAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(JobItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public JobViewHolder createHolder(ViewGroup parent, int viewType){
        View view = View.inflate(context, R.layout.rv_job_item, null);
        lastHolder = new JobViewHolder(view);

        return lastHolder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((JobViewHolder)holder, position);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void bindHolder(final JobViewHolder holder, final int position){
        holder.label.setText(items.get(position));
        // The label text is kept as the tag and handed back to the listener on a tap.
        holder.itemView.setTag(items.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the holder's current layout position, not the bound position, so the
                // value is right even if rows have moved since the listener was set.
                selectedPosition = holder.getLayoutPosition();
                // Rebinds all rows, so the previous selection is drawn unselected and the new one
                // is drawn selected.
                notifyDataSetChanged();
                listener.onItemClick(holder.itemView, (String) holder.itemView.getTag(), selectedPosition);
            }
        });

        // Both branches set the color and the background, since a recycled view may still carry
        // the selected look from another row.
        if (position == selectedPosition){
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.bg_selected));
        }else{
            holder.label.setTextColor(context.getResources().getColor(R.color.textblackcolor));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.bg_unselect));
        }
    }

    class JobViewHolder extends RecyclerView.ViewHolder{
        private final TextView label;

        public JobViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_item);
        }
    }

    public interface JobItemClickListener{
        void onItemClick(View view, String label, int position);
    }
}
