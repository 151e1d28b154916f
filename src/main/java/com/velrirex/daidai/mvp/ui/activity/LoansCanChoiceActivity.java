/*
 * Shows loan products fetched from the api/pds/filter endpoint, using filter parameters and a
 * title passed in the launching intent's extras; pull-to-refresh repeats the same request. Each
 * load moves products whose ids appear in the cached download_history list to the end of the list
 * before handing it to ProductListAdapter. When the stored area config enables batch download, a
 * button asks for external storage write permission through RxPermissions. It then queues one
 * notification download per product held in dataList.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.builder.GetRequestBuilder;
import com.velrirex.daidai.http.callback.JsonCallback;
import com.velrirex.daidai.http.download.DownloadLauncher;
import com.velrirex.daidai.http.download.DownloadRequest;
import com.velrirex.daidai.mvp.ui.activity.adapter.ProductListAdapter;
import com.velrirex.daidai.util.AppSettingsHelper;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.velrirex.daidai.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**这是推荐贷款界面
 */

public class LoansCanChoiceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.headtitleplus_backimage)
    ImageView back;
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.xxxdownload)
    Button xxxdownload;
    private PopupWindow popupWindow;
    /**
     * Filter parameters from the jump_params extra, sent as query parameters on every load
     * together with the app version name.
     */
    HashMap jumpParams;
    String jumpTitle;
    private ProductListAdapter adapter;
    /**
     * Empty until the first successful load, then filled on each one with only the products whose
     * id is in download_history. The batch download button hands this list to
     * requestDownloadPermission.
     */
    List<PdHomeBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Recreated on each loadData call and dismissed by whichever callback ends that request.
     */
    ProgressDialog progressDialog;
    /**
     * False unless the saved area config carries batch_download.show set to true; decides whether
     * the download button is visible.
     */
    boolean showBatchDownload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loans_can_choice);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the saved area config and toggles the batch download button, then reads the extras and
     * starts the first load; the launching intent must carry an extras bundle.
     */
    void initView() {
        String areaConfig = SharedPrefs.getInstance(this).getString("area",
                "");
        // With no stored config the flag keeps its default of false, so the button stays hidden.
        if (!TextUtils.isEmpty(areaConfig)) {
            Config config = new Gson().fromJson(areaConfig,
                    Config.class);
            // A missing batch_download block and a null show value both mean hidden; only an
            // explicit true shows the button.
            if (config.batch_download == null) {
                showBatchDownload = false;
            } else {
                if (config.batch_download.show == null) {
                    showBatchDownload = false;
                } else {
                    showBatchDownload = config.batch_download.show;
                }
            }
        }
        if(showBatchDownload){
            xxxdownload.setVisibility(View.VISIBLE);
        }else{
            xxxdownload.setVisibility(View.GONE);
        }
        Bundle bundle = getIntent().getExtras();
        jumpParams = (HashMap) bundle.get("jump_params");
        jumpTitle = (String) bundle.get("jump_title");
        // The request runs asynchronously, so the title is set before any response arrives.
        loadData();
        title.setText(jumpTitle);
        srl.setOnRefreshListener(this);
    }

    /**
     * Shows a progress dialog, then sends a GET with the jump parameters plus the app version
     * name; both callbacks dismiss the dialog and stop the swipe-refresh spinner, so a refresh
     * ends either way.
     */
    public void loadData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pls_wait));
        progressDialog.show();
        GetRequestBuilder getRequestBuilder = HttpClient.get().url(ApiUrls.getUrl("api/pds/filter"));
        getRequestBuilder.params(jumpParams);
        getRequestBuilder.addParams("version", DeviceUtils.getVersionName());
        getRequestBuilder.build().execute(new JsonCallback() {
            @Override
            public void onResponse(PdHomeBean.DataBeanX data, int id) {
                progressDialog.dismiss();
                srl.setRefreshing(false);
                // A fresh list per response, so products from an earlier load never linger in the
                // batch download set.
                dataList = new ArrayList<>();
                List<String> downloadHistory = (List<String>) CacheStore.get(LoansCanChoiceActivity.this).getAsObject("download_history");
                if (downloadHistory != null && downloadHistory.size() > 0 && data.data != null) {
                    //把用户曾经下载过的APP从原生列表中取出来,取到dataList并且删除原生列表中下载过的app
                    for (int j = 0; j < data.data.size(); j++) {
                        for (int i = 0; i < downloadHistory.size(); i++) {
                            if (data.data != null && data.data.size() > 0 && data.data.get(j).id.equals(downloadHistory.get(i))) {
                                dataList.add(data.data.get(j));
                                // Removing shifts the next product into index j, so j is stepped
                                // back to examine it; break stops comparing this product against
                                // further history ids.
                                data.data.remove(j);
                                j--;
                                break;
                            }
                        }
                    }
                }
                // Appends the previously downloaded products after the rest, keeping their
                // relative order. Example: products A, B, C with history holding B give dataList B
                // and a displayed order of A, C, B.
                for (int k = 0; k < dataList.size(); k++) {
                    data.data.add(dataList.get(k));
                }
                // A new adapter per load replaces the previous list contents entirely.
                adapter = new ProductListAdapter(LoansCanChoiceActivity.this, data.data);
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(Call call, String errorMsg, int id) {
                progressDialog.dismiss();
                srl.setRefreshing(false);
                progressDialog.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }

    @OnClick({R.id.headtitleplus_backimage})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.headtitleplus_backimage:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }
    @OnClick({R.id.xxxdownload})
    void onDownloadClick(View view) {
        switch (view.getId()){
            case R.id.xxxdownload:
                requestDownloadPermission(dataList);
                break;
            default:
                break;
        }
    }
    /**
     * Asks for external storage write access; requestEach emits one result for the single
     * permission. Granted starts the downloads, a denial that may still be asked about asks again,
     * and a permanent denial shows a dialog leading to the app settings.
     */
    public void requestDownloadPermission(final List<PdHomeBean.DataBeanX.DataBean> items) {
        new com.tbruyelle.rxpermissions2.RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(final com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                        if (permission.granted) {
                            downloadFiles(items);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //Denied permission without ask never again
                            requestDownloadPermission(items);
                        } else {
                            //Denied permission with ask never again
                            //Need to go to the settings
                            showPermissionDeniedDialog();
                        }
                    }
                });
    }
    /**
     * Shows a dialog that displays if the user doesn't grant the needed permission, where the user
     * can go to the app settings.
     */
    private void showPermissionDeniedDialog() {
        // Not cancelable and given only a positive button, so the dialog is left through the
        // settings button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.permission);
        builder.setPositiveButton(getResources().getString(R.string.setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens the application settings.
     */
    private void openAppSettings() {
        AppSettingsHelper.open(this);
    }

    /**
     * Queues one download per product, titled with its name and fetching its link, with a visible
     * notification; an empty list queues nothing. The launcher is enabled before every request.
     */
    public void downloadFiles(List<PdHomeBean.DataBeanX.DataBean> items) {
        for (int i=0;i<items.size();i++){
            DownloadRequest downloadRequest = new DownloadRequest.Builder(this)
                    .setTitle(items.get(i).name)
                    .setDescription("下载")
                    .setUrl(items.get(i).link)
                    .setNotificationVisible(true)
                    .build();
            DownloadLauncher.getInstance()
                    .setEnabled(true)
                    .download(downloadRequest);
        }

    }
}
