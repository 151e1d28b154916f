/*
 * Binds LoansCanChoiceActivity's annotated fields to views in its layout and forwards clicks on
 * the back image and the download button to Onclick and onDownloadClick. The two-argument
 * constructor looks up each view by id and fails with the quoted field description if a view is
 * missing or has the wrong type. unbind reverses all of this, and a binding cannot be used again
 * after it.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;

public class LoansCanChoiceActivity_ViewBinding implements Unbinder {
  private LoansCanChoiceActivity target;

  /**
   * Kept so unbind can detach the click listeners set here.
   */
  private View backClickView;

  private View downloadClickView;

  @UiThread
  public LoansCanChoiceActivity_ViewBinding(LoansCanChoiceActivity target) {
    // Searches the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoansCanChoiceActivity_ViewBinding(final LoansCanChoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headtitleplus_backimage, "field 'back' and method 'Onclick'");
    target.back = Utils.castView(view, R.id.headtitleplus_backimage, "field 'back'", ImageView.class);
    backClickView = view;
    // Forwards to the activity's Onclick through ButterKnife's debouncing listener, which
    // suppresses repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.xxxdownload, "field 'xxxdownload' and method 'onDownloadClick'");
    target.xxxdownload = Utils.castView(view, R.id.xxxdownload, "field 'xxxdownload'", Button.class);
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownloadClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoansCanChoiceActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.srl = null;
    target.listView = null;
    target.xxxdownload = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
  }
}
