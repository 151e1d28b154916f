/*
 * Shows a list of loan products fetched from the filter endpoint, with a row of filter headers
 * built from a config stored in shared preferences under "area". Each header opens a popup.
 * "choice" groups hold parameter maps that are merged and sent with a new request, while other
 * groups re-sort the last response locally by a numeric field. Products whose ids appear in the
 * cached download history are moved to the end of every freshly loaded list. The raw response is
 * kept in responseJson so sorting needs no new request, and pull-to-refresh reloads with the
 * current selections.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.ConfBean;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.builder.GetRequestBuilder;
import com.velrirex.daidai.http.callback.ObjectResponseCallback;
import com.velrirex.daidai.mvp.ui.activity.adapter.ProductListAdapter;
import com.velrirex.daidai.mvp.ui.adapter.ChoiceAdapter;
import com.velrirex.daidai.mvp.ui.adapter.ZixunAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.velrirex.daidai.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LoansActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.headtitleplus_backimage)
    ImageView back;
    @BindView(R.id.headtitleplus_titleText)
    TextView title;




    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.listview)
    ListView listView;


    @BindView(R.id.rv_choice)
    RecyclerView rv_choice;
    private ChoiceAdapter choiceAdapter;


    /**
     * Popup for the choice group that is currently open; RangeAdapter dismisses it after a pick.
     */
    PopupWindow rangePopup;
    ProgressDialog progressDialog;
    /**
     * Labels of the choice group whose popup is open; cleared and refilled on each header click.
     */
    List<String> choiceShows = new ArrayList<>();
    /**
     * Merged query parameters of all choice groups, rebuilt by reloadWithSelection and reused by
     * onRefresh.
     */
    Map<String, String> selectedParams = new HashMap();
    /**
     * Maps an option label to its parameter map. It is never cleared, so labels from groups opened
     * earlier stay, and a later group with the same label overwrites the entry.
     */
    Map<String, Map<String, String>> choiceParams = new HashMap();



    /**
     * Parsed from the "area" preference in initViews; when the stored text yields no config, the
     * filter row is hidden.
     */
    public Config config = null;

    private ProductListAdapter listAdapter;

    /**
     * Set at creation and after each refresh; autoRefresh measures elapsed time from it.
     */
    public long lastRefreshTime = Calendar.getInstance().getTimeInMillis();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loans);
        ButterKnife.bind(this);
        initViews();
    }

    void initViews() {
        title.setText("贷款大全");
        
        // The first load runs with no filters, before the filter row is set up, and does not
        // depend on it.
        loadPds(null);

        srl.setOnRefreshListener(this);

        config  = new Gson().fromJson(SharedPrefs.getInstance(this).getString("area",""),Config.class);


        if(config!=null){
            //数据初始化
            if(config.conf.product_segment!=null && config.conf.product_segment.product!=null && config.conf.product_segment.product.size()>0){
                // products and productNames are field initializers declared further down, so they
                // exist before initViews runs. Names keep the config order, so a header's position
                // is also its index in products.
                products = config.conf.product_segment.product;
                for(int i=0;i<products.size();i++){
                    productNames.add(products.get(i).name);
                }
            }
            if(productNames!=null &&  productNames.size()>0){
                rv_choice.setVisibility(View.VISIBLE);
                // The span count equals the number of headers, so all headers share one row in
                // equal widths; with 4 groups each takes a quarter.
                GridLayoutManager manager = new GridLayoutManager(this, productNames.size(), GridLayoutManager.VERTICAL, false);
                rv_choice.setLayoutManager(manager);
                choiceAdapter = new ChoiceAdapter(productNames,this);
                choiceAdapter.setOnItemClickListener(new ZixunAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        TextView tvFilterName = view.findViewById(R.id.title);
                        ImageView iv = view.findViewById(R.id.iv_arrow);
                        // Marks the tapped header as active; nothing resets it when another header
                        // is tapped.
                        tvFilterName.setTextColor(Color.parseColor("#0073cb"));
                        iv.setImageResource(R.drawable.selected_choose);

                        ConfBean.ProductSegment.ProductBean productBean = products.get(position);
                        // type_name chooses the popup. "choice" options carry request parameters,
                        // and anything else is treated as a rank group that is sorted locally.
                        if(productBean.type_name.equals("choice")){
                            choiceShows.clear();
                            for(int i=0;i<productBean.data.choice.size();i++){
                                choiceShows.add(productBean.data.choice.get(i).show);
                            }
                            for(int i=0;i<productBean.data.choice.size();i++){
                                choiceParams.put(productBean.data.choice.get(i).show,productBean.data.choice.get(i).param);
                            }

                            showRangePopup(choiceShows,choiceParams,productBean.name,tvFilterName);

                        }else{
                            showRankPopup(productBean.name, productBean.data.rank,tvFilterName);
                        }
                    }

                });
                rv_choice.setAdapter(choiceAdapter);
            }
        }else{
            rv_choice.setVisibility(View.GONE);
        }

    }

    /**
     * params may be null, as on the first load, while version and pd_type are always added. Each
     * success replaces the adapter rather than updating it, so any local rank order is discarded.
     */
    public void loadPds(Map params) {
        srl.setRefreshing(true);
        GetRequestBuilder builder = HttpClient.get().url(ApiUrls.buildUrl("api/pds/filter"));
        builder.addParams(params);
        builder.addParam("version", DeviceUtils.getVersionName());
        builder.addParam("pd_type", "dai");

        builder.build().execute(new ObjectResponseCallback() {
            @Override
            public void onSuccess(Object response, int id) {
                handleResponse((String) response, id);
            }

            @Override
            public void onError(Call call, String e, int id) {
                srl.setRefreshing(false);
                ToastUtils.show(e);
            }

            public void handleResponse(String s, int id) {
                srl.setRefreshing(false);
                // The raw body is saved before parsing so sortByRank can later re-sort from it.
                responseJson = s;
                PdHomeBean.DataBeanX pdHome = new Gson().fromJson(s, PdHomeBean.DataBeanX.class);
                listAdapter = new ProductListAdapter(LoansActivity.this,moveHistoryToEnd(pdHome.data));
                listView.setAdapter(listAdapter);
            }
        });
    }

    /**
     * Moves products whose ids appear in the cached download_history list to the end, in history
     * order, and returns the same list it was given after changing it in place. Only the first
     * product matching each history id moves. Example: products A, B, C with history C, A become
     * B, C, A. A null or empty list comes back unchanged.
     */
    public List<PdHomeBean.DataBeanX.DataBean> moveHistoryToEnd(List<PdHomeBean.DataBeanX.DataBean> datas) {
        List<PdHomeBean.DataBeanX.DataBean> tempData = new ArrayList<>();
        List<String> history = (List<String>) CacheStore.get(this).getObject("download_history");
        if (history != null && history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
                if (datas != null && datas.size() > 0) {
                    for (int j = 0; j < datas.size(); j++) {
                        if (datas.get(j).id.equals(history.get(i))) {
                            tempData.add(datas.get(j));
                            // Removing at index j inside the loop is harmless because the loop
                            // breaks right after.
                            datas.remove(j);
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < tempData.size(); i++) {
            datas.add(tempData.get(i));
        }

        return datas;
    }

    List<String> productNames = new ArrayList<>();
    List<ConfBean.ProductSegment.ProductBean> products = new ArrayList<>();



    /**
     * Builds a fresh popup on each call, with three options per row at full width, shown under the
     * filter row; the true flag makes it focusable.
     */
    private void showRankPopup(String key,List<ConfBean.ProductSegment.ProductBean.RankBean> ranks,TextView titleView) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_money_range, null, false);
        RecyclerView rv = v.findViewById(R.id.ry_money_range);
        rv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(new RankAdapter(ranks, this,key,titleView));

        this.rankPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.rankPopup.setTouchable(true);
        this.rankPopup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        this.rankPopup.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
        this.rankPopup.showAsDropDown(rv_choice, 0, 0);
    }

    /**
     * Maps a choice group name to the parameter map picked in it; reloadWithSelection merges every
     * value.
     */
    private Map<String, Map<String, String>> selectedRanges = new HashMap();
    /**
     * Maps a rank group name to the index of its picked option, used only to highlight that option
     * when the popup is rebuilt.
     */
    private Map<String, Integer> selectedIndexes = new HashMap();

    public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
        public List<ConfBean.ProductSegment.ProductBean.RankBean> rankList;
        public Context context;
        public LayoutInflater inflater;
        public String key;
        private TextView titleView;

        public RankAdapter(List<ConfBean.ProductSegment.ProductBean.RankBean> rankList, Context context,String key,TextView titleView) {
            this.rankList = rankList;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.key = key;
            this.titleView = titleView;
        }

        public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = this.inflater.inflate(R.layout.money_range_item, null);
            return new RankViewHolder(v);
        }

        /**
         * The option stored in selectedIndexes for this group gets a blue outline on white, and
         * every other option gets grey. The cast requires the item background to be a
         * GradientDrawable.
         */
        public void onBindViewHolder(final RankViewHolder holder, final int position) {
            holder.nameView.setText(this.rankList.get(position).name);

            if (selectedIndexes.get(key) != null && selectedIndexes.get(key) == position) {
                GradientDrawable drawable = (GradientDrawable) holder.nameView.getBackground();
                drawable.setStroke(1, Color.parseColor("#0073cb"));
                holder.nameView.setTextColor(Color.parseColor("#0073cb"));
                drawable.setColor( Color.parseColor("#FFFFFF"));
            } else {
                GradientDrawable drawable = (GradientDrawable) holder.nameView.getBackground();
                drawable.setStroke(1, Color.parseColor("#f2f2f2"));
                holder.nameView.setTextColor(Color.parseColor("#8f8f8f"));
                drawable.setColor(Color.parseColor("#f2f2f2"));
            }
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Logs an analytics event named after the group plus the 1-based option
                    // number; the second option of a group logs key_2.
                    TCAgent.onEvent(LoansActivity.this, RankAdapter.this.key+"_"+(position+1));
                    RankAdapter.this.titleView.setText(RankAdapter.this.rankList.get(position).name);
                    holder.nameView.setTextColor(LoansActivity.this.getResources().getColor(R.color.textgray));
                    // Rank picks never enter selectedParams, so a refresh reloads the server order
                    // while the popup still marks the pick.
                    selectedIndexes.put(RankAdapter.this.key, position);
                    // Sorts the stored response locally; no request is made. Until a load has
                    // shown products there is nothing to sort.
                    if (listAdapter != null && listAdapter.getCount() > 0)
                        listAdapter.setItems(sortByRank(rankList.get(position),responseJson));
                    rankPopup.dismiss();
                }
            });
        }

        public int getItemCount() {
            if (this.rankList == null)
                return 0;
            return this.rankList.size();
        }



        class RankViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;

            public RankViewHolder(View itemView) {
                super(itemView);
                this.nameView = itemView.findViewById(R.id.tv_range_item_name);
            }
        }

    }

    /**
     * Re-sorts the data array of the stored JSON in ascending order by the numeric field named by
     * rankBean.key. The result is saved back to responseJson so the next sort starts from it, then
     * re-parsed into beans; history reordering is not reapplied. Collections.sort is stable, so
     * equal values keep their previous order.
     */
    public List<PdHomeBean.DataBeanX.DataBean> sortByRank(ConfBean.ProductSegment.ProductBean.RankBean rankBean,String json){
        String key = rankBean.key;
        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONArray datas = jsonObject.getJSONArray("data");
        List<JSONObject> list = new ArrayList<>();
        for(int i=0;i<datas.size();i++){
            list.add(datas.getJSONObject(i));
        }

        // Example: values "30", "" and "5" sort as the empty one (counted as 0), then 5, then 30.
        Collections.sort(list,new JsonKeyComparator(key));

        datas.clear();
        for(int i =0;i<list.size();i++){
            datas.add(list.get(i));
        }
        jsonObject.put("data",datas);
        responseJson = JSONObject.toJSONString(jsonObject);
        PdHomeBean.DataBeanX pdHome = new Gson().fromJson(responseJson,PdHomeBean.DataBeanX.class);
        return pdHome.data;

    }

    private String responseJson;
    /**
     * Compares product JSON objects by one field, read as text and parsed as an int; a missing or
     * empty value counts as 0.
     */
    public class JsonKeyComparator implements Comparator<Object> {
        String key;

        public JsonKeyComparator(String key) {
            this.key = key;
        }
        @Override
        public int compare(Object o1, Object o2) {
            return compareValues((JSONObject) o1, (JSONObject) o2);
        }
        public int compareValues(JSONObject value1, JSONObject value2)
        {
            String v1 = value1.getString(key);
            if(TextUtils.isEmpty(v1)) v1 = "0";
            String v2 = value2.getString(key);
            if(TextUtils.isEmpty(v2)) v2 = "0";
            // The result is negative when the first value is smaller, which gives ascending order;
            // 5 against 30 yields -25.
            return Integer.parseInt(v1)-Integer.parseInt(v2);
        }

    }


    /**
     * title_right is bound here too, but it matches no case, so its clicks do nothing.
     */
    @OnClick({R.id.headtitleplus_backimage,R.id.title_right})
    void Onclick(View view){
        switch (view.getId()) {
            case R.id.headtitleplus_backimage:
                finish();
                break;
        }
    }

    /**
     * Reapplies the merged choice parameters and restarts the clock used by autoRefresh.
     */
    @Override
    public void onRefresh() {
        srl.setRefreshing(true);
        loadPds(selectedParams);
        lastRefreshTime = Calendar.getInstance().getTimeInMillis();
    }

    private PopupWindow rankPopup;
    public GridLayoutManager rangeLayoutManager;

    public void autoRefresh(){
        // Refreshes only once at least 30*60*1000 = 1,800,000 ms (30 minutes) have passed since
        // the last refresh; the long cast keeps the product in long arithmetic.
        if(Calendar.getInstance().getTimeInMillis()-lastRefreshTime>=(long)30*60*1000){
            onRefresh();
        }
    }



    /**
     * Same popup setup as showRankPopup, but the options carry request parameters from paramsMap
     * and a pick triggers a new load.
     */
    public void showRangePopup(List<String> ranges, Map<String,Map<String, String>> paramsMap,String key,TextView titleView) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_money_range, null, false);
        RecyclerView rv = v.findViewById(R.id.ry_money_range);

        rangeLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(rangeLayoutManager);
        rv.setAdapter(new RangeAdapter(ranges,paramsMap, this,key,titleView));

        this.rangePopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.rangePopup.setTouchable(true);
        this.rangePopup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.rangePopup.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
        this.rangePopup.showAsDropDown(rv_choice, 0, 0);

    }



    public class RangeAdapter extends RecyclerView.Adapter<RangeAdapter.RangeViewHolder> {
        public List<String> items;
        public Map<String, Map<String, String>> paramsMap;
        public Context context;
        public LayoutInflater inflater;
        public String key;
        private TextView titleView;

        public RangeAdapter(List<String> itemStr,Map<String,Map<String, String>> paramsMap, Context context,String key,TextView titleView) {
            this.items = itemStr;
            this.paramsMap = paramsMap;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.key = key;
            this.titleView = titleView;
        }

        public RangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = this.inflater.inflate(R.layout.money_range_item, null);
            return new RangeViewHolder(v);
        }

        public void onBindViewHolder(final RangeViewHolder holder, final int position) {
            holder.nameView.setText(this.items.get(position));
            // While the group has no pick, the option with an empty or missing parameter map
            // supplies the header text, acting as the unfiltered default.
            if (selectedRanges.get(key) == null && (paramsMap.get(this.items.get(position)) == null || paramsMap.get(this.items.get(position)).size() == 0)) {
                titleView.setText(this.items.get(position));
            }

            // The identity comparison matches because the stored map is the same object taken from
            // paramsMap on click. With no pick, the option whose map is empty is highlighted.
            if (selectedRanges.get(key) == paramsMap.get(this.items.get(position)) || (selectedRanges.get(key) == null && paramsMap.get(this.items.get(position)).size() == 0)) {
                GradientDrawable drawable = (GradientDrawable) holder.nameView.getBackground();
                drawable.setStroke(1, Color.parseColor("#0073cb"));
                holder.nameView.setTextColor(Color.parseColor("#0073cb"));
                drawable.setColor( Color.parseColor("#FFFFFF"));
            } else {
                GradientDrawable drawable = (GradientDrawable) holder.nameView.getBackground();
                drawable.setStroke(1, Color.parseColor("#f2f2f2"));
                holder.nameView.setTextColor(Color.parseColor("#8f8f8f"));
                drawable.setColor(Color.parseColor("#f2f2f2"));
            }
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        TCAgent.onEvent(LoansActivity.this, RangeAdapter.this.key+"_"+(position+1));
                        RangeAdapter.this.titleView.setText(RangeAdapter.this.items.get(position));
                        // The chosen option's parameter map replaces the group's previous choice.
                        // An empty or null map adds nothing to the next request.
                        Map<String,String> pm = RangeAdapter.this.paramsMap.get(RangeAdapter.this.items.get(position));
                    selectedRanges.put(RangeAdapter.this.key,pm);
                    // Reloads with every group's pick merged, then closes the popup.
                    reloadWithSelection();
                    rangePopup.dismiss();
                }
            });
        }

        public int getItemCount() {
            if (this.items == null)
                return 0;
            return this.items.size();
        }



        class RangeViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;

            public RangeViewHolder(View itemView) {
                super(itemView);
                this.nameView = itemView.findViewById(R.id.tv_range_item_name);
            }
        }

    }

    /**
     * Rebuilds selectedParams from scratch by merging every group's map, so choices made in other
     * groups stay applied. Example: {min=1000, max=5000} in one group and {days=30} in another
     * send three parameters. If two groups share a key, HashMap iteration order decides which
     * value is kept.
     */
    private void reloadWithSelection() {
        selectedParams.clear();
        for (Map.Entry<String, Map<String, String>> stringMapEntry : selectedRanges.entrySet()) {
            Map<String, String> params = stringMapEntry.getValue();
            if (params != null)
                for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                    this.selectedParams.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
        }
        loadPds(selectedParams);
    }
}
