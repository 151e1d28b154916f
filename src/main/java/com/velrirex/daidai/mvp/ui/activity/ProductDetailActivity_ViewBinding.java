/*
 * Connects ProductDetailActivity's view fields and its two click targets to views found under a
 * root view, and undoes this in unbind. The constructor looks up each required view by id and
 * stores it in the matching field. It then wires the back image and the "btn" view to
 * target.onclick through debouncing listeners. unbind nulls the fields, detaches the listeners and
 * may be called only once.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.MyListView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and nulled there; a null value marks the binding as already cleared.
   */
  private ProductDetailActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBtn;

  private View viewBack;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.sdvlogo = Utils.findRequiredViewAsType(source, R.id.sdvlogo, "field 'sdvlogo'", SimpleDraweeView.class);
    target.listtip = Utils.findRequiredViewAsType(source, R.id.listtip, "field 'listtip'", ListView.class);
    target.lv_product_des = Utils.findRequiredViewAsType(source, R.id.lv_product_des, "field 'lv_product_des'", ListView.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", TextView.class);
    target.txt_period = Utils.findRequiredViewAsType(source, R.id.txt_period, "field 'txt_period'", TextView.class);
    target.txt_interest = Utils.findRequiredViewAsType(source, R.id.txt_interest, "field 'txt_interest'", TextView.class);
    target.txt_interest_desc = Utils.findRequiredViewAsType(source, R.id.txt_interest_desc, "field 'txt_interest_desc'", TextView.class);
    target.txt_apply_amount = Utils.findRequiredViewAsType(source, R.id.txt_apply_amount, "field 'txt_apply_amount'", TextView.class);
    target.txt_apply_percent = Utils.findRequiredViewAsType(source, R.id.txt_apply_percent, "field 'txt_apply_percent'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.step_list = Utils.findRequiredViewAsType(source, R.id.step_list, "field 'step_list'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.headtitleplus_backimage, "method 'onclick'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onclick once; both
    // views share the one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onclick'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind fails here instead of partly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_product_name = null;
    target.sdvlogo = null;
    target.listtip = null;
    target.lv_product_des = null;
    target.txt_amount = null;
    target.txt_period = null;
    target.txt_interest = null;
    target.txt_interest_desc = null;
    target.txt_apply_amount = null;
    target.txt_apply_percent = null;
    target.progressbar = null;
    target.step_list = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
