/*
 * Shows the user's profile page: a phone number formatted by DeviceUtils.maskPhoneNumber, an
 * avatar and a nickname. These are reloaded from the local database whenever the page becomes
 * visible or a UserEvent arrives on the EventBus. Share details come from a JSON config in shared
 * preferences and are handed to MePresenter, which opens the profile and shares invites. A single
 * onClick routes taps to the about page, the invite share, or help and feedback, which first sends
 * a user without an id to phone login. TCAgent page start and page end calls pair with the
 * visibility changes.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.event.DownloadCompleteEvent;
import com.velrirex.daidai.event.UserEvent;
import com.velrirex.daidai.mvp.contract2.ActivityProvider;
import com.velrirex.daidai.mvp.presenter.MePresenter;
import com.velrirex.daidai.mvp.ui.activity.AboutWeActivity;
import com.velrirex.daidai.mvp.ui.activity.CoustomerActivity;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.velrirex.daidai.widget.DownloadDialog;
import com.tendcloud.tenddata.TCAgent;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends SupportFragment implements ActivityProvider {

    @BindView(R.id.headtitleplus_backimage)
    ImageView back;
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    @BindView(R.id.headimg)
    SimpleDraweeView headimg;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.txtphone)
    TextView txtphone;
    @BindView(R.id.layout_invite)
    View layout_invite;
    @BindView(R.id.layout_help_and_feedback)
    View layout_help_and_feedback;
    AlertDialog.Builder dialogBuilder;
    @BindView(R.id.btnregist)
    Button btnregist;
    /**
     * Null until onSupportVisible or onUserEvent loads it, so every use below checks for null.
     */
    User user;


    /**
     * Dismissed by onResetEvent when a DownloadCompleteEvent arrives; that handler tolerates null.
     */
    private DownloadDialog downloadDialog;
    private String deviceId = DeviceUtils.getDeviceIdentifier(getActivity());
    MePresenter presenter=new MePresenter(this);
    private FirebaseAnalytics analytics;
    /**
     * These stay empty unless the stored config has a share_url.
     */
    String shareLink="";
    String shareImage="";
    String shareContent="";



    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }


    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.me_layout,container,false);
        ButterKnife.bind(this,view);
        initView();
        analytics= FirebaseAnalytics.getInstance(getActivity());
        // Reads the config JSON stored under the key "area" and, when it has share_url, copies the
        // link, image and content into the share fields.
        String configJson= SharedPrefs.getInstance(getActivity()).getString("area","");
        if(configJson==null||!TextUtils.isEmpty(configJson)){
            Config config = new Gson().fromJson(configJson,Config.class);
            if(null!=config.share_url) {
                shareLink = config.share_url.link;
                shareImage = config.share_url.image;
                shareContent=config.share_url.content;
            }
        }
        presenter.init(newInstance(),shareLink,shareContent,shareImage);
        return view;
    }

    /**
     * Registration is guarded because EventBus throws on registering the same subscriber twice,
     * and onCreateView can run again for a new view.
     */
    void initView(){


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        back.setVisibility(View.GONE);
        title.setText(R.string.me);


    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Page-end tracking uses the same page name as the page-start call in onSupportVisible(), so the two
        // calls match.
        TCAgent.onPageEnd(getActivity(), "我的");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TCAgent.onPageStart(getActivity(), "我的");

        // The user is reloaded from the database each time onSupportVisible() runs, so changes made elsewhere
        // show here.
        user=DatabaseManager.getInstance(getActivity()).loadUser();
        updateUserInfo();


    }

    /**
     * Clears the phone and nickname when they are missing, but leaves the avatar untouched when
     * there is no avatar URL, so an earlier image stays shown.
     */
    void updateUserInfo(){
        if(null!=user&&!TextUtils.isEmpty(user.number)){
            txtphone.setText(DeviceUtils.maskPhoneNumber(user.number));
        }else{
            txtphone.setText("");
        }


        if(null!=user&&!TextUtils.isEmpty(user.avatar_url)) {
            headimg.setImageURI(Uri.parse(user.avatar_url));
        }

        if(null!=user&&!TextUtils.isEmpty(user.nickname)){
            txt.setText(user.nickname);
        }else{
            txt.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; events still arrive while the fragment is
        // hidden but not destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * One handler for the five click targets wired by MeFragment_ViewBinding, dispatched on view
     * id.
     */
    @OnClick({R.id.layout_invite, R.id.layout_help_and_feedback, R.id.btnregist,R.id.layout_about_we,R.id.layoutme})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutme:
                // user can still be null here if the page has not yet become visible; MePresenter
                // receives it as it is.
                presenter.openProfile(user);
                break;
            case R.id.btnregist:

                break;
            case R.id.layout_about_we:
                // Logs a select_content analytics event with fixed parameters before opening the
                // about page.
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "id");
                bundle.putString("item_name", "name");
                bundle.putString("content_type", "image");
                analytics.logEvent("select_content", bundle);
                getActivity().startActivity(new Intent(getActivity(),AboutWeActivity.class));
                break;
            case R.id.layout_invite:
                // Counts the tap in TCAgent, then the presenter shares using the share fields
                // passed to it in init.
                TCAgent.onEvent(getActivity(), "邀请好友");
                presenter.shareInvite();
                break;
            case R.id.layout_help_and_feedback:
                // A user with no id counts as not signed in and is sent to Account Kit phone login
                // for a token result; a signed-in user goes straight to the customer page.
                if (user == null || TextUtils.isEmpty(user.id)) {
                    final Intent intent = new Intent(getActivity(), AccountKitActivity.class);
                    final AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                            new AccountKitConfiguration.AccountKitConfigurationBuilder(
                                    LoginType.PHONE,
                                    AccountKitActivity.ResponseType.TOKEN);
                    intent.putExtra(
                            AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                            configurationBuilder.build());
                    // Started from the host activity, so the result is delivered to that
                    // activity's onActivityResult under this request code.
                    getActivity().startActivityForResult(intent, MePresenter.REQUEST_ACCOUNT_KIT);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), CoustomerActivity.class));
                }
                break;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetEvent(DownloadCompleteEvent event) {
        if (downloadDialog != null && downloadDialog.isShowing())
            downloadDialog.dismiss();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        user=DatabaseManager.getInstance(getActivity()).loadUser();
        updateUserInfo();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
}
