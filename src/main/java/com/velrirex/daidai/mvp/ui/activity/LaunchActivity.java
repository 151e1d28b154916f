/*
 * Runs the startup screen. It copies product extras from the launching intent, subscribes to the
 * Firebase "news" topic, then calls initConfig. initConfig posts signed device details to
 * api/conf/init. On success it stores the config and any user, then either shows a forced or
 * optional update dialog or waits one second and opens the main screen. startMainActivity and
 * startLoginActivity both finish this activity, so Back does not return to it. login signs a phone
 * and password, stores the returned user, and then opens the main screen.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.R;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.util.AppSettingsHelper;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.RootUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.velrirex.daidai.util.SignUtils;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.ToastUtils;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.ConfigCallback;
import com.velrirex.daidai.http.callback.HttpCallback;
import com.velrirex.daidai.http.download.DownloadLauncher;
import com.velrirex.daidai.http.download.DownloadRequest;
import com.velrirex.daidai.widget.DialogPopup;
import com.velrirex.daidai.widget.DialogPopupOnebtn;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class LaunchActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    DialogPopup updateDialog;
    DialogPopupOnebtn forceUpdateDialog;
    ProgressDialog downloadDialog;
    /**
     * Computed at construction and sent as the "channel" parameter in initConfig.
     */
    private String channel = DeviceUtils.getDeviceIdentifier(this);
    private FirebaseAnalytics analytics;

    /**
     * The product fields default to empty strings, so when no matching extra arrives the main
     * screen receives "" rather than null.
     */
    String productId = "";
    String productUrl = "";
    String productName = "";
    String productStatType = "";

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.launch_activity);
        ButterKnife.bind(this);
        analytics = FirebaseAnalytics.getInstance(this);
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        if (this.getIntent().getExtras() != null) {
            // Each recognised key copies its value's text into one product field, and other keys
            // are only logged. The name is read from "productidname" but forwarded as
            // "productname" by startMainActivity.
            for (String key : this.getIntent().getExtras().keySet()) {
                Object value = this.getIntent().getExtras().get(key);
                LogUtils.logError(" -----------   Key: " + key + " Value: " + value);

                if (key.equals("productid")) {
                    productId = value.toString();
                }

                if (key.equals("producturl")) {
                    productUrl = value.toString();
                }

                if (key.equals("productidname")) {
                    productName = value.toString();
                }

                if (key.equals("productstattype")) {
                    productStatType = value.toString();
                }
            }
        }
        setSwipeBackEnable(false);
        Locale locale = MyApp.getInstance().getResources().getConfiguration().locale;
        initConfig();
    }

    /**
     * Builds a dialog that cannot be cancelled; its only button opens the app's details page in
     * system settings.
     */
    private void showPermissionDialog() {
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
        AppSettingsHelper.openAppDetails(this);
    }

    public void initConfig() {
        // Every entry added before the sign entry is included in the signature, so a parameter put
        // after the sign line would be left out of it.
        HashMap<String, String> params = new HashMap<>();
        LogUtils.logError("market " + channel);
        params.put("duid", DeviceUtils.getUtdid(this));
        params.put("os", "android");
        params.put("branch", DeviceUtils.getPackageName());
        params.put("version", DeviceUtils.getVersionName());
        params.put("mac", DeviceUtils.getMacAddress(this));
        // When no channel is available, a fixed placeholder text is sent instead of an empty
        // value.
        params.put("channel", TextUtils.isEmpty(channel) ? "没有获取到渠道" : channel);
        // The root state is sent as "1" or "0".
        params.put("root", RootUtils.isRooted() ? "1" : "0");
        params.put("device_version", Build.VERSION.RELEASE);
        params.put("device_brand", Build.BRAND);
        params.put("device_model", Build.MODEL);
        params.put("sign", new SignUtils().buildSign(params));

        HttpClient.getService().create(ApiUrls.buildUrl("api/conf/init")).withParams(params).build().enqueue(new ConfigCallback() {
            @Override
            public void onFailure(Call call, String info, int code) {
                ToastUtils.showToast(info);
            }

            @Override
            public void onSuccess(Config data, int code) {
                // These writes happen before any update decision, so the config is stored
                // whichever branch follows.
                SharedPrefs.getInstance(LaunchActivity.this).putBoolean("initsuccess", true);
                // A user is saved only when the server sent one; in the optional-update decline
                // path, a null user sends the app to login instead.
                if (data.user != null)
                    DatabaseManager.getInstance(LaunchActivity.this).saveUser(data.user);
                // The whole Config is serialised to JSON with Gson and stored under the key
                // "area".
                SharedPrefs.getInstance(LaunchActivity.this).putString("area", new Gson().toJson(data));
                SharedPrefs.getInstance(LaunchActivity.this).putBoolean("is_init", true);
                // new_in and new_register are written only when true, so a true value stored
                // earlier is never reset to false here.
                if (data.new_in)
                    SharedPrefs.getInstance(LaunchActivity.this).putBoolean("new_in", data.new_in);
                if (data.new_register)
                    SharedPrefs.getInstance(LaunchActivity.this).putBoolean("new_register", data.new_register);

                // An update check happens only when an update object with a non-empty version
                // arrives; otherwise the app continues to the main screen.
                if (data.update != null && !TextUtils.isEmpty(data.update.version)) {

                    // Only a result of exactly -1 from comparing the installed version name with
                    // the server version leads to a prompt. Any other result waits one second and
                    // opens the main screen.
                    if (DeviceUtils.compareVersion((DeviceUtils.getVersionName()), data.update.version) == -1) {
                        // In the forced branch, the single button either starts the download or
                        // shows a toast. No path here leads on to the main or login screen.
                        if (data.update.force) {
                            forceUpdateDialog = new DialogPopupOnebtn(LaunchActivity.this, getResources().getString(R.string.new_version), data.update.info, getResources().getString(R.string.yes), new DialogPopupOnebtn.DialogPopupOneBtnCallback() {
                                @Override
                                public void leftcall() {
                                    // If the link is empty, the forced dialog is not dismissed, so
                                    // it stays on screen after the toast.
                                    if (!TextUtils.isEmpty(data.update.link)) {
                                        forceUpdateDialog.dismiss();
                                        downloadDialog = new ProgressDialog(LaunchActivity.this);
                                        downloadDialog.setMessage(getResources().getString(R.string.app_name) + getResources().getString(R.string.downloading));

                                        // The download progress dialog cannot be closed by an
                                        // outside touch or by Back.
                                        downloadDialog.setCanceledOnTouchOutside(false);
                                        downloadDialog.setCancelable(false);
                                        downloadDialog.show();
                                        // The request uses the update link and the app name as its
                                        // title, and allows media scanning of the downloaded file.
                                        DownloadRequest downloadRequest = new DownloadRequest.Builder(LaunchActivity.this)
                                                .setTitle(getResources().getString(R.string.app_name))
                                                .setDescription(getString(R.string.system_download_description))
                                                .setUrl(data.update.link)
                                                .setAllowMediaScan(true)
                                                .build();
                                        DownloadLauncher.getInstance()
                                                .setEnabled(true)
                                                .download(downloadRequest);
                                    } else {
                                        ToastUtils.showToast(getResources().getString(R.string.downloadurlunable));

                                    }

                                }
                            });
                            forceUpdateDialog.showPopupWindow();
                        } else {
                            // In the optional dialog, the left button starts the download and the
                            // right button skips the update and continues.
                            updateDialog = new DialogPopup(LaunchActivity.this, getResources().getString(R.string.new_version), data.update.info, getResources().getString(R.string.yes), getResources().getString(R.string.no), new DialogPopup.Callback() {
                                @Override
                                public void leftcall() {
                                    LogUtils.logError("testtesttesttesttesttesttesttesttesttesttesttesttesttest");
                                    if (!TextUtils.isEmpty(data.update.link)) {
                                        updateDialog.dismiss();
                                        downloadDialog = new ProgressDialog(LaunchActivity.this);
                                        downloadDialog.setMessage(getResources().getString(R.string.app_name) + getResources().getString(R.string.downloading));

                                        downloadDialog.setCanceledOnTouchOutside(false);
                                        downloadDialog.setCancelable(false);
                                        downloadDialog.show();
                                        DownloadRequest downloadRequest = new DownloadRequest.Builder(LaunchActivity.this)
                                                .setTitle(getResources().getString(R.string.app_name))
                                                .setDescription(getString(R.string.system_download_description))
                                                .setUrl(data.update.link)
                                                .setAllowMediaScan(true)
                                                .build();
                                        DownloadLauncher.getInstance()
                                                .setEnabled(true)
                                                .download(downloadRequest);
                                    } else {
                                        ToastUtils.showToast(getResources().getString(R.string.downloadurlunable));

                                    }
                                }

                                @Override
                                public void rightcall() {
                                    LogUtils.logError("testtesttesttesttesttesttesttesttesttesttesttesttesttest");
                                    // This is the only place that routes to login; every other
                                    // success path opens the main screen even when no user was
                                    // returned.
                                    if (data.user == null) {
                                        startLoginActivity(data);
                                    } else {
                                        startMainActivity(data.native_conf);
                                    }
                                }
                            });
                            updateDialog.showPopupWindow();
                        }
                    } else {
                        // Pauses one second before opening the main screen.
                        SystemClock.sleep(TimeUnit.SECONDS.toMillis(1));
                        startMainActivity(data.native_conf);
                    }
                } else {
                    SystemClock.sleep(TimeUnit.SECONDS.toMillis(1));
                    startMainActivity(data.native_conf);
                }

            }
        });
    }

    /**
     * Picks SlidingMainActivity for one specific package name and MainActivity otherwise. Both
     * branches pass the same four product extras plus the native config, then finish this
     * activity.
     */
    private void startMainActivity(Config.NativeConfigBean nativeConfig) {
        if (DeviceUtils.getPackageName().equals("com.pcash.ind")) {
            Intent intent = new Intent(LaunchActivity.this, SlidingMainActivity.class);

            intent.putExtra("productid", productId);
            intent.putExtra("producturl", productUrl);
            intent.putExtra("productname", productName);
            intent.putExtra("productstattype", productStatType);
            intent.putExtra("nativeconfig", nativeConfig);
            LaunchActivity.this.startActivity(intent);
        } else {
            Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
            intent.putExtra("productid", productId);
            intent.putExtra("producturl", productUrl);
            intent.putExtra("productname", productName);
            intent.putExtra("productstattype", productStatType);
            intent.putExtra("nativeconfig", nativeConfig);
            LaunchActivity.this.startActivity(intent);
        }
        finish();
    }

    private void startLoginActivity(Config data) {
        Intent intent = new Intent(LaunchActivity.this, NewLoginActivity.class);
        // Unlike startMainActivity, which passes only the native_conf bean, this passes the whole
        // Config under "nativeconfig", so each receiving screen finds a different type under that
        // key.
        intent.putExtra("nativeconfig", data);

        LaunchActivity.this.startActivity(intent);
        finish();
    }

    public void login(String phoneNo, String password, Config.NativeConfigBean nativeConfig) {
        HashMap<String, String> params = new HashMap<>();
        params.put("number", phoneNo);
        params.put("password", password);
        // The signature covers only the number and password entries added just before it.
        params.put("sign", new SignUtils().buildSign(params));
        HttpClient.getService().create(ApiUrls.buildUrl("api/users/login")).withParams(params).build().enqueue(new HttpCallback() {
            @Override
            public void onFailure(Call call, String info, int code) {
                ToastUtils.showToast(info);
            }

            @Override
            public void onSuccess(User data, int code) {

                if (data != null) {
                    DatabaseManager.getInstance(LaunchActivity.this).saveUser(data);
                    if (data.new_in)
                        SharedPrefs.getInstance(LaunchActivity.this).putBoolean("new_in", data.new_in);
                    if (data.new_register)
                        SharedPrefs.getInstance(LaunchActivity.this).putBoolean("new_register", data.new_register);
                    // The registered list is cached under "download_history" only when it is
                    // non-empty, so an empty list leaves any earlier cache in place.
                    if (data.registered_list != null && data.registered_list.size() > 0) {
                        CacheStore.getInstance(LaunchActivity.this).put("download_history", data.registered_list);
                    }
                }
                // Runs even when data is null, so the main screen opens without any user being
                // saved.
                startMainActivity(nativeConfig);

            }
        });
    }


}
