/*
 * Binds the fragment's RecyclerView and ViewPager fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;

public class LoansFragment_ViewBinding implements Unbinder {
  private LoansFragment target;

  @UiThread
  public LoansFragment_ViewBinding(LoansFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoansFragment target = this.target;
    // A second unbind call fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTitle = null;
    target.viewpager = null;
  }
}
