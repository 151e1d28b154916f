/*
 * Shows one product's web page, whose URL, id, name and stat type arrive as intent extras, and
 * adds a JS bridge, download handling and camera-based file upload. initData reads the extras,
 * sends an apply stat and calls setupWebView, which configures the WebView, installs download,
 * URL-routing and chrome clients, then loads the page. The first recognised download signal sets
 * the shared downloadStarted flag, so the analytics event and download stat fire at most once per
 * activity. Downloads record the product id in the cached download_history list, request storage
 * permission, then show DownloadDialog and start DownloadLauncher. File-chooser callbacks are held
 * in fields until onActivityResult returns the captured photo's URI.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.event.DownloadCompleteEvent;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.JsonCallback;
import com.velrirex.daidai.http.callback.ObjectResponseCallback;
import com.velrirex.daidai.http.download.DownloadLauncher;
import com.velrirex.daidai.http.download.DownloadRequest;
import com.velrirex.daidai.mvp.contract.JsBridge;
import com.velrirex.daidai.util.AppSettingsHelper;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.PageHistoryClient;
import com.velrirex.daidai.util.ToastUtils;
import com.velrirex.daidai.widget.DownloadDialog;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener, but onClick reacts only to the back image in the title
 * bar.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progressBar1)
    ProgressBar webProgressBar;
    @BindView(R.id.headtitleplus_titleText)
    TextView tv_title;
    @BindView(R.id.headtitleplus_backimage)
    ImageView iv_back;
    @BindView(R.id.webview_title)
    View webview_title;
    private String productUrl = "";
    /**
     * Filled by loadRecommendProducts and handed to DownloadDialog; until that method succeeds it
     * is the empty list created here.
     */
    private List<PdHomeBean.DataBeanX.DataBean> recommendProducts=new ArrayList<>();
    private  DownloadDialog downloadDialog;
    /**
     * Created in initData; exposeTo is called with each URL before that URL is loaded, or allowed
     * to load, in the WebView.
     */
    public JsBridge jsBridge;

    private String productId;
    private String productName;
    private String productStatType;
    /**
     * Becomes true on the first download signal from any path and is never reset, so every later
     * path skips its TCAgent event and reportDownload call.
     */
    private boolean downloadStarted = false;
    //选择图片标记
    private ValueCallback<Uri> filePathCallback;
    /**
     * Array form, set by onShowFileChooser; the single-URI form above is set by the
     * openFileChooser overloads, and onActivityResult checks the single form first.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Target file of the most recent capture; it is returned to the page whenever the result
     * intent carries no data URI.
     */
    private Uri cameraImageUri;
    /**
     * Used by openCamera and matched in onActivityResult to tell the capture result apart from
     * other results.
     */
    private int fileChooserRequestCode = 1234;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        // Registered here and unregistered in onDestroy, so onResetEvent receives
        // DownloadCompleteEvent only while the activity exists.
        EventBus.getDefault().register(this);
        // Must run before any view field is touched: iv_back, tv_title and webView are null until
        // bind assigns them.
        ButterKnife.bind(this);
        iv_back.setOnClickListener(this);
        initData();
    }

    void initData() {
        // producturl is required: it is used with contains and startsWith below without a null
        // check.
        productId = getIntent().getStringExtra("productid");
        productUrl=getIntent().getStringExtra("producturl");
        productName=getIntent().getStringExtra("productname");
        productStatType=getIntent().getStringExtra("productstattype");
        tv_title.setText(productName);
        // The apply stat is sent only when a stat type was passed; productId may still be null
        // here.
        if (!TextUtils.isEmpty(productStatType)){
            reportStat(productStatType,productId);
        }
        jsBridge = new JsBridge(webView,this);//  jsbridge 初始化
        // initData runs before setupWebView, which later sets LOAD_DEFAULT, so this no-cache mode
        // does not stay in effect.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        // Exposed before the first loadUrl so the bridge is ready for the initial page.
        jsBridge.exposeTo(productUrl);//添加接口
        // The header is hidden when the product URL contains either of these two server paths
        // built by ApiUrls.
        if (productUrl.contains(ApiUrls.getUrl("api/users/redbags"))||productUrl.contains(ApiUrls.getUrl("api/coupons/coins"))){
            webview_title.setVisibility(View.GONE);
        }
        // Opening a URL with this tracking prefix counts as a download start by itself, before any
        // page has loaded.
        if (productUrl.startsWith("https://app.appsflyer.com/")&&!downloadStarted) {
            downloadStarted=true;
            HashMap<String, String> eventParams=new HashMap<String, String>();
            eventParams.put("productname", productName);
            TCAgent.onEvent(this, "下载", "", eventParams);
            if (!TextUtils.isEmpty(productId)&&!TextUtils.isEmpty(productStatType)) {
                reportDownload(productStatType, productId);
            }
        }
        // Loading happens last, after title, stats and bridge are in place.
        setupWebView(productUrl);
    }

    /**
     * Sends a GET to data/event with handle=apply; the response is cast to String and ignored, and
     * a failure only shows its message as a toast.
     */
    void reportStat(String productStatType,String productId){
        HttpClient.get().url(ApiUrls.getUrl("data/event"))
                .param("stat_type",productStatType)
                .param("handle","apply")
                .param("productID",productId)
                .build()
                .execute(new ObjectResponseCallback() {
                    @Override
                    public void onResponse(Object response, int respCode) {
                        handleResult((String) response, respCode);
                    }

                    @Override
                    public void onFailure(Call call, String errorMsg, int error) {
                        ToastUtils.showToast(errorMsg);

                    }

                    public void handleResult(String result, int respCode) {

                    }
                });

    }

    //加载推荐产品
    void loadRecommendProducts(String productId){
        // Posts the app version and product id to the filter endpoint, then on success drops
        // products already in download_history and the current product, and keeps at most six of
        // the rest. For example, 10 results with 2 in history and 1 matching productId leave 7, so
        // the first 6 are added.
        HttpClient.post().url(ApiUrls.getUrl("api/pds/filter"))
                .param("version", DeviceUtils.getVersionName())
                .param("id",productId)
                .build()
                .execute(new JsonCallback() {
                    @Override public void onFailure(Call call, String errorMsg, int error) {

                    }

                    @Override
                    public void onSuccess(PdHomeBean.DataBeanX response, int respCode) {
                        // An empty or null data list leaves recommendProducts untouched.
                        if (null != response.data && response.data.size() > 0) {
                            List<String> history= (List<String>) CacheStore.getInstance(WebViewActivity.this).get("download_history");
                            if (null!=history && history.size()>0){
                                for (int i = 0; i < response.data.size(); i++) {
                                    for (int j = 0; j < history.size(); j++) {
                                        if (null != response.data && response.data.size() > 0) {
                                            if (response.data.get(i).id.equals(history.get(j))) {
                                                // remove(i--) makes the outer loop revisit the same
                                                // index, which now holds the next item; break stops
                                                // comparing an item that is already gone.
                                                response.data.remove(i--);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < response.data.size(); i++) {
                                // Same index-revisiting removal for the product being viewed, so
                                // it is never recommended alongside itself.
                                if (response.data.get(i).id.equals(WebViewActivity.this.productId)) {
                                    response.data.remove(i--);
                                    }
                                }
                            // More than six items appends the first six to the existing list; six
                            // or fewer replaces the field with the response list itself.
                            if (response.data.size()>6){
                                for (int i=0;i<6;i++){
                                    recommendProducts.add(response.data.get(i));
                                }
                            }else {
                                recommendProducts=response.data;
                            }
                            }

                        }

                });
    }

    /**
     * All three handlers are attached before loadUrl at the end, so the very first navigation and
     * download already go through them.
     */
    void setupWebView(String bannerUrl) {
        LogUtils.logError("---------1"+bannerUrl);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAppCacheEnabled(true);  // 启用
        // Overrides the LOAD_NO_CACHE set earlier in initData.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 开启缓存模式
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS自动打开窗口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true); // 数据库支持
        webSettings.setLoadsImagesAutomatically(true); // 自动加载图片
        // Called for responses the WebView will not render itself; every such URL ends in
        // requestDownloadPermission, whether or not it is an apk.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.logError("xxxxx url   "+url);
                // The query is cut off before the suffix test, so a/b.apk?v=2 is checked as
                // a/b.apk and counts as an apk.
                if(url.split("\\?")[0].endsWith(".apk")&&!downloadStarted){
                        downloadStarted=true;
                        HashMap<String, String> eventParams=new HashMap<String, String>();
                        if (!TextUtils.isEmpty(productId)&&!TextUtils.isEmpty(productStatType)) {
                            reportDownload(productStatType, productId);
                        }
                        eventParams.put("productname", productName);
                        TCAgent.onEvent(WebViewActivity.this, "下载", "", eventParams);
                }
                // Any earlier copies of productId are removed before it is appended, so it appears
                // once, at the end: ["7","3","7"] with id "7" becomes ["3","7"].
                List<String> history= (List<String>) CacheStore.getInstance(WebViewActivity.this).get("download_history");
                if (null==history){
                    history=new ArrayList<>();
                }else {
                    for (int i=0;i<history.size();i++){
                        if (history.get(i).equals(productId)){
                            history.remove(i--);
                        }
                    }
                }

                history.add(productId);
                CacheStore.getInstance(WebViewActivity.this).put("download_history", history);
                requestDownloadPermission(url);
            }
        });
        // Returning true below means this code handled the URL and the WebView must not load it;
        // false lets the WebView load it normally.
        webView.setWebViewClient(new PageHistoryClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                // Store links only trigger the stat and event here; they start with http(s) and do
                // not end in .apk, so they still return false and load in the WebView.
                if ((url.startsWith("http://a.app.qq.com/")||url.startsWith("https://play.google.com/"))&& !downloadStarted) {
                    LogUtils.logError("---------2"+url);
                    downloadStarted=true;
                    HashMap<String, String> eventParams=new HashMap<String, String>();
                    eventParams.put("productname", productName);
                    TCAgent.onEvent(WebViewActivity.this, "下载", "", eventParams);
                    if (!TextUtils.isEmpty(productId)&&!TextUtils.isEmpty(productStatType)) {
                        reportDownload(productStatType, productId);
                    }
                } if(url.split("\\?")[0].endsWith(".apk")){
                    if (!downloadStarted){
                        downloadStarted=true;
                        HashMap<String, String> eventParams=new HashMap<String, String>();
                        if (!TextUtils.isEmpty(productId)&&!TextUtils.isEmpty(productStatType)) {
                            reportDownload(productStatType, productId);
                        }
                        eventParams.put("productname", productName);
                        TCAgent.onEvent(WebViewActivity.this, "下载", "", eventParams);
                    }
                    List<String> history= (List<String>) CacheStore.getInstance(WebViewActivity.this).get("download_history");
                    if (null==history){
                        history=new ArrayList<>();
                    }else {
                        for (int i=0;i<history.size();i++){
                            if (history.get(i).equals(productId)){
                                history.remove(i--);
                            }
                        }
                    }

                    history.add(productId);
                    CacheStore.getInstance(WebViewActivity.this).put("download_history", history);
                    requestDownloadPermission(url);
                    result=true;
                }else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    //系统处理
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // BROWSABLE plus clearing component and selector means only activities
                            // that accept browsable links can be resolved, not a component named
                            // inside the URI.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            // MATCH_DEFAULT_ONLY resolution returns null when no installed app
                            // handles the intent, which sends control to the fallback branch.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                if (!downloadStarted){
                                    LogUtils.logError("---------2"+url);
                                    downloadStarted=true;
                                    HashMap<String, String> eventParams=new HashMap<String, String>();
                                    eventParams.put("productname", productName);
                                    TCAgent.onEvent(WebViewActivity.this, "下载", "", eventParams);
                                    if (!TextUtils.isEmpty(productId)&&!TextUtils.isEmpty(productStatType)) {
                                        reportDownload(productStatType, productId);
                                    }
                                }
                                context.startActivity(intent);
                                // Unlike the apk paths, this one appends productId without first
                                // removing earlier copies.
                                List<String> history= (List<String>) CacheStore.getInstance(WebViewActivity.this).get("download_history");
                                if (null==history){
                                    history=new ArrayList<>();
                                }
                                history.add(productId);
                                CacheStore.getInstance(WebViewActivity.this).put("download_history", history);
                            } else {

                                // The fallback extra is loaded only if it is an http(s) URL, and
                                // the bridge is exposed to it first.
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (fallbackUrl != null && (fallbackUrl.startsWith("http://") || fallbackUrl.startsWith("https://"))) {
                                    jsBridge.exposeTo(fallbackUrl);
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            // Every parsed intent returns true, launched or not, so the WebView
                            // never tries to load the custom scheme; a parse error leaves result
                            // false.
                            result = true;
                        }
                    } catch (URISyntaxException e) {

                    }
                }
                // Only URLs the WebView will load itself get the bridge exposed here.
                if (!result) {
                    jsBridge.exposeTo(url);
                }
                return result;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                Log.e("ChooserLog", "运行方法 openFileChooser-1");
                filePathCallback=uploadMsg;
                openCamera();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.e("ChooserLog", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
                openFileChooser(uploadMsg);
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.e("ChooserLog", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
                openFileChooser(uploadMsg);
            }


            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
                Log.e("ChooserLog", "运行方法 onShowFileChooser");
                filePathCallbacks = filePath;
                requestFileChooserPermission();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and shown with the current value for every lower step.
                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    webProgressBar.setVisibility(View.VISIBLE);
                    webProgressBar.setProgress(newProgress);
                }
            }
        });

        webView.loadUrl(bannerUrl);
    }

    @Override
    public void onClick(View v) {
        // The back image always finishes the activity; stepping back through web history is left
        // to onKeyDown.
        switch (v.getId()){
            case R.id.headtitleplus_backimage:
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets dismiss run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetEvent(DownloadCompleteEvent event) {
        if (null!=downloadDialog&&downloadDialog.isShowing()){
            downloadDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through web history first and only falls through to the default handling,
        // which closes the activity, once there is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {

            webView.goBack();

            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Same request as reportStat but with handle=download; callers send it only when both id and
     * stat type are non-empty.
     */
    public void reportDownload(String productStatType,String productId){
        HttpClient.get().url(ApiUrls.getUrl("data/event"))
                .param("stat_type",productStatType)
                .param("handle","download")
                .param("productID",productId)
                .build()
                .execute(new ObjectResponseCallback() {
                    @Override
                    public void onResponse(Object response, int respCode) {
                        handleResult((String) response, respCode);
                    }

                    @Override
                    public void onFailure(Call call, String errorMsg, int error) {
                        ToastUtils.showToast(errorMsg);

                    }

                    public void handleResult(String result, int respCode) {

                    }
                });

    }

    /**
     * The dialog is kept in a field so onResetEvent can close it when the download finishes; the
     * product name serves as both dialog title prefix and download title.
     */
    public void showDownloadDialog(String url){
        DownloadDialog.Builder builder = new DownloadDialog.Builder(WebViewActivity.this);
        builder.setTitleStr(productName+getString(R.string.downloading));
        builder.setProducts(recommendProducts);
        downloadDialog = builder.create();
        downloadDialog.show();
        DownloadRequest request = new DownloadRequest.Builder(WebViewActivity.this)
                .setTitle(productName)
                .setDescription("下载")
                .setUrl(url)
                .setAllowMediaScan(true)
                .build();
        DownloadLauncher.getInstance()
                .setEnabled(true).download(request);
    }

    public void requestFileChooserPermission(){
        // requestEachCombined emits one result for both permissions, granted only if camera and
        // storage are both granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(WebViewActivity.this)
                .requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                        if (permission.granted) {
                            openCamera();

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            /*
                             *  权限仅仅是被打开，但被禁用
                             */
                            requestFileChooserPermission();
                        } else {
                            /*
                             * 权限可能被全部拒绝并设置为不再要求显示
                             */
                            filePathCallbacks.onReceiveValue(null);
                            // The callback was completed with null just above so the WebView can
                            // accept a new chooser; clearing it stops onActivityResult from using
                            // it again.
                            filePathCallbacks = null;
                            showPermissionDialog();
                         }
                    }
                });

    }

    public void requestDownloadPermission(String downloadUrl){
        // Asks for storage only; the rationale branch asks again, and permanent denial shows the
        // settings dialog without starting a download.
        new com.tbruyelle.rxpermissions2.RxPermissions(WebViewActivity.this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                        if (permission.granted) {
                            showDownloadDialog(downloadUrl);

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            /*
                             *  权限仅仅是被打开，但被禁用
                             */
                            requestDownloadPermission(downloadUrl);
                        } else {
                            /*
                             * 权限可能被全部拒绝并设置为不再要求显示
                             */
                            showPermissionDialog();
                        }
                    }
                });

    }

    /**
     * 启动OS拍照功能
     */
    private void openCamera() {
        // The photo goes to the public Pictures folder under IMG_ plus yyyyMMdd_hhmmss; hh is the
        // 12-hour clock, so captures twelve hours apart on one day get the same name.
        String imageFilePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String imageFileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        cameraImageUri = Uri.fromFile(new File(imageFilePath + imageFileName));

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT asks the camera to write to cameraImageUri, which is why result handling
        // falls back to that URI when the intent has no data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, fileChooserRequestCode);
    }
    private void showPermissionDialog() {
        // Shown after permanent denial; it cannot be cancelled, so only the settings button closes
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.permission);
        builder.setPositiveButton(getResources().getString(R.string.setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
    private void openAppSettings() {
        AppSettingsHelper.openAppSettings(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Exactly one pending callback is expected; if neither is set, the result is only reported
        // with an Error toast.
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback != null) {
                handleSingleFileResult(resultCode, intent);

            } else if (filePathCallbacks != null) {
                handleMultipleFileResult(resultCode, intent);

            }else{
                Toast.makeText(WebViewActivity.this, "Error", Toast.LENGTH_SHORT).show();

            }


        }
    }
    /**
     * Android5.0以下版本，选择文件后的返回通知
     * @param resultCode 返回码
     * @param intent 结果
     */
    private void handleSingleFileResult(int resultCode, Intent intent) {
        Log.e("ChooserLog","返回调用方法--chooseBelow");

        // Any result other than RESULT_OK completes the callback with null, which the WebView
        // needs before it will offer another chooser.
        if (RESULT_OK == resultCode) {
            //将照片添加到本地相册
            scanMediaFile();

            if (intent != null) {


                // A data URI from the result wins; otherwise the file path chosen in openCamera is
                // returned.
                Uri result = intent.getData();
                if (result != null) {
                    Log.e("ChooserLog", "系统返回URI：" + result.toString());

                    filePathCallback.onReceiveValue(result);
                } else {
                    filePathCallback.onReceiveValue(cameraImageUri);
                }
            } else {
                Log.e("ChooserLog", "自定义结果：" + cameraImageUri.toString());
                filePathCallback.onReceiveValue(cameraImageUri);
            }
        } else {
            filePathCallback.onReceiveValue(null);
        }
        // Cleared so the next result cannot reuse a callback that has already been completed.
        filePathCallback = null;
    }
    /**
     *通知相册更新
     */
    private void scanMediaFile(){
        // Asks the media scanner to index the captured file so it shows in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(cameraImageUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Android5.0及以上版本，选择文件后的返回通知
     * @param resultCode 返回码
     * @param intent 结果
     */
    private void handleMultipleFileResult(int resultCode, Intent intent) {
        Log.e("ChooserLog","返回调用方法--chooseAbove");

        if (RESULT_OK == resultCode) {
            //将照片添加到本地相册
            scanMediaFile();

            if (intent != null) {

                Uri result = intent.getData();
                if (result != null) {
                    // The array form always carries a single URI here, since only one photo is
                    // captured.
                    Uri[] results = new Uri[]{result};

                    for (Uri mResult : results) {
                        Log.e("ChooserLog", "系统返回URI：" + mResult.toString());
                    }

                    filePathCallbacks.onReceiveValue(results);
                } else {
                    filePathCallbacks.onReceiveValue(new Uri[] {cameraImageUri});
                }
            } else {
                Log.e("ChooserLog", "自定义结果：" + cameraImageUri.toString());
                filePathCallbacks.onReceiveValue(new Uri[] {cameraImageUri});
            }
        } else {
            filePathCallbacks.onReceiveValue(null);
        }
        // Cleared after completion, as in the single-URI handler.
        filePathCallbacks = null;
    }
}
