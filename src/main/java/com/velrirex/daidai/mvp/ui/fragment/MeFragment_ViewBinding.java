/*
 * Connects MeFragment's annotated fields to views in its layout and routes five clickable views to
 * its single onClick through debouncing listeners. It keeps references to those clickable views so
 * unbind can detach their listeners. Unbind also nulls each bound field, after which the
 * fragment's view fields must not be used.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Kept so unbind can remove the click listeners; layoutme and layout_about_we have no fragment
   * field, so these are the only references to them.
   */
  private View inviteView;
  private View helpView;
  private View registView;
  private View meLayoutView;
  private View aboutView;
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong type, so a layout that drops one of
    // these views fails at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.headtitleplus_backimage, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", SimpleDraweeView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtphone = Utils.findRequiredViewAsType(source, R.id.txtphone, "field 'txtphone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_invite, "field 'layout_invite' and method 'onClick'");
    target.layout_invite = view;
    inviteView=view;
    // ButterKnife's debouncing listener ignores clicks that come before the main thread has
    // handled the previous one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_help_and_feedback, "field 'layout_help_and_feedback' and method 'onClick'");
    target.layout_help_and_feedback = view;
    helpView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnregist, "field 'btnregist' and method 'onClick'");
    // Found as a plain View for the listener, then cast for the field; castView throws if the view
    // is not a Button.
    target.btnregist = Utils.castView(view, R.id.btnregist, "field 'btnregist'", Button.class);
    registView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here; MeFragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.layoutme, "method 'onClick'");
    meLayoutView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_we, "method 'onClick'");
    aboutView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.headimg = null;
    target.txt = null;
    target.txtphone = null;
    target.layout_invite = null;
    target.layout_help_and_feedback = null;
    target.btnregist = null;

    // Removing the listeners means the views no longer hold the anonymous listener, and through it
    // the fragment.
    inviteView.setOnClickListener(null);
    inviteView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    registView.setOnClickListener(null);
    registView = null;
    meLayoutView.setOnClickListener(null);
    meLayoutView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
