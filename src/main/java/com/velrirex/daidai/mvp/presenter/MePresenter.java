/*
 * Turns profile-screen actions into activity launches on the host activity that ActivityProvider
 * supplies. Actions tied to an account (profile, red pockets, coins) check the user's id first. An
 * empty or null id starts phone verification for a result instead of the target screen. Feedback
 * opens with no such check. init fills the share title, text and link that shareInvite later
 * sends, and the loading and error callbacks do nothing.
 */
package com.velrirex.daidai.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.mvp.contract.UserActionView;
import com.velrirex.daidai.mvp.contract2.ActivityProvider;
import com.velrirex.daidai.mvp.ui.activity.CoustomerActivity;
import com.velrirex.daidai.mvp.ui.activity.MeActivity;
import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;
import com.velrirex.daidai.mvp.ui.fragment.MeFragment;
import com.velrirex.daidai.util.DeviceUtils;

public class MePresenter implements UserActionView {
    public LayoutInflater inflater;
    public MeFragment fragment;
    private ActivityProvider view;
    /**
     * Kept as the link when init receives an empty minApplyUrl.
     */
    public String shareUrl = "http://www.baidu.com";
    public String shareMessage = "";
    public String shareTitle = "";
    /**
     * Request code sent with the phone verification launch, so the Account Kit result returns to
     * the host activity tagged with 99.
     */
    public static final int REQUEST_ACCOUNT_KIT = 99;

    public MePresenter(ActivityProvider view) {
        this.view = view;
    }


    /**
     * minApplyUrl is checked with equals, so it must not be null. shareMsg and msgTitle may be
     * null or empty: an empty message falls back to the share_message string resource, and an
     * empty title keeps the previous one.
     */
    public void init(MeFragment mFragment, String minApplyUrl, String shareMsg, String msgTitle) {
        inflater = LayoutInflater.from(view.getHostActivity());
        if (!minApplyUrl.equals("")) {
            shareUrl = minApplyUrl;
        }
        if (!TextUtils.isEmpty(shareMsg)) {
            shareMessage = shareMsg;
        } else {
            shareMessage =view.getHostActivity().getResources().getString(R.string.share_message);
        }
        if (!TextUtils.isEmpty(msgTitle)) {
            shareTitle = msgTitle;
        }
        fragment = mFragment;
    }


    /**
     * Shares the invite text and link set in init through the system share sheet.
     */
    public void shareInvite() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        // Message and link are joined with one space; for example, message Hi and link u give "Hi
        // u".
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage + " " + shareUrl);
        view.getHostActivity().startActivity(Intent.createChooser(intent, shareTitle));
    }

    @Override
    public void openProfile(User user) {
        // A null or empty id is treated as not logged in.
        if (TextUtils.isEmpty(user.id)) {
            requireLogin();
        } else {
            // Recorded so that UserPresenter.confirmLogout can finish this activity along with the
            // others in the list.
            DeviceUtils.activitiesBackup.add(view.getHostActivity());
            Intent intent=new Intent(view.getHostActivity(), MeActivity.class);
            view.getHostActivity().startActivity(intent);
        }
    }

    @Override
    public void openRedPockets(User user) {
        if (TextUtils.isEmpty(user.id)) {
            requireLogin();
        } else {
            Intent intent=new Intent(view.getHostActivity(), WebViewActivity.class);
            // The page address goes in the producturl extra and is built from the
            // api/users/redbags path.
            intent.putExtra("producturl",ApiUrls.buildUrl("api/users/redbags"));
            view.getHostActivity().startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void openFeedback() {
        view.getHostActivity().startActivity( new Intent(view.getHostActivity(), CoustomerActivity.class));
    }


    @Override
    public void openCoins(User user) {
        if (TextUtils.isEmpty(user.id)) {
            requireLogin();
        } else {
            Intent intent=new Intent(view.getHostActivity(), WebViewActivity.class);
            intent.putExtra("producturl",ApiUrls.buildUrl("api/coupons/coins"));
            view.getHostActivity().startActivity(intent);
        }
    }

    @Override
    public void showError() {
    }

    void requireLogin() {
        startPhoneVerification();
    }

    public void startPhoneVerification() {
        Intent intent = new Intent(view.getHostActivity(), AccountKitActivity.class);
        // Phone-number login that returns an access token rather than an authorization code.
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configurationBuilder.build());
        view.getHostActivity().startActivityForResult(intent, REQUEST_ACCOUNT_KIT);
    }
}
