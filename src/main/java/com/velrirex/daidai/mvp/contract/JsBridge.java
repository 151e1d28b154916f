/*
 * Java object that a WebView exposes to page JavaScript as "jsInterface". Pages can call it to
 * take a camera photo, open an album picker, read the stored "httpcookie" value and the device
 * language, show or hide a tab bar, go back, and sign a JSON parameter set. The WebView runs
 * annotated methods on a background thread, so methods that change views hop to the UI thread
 * first. exposeTo must be called for each URL before it loads, so that only app URLs see the
 * bridge. addImage gathers image strings until an expected count is reached, then hands them to
 * the fragment as a JSON array.
 */
package com.velrirex.daidai.mvp.contract;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;
import com.velrirex.daidai.mvp.ui.fragment.SocialWebFragment;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.SettingsUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.velrirex.daidai.util.SignUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JsBridge {

    public WebView webView;


    public List<String> images;

    public Context context;
    public SocialWebFragment fragment;
    public String json = "";
    public CommonTabLayout tabLayout;

    /**
     * Activity-based constructor; fragment and tabLayout stay null, so ShowLayout and HideLayout
     * do nothing with this bridge.
     */
    public JsBridge(WebView webView, Context context) {
        this.webView = webView;
        this.images = new ArrayList<String>();
        this.context = context;
    }

    /**
     * The context comes from the fragment's activity at construction, so the fragment must already
     * be attached when this runs.
     */
    public JsBridge(SocialWebFragment socialWebFragment, CommonTabLayout tabLayout, WebView webView) {
        this.images = new ArrayList<String>();
        this.fragment = socialWebFragment;
        this.tabLayout = tabLayout;
        this.webView = webView;
        this.context = this.fragment.getActivity();
    }

    /** Offers this bridge to the next page loaded only when it is one of the backend's own pages. */
    public void exposeTo(String url) {
        // An added interface becomes visible only after the next page load, so this must run
        // before loading the URL, not after.
        if (ApiUrls.isAppUrl(url)) {
            webView.addJavascriptInterface(this, "jsInterface");
        } else {
            webView.removeJavascriptInterface("jsInterface");
        }
    }

    public String toJson() {
        return JSON.toJSONString(images);
    }

    @JavascriptInterface
    public void UseCamera() {

        // Assumes the context is a FragmentActivity, which RxPermissions needs in order to show
        // its request.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context);
        // b is true only when both permissions are granted; if either is refused, the settings
        // dialog is shown instead.
        rxPermission.request(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
            if (b) {
                File filePath = null;
                try {
                    // The same file name is used every time, so each new photo overwrites the
                    // previous one.
                    filePath = createPhotoFile("take_photo.png");
                } catch (IOException exception) {
                    exception.printStackTrace();
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to the file Uri, and the result comes back to the activity's
                // onActivityResult with request code 2.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, JsBridge.getFileUri(context, filePath));
                ((Activity) context).startActivityForResult(intent, 2);
            } else {
                showPermissionDialog();
            }

        });

    }

    @JavascriptInterface
    public void GetAlbumImage() {
        com.scrat.app.selectorlibrary.ImageSelector.show((Activity) context, 20, 9);
    }

    @JavascriptInterface
    public String GetSession() {
        // Returns the saved "httpcookie" preference, or "" if it was never stored.
        return SharedPrefs.getInstance(MyApp.getInstance()).getString("httpcookie", "");
    }

    @JavascriptInterface
    public String GetLanguage() {
        // Returns the language code of the current locale, for example "en".
        return MyApp.getInstance().getResources().getConfiguration().locale.getLanguage();
    }

    @JavascriptInterface
    public void ShowLayout() {
        // Both tab-bar toggles do nothing when the app's package name equals this value.
        if (!DeviceUtils.getPackageName().equals("com.pcash.ind")) {
            if (fragment != null) {
                // View changes must run on the UI thread, because bridge calls arrive on a WebView
                // background thread.
                this.fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tabLayout != null) {
                            tabLayout.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }

        }

    }

    @JavascriptInterface
    public void HideLayout() {
        if (!DeviceUtils.getPackageName().equals("com.pcash.ind")) {
            if (fragment != null) {
                this.fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.setVisibility(View.GONE);
                    }
                });
            }

        }

    }

    @JavascriptInterface
    public void onBackPressed() {
        ((WebViewActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((WebViewActivity) context).onBackPressed();
            }
        });

    }

    @JavascriptInterface
    public String SignForJS(String params) {
        // Parses the JSON object string from the page and copies its keys and values into a
        // HashMap for SignUtils; the signature string is returned to JavaScript.
        JSONObject jsonObject = JSONObject.parseObject(params);
        HashMap<String, Object> mapTypes = new HashMap<>();
        mapTypes.putAll(jsonObject);
        return new SignUtils().buildSign(mapTypes);
    }


    private File createPhotoFile(String photoName) throws IOException {
        // Photos go into a "social" folder under the public Pictures directory, which is created
        // if it does not exist.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/social";
        File filePath = new File(path);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        File photo = new File(path, photoName);
        if (!photo.exists()) {
            // An existing file is reused rather than recreated.
            photo.createNewFile();
        }
        return photo;
    }


    /**
     * size is the total number of images expected. With size 3, the first two calls only add to
     * the list; the third serializes all three as a JSON array, passes it to the fragment and
     * clears the list for the next batch. If size is smaller than the list already is, the two
     * counts never match and nothing is sent.
     */
    public void addImage(String image, int size) {
        images.add(image);
        if (size == images.size()) {
            json = toJson();
            fragment.handleResult(json);
            images.clear();
        }
    }


    /**
     * <p>
     * 获取共享文件Uri，如果在7.0以上，需要通过FileProvider包装一下
     *
     * @param out ： 传入文件
     * @return uri
     */
    public static Uri getFileUri(Context context, File out) {
        // Both arguments are required; either one being null throws at once.
        if (context == null || out == null) throw new NullPointerException();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, a content Uri from the FileProvider with authority packageName +
            // ".fileprovider" is used; older versions get a plain file Uri.
            uri = FileProvider.getUriForFile(context.getApplicationContext(), DeviceUtils.getPackageName() + ".fileprovider", out);
        } else {
            uri = Uri.fromFile(out);
        }
        return uri;
    }


    /**
     * 跳转到权限设置界面
     */
    private void openSettings() {
        SettingsUtils.openPermissionSettings(context);
    }

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("当前应用需要允许读取设备信息权限。\n\n可点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openSettings();
                    }
                });

        // With no other button and cancelling disabled, the dialog closes only through the "设置"
        // button, which opens the app's permission settings.
        builder.setCancelable(false);
        builder.show();
    }
}
