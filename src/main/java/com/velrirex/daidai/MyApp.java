/*
 * Application subclass that sets up shared services at process start and tracks the activity that
 * most recently reported a lifecycle event. attachBaseContext installs MultiDex before onCreate
 * runs. onCreate then initialises image loading, the database, account login, a shared OkHttp
 * client with cookies and interceptors, analytics, and the disk cache. Other code reaches these
 * through the static getInstance, which is valid once onCreate has stored the instance.
 */
package com.velrirex.daidai;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.facebook.accountkit.AccountKit;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.velrirex.daidai.cache.CacheDirectory;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.ssl.SslConfig;
import com.velrirex.daidai.http.cookie.CookieStore;
import com.velrirex.daidai.http.cookie.source.CookieSource;
import com.velrirex.daidai.http.cookie.handler.CookieHandler;
import com.velrirex.daidai.http.interceptor.CookieInterceptor;
import com.velrirex.daidai.http.interceptor.LoggingInterceptor;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.LogUtils;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApp extends Application {

  /**
   * Set first in onCreate, so getInstance returns null before then.
   */
  private static MyApp instance;
  /**
   * Holds whichever activity last reported a lifecycle callback other than state saving, and stays
   * null until the first one.
   */
  private Activity currentActivity = null;
  public static boolean loggingEnabled = false;
  CookieStore cookieJar;

  public static MyApp getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    registerActivityCallbacks();

    Fresco.initialize(this);
    DatabaseManager.getInstance(this);
    AccountKit.initialize(getApplicationContext());

    final String deviceId = DeviceUtils.getDeviceIdentifier(this);
    // Kept in a field so the same store serves as the client's cookie jar below and stays
    // reachable from this object.
    cookieJar = new CookieStore(new CookieSource(), new CookieHandler(this));
    SslConfig.SslContext sslContext = SslConfig.createSslContext(null, null, null);
    // Application interceptors run in the order they are added, so logging sees each request
    // before the cookie interceptor handles it. Connecting and reading each time out after 10
    // seconds.
    OkHttpClient client = new OkHttpClient.Builder()
        .sslSocketFactory(sslContext.sslSocketFactory, sslContext.trustManager)
        .addInterceptor(new LoggingInterceptor())
        .addInterceptor(new CookieInterceptor())
        .connectTimeout(10000L, TimeUnit.MILLISECONDS)
        .readTimeout(10000L, TimeUnit.MILLISECONDS)
        .cookieJar(cookieJar)
        .build();

    // Later requests made through HttpClient use this configured client.
    HttpClient.setClient(client);
    // Turns analytics logging off before init runs, so startup produces no log output from it.
    TCAgent.LOG_ON = false;
    TCAgent.init(this, getResources().getString(R.string.talkingdata_key), deviceId);
    TCAgent.setReportUncaughtExceptions(true);
    File cacheFile = CacheDirectory.getCacheDirectory(getInstance(), "");
    // The cache store is usable only after this init, at the end of startup.
    CacheStore.getInstance().init(cacheFile);
    LogUtils.logDebug("xxx---xxx" + getPackageName());
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs before onCreate, so classes in secondary dex files are loadable by then.
    MultiDex.install(this);
  }

  private void registerActivityCallbacks() {
    registerActivityLifecycleCallbacks(
        new ActivityLifecycleCallbacks() {
          @Override
          public void onActivityCreated(Activity activity, Bundle bundle) {
            currentActivity = activity;
          }

          @Override
          public void onActivityDestroyed(Activity activity) {
            currentActivity = activity;
          }

          @Override
          public void onActivityStarted(Activity activity) {
            currentActivity = activity;
          }

          @Override
          public void onActivityResumed(Activity activity) {
            currentActivity = activity;
          }

          @Override
          public void onActivityPaused(Activity activity) {
            currentActivity = activity;
          }

          @Override
          public void onActivityStopped(Activity activity) {
            currentActivity = activity;
          }

          @Override
          public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
          }
        });
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }
}
