/*
 * Hosts the forum web page behind a login gate. onCreateView loads the stored user, wires a phone
 * login through AccountKitActivity and registers for EventBus events. onSupportVisible then shows
 * either the login panel or the WebView, depending on whether the user has an id. loadWebPage sets
 * up the WebView, attaches a JsBridge named jsInterface and loads the forum URL. onActivityResult
 * turns picked or captured photos into bitmaps for uploadImage, which sends them through
 * OssImageUploader on a background looper thread. UploadIdCardEvent forwards an image path to the
 * bridge, UserEvent reloads the user, and handleResult closes the progress dialog and passes a
 * string to the page.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.flyco.tablayout.CommonTabLayout;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.event.UploadIdCardEvent;
import com.velrirex.daidai.event.UserEvent;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.mvp.contract.JsBridge;
import com.velrirex.daidai.mvp.media.OssImageUploader;
import com.velrirex.daidai.mvp.presenter.MePresenter;
import com.velrirex.daidai.util.BitmapUtils;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.tendcloud.tenddata.TCAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocialWebFragment extends me.yokeyword.fragmentation.SupportFragment{

    public WebView webView;
    public View loginLayout;

    RelativeLayout titleLayout;

    public Button loginButton;
    public View statusBar;

    /**
     * Created by uploadImage and dismissed by handleResult, so handleResult relies on an upload
     * having opened it first.
     */
    public ProgressDialog progressDialog;
    public JsBridge jsBridge;
    public CommonTabLayout tabLayout;
    /**
     * 1 while the fragment is visible and 0 otherwise; set by onSupportVisible and
     * onSupportInvisible and read through getPageVisible.
     */
    public int pageVisible=0;

    /**
     * Loaded in onCreateView and reloaded on UserEvent; updateLoginState reads its id, so it must
     * not be null.
     */
    User user;


    public int getPageVisible() {
        return pageVisible;
    }

    public static SocialWebFragment newInstance() {
        return new SocialWebFragment();
    }

    public void setTabLayout(CommonTabLayout tabLayout) {
        this.tabLayout=tabLayout;
    }

    public WebView getWebView() {
        return this.webView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_social_web_view, null);

        this.user = DatabaseManager.getInstance(getActivity()).loadUser();
        webView = view.findViewById(R.id.web_view);
        loginLayout=view.findViewById(R.id.layout_login);
        loginButton=view.findViewById(R.id.loginbtn);
        statusBar=view.findViewById(R.id.statusbar);
        titleLayout=view.findViewById(R.id.hometitle);

        ImageView back=view.findViewById(R.id.headtitleplus_backimage);
        back.setVisibility(View.GONE);
        TextView titleText=view.findViewById(R.id.headtitleplus_titleText);
        titleText.setText(getResources().getString(R.string.login));

        // For one specific package name the login title bar is hidden; for every other package it
        // is shown.
        if(DeviceUtils.getPackageName().equals("com.pcash.ind")) {
            titleLayout.setVisibility(View.GONE);
        }else {
            titleLayout.setVisibility(View.VISIBLE);
        }

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), AccountKitActivity.class);
                AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder
                        = new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);
                intent.putExtra(
                        AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                        configurationBuilder.build());
                // Started on the host activity, so the login result goes to the activity's
                // onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent, MePresenter.REQUEST_ACCOUNT_KIT);
            }
        });

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the forum page the first time the fragment is shown.
        loadWebPage();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TCAgent.onPageStart(getActivity(), "发现");
        // Login state is applied again every time the fragment becomes visible, using the cached
        // user.
        updateLoginState(user);
        // The shared "isFirst" flag defaults to true when unset; while it is true the page is
        // reloaded once and the flag is then stored as false, so later visits keep the loaded
        // page.
        if(SharedPrefs.getInstance(getActivity()).getBoolean("isFirst",true)) {
            loadWebPage();
            SharedPrefs.getInstance(getActivity()).putBoolean("isFirst",false);
        }
        this.pageVisible=1;
    }

    public void loadWebPage() {
        LogUtils.logInfo("调用社区");
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // A new bridge is made on every call and registered under the same name, jsInterface, for
        // pages loaded afterwards.
        jsBridge=new JsBridge(this,tabLayout,webView);
        webView.addJavascriptInterface(jsBridge, "jsInterface");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is first passed to the bridge through exposeTo and then loaded
                // in this same WebView; returning true means the WebView does not handle the URL
                // itself.
                jsBridge.exposeTo(url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once, with no dialog shown.
                result.confirm();
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       final JsResult result) {

                // Confirms appear as a native dialog that cannot be dismissed; returning true
                // tells the WebView that result.confirm or result.cancel will report the answer.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Confirm")
                        .setMessage(message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setCancelable(false)
                        .create().show();

                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });

        // The forum page is built from a relative API path.
        webView.loadUrl(ApiUrls.buildUrl("api/bbs/shequ"));
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(getActivity(), "发现");
        this.pageVisible=0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            // Request code 20 is the multi-image picker; any other request code that returns
            // RESULT_OK is treated as a camera shot.
            if (requestCode == 20) { //多选上传
                List<String> pathList = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
                ContentResolver resolver = getActivity().getContentResolver();
                for(int i=0;i<pathList.size();i++) {
                    try {
                        final String path = pathList.get(i);
                        final Bitmap bm = MediaStore.Images.Media.getBitmap(resolver, Uri.fromFile(new File(path)));
                        // Each path gets its own upload, with count carrying the batch size: three
                        // picked images give three uploads, each with count 3. If one image fails,
                        // the error is printed and the others still upload.
                        uploadImage(bm, path, pathList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else { //拍照上传
                // The camera result is read from a fixed file under the public Pictures directory,
                // not from the returned intent.
                final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/social/take_photo.png";
                final Bitmap bm = BitmapUtils.decodeScaledFile(path);
                uploadImage(bm, path, 1);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void uploadImage(final Bitmap bitmap, final String path, final int count){
        // 主界面弹出一个进度条
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.get_image));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        Runnable uploadTask = new Runnable() {
            public void run() {
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG ignores the quality value; the bitmap is recycled right after encoding, so
                // callers must not use it afterwards.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bts = baos.toByteArray();
                bitmap.recycle();

                OssImageUploader imageUploader = new OssImageUploader(getActivity(), progressDialog);
                imageUploader.uploadImageWithExtra(bts, 4, path, count);
                // Quitting ends the Looper.loop below, so the thread finishes once the upload call
                // returns.
                Looper.myLooper().quit();
            }
        };
        Runnable looperTask = new Runnable() {
            public void run() {
                try {
                    // run the upload on a background thread with its own looper
                    Looper.prepare();
                    // The new Handler binds to this thread's freshly prepared looper, so
                    // uploadTask runs on this background thread once loop starts.
                    new Handler().post(uploadTask);
                    Looper.loop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Each call starts its own thread, so the images of a batch upload on parallel threads.
        new Thread(looperTask).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UploadIdCardEvent event) {
        final String path = event.getPath();
        // Runs on the main thread because the bridge works with the WebView; it needs loadWebPage
        // to have created jsBridge.
        jsBridge.addImage(path, event.getExtraType());
    }

    /**
     * @param event
     * 更新用户数据
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        // Reloads the user from the database so that updateLoginState sees the latest login.
        this.user = DatabaseManager.getInstance(getActivity()).loadUser();
        updateLoginState(user);
    }

    void updateLoginState(User user) {
        //判断是否已经登录
        if (TextUtils.isEmpty(user.id)) {
            webView.setVisibility(View.GONE);
            statusBar.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            // The status bar is hidden for the same package that hides the title bar.
            if(DeviceUtils.getPackageName().equals("com.pcash.ind")) {
                statusBar.setVisibility(View.GONE);
            }else {
                statusBar.setVisibility(View.VISIBLE);
            }
            loginLayout.setVisibility(View.GONE);
        }
    }

    public void handleResult(String result) {
        progressDialog.dismiss();
        // escape the value so it stays a single JavaScript string literal
        String escaped = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Wraps the value in single quotes: a result of it's is sent as 'it\'s', and a null result
        // becomes the text null inside the quotes.
        webView.loadUrl("javascript:window.getString('" + escaped + "')");
    }

}
