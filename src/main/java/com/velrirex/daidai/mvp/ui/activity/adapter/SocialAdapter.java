/*
 * Builds the rows of a forum feed in a ListView: author avatar and nickname, post text, view and
 * comment counts, a shortened creation time, a coloured section label and up to three pictures.
 * getView reuses rows through a SocialViewHolder kept in the view tag. It first resets the picture
 * and label views to hidden, then turns on only what the current post needs. The section label
 * comes from matching the post's section id against the sections list given at construction.
 * formatDate trims the server timestamp for display.
 */
package com.velrirex.daidai.mvp.ui.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;

import java.util.List;

public class SocialAdapter extends BaseAdapter {
    public Context context;
    public List<PdHomeBean.DataBeanX.DataBean> posts;
    public List<PdHomeBean.BbsSectionBean> sections;

    public LayoutInflater inflater;

    public SocialAdapter(Context context, List<PdHomeBean.DataBeanX.DataBean> posts,
                         List<PdHomeBean.BbsSectionBean> sections) {
        this.context = context;
        this.posts = posts;
        this.sections = sections;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The posts list must be non-null.
        return posts.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the post.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SocialViewHolder holder;
        if (view == null) {
            holder = new SocialViewHolder();
            // Inflated with no parent, so the row's XML layout params are not applied here.
            view = inflater.inflate(R.layout.item_social, null);
            holder.avatar = view.findViewById(R.id.iv_avatar);
            holder.nickname = view.findViewById(R.id.tv_nickname);
            holder.content = view.findViewById(R.id.tv_social_content);
            holder.picsLayout = view.findViewById(R.id.ll_pics);
            holder.pic1 = view.findViewById(R.id.pics1);
            holder.pic2 = view.findViewById(R.id.pics2);
            holder.pic3 = view.findViewById(R.id.pics3);
            holder.seeCount = view.findViewById(R.id.tv_see);
            holder.commentCount = view.findViewById(R.id.tv_comment);
            holder.date = view.findViewById(R.id.tv_date);
            holder.typeLabel = view.findViewById(R.id.tv_social_type);
            view.setTag(holder);
        } else {
            holder = (SocialViewHolder) view.getTag();
        }
        // Reset on every call because a reused row may still show an earlier post's pictures. The
        // picture views go INVISIBLE, so the ones shown keep their slots.
        holder.picsLayout.setVisibility(View.GONE);
        holder.pic1.setVisibility(View.INVISIBLE);
        holder.pic2.setVisibility(View.INVISIBLE);
        holder.pic3.setVisibility(View.INVISIBLE);
        // Each post must have a non-null user; an empty avatar URL falls back to the bundled
        // default image.
        if (TextUtils.isEmpty(posts.get(i).user.avatar_url)) {
            holder.avatar.setImageResource(R.drawable.default_avatar);
        } else {
            holder.avatar.setImageURI(Uri.parse(posts.get(i).user.avatar_url));
        }

        if (TextUtils.isEmpty(posts.get(i).user.nickname)) {
            holder.nickname.setText(context.getResources().getString(R.string.no_name_user));
        } else {
            holder.nickname.setText(posts.get(i).user.nickname);
        }
        holder.content.setText(posts.get(i).name);

        holder.seeCount.setText(String.valueOf(posts.get(i).pv));
        // A null comment list and an empty one both show "0".
        if (posts.get(i).comments != null && posts.get(i).comments.size() > 0) {
            holder.commentCount.setText(String.valueOf(posts.get(i).comments.size()));
        } else {
            holder.commentCount.setText("0");
        }
        holder.date.setText(formatDate(posts.get(i).created));

        // Sections are matched by id; the label is hidden first and shown only on a match.
        // Color.parseColor throws on a malformed colour string such as "red1", and the label's
        // background must be a GradientDrawable or the cast throws.
        holder.typeLabel.setVisibility(View.INVISIBLE);
        // There is no break, so when more than one section has the post's id, the last match sets
        // the label.
        for (PdHomeBean.BbsSectionBean bean : sections) {
            if (posts.get(i).section == bean.id) {
                holder.typeLabel.setVisibility(View.VISIBLE);
                holder.typeLabel.setText(bean.name);
                holder.typeLabel.setTextColor(Color.parseColor(bean.color));
                // mutate gives this view its own drawable, so setting the stroke does not recolour
                // labels in other rows built from the same background resource.
                GradientDrawable gr = (GradientDrawable) holder.typeLabel.getBackground().mutate();
                gr.setStroke(1, Color.parseColor(bean.color));
            }
        }
        // The pics list must be non-null. Two pictures fill the first two slots; three or more
        // show only the first three, so with 5 pictures the last 2 are not shown.
        if (posts.get(i).pics.size() > 0) {
            holder.picsLayout.setVisibility(View.VISIBLE);
            switch (posts.get(i).pics.size()) {
                case 1:
                    holder.pic1.setVisibility(View.VISIBLE);
                    holder.pic1.setImageURI(Uri.parse(posts.get(i).pics.get(0)));
                    break;
                case 2:
                    holder.pic1.setVisibility(View.VISIBLE);
                    holder.pic2.setVisibility(View.VISIBLE);
                    holder.pic1.setImageURI(Uri.parse(posts.get(i).pics.get(0)));
                    holder.pic2.setImageURI(Uri.parse(posts.get(i).pics.get(1)));
                    break;
                default:
                    holder.pic1.setVisibility(View.VISIBLE);
                    holder.pic2.setVisibility(View.VISIBLE);
                    holder.pic3.setVisibility(View.VISIBLE);
                    holder.pic1.setImageURI(Uri.parse(posts.get(i).pics.get(0)));
                    holder.pic2.setImageURI(Uri.parse(posts.get(i).pics.get(1)));
                    holder.pic3.setImageURI(Uri.parse(posts.get(i).pics.get(2)));
                    break;
            }
        }

        return view;
    }

    class SocialViewHolder {
        SimpleDraweeView avatar;
        TextView nickname;
        TextView content;
        LinearLayout picsLayout;
        SimpleDraweeView pic1;
        SimpleDraweeView pic2;
        SimpleDraweeView pic3;
        TextView seeCount;
        TextView commentCount;
        TextView date;
        TextView typeLabel;
    }

    /**
     * format date
     *
     * @param date yyyy-MM-dd'T'HH:mm:ss --> yyyy-MM-dd HH:mm
     * @return after format
     */
    public String formatDate(String date) {
        // Splits on the letter T and keeps the first five characters of the time part, that is,
        // hours and minutes. Example: a time part of 14:07:33 becomes 14:07, joined to the date
        // part by a space. Input with no T, or with a time part shorter than five characters,
        // throws.
        String[] parts = date.split("T");
        String hourMinute = parts[1].substring(0, 5);
        return parts[0] + " " + hourMinute;
    }

}
