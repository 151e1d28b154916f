/*
 * Binds NewHomeFragment's view fields to the views found by id in the inflated layout, and
 * releases them again. The constructor fills each field once, and unbind nulls the same fields.
 * Unbind may run only once per binding.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.BannerView;

public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks this binding as released.
     */
    private NewHomeFragment target;

    @UiThread
    public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a layout missing any of these ids, or holding a view of
        // another type, stops binding with an exception that names the field.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // weblayout and grayline are plain View fields, so only their presence is checked, not
        // their type.
        target.weblayout = Utils.findRequiredView(source, R.id.weblayout, "field 'weblayout'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
        target.newsBanner = Utils.findRequiredViewAsType(source, R.id.vp, "field 'newsBanner'", BannerView.class);
        target.titleLay = Utils.findRequiredViewAsType(source, R.id.hometitle, "field 'titleLay'", RelativeLayout.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvCategory'", RecyclerView.class);
        target.grayline = Utils.findRequiredView(source, R.id.grayline, "field 'grayline'");
        target.backtxt = Utils.findRequiredViewAsType(source, R.id.backtxt, "field 'backtxt'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.headtitleplus_backimage, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
        target.titleright = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleright'", TextView.class);
        target.iv_notice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'iv_notice'", SimpleDraweeView.class);
        target.ll_dynamic_module = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_dynamic_module'", LinearLayout.class);
        target.myScrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'myScrollview'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first one cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the fragment no longer holds views from the old tree
        // after unbinding.
        target.progressBar = null;
        target.weblayout = null;
        target.webView = null;
        target.refreshLayout = null;
        target.mBanner = null;
        target.newsBanner = null;
        target.titleLay = null;
        target.rvCategory = null;
        target.grayline = null;
        target.backtxt = null;
        target.back = null;
        target.title = null;
        target.titleright = null;
        target.iv_notice = null;
        target.ll_dynamic_module = null;
        target.myScrollview = null;
    }
}
