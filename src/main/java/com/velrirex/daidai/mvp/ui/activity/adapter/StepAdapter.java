/*
 * Shows a sequence of process steps in an adapter view, each with an icon, a caption and an arrow
 * toward the next step. getView reuses rows through a StepViewHolder kept in the view tag. It
 * hides the arrow only on the final step, so the chain ends without a trailing arrow.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public class StepAdapter extends BaseAdapter {
    public Context context;
    public List<PdHomeBean.DataBeanX.DataBean.FlowBean> steps;
    public LayoutInflater inflater;

    public StepAdapter(Context context, List<PdHomeBean.DataBeanX.DataBean.FlowBean> steps) {
        this.context = context;
        this.steps = steps;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // steps must be non-null.
        return steps.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the step bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StepViewHolder holder;
        if (view == null) {
            holder = new StepViewHolder();
            view = inflater.inflate(R.layout.item_step, null);
            holder.image = view.findViewById(R.id.step_sdv);
            holder.tipText = view.findViewById(R.id.step_tip_txt);
            holder.arrow = view.findViewById(R.id.step_iv);
            view.setTag(holder);
        } else {
            holder = (StepViewHolder) view.getTag();
        }
        holder.image.setImageURI(Uri.parse(steps.get(i).logo));
        holder.tipText.setText(steps.get(i).name);
        // Set in both branches because a reused row may have been the last one before. Example:
        // with 4 steps, index 3 hides the arrow and indexes 0 to 2 show it.
        if (i == steps.size() - 1) {
            holder.arrow.setVisibility(View.GONE);
        } else {
            holder.arrow.setVisibility(View.VISIBLE);
        }
        return view;
    }

    class StepViewHolder {
        SimpleDraweeView image;
        TextView tipText;
        ImageView arrow;
    }
}
