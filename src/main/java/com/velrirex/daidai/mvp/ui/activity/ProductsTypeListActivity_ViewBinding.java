/*
 * Connects ProductsTypeListActivity's title and list fields to views found under a root view and
 * routes the back image to target.onClick through a debouncing listener. The single-argument
 * constructor uses the window's decor view, so the content view must already be set. unbind nulls
 * the fields and detaches the listener, and throws if it is called a second time.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;

public class ProductsTypeListActivity_ViewBinding implements Unbinder {
  private ProductsTypeListActivity target;

  /**
   * Kept only so that unbind can remove the back image's listener.
   */
  private View viewBack;

  @UiThread
  public ProductsTypeListActivity_ViewBinding(ProductsTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsTypeListActivity_ViewBinding(final ProductsTypeListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain both views.
    target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
    target.productlist = Utils.findRequiredViewAsType(source, R.id.productlist, "field 'productlist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.headtitleplus_backimage, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsTypeListActivity target = this.target;
    // Clearing target first makes a second call fail here rather than touch fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.productlist = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
