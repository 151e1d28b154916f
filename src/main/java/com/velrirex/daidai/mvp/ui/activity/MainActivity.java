/*
 * Hosts three root fragments (home, a social web page and the user's own page), switched by a
 * bottom tab bar. On launch it forwards any product URL from the intent extras to WebViewActivity,
 * then builds or restores the fragments and the tabs. A back press first navigates the visible
 * fragment's web view; otherwise a second press within three seconds sends the user to the home
 * screen. Results from other screens go either to the social fragment or to a Facebook Account Kit
 * login, which posts the account's phone number and id to the server and stores the returned user.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.event.UserEvent;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.callback.HttpCallback;
import com.velrirex.daidai.mvp.presenter.MePresenter;
import com.velrirex.daidai.mvp.ui.fragment.MeFragment;
import com.velrirex.daidai.mvp.ui.fragment.NewHomeFragment;
import com.velrirex.daidai.mvp.ui.fragment.SocialWebFragment;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.SignUtils;
import com.velrirex.daidai.util.ToastUtils;
import com.velrirex.daidai.widget.TabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends SupportActivity {
    private NewHomeFragment homeFragment;
    public SocialWebFragment tabFragment;
    private MeFragment meFragment;
    @BindView(R.id.bottom_bar)
    public CommonTabLayout bootomBar;
    /**
     * Product extras from the launching intent; a non-empty productUrl opens that product in
     * WebViewActivity on create.
     */
    String productId = "";
    String productName = "";
    String productUrl = "";
    String productStatType = "";
    /**
     * Parcelable config from the nativeconfig extra, refreshed whenever a new intent reaches this
     * activity.
     */
    public Config.NativeConfigBean nativeConfig;
    /**
     * Phone number of the current Account Kit account, set on each resume; a null number becomes
     * the text null through string concatenation.
     */
    String phoneNumber;
    /**
     * 是否处于退出倒计时状态
     */
    private boolean isExit = false;
    /**
     * The logged-in user loaded from the database on create and replaced after a successful
     * Account Kit login.
     */
    User user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_main_activity);
        ButterKnife.bind(this);
        nativeConfig = getIntent().getParcelableExtra("nativeconfig");
        productUrl = getIntent().getStringExtra("producturl");
        productName = getIntent().getStringExtra("productname");
        productId = getIntent().getStringExtra("productid");
        productStatType = getIntent().getStringExtra("productstattype");
        // The product page opens before the fragments exist; only a non-empty name, id and stat
        // type are passed on, while the URL is always put.
        if (!TextUtils.isEmpty(productUrl)) {
            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
            if (!TextUtils.isEmpty(productName))
                intent.putExtra("productname", productName);
            if (!TextUtils.isEmpty(productId))
                intent.putExtra("productid", productId);
            if (!TextUtils.isEmpty(productStatType))
                intent.putExtra("productstattype", productStatType);
            intent.putExtra("producturl", productUrl);
            startActivity(intent);
        }
        initFragments();
        initTabs();
        //获取已经登陆的用户
        user = DatabaseManager.getInstance(this).loadUser();

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        nativeConfig = intent.getParcelableExtra("nativeconfig");
    }

    /**
     * A fresh start creates the three fragments and loads them as roots, with index 0 (home) shown
     * first; their order must match the tab order in initTabs. If the fragment manager already
     * holds them, as after the system recreates the activity, the fields are restored from it so
     * no duplicates are added.
     */
    void initFragments() {
        if (findFragment(NewHomeFragment.class) == null) {
            //如果系统意外戳毁，会存在引用
            homeFragment = NewHomeFragment.newInstance();
            tabFragment = SocialWebFragment.newInstance();
            tabFragment.setTabLayout(bootomBar);
            meFragment = MeFragment.newInstance();
            homeFragment.setTabs(bootomBar, tabFragment);
            loadMultipleRootFragment(R.id.frag_frame, 0, homeFragment, tabFragment, meFragment);
        } else if (homeFragment == null) {
            homeFragment = findFragment(NewHomeFragment.class);
            tabFragment = findFragment(SocialWebFragment.class);
            meFragment = findFragment(MeFragment.class);
        }
    }

    /**
     * Builds three tabs, each with a title, a selected icon and an unselected icon, and shows the
     * fragment for the chosen position; reselecting a tab does nothing.
     */
    private void initTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getResources().getString(R.string.first_page), R.drawable.app_assets_index_home_2, R.drawable.app_assets_index_home_1));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.bbs), R.drawable.app_assets_index_practica_2, R.drawable.app_assets_index_practica_1));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.me), R.drawable.app_assets_index_mine_2, R.drawable.app_assets_index_mine_1));
        bootomBar.setTabData(mTabEntities);
        bootomBar.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0://首页
                        MainActivity.this.showHideFragment(homeFragment);
                        break;
                    case 1:
                        MainActivity.this.showHideFragment(tabFragment);
                        break;
                    case 2:
                        MainActivity.this.showHideFragment(meFragment);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (tabFragment.getPageVisible() == 1) {
                if (tabFragment.getWebView().canGoBack()) {
                    tabFragment.getWebView().goBack();
                } else {
                    // A second press inside the reset window goes to the home screen instead of
                    // finishing, leaving this activity alive in the background.
                    if (isExit) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                        isExit = false;
                    } else {
                        ToastUtils.show(getResources().getString(R.string.double_click_exit));
                        scheduleExitReset();
                    }
                }
            } else {
                if (homeFragment.webView.canGoBack()) {
                    homeFragment.webView.goBack();
                } else {
                    if (isExit) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                        isExit = false;
                    } else {
                        ToastUtils.show(getResources().getString(R.string.double_click_exit));
                        scheduleExitReset();
                    }
                }
            }
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    /**
     * Opens a three-second window for the second back press. Example: a press at 0 s shows the
     * toast and one at 2 s goes home, while one at 4 s finds the flag cleared by the timer and
     * shows the toast again. Each call starts a new Timer whose thread writes isExit.
     */
    private void scheduleExitReset() {
        this.isExit = true;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                isExit = false;
            }
        }, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled here; every result is still passed to the superclass
        // at the end.
        if (resultCode == Activity.RESULT_OK) {
            // Codes 20 and 2 are forwarded directly to the social fragment.
            if (requestCode == 20 || requestCode == 2) {
                tabFragment.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == MePresenter.REQUEST_ACCOUNT_KIT) {
                // Facebook Account Kit login
                try {
                    AccountKit.getCurrentAccount(new AccountKitCallback() {
                        @Override
                        public void onSuccess(final Object account) {
                            handleAccount((Account) account);
                        }

                        public void handleAccount(Account account) {
                            // The account id goes as token and the phone number as number; the
                            // sign is computed over these two entries before it is added itself.
                            String openId = account.getId();
                            String phoneNumber = account.getPhoneNumber().toString();
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("number", phoneNumber);
                            params.put("token", openId);
                            params.put("sign", new SignUtils().buildSign(params));
                            HttpClient.post().url(ApiUrls.getUrl("api/users/indlogin")).params(params).build().
                                    execute(new HttpCallback() {
                                        @Override
                                        public void onError(Call call, String errorMsg, int id) {
                                            ToastUtils.showToast(errorMsg);
                                        }

                                        @Override
                                        public void onResponse(User data, int id) {
                                            // Persists the returned user and posts a UserEvent on
                                            // the default EventBus so subscribers can react to the
                                            // login.
                                            user = data;
                                            DatabaseManager.getInstance(MainActivity.this).saveUser(user);
                                            EventBus.getDefault().post(new UserEvent(""));
                                        }
                                    });
                        }

                        @Override
                        public void onError(final AccountKitError error) {
                            LogUtils.logError("error    " + error.toString());
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug("catch" + e.toString());
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 底栏可见
     */
    public void showTabBar() {
        bootomBar.setVisibility(View.VISIBLE);
    }

    /**
     * 底栏隐藏
     */
    public void hideTabBar() {
        bootomBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume looks up the current Account Kit account and records its phone number;
        // failures are only logged.
        AccountKit.getCurrentAccount(new AccountKitCallback() {
            @Override
            public void onSuccess(final Object account) {
                handleAccount((Account) account);
            }

            public void handleAccount(Account account) {
                phoneNumber = account.getPhoneNumber() + "";
                LogUtils.logError("xxxxx    "+phoneNumber);
            }

            @Override
            public void onError(final AccountKitError error) {
                // Handle Error
                LogUtils.logError("xxxxx    "+error.toString());
            }
        });
    }
}
