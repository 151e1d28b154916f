/*
 * Fills WebViewActivity's five view fields by looking up each id in a root view and casting to the
 * field's type, raising an error that names the field if a view is missing. unbind sets the same
 * fields back to null and may run only once per binding.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'webProgressBar'", ProgressBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.headtitleplus_backimage, "field 'iv_back'", ImageView.class);
    // Bound as a plain View, so no cast is needed.
    target.webview_title = Utils.findRequiredView(source, R.id.webview_title, "field 'webview_title'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.webProgressBar = null;
    target.tv_title = null;
    target.iv_back = null;
    target.webview_title = null;
  }
}
