/*
 * Hosts three pages (home, social web and me) in a SlidingViewPager and routes the back key and
 * activity results to them. onCreate reads the product and native config extras, opens the product
 * page in WebViewActivity when a URL is given, builds the pages and loads the saved user from the
 * database. The back key walks the shown page's web view history, then uses isExit with a 3-second
 * timer to ask for a second press before going to the home screen. An Account Kit login result is
 * exchanged for a User through the indlogin call, saved and announced on EventBus.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.event.UserEvent;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.HttpCallback;
import com.velrirex.daidai.mvp.presenter.MePresenter;
import com.velrirex.daidai.mvp.ui.fragment.MeFragment;
import com.velrirex.daidai.mvp.ui.fragment.NewHomeFragment;
import com.velrirex.daidai.mvp.ui.fragment.SocialWebFragment;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.SignUtils;
import com.velrirex.daidai.util.ToastUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Main screen of the "com.pcash.ind" package: the same three pages as MainActivity (home, the
 * social web page and me), swiped in a pager instead of picked from a tab bar.
 */
public class SlidingMainActivity extends SupportActivity {
    /**
     * Pager positions; getItem and instantiateItem map them to the fragments, and any other
     * position is treated as home.
     */
    private static final int PAGE_HOME = 0;
    private static final int PAGE_SOCIAL = 1;
    private static final int PAGE_ME = 2;

    private NewHomeFragment homeFragment;
    public SocialWebFragment tabFragment;
    private MeFragment meFragment;
    private SlidingViewPager pager;
    String productId = "";
    String productName = "";
    String productUrl = "";
    String productStatType = "";
    /**
     * Replaced by onNewIntent, so a later intent delivered to this running activity updates the
     * config without rebuilding the pages.
     */
    public Config.NativeConfigBean nativeConfig;
    /**
     * Refreshed from the current Account Kit account on every resume.
     */
    String phoneNumber;
    /**
     * Set by a back press that has no web history left to walk, and cleared by the timer 3 seconds
     * later or after going home.
     */
    private boolean isExit = false;
    User user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding_main);
        pager = findViewById(R.id.sliding_pager);
        // Any of these extras may be missing, which leaves the field null; TextUtils.isEmpty below
        // treats null like an empty string.
        nativeConfig = getIntent().getParcelableExtra("nativeconfig");
        productUrl = getIntent().getStringExtra("producturl");
        productName = getIntent().getStringExtra("productname");
        productId = getIntent().getStringExtra("productid");
        productStatType = getIntent().getStringExtra("productstattype");
        // As in MainActivity, a product URL opens its page on top of the pages built below.
        if (!TextUtils.isEmpty(productUrl)) {
            Intent intent = new Intent(SlidingMainActivity.this, WebViewActivity.class);
            if (!TextUtils.isEmpty(productName))
                intent.putExtra("productname", productName);
            if (!TextUtils.isEmpty(productId))
                intent.putExtra("productid", productId);
            if (!TextUtils.isEmpty(productStatType))
                intent.putExtra("productstattype", productStatType);
            // The URL is always passed here, and the other extras only when they are non-empty.
            intent.putExtra("producturl", productUrl);
            startActivity(intent);
        }
        initPages();
        // Loaded after the pages are built; it is replaced when an Account Kit login returns a
        // user.
        user = DatabaseManager.getInstance(this).loadUser();
    }

    void initPages() {
        homeFragment = NewHomeFragment.newInstance();
        tabFragment = SocialWebFragment.newInstance();
        meFragment = MeFragment.newInstance();
        // All three pages stay alive, so the home and social web views keep their state.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case PAGE_SOCIAL:
                        return tabFragment;
                    case PAGE_ME:
                        return meFragment;
                    default:
                        return homeFragment;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a re-creation the fragment manager hands back the restored pages, so the
                // references follow what the pager really shows.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                switch (position) {
                    case PAGE_SOCIAL:
                        tabFragment = (SocialWebFragment) fragment;
                        break;
                    case PAGE_ME:
                        meFragment = (MeFragment) fragment;
                        break;
                    default:
                        homeFragment = (NewHomeFragment) fragment;
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the three positions handled in getItem and instantiateItem.
                return 3;
            }
        });
        pager.setCurrentItem(PAGE_HOME);
    }

    /**
     * Gives other code the pager, whose setFlag turns paging by touch off and on.
     */
    public SlidingViewPager getPager() {
        return pager;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Each startActivity call from here, including the product page and the home screen
        // intent, slides in from the right.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Closing reverses the animation, so the screen slides out to the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the native config is refreshed; the product extras of the new intent are not read,
        // and the pages are not rebuilt.
        nativeConfig = intent.getParcelableExtra("nativeconfig");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is handled here; other keys get the default handling.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        // Back walks the history of the web view on the page shown; with none left, the first
        // press shows a hint and a second one within 3 seconds sends the task home.
        WebView webView = pager.getCurrentItem() == PAGE_SOCIAL ? tabFragment.getWebView() : homeFragment.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (isExit) {
            // Sends the task to the home screen instead of finishing, so the activity and its
            // pages stay as they are.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            isExit = false;
        } else {
            ToastUtils.show(getResources().getString(R.string.double_click_exit));
            scheduleExitReset();
        }
        // Returns true in every back case, so the system does not also handle the key.
        return true;
    }

    private void scheduleExitReset() {
        this.isExit = true;
        // A new Timer is made for each such press; its task runs on the timer's own thread and
        // clears the flag after 3000 ms.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                isExit = false;
            }
        }, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 20 (album) and 2 (camera) belong to the social web page, 99 is the Account Kit login.
            if (requestCode == 20 || requestCode == 2) {
                tabFragment.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == MePresenter.REQUEST_ACCOUNT_KIT) {
                try {
                    AccountKit.getCurrentAccount(new AccountKitCallback() {
                        @Override
                        public void onSuccess(final Object account) {
                            handleAccount((Account) account);
                        }

                        public void handleAccount(Account account) {
                            String openId = account.getId();
                            // The number and the Account Kit id are signed together; buildSign
                            // gets the map before the sign entry is added.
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
                                            // The returned user replaces the one loaded in
                                            // onCreate and is saved, and a UserEvent with an empty
                                            // string tells listeners that the user changed.
                                            user = data;
                                            DatabaseManager.getInstance(SlidingMainActivity.this).saveUser(user);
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
                    // Exceptions thrown while the account is requested are only logged.
                    LogUtils.logDebug("catch" + e.toString());
                }
            }
        }
        // Runs for every result, so fragments added through the support fragment manager still
        // receive their own results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AccountKit.getCurrentAccount(new AccountKitCallback() {
            @Override
            public void onSuccess(final Object account) {
                handleAccount((Account) account);
            }

            public void handleAccount(Account account) {
                // String concatenation turns the phone number object into its text form.
                phoneNumber = account.getPhoneNumber() + "";
            }

            @Override
            public void onError(final AccountKitError error) {
                LogUtils.logError(error.toString());
            }
        });
    }
}
