/*
 * Shows one loan product passed in as the "product_bean" parcelable: name, logo, apply count and
 * rate, amount range, period, interest, conditions, description lines and optional flow steps.
 * bindProduct fills all of these once from that bean and then reports a view event to the server.
 * The action button hands the product's event_action to DeviceUtils. Page-start and page-end
 * analytics calls are paired across bindProduct and onDestroy under the same label.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.ObjectResponseCallback;
import com.velrirex.daidai.mvp.ui.activity.adapter.StepAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.widget.MyListView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    @BindView(R.id.txt_product_name)
    TextView txt_product_name;
    @BindView(R.id.sdvlogo)
    SimpleDraweeView sdvlogo;
    @BindView(R.id.listtip)
    ListView listtip;
    @BindView(R.id.lv_product_des) ListView lv_product_des;
    @BindView(R.id.txt_amount)
    TextView txt_amount;
    @BindView(R.id.txt_period)
    TextView txt_period;
    @BindView(R.id.txt_interest)
    TextView txt_interest;
    @BindView(R.id.txt_interest_desc)
    TextView txt_interest_desc;
    @BindView(R.id.txt_apply_amount)
    TextView txt_apply_amount;
    @BindView(R.id.txt_apply_percent)
    TextView txt_apply_percent;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.step_list)
    MyListView step_list;

    /**
     * Set once in bindProduct and read again by the button handler, so it must not be replaced in
     * between.
     */
    PdHomeBean.DataBeanX.DataBean product;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_activity);
        ButterKnife.bind(this);
        bindProduct();
    }

    void bindProduct() {
        // Paired with the onPageEnd call in onDestroy, which uses the same label string.
        TCAgent.onPageStart(this, "\u4ea7\u54c1\u8be6\u60c5");
        product = getIntent().getParcelableExtra("product_bean");
        title.setText(product.name);
        sdvlogo.setImageURI(Uri.parse(product.logo));
        txt_product_name.setText(product.name);

        //综合申请情况
        if(!TextUtils.isEmpty(product.applied_num)){
            // When applied_num is missing, the count shows as "0" followed by the same suffix.
            txt_apply_amount.setText(product.applied_num + getResources().getString(R.string.success_apply));
        }else{
            txt_apply_amount.setText("0" + getResources().getString(R.string.success_apply));
        }
        // The rate text is shown with "%", and the bar takes the same number parsed as an int, so
        // "85" gives "85%" and progress 85. A missing rate shows "0%" while the bar is set to 1.
        if(!TextUtils.isEmpty(product.applied_rate)){
            txt_apply_percent.setText(product.applied_rate + "%");
            progressbar.setProgress(Integer.parseInt(product.applied_rate));
        }else{
            txt_apply_percent.setText("0%");
            progressbar.setProgress(1);
        }

        // The step list is filled only when the bean has flow steps; otherwise it keeps no
        // adapter.
        if(product.flow_list != null){
            initStepList();
        }

        int min_amount = product.amount_min;
        int max_amount = product.amount_max;
        // Dividing by the double 1e6 makes the amounts doubles, so amount_min 5000000 and
        // amount_max 20000000 display as "5.0 - 20.0".
        txt_amount.setText(min_amount/1e6 + " - " + max_amount/1e6);
        // With period_min 7, period_max 30 and period_increase 1 this gives "7-30" plus the day
        // suffix. Equal bounds of 30 with increase 30 give "30" plus the month suffix. Any other
        // period_increase adds no unit.
        String period = product.period_min + "-" + product.period_max;
        if(product.period_min == product.period_max){
            period = product.period_min + "";
        }
        if(product.period_increase == 1){
            period += getResources().getString(R.string.day);
        }else if(product.period_increase == 30){
            period += getResources().getString(R.string.month);
        }
        txt_period.setText(period);
        // A non-zero daily minimum rate wins over the monthly one; the next line uses the same
        // test, so the label always matches the rate shown.
        txt_interest.setText(product.interest_rate_min_day != 0 ? product.interest_rate_min_day + "%" : product.interest_rate_min_month + "%");
        txt_interest_desc.setText(product.interest_rate_min_day != 0 ? getResources().getString(R.string.day_vote) : getResources().getString(R.string.month_vote));
        // condition_list may be null; the adapter then reports zero rows.
        StringListAdapter adapter = new StringListAdapter(this, product.condition_list);
        listtip.setAdapter(adapter);
        List<String> descList = new ArrayList<>();
        // Each format string takes one value from the bean, which gives three description rows in
        // a fixed order: review method, loan time, repay method.
        descList.add(String.format(getString(R.string.product_detail_review_method), product.review_method));
        descList.add(String.format(getString(R.string.product_detail_loan_time), product.loan_time));
        descList.add(String.format(getString(R.string.product_detail_repay_method), product.repay_method));
        lv_product_des.setAdapter(new StringListAdapter(this, descList));
        title.setBackgroundColor(getResources().getColor(R.color.nobackground));

        // Runs after all views are bound, so a failed report cannot affect what is shown.
        reportProductView(product.id);
    }

    private void initStepList() {
        StepAdapter adapter = new StepAdapter(this, product.flow_list);
        step_list.setAdapter(adapter);
    }

    @OnClick({R.id.headtitleplus_backimage, R.id.btn})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.headtitleplus_backimage:
                finish();
                break;
            case R.id.btn:
                // Clears link_detail on the bean's own event_action object before DeviceUtils sees
                // it; the change stays on the bean held by this activity.
                product.event_action.link_detail = false;
                DeviceUtils.handleEventAction(this, product.event_action, product);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "\u4ea7\u54c1\u8be6\u60c5");
    }

    /**
     * Shows each string as one tip_item row with a bullet in front. Rows are recycled through a
     * ViewHolder stored in the row's tag.
     */
    class StringListAdapter extends BaseAdapter {
        private Context context;
        private List<String> items;
        private LayoutInflater inflater;

        public StringListAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so getItem and getView are never called for it.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is none to recycle; a recycled row already
            // carries its holder in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tip_item, parent, false);
                holder = new ViewHolder();
                holder.text = convertView.findViewById(R.id.txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The item text is placed into HTML after an orange bullet, so any markup inside the
            // item is interpreted by Html.fromHtml as well.
            String html = "<font color='#fe6600'>·  </font>" + items.get(position);
            holder.text.setText(Html.fromHtml(html));
            return convertView;
        }

        private class ViewHolder {
            TextView text;
        }
    }

    /**
     * Sends a "look" event for this product with stat_type "product". The response is passed to an
     * empty handler and errors are ignored, so nothing on screen depends on it.
     */
    public void reportProductView(String productID) {
        HttpClient.post().url(ApiUrls.build("data/event")).addParams("stat_type", "product").addParams("handle", "look").addParams("productID", productID).build().execute(new ObjectResponseCallback() {
            @Override
            public void onResponse(Object string, int code) {
                // The cast assumes the callback delivers the response body as a String.
                handleResponse((String) string, code);
            }

            @Override
            public void onError(Call call, String message, int code) {

            }

            public void handleResponse(String response, int code) {

            }
        });
    }
}
