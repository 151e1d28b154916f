/*
 * Lists the loan products of one category passed in as the "product_categorybean" parcelable.
 * loadProducts shows a blocking progress dialog and sends the category's condition_dict, plus the
 * app version, as query parameters to the filter endpoint. On success the result is reordered so
 * that products listed in the cached download history come last, and then it is shown through
 * ProductListAdapter. On error the dialog is dismissed and the message is shown as a toast.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.bean.ProductsBean;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.builder.GetRequestBuilder;
import com.velrirex.daidai.http.callback.JsonCallback;
import com.velrirex.daidai.mvp.ui.activity.adapter.ProductListAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ProductsTypeListActivity extends BaseActivity {
    @BindView(R.id.productlist)
    ListView productlist;
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    private ProgressDialog progressDialog;
    private ProductListAdapter adapter;
    /**
     * Read from the intent in initData and used both for the request and for the title.
     */
    private ProductsBean.CategoryBean category;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.products_type_list_activity);
        ButterKnife.bind(this);
        initData();
    }

    void initData() {
        TCAgent.onPageStart(this, "\u8d37\u6b3e\u5217\u8868\u9875");
        category = getIntent().getParcelableExtra("product_categorybean");
        loadProducts(category);
        title.setText(category.name);
    }

    @OnClick({ R.id.headtitleplus_backimage })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.headtitleplus_backimage:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "\u8d37\u6b3e\u5217\u8868\u9875");
    }

    public void loadProducts(ProductsBean.CategoryBean category) {
        // A new dialog is made on each call; setCanceledOnTouchOutside(false) keeps a tap outside
        // it from closing it before the response arrives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.pls_wait);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        GetRequestBuilder builder = HttpClient.get().url(ApiUrls.build("api/pds/filter"));
        builder.addParams("version", DeviceUtils.getVersionName());
        // The conditions go through JSON into a HashMap<String, Object> so they can be added as
        // request params; Gson turns numbers in an Object map into Double values.
        String json = new Gson().toJson(category.condition_dict);
        builder.params((Map<String, Object>) new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>(){}.getType()));

        builder.build().execute(new JsonCallback() {
            @Override
            public void onResponse(PdHomeBean.DataBeanX dataBeanX, int code) {
                progressDialog.dismiss();
               // downloaded products are moved to the end of the list
               List<PdHomeBean.DataBeanX.DataBean> hidenList = new ArrayList<>();
                // The download history is a cached list of product IDs; when it is missing or
                // empty, the server's order is kept.
                List<String> downloadProdIDs = (List<String>) CacheStore.get(ProductsTypeListActivity.this).getAsObject("download_history");
                if(downloadProdIDs != null && downloadProdIDs.size() > 0 && dataBeanX.data != null){
                    // Each product is checked against every downloaded ID. On a match it moves to
                    // hidenList and i steps back, because removal shifts the next product into
                    // index i. Example: data [A,B,C] with history [A] removes A, checks B at index
                    // 0 next and leaves [B,C].
                    for(int i = 0; i < dataBeanX.data.size(); i++){
                        for(int j = 0; j < downloadProdIDs.size(); j++){
                            if(dataBeanX.data != null && dataBeanX.data.size() > 0 && dataBeanX.data.get(i).id.equals(downloadProdIDs.get(j))){
                                hidenList.add(dataBeanX.data.get(i));
                                dataBeanX.data.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                }
                // Hidden products are appended in their original order, so the example above ends
                // as [B,C,A].
                for(int i = 0; i < hidenList.size(); i++){
                    dataBeanX.data.add(hidenList.get(i));
                }
                adapter = new ProductListAdapter(ProductsTypeListActivity.this, dataBeanX.data);
                productlist.setAdapter(adapter);
            }

            @Override
            public void onError(Call call, String message, int code) {
                // The dialog is dismissed on both paths, so it never stays open after the request
                // ends.
                progressDialog.dismiss();
                ToastUtils.show(message);
            }
        });


    }
}
