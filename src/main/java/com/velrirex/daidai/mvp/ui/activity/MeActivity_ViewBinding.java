/*
 * Finds MeActivity's views by id and routes clicks on layout1, layout2 and the back image to its
 * onclick method. The constructor fills the activity's view fields and attaches the click
 * listeners. It keeps the three clicked views so unbind can detach their listeners and clear every
 * field.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;

public class MeActivity_ViewBinding implements Unbinder
{
  private MeActivity target;

  private View viewLayout1;

  private View viewLayout2;

  private View viewBackImage;

  @UiThread
  public MeActivity_ViewBinding(MeActivity target)
  {
    // Searches from the window's decor view, so it must run after setContentView or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source)
  {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onclick'");
    target.layout1 = view;
    viewLayout1 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call to onclick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onclick'");
    target.layout2 = view;
    viewLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onclick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickName'", TextView.class);
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);
    // The back image has no field in the activity; only the view itself is kept, so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.headtitleplus_backimage, "method 'onclick'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    MeActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout1 = null;
    target.layout2 = null;
    target.title = null;
    target.iv_avatar = null;
    target.tv_nickName = null;
    target.ll_root_view = null;

    viewLayout1.setOnClickListener(null);
    viewLayout1 = null;
    viewLayout2.setOnClickListener(null);
    viewLayout2 = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
