/*
 * Hosts the home tab, which shows either a full web page or a vertical stack of section fragments
 * delivered by HomePresenter. The choice is made once in onLazyInitView, from the host activity's
 * nativeConfig. In the native path, presenter.onRefresh fills the stack through showFragments, and
 * finishView stops the swipe spinner. A delayed loadAd ends in showAd, which opens a full-screen
 * popup ad. onRefresh and refreshIfStale share lastRefreshTime, so the page reloads itself when it
 * becomes visible or resumes 30 minutes or more after the last refresh. The host activity must be
 * the type that matches the package name, or the cast in onLazyInitView fails.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.AdBean;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.mvp.contract2.AdView;
import com.velrirex.daidai.mvp.presenter.HomePresenter;
import com.velrirex.daidai.mvp.ui.activity.MainActivity;
import com.velrirex.daidai.mvp.ui.activity.SlidingMainActivity;
import com.velrirex.daidai.mvp.ui.activity.adapter.ProductListAdapter;
import com.velrirex.daidai.util.AppSettingsHelper;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.PageHistoryClient;
import com.velrirex.daidai.widget.BannerView;
import com.velrirex.daidai.widget.DialogWithPhotoTwoBtn;
import com.tendcloud.tenddata.TCAgent;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NewHomeFragment extends me.yokeyword.fragmentation.SupportFragment implements SwipeRefreshLayout.OnRefreshListener, AdView {
    /**
     * Shared by every instance in the process, so ids handed out by nextViewId stay distinct
     * across fragments; only nextViewId advances it.
     */
    private static final AtomicInteger nextGeneratedId = new AtomicInteger(1);
    @BindView(R.id.rv)
    RecyclerView rvCategory;
    /**
     * Holds the notification-settings prompt so its own cancel callback can dismiss it; a new one
     * is created each time the ad popup closes while notifications are off.
     */
    DialogWithPhotoTwoBtn dialog;
    @BindView(R.id.hometitle)
    RelativeLayout titleLay;
    @BindView(R.id.title_right)
    TextView titleright;
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    @BindView(R.id.headtitleplus_backimage)
    ImageView back;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.vp)
    BannerView newsBanner;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.backtxt)
    TextView backtxt;
    @BindView(R.id.grayline)
    View grayline;
    private ProductListAdapter productListAdapter;


    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    private PopupWindow adPopup;
    /**
     * Built by the field initializer, so it exists before any view. It receives this fragment as
     * its AdView, whose methods below are the callbacks it can use.
     */
    private HomePresenter presenter = new HomePresenter(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_layout, container, false);
        // Binding has to come before initViews, which reads the bound views.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    void initViews()
    {
        // The back image gets the location icon but stays hidden; backtxt shows the same icon as a
        // left compound drawable instead.
        back.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_on_black_24dp));
        back.setVisibility(View.GONE);
        // The title bar is hidden only when the package name equals the checked value; every other
        // build shows it.
        if (DeviceUtils.getPackageName().equals("com.pcash.ind"))
        {
            titleLay.setVisibility(View.GONE);
        }
        else titleLay.setVisibility(View.VISIBLE);
        backtxt.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_location_on_black_24dp),null,null,null);
        title.setText(R.string.first_page);
        titleright.setText(R.string.credit_money);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each visible/invisible pair brackets one page session in the analytics agent, keyed by
        // the same page label.
        TCAgent.onPageStart(getActivity(), "首页");
        // Becoming visible also reloads the sections if 30 minutes have passed since
        // lastRefreshTime.
        refreshIfStale();
    }

    @Override
    public void onSupportInvisible()
    {
        super.onSupportInvisible();
        TCAgent.onPageEnd(getActivity(), "首页");
    }

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.scroll_view)
    ScrollView myScrollview;
    @BindView(R.id.weblayout)
    View weblayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    public SocialWebFragment tabController;
    public CommonTabLayout tabLayout;

    /**
     * Stores the tab layout and controller that showFragments passes to a SocialFragment section;
     * they only reach that section if this runs before showFragments.
     */
    public void  setTabs(CommonTabLayout tabLayout, SocialWebFragment tabController)
    {
        this.tabLayout=tabLayout;
        this.tabController=tabController;
    }
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Reads the config from whichever activity type this package uses; a null config or conf
        // false selects the native section path.
        Config.NativeConfigBean shellBean = null;
        if (DeviceUtils.getPackageName().equals("com.pcash.ind"))
        {

            shellBean = ((SlidingMainActivity) getActivity()).nativeConfig;
        }
        else shellBean = ((MainActivity) getActivity()).nativeConfig;
        // With conf true the page is a web view on shellBean.link, and no refresh listener is
        // registered on this path.
        if (shellBean != null && shellBean.conf) {
            weblayout.setVisibility(View.VISIBLE);
            loadWeb(shellBean.link);
        } else {
            weblayout.setVisibility(View.GONE);
            // First load of the native sections; lastRefreshTime is not touched here, so it keeps
            // the value stamped at construction.
            presenter.onRefresh();
            // The first page loads at once. loadAd follows about 3 s later, called from this
            // worker thread. An interrupt only prints the trace, and loadAd still runs.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    presenter.loadAd();
                }
            }).start();
            refreshLayout.setOnRefreshListener(this);
        }


    }

    @Override
    public void onRefresh() {
        // Old section containers are cleared first because showFragments only appends; without
        // this each refresh would stack a second copy of every section.
        ll_dynamic_module.removeAllViews();
        presenter.onRefresh();
        // Stamped when the reload is requested, not when it finishes.
        lastRefreshTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void finishView() {
        // Called when loading ends, to stop the pull-to-refresh spinner.
        refreshLayout.setRefreshing(false);
    }

    /**
     * Set at construction, so the first stale check counts from when the fragment was created.
     */
    public long lastRefreshTime = Calendar.getInstance().getTimeInMillis();

    public void refreshIfStale()
    {
        long current = Calendar.getInstance().getTimeInMillis();
        // 30 * 60 * 1000 ms is 30 minutes; refreshed at 10:00, a visit at 10:29 keeps the page and
        // one at 10:30 reloads it.
        if ((current - lastRefreshTime) >= 30 * 60 * 1000)
        {
            onRefresh();
        }
    }
    @Override
    public void onResume() {
        // Checks staleness before the superclass resume, so a reload starts as the fragment
        // returns to the foreground.
        refreshIfStale();
        super.onResume();


    }

    @Override
    public void showAd(AdBean bean) {
        // A null bean shows nothing; a bean without ad_product is also ignored inside showPopupAd.
        if (bean != null)
            showPopupAd(bean);

    }


    @BindView(R.id.ll_container)
    LinearLayout ll_dynamic_module;


    @Override
    public void showFragments(List<me.yokeyword.fragmentation.SupportFragment> sections) {
        // Each section gets its own FrameLayout appended to ll_dynamic_module in list order, so
        // sections appear top to bottom in the order the presenter lists them.
        for (int i = 0; i < sections.size(); i++) {
            FrameLayout layout = new FrameLayout(getActivity());
            ll_dynamic_module.addView(layout);

            // The container needs a unique id before loadRootFragment can place a fragment into
            // it.
            int id = nextViewId();
            layout.setId(id);

            // Only the types checked below are loaded; any other fragment in the list leaves its
            // container empty.
            if (sections.get(i) instanceof ZhimaFragment) {
                loadRootFragment(id, (ZhimaFragment) sections.get(i));
            }
            if (sections.get(i) instanceof MainLoanFragment) {
                loadRootFragment(id, (MainLoanFragment) sections.get(i));
            }

            if (sections.get(i) instanceof CreditCardFragment) {
                loadRootFragment(id, (CreditCardFragment) sections.get(i));
            }
            if (sections.get(i) instanceof SocialFragment) {
		SocialFragment socialFragment = (SocialFragment) sections.get(i);
  		// The section gets the tab layout and controller only when setTabs ran with both non-null.
  		if (tabLayout!= null && tabController!= null)
		{
                socialFragment.setTabLayout(tabLayout, tabController);
		}
                loadRootFragment(id,socialFragment );
            }
            if (sections.get(i) instanceof BannerFragment) {
                loadRootFragment(id, (BannerFragment) sections.get(i));
            }
            if (sections.get(i) instanceof NewsFragment) {
                loadRootFragment(id, (NewsFragment) sections.get(i));
            }
            if (sections.get(i) instanceof EntranceFragment) {
                loadRootFragment(id, (EntranceFragment) sections.get(i));
            }
                 if (sections.get(i) instanceof CategoryDaiFragment) {
                loadRootFragment(id, (CategoryDaiFragment) sections.get(i));
            }
           if (sections.get(i) instanceof CategoryCardFragment) {
                loadRootFragment(id, (CategoryCardFragment) sections.get(i));
            }
            if (sections.get(i) instanceof SeekFragment) {
                loadRootFragment(id, (SeekFragment) sections.get(i));
            }
        }

        // Inflated with no parent and appended after all sections, so the footer always ends the
        // stack.
        View bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_bar,
                null);
        ll_dynamic_module.addView(bottomView);
    }


    @BindView(R.id.iv_notice)
    SimpleDraweeView iv_notice;

    public void showPopupAd(final AdBean ad) {
        // Nothing is shown when the bean has no ad_product.
        if (ad.ad_product != null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_ad, null);
            // The popup covers the screen; true makes it focusable.
            adPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // Touchable and outside-touchable, together with the background set below, let a tap
            // outside the content dismiss the popup.
            adPopup.setTouchable(true);
            adPopup.setOutsideTouchable(true);
            //设置弹出窗体的背景
            ColorDrawable dw = new ColorDrawable(0x80000000);
            // 0x80000000 is ARGB black at half alpha, which dims the screen under the ad.
            adPopup.setBackgroundDrawable(dw);
            // Every dismissal runs this: by the close icon, an image tap or an outside tap. It
            // logs a close event and, if the app's notifications are off, offers a dialog whose ok
            // opens the notification settings.
            adPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    TCAgent.onEvent(getActivity(), "关闭弹窗");

                    if (!NotificationManagerCompat.from(MyApp.getInstance()).areNotificationsEnabled()) {
                        dialog = new DialogWithPhotoTwoBtn(getActivity(), new DialogWithPhotoTwoBtn.Callback() {
                            @Override
                            public void ok() {
                                AppSettingsHelper.openNotificationSettings(NewHomeFragment.this.getActivity());
                            }

                            @Override
                            public void cancel() {
                                // cancel closes the prompt; ok only opens the settings and does
                                // not dismiss it here.
                                dialog.dismiss();

                            }
                        });

                        dialog.showPopupWindow();
                    }
                }
            });
            ImageView close = contentView.findViewById(R.id.iv);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adPopup.dismiss();

                }
            });

            SimpleDraweeView iv = contentView.findViewById(R.id.sdv);
            iv.setImageURI(Uri.parse(ad.ad_product.image));
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TCAgent.onEvent(getActivity(), "点击弹窗");

                    // Dismissing first also fires the dismiss listener, so a tap is logged as both
                    // a click and a close before the ad's event_action is handled.
                    adPopup.dismiss();
                    DeviceUtils.handleEventAction(NewHomeFragment.this.getActivity(), ad.ad_product.event_action, null);
                }
            });

            // refreshLayout supplies the window to show in; with MATCH_PARENT size the popup
            // covers it regardless of gravity.
            adPopup.showAtLocation(refreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }



    void loadWeb(String url)
    {
	 LogUtils.logError("---------1"+url);
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Only shouldOverrideUrlLoading is overridden; returning false makes the WebView load each
        // navigated link itself, and the rest of PageHistoryClient's behaviour is inherited.
        PageHistoryClient mWvClient = new PageHistoryClient()
        {

            //在当前WebView中打开链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {

               return false;
            }
        };

        webView.setWebViewClient(mWvClient);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar shows the percentage while loading and is hidden once progress reaches
                // 100.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }
        });
        webView.loadUrl(url);


    }

    // Generates view ids in the range 1..0xFFFFFF.
    public static int nextViewId() {
        // Lock-free loop: read, compute the next value, and retry if another thread moved the
        // counter in between, so concurrent callers never receive the same id.
        for (; ; ) {
            final int result = nextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (nextGeneratedId.compareAndSet(result, newValue)) {
                // Returns the value from before the increment; with the counter at 0x00FFFFFF the
                // call returns 0x00FFFFFF and leaves 1 for the next caller.
                return result;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adPopup != null) {
            // The dismiss listener is cleared first so closing the popup during destroy neither
            // logs a close event nor opens the notification prompt.
            adPopup.setOnDismissListener(null);
            adPopup.dismiss();
        }
    }
}
